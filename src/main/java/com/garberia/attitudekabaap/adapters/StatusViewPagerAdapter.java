package com.garberia.attitudekabaap.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.models.CategoryModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One page per status, each shown over a random background picked from bundled assets.
 */
public class StatusViewPagerAdapter extends PagerAdapter {
    private ArrayList<CategoryModel.CategoryBean.StatusBean> mDataList;
    LayoutInflater mLayoutInflater;
    private Activity activity;

    // Constructor
    public StatusViewPagerAdapter(Activity activity, ArrayList<CategoryModel.CategoryBean.StatusBean> mDataList) {
        this.mDataList = mDataList;
        this.activity = activity;
        this.mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    // Returns the number of pages to be displayed in the ViewPager.
    @Override
    public int getCount() {
        return mDataList.size();
    }

    // Returns true if a particular object (page) is from a particular page
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // This method should create the page for given position passed to it as an argument.
    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflate the layout for the page
        View itemView = mLayoutInflater.inflate(R.layout.inf_status_view_pager1, collection, false);
        // Find and populate data into the page (i.e. set the image and title of current list item in ImageView and TextView)
        TextView tvStatus = itemView.findViewById(R.id.inf_status_tv_status);
        CategoryModel.CategoryBean.StatusBean statusBean = mDataList.get(position);
        tvStatus.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf"));
        tvStatus.setText(statusBean.getStatus());

        // It is final so the click listener below can reach it.
        final ImageView imageView = itemView.findViewById(R.id.inf_status_pager_iv_bg);
        // Tapping the background swaps in another random image
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetManager assetManager = activity.getAssets();
                StringBuilder imageName = new StringBuilder();
                imageName.append("img/");
                int num = getRandomNum();
                // The path is built the same way as the first load below; for example, 21 gives
                // "img/img21.jpg".
                String image = "img" + String.valueOf(num) + ".jpg";
                imageName.append(image);

                try {
                    InputStream inputstream = assetManager.open(imageName.toString());
                    Bitmap bmp = BitmapFactory.decodeStream(inputstream);
                    inputstream.close();
                    imageView.setImageBitmap(bmp);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // Every time a page is instantiated, including when the pager recreates a destroyed page,
        // it gets a fresh random image.
        try {
            AssetManager assetManager = activity.getAssets();
            int num = getRandomNum();
            String image = "img" + String.valueOf(num) + ".jpg";
            InputStream inputstream = assetManager.open("img/" + image);
            Bitmap bmp = BitmapFactory.decodeStream(inputstream);
            inputstream.close();
            imageView.setImageBitmap(bmp);
        } catch (IOException e) {
            // A missing asset is only logged. The page still shows its text, with no background.
            Log.e("Big error", e.getMessage());
        }
        // Add the page to the container
        collection.addView(itemView);
        // Return the page
        return itemView;
    }

    // Removes the page from the container for the given position.
    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Pairs with the addView in instantiateItem, since inflate was called without attaching
        // the page.
        collection.removeView((View) view);
    }


    private int getRandomNum() {
        // Math.random() is in [0,1). Multiplying by 43 and truncating gives 0 to 42 inclusive, so
        // img/img0.jpg through img/img42.jpg must all exist. For example, 0.5 gives 21.
        return (int) (Math.random() * ((42 - 0) + 1)) + 0;
    }
}
