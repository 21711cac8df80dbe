/*
 * Lists statuses in a RecyclerView; each row shows a 1-based number, the status text, and copy and
 * share buttons. Bind stores the row's position as a tag on both buttons. Their listeners read
 * that tag back to find the status, then either copy it to the system clipboard or send it to
 * another app through an ACTION_SEND intent. Taps on the row itself go to the host's
 * MyClickListener with the adapter position. A null list is shown as empty.
 */
package com.garberia.attitudekabaap.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberia.attitudekabaap.R;
import com.garberia.attitudekabaap.models.StatusModel;
import com.garberia.attitudekabaap.utils.Utility;

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {
    private ArrayList<StatusModel.StatusBean> mDataList;
    private Activity activity;

    public StatusAdapter(Activity activity, ArrayList<StatusModel.StatusBean> mDataList) {
        this.mDataList = mDataList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inf_status, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StatusModel.StatusBean mData = mDataList.get(position);
        // Numbers start at 1: position 0 shows "1." and position 4 shows "5.".
        holder.tvIndex.setText(String.valueOf(position + 1) + ".");
        holder.tvName.setText(Utility.filterNullEmptyValue(mData.getStatus()));
        holder.tvName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf"));
        // Tags are rewritten on every bind because holders are recycled; without this, a reused
        // button would act on the row it showed before.
        holder.ivShare.setTag(position);
        holder.ivCopy.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvName, tvIndex;
        public ImageView ivCopy, ivShare;
        public LinearLayout llParentView;


        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.inf_status_tv_status);
            tvIndex = itemView.findViewById(R.id.inf_status_tv_index);
            ivCopy = itemView.findViewById(R.id.inf_status_iv_copy);
            ivShare = itemView.findViewById(R.id.inf_status_iv_share);
            llParentView = itemView.findViewById(R.id.inf_category_ll_parent);
            llParentView.setOnClickListener(this);

            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the boxed position set in bind, so this cast unboxes it; it is
                    // the index as of the last bind.
                    int pos = (int) v.getTag();
                    Log.e("TAG_Copy", "onClickPOS: " + pos);
                    String status = mDataList.get(pos).getStatus();
                    Log.e("TAG_Copy", "onClick: " + status);
                    // Get clipboard manager object.
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Create a new ClipData object
                    ClipData clip = ClipData.newPlainText("status", status);
                    // Set it as primary clip data to copy text to system clipboard
                    clipboard.setPrimaryClip(clip);
                    Utility.toast(activity, "Status Copied");
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    String status = mDataList.get(pos).getStatus();
                    // An implicit ACTION_SEND with plain text lets the system offer any app that
                    // accepts shared text.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, status);
                    sendIntent.setType("text/plain");
                    activity.startActivity(sendIntent);

                }
            });
        }

        @Override
        public void onClick(View v) {
            // Unlike the copy and share buttons, the row click uses getAdapterPosition, which is
            // the current index and is -1 while a data change awaits layout.
            myClickListener.onItemClick(getAdapterPosition(), v);

        }
    }

    private MyClickListener myClickListener;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public ArrayList<StatusModel.StatusBean> getItemData(int position) {
        return mDataList;
    }

    public StatusModel.StatusBean getItemPositon(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
        return mDataList.get(position);
    }


    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

}
