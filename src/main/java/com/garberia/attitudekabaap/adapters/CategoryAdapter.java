/*
 * Lists category names in a RecyclerView, one row per CategoryModel.CategoryBean, using the shared
 * asset font. The activity supplies the list and a MyClickListener. A tap on a row's parent layout
 * reports the row's adapter position, and the activity reads the bean back with getItemPositon.
 * The list may be null, which shows as an empty list.
 */
package com.garberia.attitudekabaap.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.models.CategoryModel;
import com.garberia.attitudekabaap.utils.Utility;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private ArrayList<CategoryModel.CategoryBean> mDataList;
    private Activity activity;

    public CategoryAdapter(Activity activity, ArrayList<CategoryModel.CategoryBean> mDataList) {
        this.mDataList = mDataList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inf_category, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so each bind must overwrite every view it sets; here that is only the
        // name text and its typeface.
        CategoryModel.CategoryBean mData = mDataList.get(position);

        holder.tvName.setText(Utility.filterNullEmptyValue(mData.getCategory_name()));
        holder.tvName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf"));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, so bind is never called while it is null.
        return mDataList != null ? mDataList.size() : 0;
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvName, tvIndex;
        public LinearLayout llParentView;


        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.inf_status_tv_status);
            tvIndex = itemView.findViewById(R.id.inf_status_tv_index);
            llParentView = itemView.findViewById(R.id.inf_category_ll_parent);
            llParentView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects the row's current place in the data, so the index stays
            // correct after earlier rows are inserted or removed; it is -1 while such a change
            // awaits layout.
            myClickListener.onItemClick(getAdapterPosition(), v);

        }
    }

    private MyClickListener myClickListener;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public ArrayList<CategoryModel.CategoryBean> getItemData(int position) {
        return mDataList;
    }

    public CategoryModel.CategoryBean getItemPositon(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
        return mDataList.get(position);
    }


    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

}
