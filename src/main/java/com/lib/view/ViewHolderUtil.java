/*
 * Caches child view lookups for each parent in a SparseArray stored as the parent's tag. Repeat
 * ids skip findViewById, so the parent's tag must hold nothing else.
 */
package com.lib.view;

import android.util.SparseArray;
import android.view.View;

public class ViewHolderUtil {
    public static <T extends View> T get(View view,int id){
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
