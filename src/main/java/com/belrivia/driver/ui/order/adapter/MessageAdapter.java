/*
 * Plain RecyclerView adapter over a list of strings, with a delete view in each row that removes
 * that row from the list and notifies the RecyclerView. The constructor appends five entries,
 * "消息0" to "消息4", to the caller's list and then keeps that same list. The caller therefore sees
 * both the added entries and every later removal.
 */
package com.belrivia.driver.ui.order.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrivia.driver.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.VH> {
    private List<String> mlist;

    public MessageAdapter(List<String> mlist) {
        // The given list must be non-null and must accept add; a null list fails here with a
        // NullPointerException.
        for (int i = 0; i < 5; i++) {
            mlist.add("消息" + i);
        }
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_message_img,parent, false);
        return new VH(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, int position) {
        // The listener is set only once per holder and reads the holder's current position on each
        // tap, so it still points at the right row after the holder is rebound.
        if (!vh.mDeleteTv.hasOnClickListeners()) {
            vh.mDeleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap while the row is being removed has no position any more.
                    if (vh.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The entry is removed before notifyItemRemoved so that getItemCount already
                    // reports the smaller size when the RecyclerView updates.
                    mlist.remove(vh.getAdapterPosition());
                    notifyItemRemoved(vh.getAdapterPosition());
                }
            });
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, including the five entries added in the constructor.
        return mlist.size();
    }

    public  class VH extends RecyclerView.ViewHolder {
        ImageView mDeleteTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            mDeleteTv = itemView.findViewById(R.id.tv_delete);

        }
    }


}
