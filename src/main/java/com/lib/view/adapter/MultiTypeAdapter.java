/*
 * Holds a list of IItem and shows each one through data binding. An item's getLayout() doubles as
 * its view type, so onCreateViewHolder inflates that layout id directly. onBindViewHolder sets the
 * item, and the presenter if one is set, under the variable ids they report. A Decorator then gets
 * the holder to change the row by hand. The list mutators change only the data, so callers send
 * the RecyclerView notify calls themselves, using the positions some of them return.
 */
package com.lib.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView adapter for rows of several layouts: each item names its layout, which is also the
 * view type, and is bound into it through data binding together with the adapter's presenter.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.ItemViewHolder> {

    /**
     * Returned as-is by getItems, so changes made through that list act on the adapter's data
     * directly.
     */
    private List<IItem> items = new ArrayList<>();
    private Presenter presenter;
    private Decorator decorator;
    private Object tag;
    private String tag1;
    private String tag2;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, because getItemViewType returns getLayout().
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        IItem item = items.get(position);
        // Each item chooses its own binding variable id, so different layouts may name it
        // differently.
        holder.getBinding().setVariable(item.getVariableId(), item);
        if (presenter != null) {
            holder.getBinding().setVariable(presenter.getPresenterId(), presenter);
        }
        // Binds now rather than on the next frame, so the decorator below sees views that already
        // hold their data.
        holder.getBinding().executePendingBindings();
        // an item that decorates itself takes its own row; the others go to the adapter's decorator
        if (item instanceof Decorator) {
            ((Decorator) item).decorator(holder, position, getItemViewType(position));
        } else if (decorator != null) {
            decorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items that share a layout id also share recycled view holders.
        return items.get(position).getLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<IItem> getItems() {
        return items;
    }

    /**
     * Replaces the whole list with this one item.
     */
    public void setItem(IItem item) {
        items.clear();
        items.add(item);
    }

    public void addItem(IItem item) {
        items.add(item);
    }

    public void addItem(IItem item, int index) {
        items.add(index, item);
    }

    public void addItems(List<? extends IItem> list) {
        items.addAll(list);
    }

    /**
     * Returns the position the item had, for notifyItemRemoved.
     */
    public int removeItem(IItem item) {
        // Looked up before removal, since the index is gone afterwards; an item not in the list
        // gives -1 and nothing is removed.
        int pos = items.indexOf(item);
        items.remove(item);
        return pos;
    }

    public int removePostion(int position) {
        // Removes by index, so an out-of-range position throws IndexOutOfBoundsException.
        items.remove(position);
        return position;
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Removes the items whose layout is in the list.
     */
    public void clearItems(List<Integer> layouts) {
        // Removes through the iterator, because removing from the list inside a for-each loop
        // throws ConcurrentModificationException.
        Iterator<IItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            // getLayout() is boxed to Integer, so contains compares by value.
            if (layouts.contains(iterator.next().getLayout())) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes every item except those whose layout is in the list.
     */
    public void clearItemsByExclude(List<Integer> layouts) {
        Iterator<IItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (!layouts.contains(iterator.next().getLayout())) {
                iterator.remove();
            }
        }
    }

    /**
     * Matches by equals, returning -1 when the item is absent.
     */
    public int findPos(IItem item) {
        return items.indexOf(item);
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public void setDecorator(Decorator decorator) {
        this.decorator = decorator;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    /**
     * An item's layout id and the binding variable id it is set under.
     */
    public interface IItem {
        int getLayout();

        int getVariableId();
    }

    /**
     * Set on every bound row under the id it returns.
     */
    public interface Presenter {
        int getPresenterId();
    }

    /**
     * Called after binding to change a row directly; viewType is the row's layout id.
     */
    public interface Decorator {
        void decorator(ItemViewHolder holder, int position, int viewType);
    }

    public interface OnClickItem {
        void onClick(IItem item);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        /**
         * The row's view is the binding's root, and the binding is kept so each bind can set
         * variables on it.
         */
        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
