/*
 * Binds one shop comment row from a CommentItem: round avatar, nickname, rating, collapsible text,
 * a photo RecyclerView, a divider and a clickable love area routed to onClickByLove.
 * executeBindings reads the item and its CommentInfoModel once, derives three visibilities from
 * them, then writes every view in one block. Dirty state uses bit 0x1 for the item and 0x2 for a
 * full refresh. setCommentItem and invalidateAll only set bits and request a rebind; the view
 * writes happen later in executeBindings.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.bean.CommentInfoModel;
import com.app.business.item.CommentItem;
import com.lib.framework.utils.databinding.AdapterBinding;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.RatingBarByNet;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.BindingUtils;
import com.timqi.collapsibletextview.CollapsibleTextView;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemBusinessCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    public final ImageView avatarImage;
    public final RatingBarByNet ratingBar;
    public final CollapsibleTextView contentView;
    public final RecyclerView imagesView;
    public final TextView nicknameView;
    private final AutoLinearLayout rootLayout;
    private final AutoLinearLayout loveLayout;
    private final View dividerView;
    private CommentItem commentItem;
    private OnClickListenerImpl clickListener;
    public ItemBusinessCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight tagged views are looked up by index: 0 root, 1 avatar, 2 nickname, 3 rating bar, 4
        // content, 5 photos, 6 love area, 7 divider.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.ratingBar = (RatingBarByNet) bindings[3];
        this.ratingBar.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loveLayout = (AutoLinearLayout) bindings[6];
        this.loveLayout.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.contentView = (CollapsibleTextView) bindings[4];
        this.contentView.setTag(null);
        this.imagesView = (RecyclerView) bindings[5];
        this.imagesView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit. executeBindings tests 0x3, so this alone forces every
            // view to be written.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 21 maps to the comment item; other ids return false.
            case 21:
                setCommentItem((CommentItem) variable);
                return true;
        }
        return false;
    }

    public void setCommentItem(CommentItem commentItem) {
        this.commentItem = commentItem;
        synchronized (this) {
            // Marks the item bit. For example, 0x2 after construction becomes 0x3 until the next
            // executeBindings clears it.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter running during the pass
            // queues a fresh rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CommentItem commentItem = this.commentItem;
        String commentCommentContent = null;
        MultiTypeAdapter commentItemCreatePhotoAdapter = null;
        CommentInfoModel comment = null;
        // These are the values used when the item or its comment is null: score 0, null strings
        // and false flags.
        float commentCommentScore = 0f;
        ItemBusinessCommentBinding.OnClickListenerImpl commentItemOnClickByLoveAndroidViewViewOnClickListener = null;
        String commentHeadurl = null;
        boolean commentItemHasNoImages = false;
        boolean commentItemIsLast = false;
        boolean commentContentIsEmpty = false;
        int dividerViewVisibility = 0;
        String commentNickname = null;
        int commentContentContentViewVisibilityViewGONE = 0;
        int imagesViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (commentItem != null) {
                // read commentItem.onClickByLove
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                // The listener is reused and repointed. A null item gives a null listener, which
                // removes the love area's click handler.
                commentItemOnClickByLoveAndroidViewViewOnClickListener = this.clickListener.setItem(commentItem);
                // read commentItem.comment
                comment = commentItem.comment;
                // read commentItem.isLast
                commentItemIsLast = commentItem.isLast();
                // read commentItem.hasNoImages
                commentItemHasNoImages = commentItem.hasNoImages();
                // read commentItem.createPhotoAdapter
                commentItemCreatePhotoAdapter = commentItem.createPhotoAdapter();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentItemIsLast) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (commentItemHasNoImages) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // A null comment leaves content, nickname and avatar URL null and the score at 0.
            if (comment != null) {
                // read commentItem.comment.comment_content
                commentCommentContent = comment.getComment_content();
                // read commentItem.comment.comment_score
                commentCommentScore = comment.getComment_score();
                // read commentItem.comment.headurl
                commentHeadurl = comment.getHeadurl();
                // read commentItem.comment.nickname
                commentNickname = comment.getNickname();
            }
            // read commentItem.isLast ? View.GONE : View.VISIBLE
            dividerViewVisibility = ((commentItemIsLast) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(commentItem.comment.comment_content)
            commentContentIsEmpty = TextUtils.isEmpty(commentCommentContent);
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentContentIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(commentItem.comment.comment_content) ? View.GONE : View.VISIBLE
            commentContentContentViewVisibilityViewGONE = ((commentContentIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read commentItem.hasNoImages ? View.GONE : View.VISIBLE
            imagesViewVisibility = ((commentItemHasNoImages) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case for a null item: avatar URL null, rating 0, no click handler, divider
            // VISIBLE, content GONE, photos VISIBLE.
            ImageBindingUtil.loadCircularImageByUser(this.avatarImage, commentHeadurl);
            BindingUtils.setRatingBar(this.ratingBar, commentCommentScore);
            this.loveLayout.setOnClickListener(commentItemOnClickByLoveAndroidViewViewOnClickListener);
            this.dividerView.setVisibility(dividerViewVisibility);
            TextViewBindingAdapter.setText(this.contentView, commentCommentContent);
            this.contentView.setVisibility(commentContentContentViewVisibilityViewGONE);
            this.imagesView.setVisibility(imagesViewVisibility);
            // The photo adapter comes from createPhotoAdapter on each pass that touches the item,
            // and it is bound after the list's visibility is set.
            AdapterBinding.bindAdapter(this.imagesView, commentItemCreatePhotoAdapter);
            TextViewBindingAdapter.setText(this.nicknameView, commentNickname);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {

        private CommentItem item;

        public OnClickListenerImpl setItem(CommentItem item) {
            this.item = item;
            // A null item returns null, so the caller clears the click handler rather than
            // attaching a listener with no target.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            item.onClickByLove(arg0);
        }
    }

    public static ItemBusinessCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root view carries the item_business_comment layout
        // tag.
        if (!"layout/item_business_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessCommentBinding(bindingComponent, view);
    }
}
