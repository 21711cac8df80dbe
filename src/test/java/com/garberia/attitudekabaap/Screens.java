/*
 * Robolectric test helpers: await polls a condition while draining the main looper, and texts
 * collects every TextView's text depth-first in child order.
 */
package com.garberia.attitudekabaap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Screens {

    /**
     * Runs what Retrofit's and Glide's threads post to the main looper, until done or ten seconds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms cap the wait at ten seconds. A timeout returns silently, so the
        // caller's own asserts report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
