/*
 * Fetches the app list once in onCreate and shows it as a vertical list. Until the answer arrives
 * the list is empty, and on failure Answer only toasts, so it stays empty. Each tap looks up the
 * item at the tapped position and opens its link through ACTION_VIEW.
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
import com.garberia.attitudekabaap.adapters.MoreAppsAdapter;
import com.garberia.attitudekabaap.models.AppsModel;

/**
 * Lists the apps that the API's apps.php gives; tapping one opens its link.
 */
public class MoreAppsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        final RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        APIClient.getClient(this).doGetApps().enqueue(new APIClient.Answer<AppsModel>(this) {
            @Override
            public void onAnswer(AppsModel body) {
                // The adapter is final because the click listener, which is created before the
                // adapter is attached, reads items back from it by position.
                final MoreAppsAdapter adapter = new MoreAppsAdapter(MoreAppsActivity.this, body.getApps());
                adapter.setOnItemClickListener(new MoreAppsAdapter.MyClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).getLink())));
                    }
                });
                rvList.setAdapter(adapter);
            }
        });
    }
}
