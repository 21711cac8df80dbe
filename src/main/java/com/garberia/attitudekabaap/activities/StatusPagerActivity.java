/*
 * Reads the same category extra as StatusActivity and shows its statuses one per page. It opens at
 * EXTRA_POSITION, and a missing position starts at page 0.
 */
package com.garberia.attitudekabaap.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.adapters.StatusViewPagerAdapter;
import com.garberia.attitudekabaap.models.CategoryModel;

/**
 * Pages through the statuses of the category in the Intent, starting at the given position.
 */
public class StatusPagerActivity extends Activity {
    public static final String EXTRA_POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_pager);
        CategoryModel.CategoryBean category = (CategoryModel.CategoryBean) getIntent().getSerializableExtra(StatusActivity.EXTRA_CATEGORY);
        setTitle(category.getCategory_name());

        ViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter is set first so that setCurrentItem has pages to move to. For example,
        // tapping the second row sends position 1, and the pager opens on the second status.
        viewPager.setAdapter(new StatusViewPagerAdapter(this, category.getStatus()));
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
