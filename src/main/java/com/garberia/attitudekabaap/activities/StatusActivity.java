/*
 * Shows one category's statuses taken from the Intent, with no network call: the
 * CategoryModel.CategoryBean extra gives both the title and the rows. A tap forwards the same
 * category and the tapped position to StatusPagerActivity.
 */
package com.garberia.attitudekabaap.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.adapters.StatusAdapter;
import com.garberia.attitudekabaap.models.CategoryModel;
import com.garberia.attitudekabaap.models.StatusModel;

import java.util.ArrayList;

/**
 * Lists the statuses of the category in the Intent; tapping one opens the pager at it.
 */
public class StatusActivity extends Activity {
    /**
     * Key shared by MainActivity, this activity and StatusPagerActivity for the serialized
     * category.
     */
    public static final String EXTRA_CATEGORY = "category";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The extra must be present, because the title is read from it on the next line without a
        // check.
        final CategoryModel.CategoryBean category = (CategoryModel.CategoryBean) getIntent().getSerializableExtra(EXTRA_CATEGORY);
        setTitle(category.getCategory_name());

        // The statuses are CategoryModel.CategoryBean.StatusBean, a subclass, and an ArrayList of
        // the subclass is not an ArrayList of the base type, so they are copied into a list of
        // StatusModel.StatusBean that the adapter takes.
        StatusAdapter adapter = new StatusAdapter(this, new ArrayList<StatusModel.StatusBean>(category.getStatus()));
        adapter.setOnItemClickListener(new StatusAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Intent intent = new Intent(StatusActivity.this, StatusPagerActivity.class);
                intent.putExtra(EXTRA_CATEGORY, category);
                intent.putExtra(StatusPagerActivity.EXTRA_POSITION, position);
                startActivity(intent);
            }
        });
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }
}
