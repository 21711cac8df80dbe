/*
 * Sets up a vertical category list and a horizontal app strip, then fills both from a single API
 * answer. Until that answer arrives the lists are empty, and a failed call leaves them empty,
 * because Answer only toasts. A category tap passes the chosen CategoryModel.CategoryBean to
 * StatusActivity as a Serializable extra. App taps and the More Apps button leave this screen.
 */
package com.garberia.attitudekabaap.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garberia.attitudekabaap.APIs.APIClient;
import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.adapters.AppsAdapter;
import com.garberia.attitudekabaap.adapters.CategoryAdapter;
import com.garberia.attitudekabaap.models.CategoryModel;

/**
 * The launcher: loads the categories and the home apps, and opens More Apps.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The RecyclerViews are final so the anonymous callback, which runs after onCreate has
        // returned, can fill them later.
        final RecyclerView rvCategory = findViewById(R.id.rvCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        final RecyclerView rvApps = findViewById(R.id.rvApps);
        rvApps.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.btnMoreApps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MoreAppsActivity.class));
            }
        });

        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // result back on the main thread, so the adapters are attached only after onCreate has
        // finished.
        APIClient.getClient(this).doGetStatus().enqueue(new APIClient.Answer<CategoryModel>(this) {
            @Override
            public void onAnswer(CategoryModel body) {
                final CategoryAdapter categoryAdapter = new CategoryAdapter(MainActivity.this, body.getCategory());
                categoryAdapter.setOnItemClickListener(new CategoryAdapter.MyClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        Intent intent = new Intent(MainActivity.this, StatusActivity.class);
                        // The whole category, its statuses included, travels in the Intent, so
                        // StatusActivity and StatusPagerActivity need no further network call and
                        // read it back under the same key.
                        intent.putExtra(StatusActivity.EXTRA_CATEGORY, categoryAdapter.getItemPositon(position));
                        startActivity(intent);
                    }
                });
                rvCategory.setAdapter(categoryAdapter);

                final AppsAdapter appsAdapter = new AppsAdapter(MainActivity.this, body.getHome_apps());
                appsAdapter.setOnItemClickListener(new AppsAdapter.MyClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        // Opens the app's link with ACTION_VIEW, handled by whatever app claims
                        // that URI.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appsAdapter.getItem(position).getLink())));
                    }
                });
                rvApps.setAdapter(appsAdapter);
            }
        });
    }
}
