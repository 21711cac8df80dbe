/*
 * Each test queues canned answers on a MockWebServer bound to port 8089, starts an activity, and
 * waits with Screens.await for the callbacks. It then checks the request paths, the rendered texts
 * and the Intents that clicks start. MockWebServer serves queued responses in order, one per
 * request, so the queue order must match the order in which the app makes its requests. Bodies are
 * queued before start, and the server is shut down after every test so the port is free for the
 * next one.
 */
package com.garberia.attitudekabaap.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.Screens;
import com.garberia.attitudekabaap.models.CategoryModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The launcher and More Apps, against a test server on the base URL's port.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Pops the next Intent the activity started and checks that it is a view of the given link,
     * which is what app taps send.
     */
    private static void assertOpens(Activity activity, String link) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void showsCategoriesAndHomeAppsAndOpensThem() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"category\": [{\"category_name\": \"Love\", \"status\": [{\"status\": \"One\"}]},"
                + " {\"category_name\": \"Sad\", \"status\": [{\"status\": \"Two\"}]}],"
                + " \"home_apps\": [{\"name\": \"App One\", \"link\": \"https://example.com/one\"}]}"));
        server.start(8089);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
        // Two children means both categories in the body have been bound.
        Screens.await(() -> rvCategory.getChildCount() == 2);

        // takeRequest returns the request the activity made, which confirms the endpoint that
        // doGetStatus hits.
        assertEquals("/apis/attitude_status/getStatus.php", server.takeRequest().getPath());
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // containsAll ignores order and extra texts, and on failure the message prints the full
        // list.
        assertTrue(texts.toString(), texts.containsAll(List.of("App One", "More Apps", "Love", "Sad")));

        // Tapping the second row must send the second category, "Sad", whose only status is "Two".
        rvCategory.getChildAt(1).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Two", ((CategoryModel.CategoryBean) category.getSerializableExtra(StatusActivity.EXTRA_CATEGORY)).getStatus().get(0).getStatus());

        ((RecyclerView) activity.findViewById(R.id.rvApps)).getChildAt(0).performClick();
        assertOpens(activity, "https://example.com/one");

        activity.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedOrPartialAnswersShowNoRows() throws Exception {
        // Three launches get three answers in order. A 500 has no body, so Answer toasts "Error
        // 500 Server Error". "not json" fails in Gson, so onFailure toasts a message containing
        // "malformed JSON". A body without "category" reaches onAnswer, and no toast appears.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("not json"));
        server.enqueue(new MockResponse().setBody("{\"home_apps\": []}"));
        server.start(8089);
        for (String toast : new String[]{"Error 500 Server Error", "malformed JSON", null}) {
            // Cleared each round so that the previous round's toast cannot satisfy the wait or the
            // check.
            ShadowToast.reset();
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            RecyclerView rvCategory = activity.findViewById(R.id.rvCategory);
            Screens.await(() -> ShadowToast.getLatestToast() != null || rvCategory.getAdapter() != null);

            String shown = ShadowToast.getTextOfLatestToast();
            // An expected null means that no toast may appear at all.
            assertTrue(shown, toast == null ? shown == null : shown.contains(toast));
            assertEquals(0, rvCategory.getChildCount());
        }
    }

    @Test
    public void moreAppsListsAppsWithIconsAndOpensOne() throws Exception {
        // Only the second app has a thumb, and it points back at this server, so the second queued
        // body answers that icon request.
        server.enqueue(new MockResponse().setBody("{\"apps\": ["
                + "{\"name\": \"One\", \"desc\": \"First app\", \"link\": \"https://example.com/one\"},"
                + "{\"name\": \"Two\", \"desc\": \"Second app\", \"thumb\": \"http://localhost:8089/icon.png\", \"link\": \"https://example.com/two\"}]}"));
        server.enqueue(new MockResponse().setBody("an icon"));
        server.start(8089);
        MoreAppsActivity activity = Robolectric.setupActivity(MoreAppsActivity.class);
        RecyclerView rvList = activity.findViewById(R.id.rvList);
        // The wait also covers the drawable, because the icon arrives by a second request after
        // the rows are bound.
        Screens.await(() -> rvList.getChildCount() == 2
                && ((ImageView) rvList.getChildAt(1).findViewById(R.id.appIcon)).getDrawable() != null);

        // Requests are taken in arrival order: the list first, then the one icon.
        assertEquals("/apps/api/apps.php", server.takeRequest().getPath());
        assertEquals("/icon.png", server.takeRequest().getPath());
        // Only TextViews are collected, so the expected list holds each row's name and
        // description, in row order.
        assertEquals(List.of("One", "First app", "Two", "Second app"), Screens.texts(rvList));
        assertNotNull(((ImageView) rvList.getChildAt(1).findViewById(R.id.appIcon)).getDrawable());
        rvList.getChildAt(1).performClick();
        assertOpens(activity, "https://example.com/two");
    }
}
