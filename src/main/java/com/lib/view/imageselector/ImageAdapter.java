/*
 * Backs a thumbnail grid from a list of ImageBean, where an item with tag 1 is a placeholder "add"
 * tile. Binding loads each item through Glide with rounded corners, taking the url first, then the
 * file path, then a built-in icon. Taps go to an OnItemClickListener as either an add request or a
 * request to view. setShowDelectIcon and addAll1 add or drop the placeholder according to the
 * delete flag and size_num, while add, addAll, setAll and remove edit the list without touching
 * it. getData hands out the live list, so edits made through it need a notify call afterwards.
 */
package com.lib.view.imageselector;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.lib.view.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageAdapter extends RecyclerView.Adapter<ViewHolders> {

    /**
     * When true, the placeholder may be present and a tap on the last item counts as an add
     * request; ImageUploadView reads this field directly.
     */
    public boolean isShowDelectIcon = true;
    /**
     * Maximum number of real images; the constructor replaces the default.
     */
    public int size_num = 8;
    private List<ImageBean> imageBeens;

    public ImageAdapter(List<ImageBean> imageBeens, int size) {
        this.size_num = size;
        // A list that is passed in is kept by reference, not copied; with null, a new list is
        // started that holds only the placeholder, so an empty grid still shows one add tile.
        this.imageBeens = imageBeens == null ? new ArrayList<ImageBean>() : imageBeens;
        if (imageBeens == null) {
            ImageBean bean = new ImageBean(1);
            this.imageBeens.add(bean);
        }
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image, parent, false);
        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolders holder, int position) {
        // The item is looked up by the holder's current adapter position rather than the bound
        // position argument.
        ImageBean imageBean = imageBeens.get(holder.getAdapterPosition());
        Object obj;
        // The source is picked in order: url, then file, then the icon. The placeholder has
        // neither, so it shows the icon.
        if (!TextUtils.isEmpty(imageBean.url)) {
            obj = imageBean.url;
        } else if (!TextUtils.isEmpty(imageBean.file)) {
            obj = imageBean.file;
        } else {
            obj = R.drawable.icon_pz;
        }
        // Corner radius 15 with margin 0, applied to all four corners.
        Glide.with(holder.itemView.getContext()).load(obj).bitmapTransform(new Transformation[]{new RoundedCornersTransformation(holder.itemView.getContext(), 15, 0, RoundedCornersTransformation.CornerType.ALL)})
                .into(holder.imageView_add);
        holder.imageView_delect.setVisibility(View.GONE);
        holder.imageView_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects inserts and removals made
                // after binding.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.delecte(imageBeens.get(position), position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This counts real images only, by dropping the last element when a placeholder
                // exists; it relies on the placeholder being last.
                List<ImageBean> list = findTagBy1() != -1 ? imageBeens.subList(0, imageBeens.size() - 1) : imageBeens;

                // Example with size_num 8 and 3 images plus the placeholder: the list size is 3,
                // so tapping index 3 asks to add and tapping index 0 opens the viewer. With no
                // placeholder and fewer than size_num images, tapping the last real image also
                // asks to add.
                if (list.size() != size_num && holder.getAdapterPosition() == imageBeens.size() - 1 && isShowDelectIcon) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                } else {
                    if (onItemClickListener != null) {
                        onItemClickListener.gotoSee(holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    public void setShowDelectIcon(boolean showDelectIcon) {
        isShowDelectIcon = showDelectIcon;
        // The placeholder position is looked up first, so each branch can tell whether there is
        // one to add or to remove.
        int tageindex = findTagBy1();

        if (isShowDelectIcon) {
            // Only real images are counted, so with 7 images plus placeholder and
            // size_num 8 this stays true.
            if ((tageindex == -1 ? getData().size() : getData().size() - 1) < size_num) {
                if (tageindex == -1) {
                    // add appends at the end, where the click handler expects the placeholder, and
                    // notifies the insert.
                    add(new ImageBean(1));
                }
            } else {
                if (tageindex != -1) {
                    // This removal does not notify the view, so callers must refresh afterwards,
                    // as ImageUploadView.showDelectIcon does.
                    imageBeens.remove(tageindex);
                }
            }
        } else {
            if (tageindex != -1) {
                imageBeens.remove(tageindex);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return imageBeens == null ? 0 : imageBeens.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<ImageBean> getData() {
        // This is the live backing list, not a copy.
        return imageBeens;
    }

    public final void add(@NonNull ImageBean data) {

        if (data == null) {
            Log.w("", "addAll: The list you passed contains no elements.");
            return;
        }
        int positionStart = getItemCount();
        imageBeens.add(data);
        notifyItemRangeInserted(positionStart, 1);
    }

    /**
     * Replaces the contents of the same list object. A null or empty list leaves the current
     * items, placeholder included, unchanged. No placeholder is added, so whatever the caller
     * passes decides whether one shows.
     */
    public final void setAll(@NonNull List<ImageBean> data) {
        if (data == null || data.isEmpty()) {
            Log.w("", "addAll: The list you passed contains no elements.");
            return;
        }
        imageBeens.clear();
        imageBeens.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the list as the real images plus the new data, then appends a placeholder if there
     * is room. Example with size_num 8 and 5 images plus the placeholder: adding 2 gives 7, which
     * is at most 7, so the placeholder returns; adding 3 gives 8, so it does not. The total is not
     * trimmed to size_num.
     */
    public final void addAll1(@NonNull List<ImageBean> data) {

        if (data == null || data.isEmpty()) {
            Log.w("", "addAll: The list you passed contains no elements.");
            return;
        }

        int tageindex = findTagBy1();
        List<ImageBean> image = new ArrayList<>(imageBeens);
        List<ImageBean> dbimage;

        // Any existing placeholder is left out here so that it ends up after the new items.
        if (tageindex == -1) {
            dbimage = new ArrayList<ImageBean>(imageBeens);
        } else {
            image.remove(tageindex);
            dbimage = new ArrayList<ImageBean>(image);
        }

        dbimage.addAll(data);
        if (isShowDelectIcon && dbimage.size() <= (size_num - 1)) {
            ImageBean bean = new ImageBean(1);
            dbimage.add(bean);
        }

        // The same list object is cleared and refilled, so lists obtained earlier through getData
        // stay current.
        imageBeens.clear();
        imageBeens.addAll(dbimage);
        notifyDataSetChanged();
    }

    // Index of the "add photo" placeholder item (tag == 1), or -1 if absent
    public int findTagBy1() {
        int tageindex = -1;
        for (int i = 0; i < imageBeens.size(); i++) {
            ImageBean o = imageBeens.get(i);
            // The loop stops at the first match, so if several tag 1 items exist, only the first
            // is found.
            if (o.tag == 1) {
                tageindex = i;
                break;
            }
        }
        return tageindex;
    }

    /**
     * Appends at the very end with a range notification; an existing placeholder is not moved.
     */
    public final void addAll(@NonNull List<ImageBean> data) {

        if (data == null || data.isEmpty()) {
            Log.w("", "addAll: The list you passed contains no elements.");
            return;
        }

        int positionStart = getItemCount();
        imageBeens.addAll(data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void addAll(int position, @NonNull List<ImageBean> data) {
        if (data == null || data.isEmpty()) {
            Log.w("", "addAll: The list you passed contains no elements.");
            return;
        }
        // Valid positions run from 0 to getItemCount() inclusive; the end position appends.
        if (position < 0 || position > getItemCount()) {
            Log.w("", "addAll: IndexOutOfBoundsException");
            return;
        }
        imageBeens.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    /**
     * There is no range check here, so an invalid index throws from the list.
     */
    public final void remove(int position) {
        imageBeens.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Callbacks from the adapter: onItemClick for an add request, gotoSee for viewing an item, and
     * delecte for removing one.
     */
    public interface OnItemClickListener {

        public void onItemClick(View itemView, int position);

        public void gotoSee(int position);

        void delecte(ImageBean imageBean, int position);

    }

}
