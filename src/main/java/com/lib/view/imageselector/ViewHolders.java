/*
 * Holds the two image views of one layout_image cell: image_load, which ImageAdapter fills with
 * the thumbnail, and image_delect, which carries the delete click.
 */
package com.lib.view.imageselector;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lib.view.R;

public class ViewHolders extends RecyclerView.ViewHolder {

    public ImageView imageView_add, imageView_delect;

    public ViewHolders(View itemView) {
        super(itemView);
        imageView_add = (ImageView) itemView.findViewById(R.id.image_load);
        imageView_delect = (ImageView) itemView.findViewById(R.id.image_delect);
    }

}
