// Stand-in for EasyRecyclerView's BaseViewHolder (not served here): a row made from a layout, that
// shows one item through setData and knows its adapter and its position among the items.
package com.jude.easyrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    public <A extends RecyclerView.Adapter> A getOwnerAdapter() {
        return (A) getBindingAdapter();
    }

    // The position among the adapter's items (headers not counted); negative when unbound.
    public int getDataPosition() {
        RecyclerView.Adapter<?> owner = getBindingAdapter();
        int headers = owner instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) owner).getHeaderCount() : 0;
        int position = getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? RecyclerView.NO_POSITION : position - headers;
    }
}
