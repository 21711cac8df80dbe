/*
 * Starts MainActivity, waits until the category list has an adapter or a toast has appeared, then
 * prints every non-empty text on screen and any toast. It asserts nothing, so it passes whatever
 * the server answers.
 */
package com.garberia.attitudekabaap;

import android.support.v7.widget.RecyclerView;

import com.garberia.attitudekabaap.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command, left out of the normal test run: shows the launcher against the API
 * at base_url (the stub in stubs/) and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        // Either condition ends the wait: an adapter means onAnswer ran, and a toast means Answer
        // reported a failure.
        Screens.await(() -> rvCategory.getAdapter() != null || ShadowToast.getLatestToast() != null);
        for (String text : Screens.texts(activity.getWindow().getDecorView())) {
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
