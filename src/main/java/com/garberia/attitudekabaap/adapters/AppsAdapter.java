/*
 * Shows a list of app entries in a RecyclerView, one card per CategoryModel.HomeAppsBean, each
 * with a name and a thumbnail. The host activity passes in the list and later registers a
 * MyClickListener. Each holder forwards taps on its card to that listener with the item's adapter
 * position. The host can then fetch the matching bean through getItem.
 */
package com.garberia.attitudekabaap.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.models.CategoryModel;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.MyViewHolder> {
    /**
     * The adapter keeps a reference to the caller's list and reads it on every bind and count, so
     * later edits to that list show only after a notify call.
     */
    private ArrayList<CategoryModel.HomeAppsBean> appsList;
    private Activity activity;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView parent;
        TextView tvAppName;
        ImageView ivAppIcon;
        View view;


        public MyViewHolder(View view) {
            super(view);
            parent = view.findViewById(R.id.parent);
            tvAppName = view.findViewById(R.id.tvAppName);
            ivAppIcon = view.findViewById(R.id.appIcon);
            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is the item's current index in the data, not its drawn slot, and
            // is -1 while a data change is still pending layout.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }


    public AppsAdapter(Activity mActivity, ArrayList<CategoryModel.HomeAppsBean> appsList) {
        this.appsList = appsList;
        this.activity = mActivity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inf_apps, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CategoryModel.HomeAppsBean appsModel = appsList.get(position);
        holder.tvAppName.setText(appsModel.getName());

        // The font is loaded from assets again on every bind.
        holder.tvAppName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf"));

        Glide.with(activity).load(appsModel.getThumb())
                .centerCrop()
                .crossFade()
                .into(holder.ivAppIcon);
    }

    @Override
    public int getItemCount() {
        return appsList.size();
    }

    private MyClickListener myClickListener;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public CategoryModel.HomeAppsBean getItem(int position) {
        return appsList.get(position);
    }


    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

}
