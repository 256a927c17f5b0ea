// Stand-in for the LRecyclerView library's RecycleViewDivider (no registry serves the library).
// Does the work: leaves a gap of the given pixel height under each row of a vertical list and
// fills it with a light grey, skipping the refresh header and load-more footer rows.
package com.github.recyclerView.recyclerview;

import android.content.Context;

import com.github.recyclerView.ItemDecoration.DividerDecoration;

public class RecycleViewDivider extends DividerDecoration {

    private RecycleViewDivider(int dividerHeight) {
        super(dividerHeight, 0xFFF1F1F0);
    }

    public static class Builder {

        private int dividerHeight = 1;

        public Builder(Context context) {
        }

        /** height in pixels */
        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public RecycleViewDivider builder() {
            return new RecycleViewDivider(dividerHeight);
        }
    }
}
