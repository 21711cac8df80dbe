/*
 * Shows other apps in a RecyclerView as cards, one per AppsModel.AppsBean, each with a name, a
 * description and a thumbnail. The caller gives the list and a MyClickListener. Each card's tap is
 * passed to the listener with the adapter position, and getItem returns the matching bean. The
 * list passed in must not be null, since the item count reads its size directly.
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
import com.garberia.attitudekabaap.models.AppsModel;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MyViewHolder> {
    private ArrayList<AppsModel.AppsBean> appsList;
    private Activity activity;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView parent;
        TextView tvAppName, tvAppDesc;
        ImageView ivAppIcon;
        View view;


        public MyViewHolder(View view) {
            super(view);
            parent = view.findViewById(R.id.parent);
            tvAppName = view.findViewById(R.id.tvAppName);
            tvAppDesc = view.findViewById(R.id.tvAppDesc);
            ivAppIcon = view.findViewById(R.id.appIcon);
            parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the card's current adapter position, not the one seen at bind time, so it
            // stays in step with later inserts or removals.
            myClickListener.onItemClick(getAdapterPosition(), v);
        }
    }


    public MoreAppsAdapter(Activity mActivity, ArrayList<AppsModel.AppsBean> appsList) {
        this.appsList = appsList;
        this.activity = mActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inf_more_apps, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AppsModel.AppsBean appsModel = appsList.get(position);
        holder.tvAppName.setText(appsModel.getName());
        holder.tvAppDesc.setText(appsModel.getDesc());
        // Both text views get the same asset font, created afresh on every bind.
        holder.tvAppDesc.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf"));
        holder.tvAppName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf"));

        // Glide loads the thumb into the icon, scaling it to fill the view with centerCrop and
        // fading it in. Binding the load to the activity ties it to the activity's lifecycle.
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

    public AppsModel.AppsBean getItem(int position) {
        return appsList.get(position);
    }


    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

}
