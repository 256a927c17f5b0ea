/*
 * Binds one review row to an EvaluateItem: avatar image, nickname, star score, date, collapsible
 * comment text and a top divider. The date comes from the item itself. The nickname, score,
 * comment and head image URL come from its evaluate field, and the divider color from its isLast
 * flag. The row has no click handling. setItem marks bit 0x1 and invalidateAll marks bit 0x2;
 * either one makes executeBindings recompute and rebind all seven views.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.bean.EvaluateModel;
import com.app.community.item.EvaluateItem;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.RatingBarByNet;
import com.timqi.collapsibletextview.CollapsibleTextView;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ItemEvaluateBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private EvaluateItem mItem;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the full-bind bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageView avatarView;
    public final RatingBarByNet ratingBar;
    private final AutoLinearLayout rootLayout;
    private final TextView dateView;
    private final View topLineView;
    public final CollapsibleTextView contentView;
    public final TextView nameView;

    public ItemEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven tagged views: 0 root, 1 avatar, 2 name, 3 rating, 4 date, 5 content and 6 divider.
        // The casts below depend on these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.ratingBar = (RatingBarByNet) bindings[3];
        this.ratingBar.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.topLineView = (View) bindings[6];
        this.topLineView.setTag(null);
        this.contentView = (CollapsibleTextView) bindings[5];
        this.contentView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-bind bit; the 0x3 mask in executeBindings treats it like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        switch (variableId) {
            case 21:
                setItem((EvaluateItem) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(EvaluateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvaluateItem item = mItem;
        String itemCommentTime = null;
        EvaluateModel itemEvaluate = null;
        String itemEvaluateNickname = null;
        float itemEvaluateCommentScore = 0;
        String itemEvaluateCommentContent = null;
        String itemEvaluateHeadurl = null;
        boolean itemIsLast = false;
        int contentViewVisibility = 0;
        int topLineViewColor = 0;
        boolean itemEvaluateCommentContentStringEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null item every value falls back to null, 0 or false. The divider then
                // takes the gray color, and the empty comment hides the content view.
                if (item != null) {
                    // read item.commentTime
                    itemCommentTime = item.getCommentTime();
                    // read item.evaluate
                    itemEvaluate = item.evaluate;
                    // read item.isLast
                    itemIsLast = item.isLast();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLast) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read item.evaluate.nickname
                itemEvaluateNickname = itemEvaluate != null ? itemEvaluate.nickname : null;
                // read item.evaluate.comment_score
                itemEvaluateCommentScore = itemEvaluate != null ? itemEvaluate.comment_score : 0;
                // read item.evaluate.comment_content
                itemEvaluateCommentContent = itemEvaluate != null ? itemEvaluate.comment_content : null;
                // read item.evaluate.headurl
                itemEvaluateHeadurl = itemEvaluate != null ? itemEvaluate.headurl : null;
                // read item.isLast ? @color/white : @color/font_black_5
                topLineViewColor = itemIsLast ? getColorFromResource(this.topLineView, R.color.white) : getColorFromResource(this.topLineView, com.app.community.R.color.font_black_5);
                // read TextUtils.isEmpty(item.evaluate.comment_content)
                itemEvaluateCommentContentStringEmpty = TextUtils.isEmpty(itemEvaluateCommentContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEvaluateCommentContentStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(item.evaluate.comment_content) ? View.GONE : View.VISIBLE
                contentViewVisibility = itemEvaluateCommentContentStringEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL and score are handed to helpers: ImageBindingUtil.loadImage gets the
            // image view and the head URL, and EvaluateItem.bindScore gets the rating bar and the
            // float score.
            ImageBindingUtil.loadImage(this.avatarView, itemEvaluateHeadurl);
            EvaluateItem.bindScore(this.ratingBar, itemEvaluateCommentScore);
            TextViewBindingAdapter.setText(this.dateView, itemCommentTime);
            ViewBindingAdapter.setBackground(this.topLineView, Converters.convertColorToDrawable(topLineViewColor));
            // The comment text is set even when the view is then hidden, so the view never keeps
            // text from an earlier review after a recycle.
            TextViewBindingAdapter.setText(this.contentView, itemEvaluateCommentContent);
            this.contentView.setVisibility(contentViewVisibility);
            TextViewBindingAdapter.setText(this.nameView, itemEvaluateNickname);
        }
    }

    public static ItemEvaluateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding proceeds only if the root's tag names this layout; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/item_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluateBinding(bindingComponent, view);
    }
}
