/*
 * Wires the personal center screen's wallet row and seven menu rows to click handlers on a
 * PersonalCenterIndexFrgment. setFragment stores the fragment and sets a dirty bit.
 * executeBindings then creates, once, one listener object per handler, points each one at the
 * current fragment and attaches the listeners to the eight rows. The listeners are cached on the
 * binding and reused on later passes, so a new fragment only replaces the reference they forward
 * to. Views captured only by id, such as the title bar, image, text and order rows, are exposed
 * but never bound here.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.lib.view.view.SimpleListView;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.ui.personalcenter.PersonalCenterIndexFrgment;

public class FragmentFourBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageView;
    public final TextView leftText;
    /**
     * The root, the wallet row and the seven menu rows are private. Only executeBindings touches
     * them, to set click listeners.
     */
    private final AutoLinearLayout rootLayout;
    private final AutoLinearLayout walletLayout;
    private final SimpleListView menuItem1;
    private final SimpleListView menuItem2;
    private final SimpleListView menuItem3;
    private final SimpleListView menuItem4;
    private final SimpleListView menuItem5;
    private final SimpleListView menuItem6;
    private final SimpleListView menuItem7;
    /**
     * These order rows come from sViewsWithIds. executeBindings never sets anything on them, so
     * callers must wire them.
     */
    public final AutoLinearLayout myOrderLayout;
    public final AutoLinearLayout orderDaiDianpLayout;
    public final AutoLinearLayout orderTuihuoLayout;
    public final AutoLinearLayout orderYiDianpLayout;
    public final AutoLinearLayout orderYiFukuanLayout;
    public final CustomTitleBar titleBar;
    /**
     * The target for every click. While it is null, executeBindings attaches null listeners to all
     * eight rows.
     */
    private PersonalCenterIndexFrgment fragment;
    /**
     * There is one cached forwarder per handler. Each is created on the first pass with a non-null
     * fragment and then reused for the life of the binding.
     */
    private OnClickListenerImpl cachedListener;
    private OnClickListenerImpl1 cachedListener1;
    private OnClickListenerImpl2 cachedListener2;
    private OnClickListenerImpl3 cachedListener3;
    private OnClickListenerImpl4 cachedListener4;
    private OnClickListenerImpl5 cachedListener5;
    private OnClickListenerImpl6 cachedListener6;
    private OnClickListenerImpl7 cachedListener7;
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full invalidate; -1 marks everything
     * pending at construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentFourBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // There are 17 slots. Slot 0 is the root, slot 1 the wallet row and slots 2 to 8 the menu
        // rows, all found by layout tags. Slots 9 to 16 come from sViewsWithIds.
        final Object[] bindings = FragmentFourBinding.mapBindings(bindingComponent, root, 17, FragmentFourBinding.sIncludes, FragmentFourBinding.sViewsWithIds);
        this.imageView = (ImageView) bindings[10];
        this.leftText = (TextView) bindings[11];
        (this.rootLayout = (AutoLinearLayout) bindings[0]).setTag(null);
        (this.walletLayout = (AutoLinearLayout) bindings[1]).setTag(null);
        (this.menuItem1 = (SimpleListView) bindings[2]).setTag(null);
        (this.menuItem2 = (SimpleListView) bindings[3]).setTag(null);
        (this.menuItem3 = (SimpleListView) bindings[4]).setTag(null);
        (this.menuItem4 = (SimpleListView) bindings[5]).setTag(null);
        (this.menuItem5 = (SimpleListView) bindings[6]).setTag(null);
        (this.menuItem6 = (SimpleListView) bindings[7]).setTag(null);
        (this.menuItem7 = (SimpleListView) bindings[8]).setTag(null);
        this.myOrderLayout = (AutoLinearLayout) bindings[16];
        this.orderDaiDianpLayout = (AutoLinearLayout) bindings[13];
        this.orderTuihuoLayout = (AutoLinearLayout) bindings[15];
        this.orderYiDianpLayout = (AutoLinearLayout) bindings[14];
        this.orderYiFukuanLayout = (AutoLinearLayout) bindings[12];
        this.titleBar = (CustomTitleBar) bindings[9];
        this.setRootTag(root);
        // At this point the fragment is still null, so the first pass gives all eight rows null
        // listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 0x2 and drops any pending 0x1. Both bits fall inside the 0x3 mask,
            // so the work done is the same.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 30 is the only id accepted, matching notifyPropertyChanged below. Other ids return
        // false.
        if (30 == variableId) {
            this.setFragment((PersonalCenterIndexFrgment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(final PersonalCenterIndexFrgment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners for property 30 are notified before the rebind is scheduled. The row listeners
        // change only when executeBindings runs.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The fragment is held by plain reference, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        OnClickListenerImpl listener = null;
        OnClickListenerImpl1 listener2 = null;
        OnClickListenerImpl2 listener3 = null;
        OnClickListenerImpl3 listener4 = null;
        OnClickListenerImpl4 listener5 = null;
        OnClickListenerImpl5 listener6 = null;
        OnClickListenerImpl6 listener7 = null;
        OnClickListenerImpl7 listener8 = null;
        // The flags are read and cleared together. A setFragment call that runs during the pass
        // sets 0x1 again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PersonalCenterIndexFrgment fragment = this.fragment;
        // Example: after setFragment(f) the flags are 0x1, so each cached listener is created if
        // missing and its withFragment(f) returns the listener. If the fragment is null the block
        // is skipped and all eight locals stay null.
        if ((dirtyFlags & 0x3L) != 0x0L && fragment != null) {
            if (this.cachedListener == null) {
                this.cachedListener = new OnClickListenerImpl();
            }
            listener = this.cachedListener.withFragment(fragment);
            if (this.cachedListener1 == null) {
                this.cachedListener1 = new OnClickListenerImpl1();
            }
            listener2 = this.cachedListener1.withFragment(fragment);
            if (this.cachedListener2 == null) {
                this.cachedListener2 = new OnClickListenerImpl2();
            }
            listener3 = this.cachedListener2.withFragment(fragment);
            if (this.cachedListener3 == null) {
                this.cachedListener3 = new OnClickListenerImpl3();
            }
            listener4 = this.cachedListener3.withFragment(fragment);
            if (this.cachedListener4 == null) {
                this.cachedListener4 = new OnClickListenerImpl4();
            }
            listener5 = this.cachedListener4.withFragment(fragment);
            if (this.cachedListener5 == null) {
                this.cachedListener5 = new OnClickListenerImpl5();
            }
            listener6 = this.cachedListener5.withFragment(fragment);
            if (this.cachedListener6 == null) {
                this.cachedListener6 = new OnClickListenerImpl6();
            }
            listener7 = this.cachedListener6.withFragment(fragment);
            if (this.cachedListener7 == null) {
                this.cachedListener7 = new OnClickListenerImpl7();
            }
            listener8 = this.cachedListener7.withFragment(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Rows and handlers do not pair in numeric order. The wallet row gets
            // onPersonalInfoClick and menuItem1 gets onWalletClick. menuItem2 gets onCouponClick,
            // menuItem3 onCollectionClick and menuItem4 onFollowClick. menuItem5 gets
            // onRecommenderClick, menuItem6 onRecommenderListClick and menuItem7 onSetClick.
            this.walletLayout.setOnClickListener(listener4);
            this.menuItem1.setOnClickListener(listener2);
            this.menuItem2.setOnClickListener(listener6);
            this.menuItem3.setOnClickListener(listener);
            this.menuItem4.setOnClickListener(listener8);
            this.menuItem5.setOnClickListener(listener5);
            this.menuItem6.setOnClickListener(listener7);
            this.menuItem7.setOnClickListener(listener3);
        }
    }

    public static FragmentFourBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag throws before construction.
        if (!"layout/fragment_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFourBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The title bar, image, text and five order rows take slots 9 to 16, matching the casts in
        // the constructor.
        FragmentFourBinding.sViewsWithIds.put(R.id.titlebar, 9);
        FragmentFourBinding.sViewsWithIds.put(R.id.imageView, 10);
        FragmentFourBinding.sViewsWithIds.put(R.id.leftText, 11);
        FragmentFourBinding.sViewsWithIds.put(R.id.order_yifukuan, 12);
        FragmentFourBinding.sViewsWithIds.put(R.id.order_daidianp, 13);
        FragmentFourBinding.sViewsWithIds.put(R.id.order_yidianp, 14);
        FragmentFourBinding.sViewsWithIds.put(R.id.order_tuihuo, 15);
        FragmentFourBinding.sViewsWithIds.put(R.id.myorder, 16);
    }

    /**
     * Forwards a click to onCollectionClick on whichever fragment was last passed to withFragment.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        /**
         * Stores the value and then returns this for a non-null fragment or null otherwise. The
         * result can go straight to setOnClickListener, which detaches the handler when there is
         * no fragment.
         */
        public OnClickListenerImpl withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // The field is read at click time. A later withFragment call therefore redirects
            // clicks on a row that is already attached, without re-attaching.
            this.fragment.onCollectionClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        public OnClickListenerImpl1 withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Same forwarding pattern, reaching onWalletClick; it is attached to menuItem1.
            this.fragment.onWalletClick(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        public OnClickListenerImpl2 withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards to onSetClick; executeBindings attaches it to menuItem7.
            this.fragment.onSetClick(view);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        public OnClickListenerImpl3 withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards to onPersonalInfoClick, and it is the listener placed on the wallet row.
            this.fragment.onPersonalInfoClick(view);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        public OnClickListenerImpl4 withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards to onRecommenderClick; it is attached to menuItem5.
            this.fragment.onRecommenderClick(view);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        public OnClickListenerImpl5 withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards to onCouponClick; it is attached to menuItem2.
            this.fragment.onCouponClick(view);
        }
    }

    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        public OnClickListenerImpl6 withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards to onRecommenderListClick; it is attached to menuItem6.
            this.fragment.onRecommenderListClick(view);
        }
    }

    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private PersonalCenterIndexFrgment fragment;

        public OnClickListenerImpl7 withFragment(final PersonalCenterIndexFrgment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards to onFollowClick; it is attached to menuItem4.
            this.fragment.onFollowClick(view);
        }
    }
}
