// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (not served here): an adapter over a list of
// items, with header rows before them and a click listener on the item rows. Positions given to
// OnBindViewHolder, getItem, remove and the click listener count items only, not headers.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Item rows all get view type 0 in this stub, unlike EasyRecyclerView, where an overridable
 * getViewType chooses it. Header rows here take -1, -2 and so on by position, where the library
 * uses their ItemView's hash code, and there are no footers.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public List<T> getAllData() {
        return new ArrayList<>(items);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void addAll(Collection<? extends T> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    // Header rows get view types -1, -2, ...; item rows 0.
    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? -1 - position : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            return new BaseViewHolder<Object>(headers.get(-1 - viewType).onCreateView(parent));
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int dataPosition = holder.getDataPosition();
                if (dataPosition >= 0 && itemClickListener != null) {
                    itemClickListener.onItemClick(dataPosition);
                }
            });
        }
        OnBindViewHolder(holder, position - headers.size());
    }
}
