/*
 * Builds a category straight from JSON with Gson and starts StatusActivity with it in the Intent,
 * so no server is involved. It then walks the status flow: row numbering, copying, sharing, and
 * opening the pager at the tapped row. The third status is an empty object, so its text is null
 * and the row must still render.
 */
package com.garberia.attitudekabaap.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.models.CategoryModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {

    /**
     * Both list rows and pager pages carry this TextView, so one helper reads the status from
     * either.
     */
    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.inf_status_tv_status)).getText().toString();
    }

    @Test
    public void listsCopiesSharesAndPagesStatuses() {
        CategoryModel.CategoryBean category = new Gson().fromJson("{\"category_name\": \"Love\","
                + " \"status\": [{\"status\": \"First\"}, {\"status\": \"Second\"}, {}]}", CategoryModel.CategoryBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusActivity.class)
                .putExtra(StatusActivity.EXTRA_CATEGORY, category);
        // setup() runs the activity through create, start and resume, so the rows are laid out
        // before the asserts begin.
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        RecyclerView rvList = activity.findViewById(R.id.rvList);

        assertEquals(3, rvList.getChildCount());
        // Each row is the index text plus the status text: numbering starts at 1, and the empty
        // third status shows only "3.".
        String[] rows = {"1.First", "2.Second", "3."};
        for (int i = 0; i < rows.length; i++) {
            TextView index = rvList.getChildAt(i).findViewById(R.id.inf_status_tv_index);
            assertEquals(rows[i], index.getText() + text(rvList.getChildAt(i)));
        }

        rvList.getChildAt(1).findViewById(R.id.inf_status_iv_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status Copied", ShadowToast.getTextOfLatestToast());

        rvList.getChildAt(0).findViewById(R.id.inf_status_iv_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("First", share.getStringExtra(Intent.EXTRA_TEXT));

        rvList.getChildAt(1).performClick();
        // The Intent that StatusActivity started is fed to a real pager activity, and idling the
        // main looper lets the ViewPager create its pages.
        StatusPagerActivity pager = Robolectric.buildActivity(StatusPagerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        // Row 1 was tapped, so the pager must open at index 1.
        assertEquals(1, viewPager.getCurrentItem());
        View page = null;
        // The loop looks for the page showing "Second" instead of taking child 1, because the
        // ViewPager also holds neighbouring pages as children.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            if (text(viewPager.getChildAt(i)).equals("Second")) {
                page = viewPager.getChildAt(i);
            }
        }
        ImageView background = page.findViewById(R.id.inf_status_pager_iv_bg);
        Drawable first = background.getDrawable();
        assertNotNull(first);
        // A tap on the background must swap in a different drawable, not merely keep one.
        background.performClick();
        assertNotNull(background.getDrawable());
        assertNotSame(first, background.getDrawable());
    }
}
