/*
 * Binds a form layout whose only bound content is two string variables. setMainText and setSubText
 * each store a string, raise its dirty bit, notify observers and request a rebind. executeBindings
 * later writes each string into its text view. setVariable routes the two variable ids to those
 * setters. There are no included layouts or observed fields, so only the three bits in mDirtyFlags
 * decide what a pass updates. The check boxes, edit fields, labels, images and button found by id
 * are public fields with no binding expressions.
 */
package hc.ttsl.app.home.databinding;

public class FragmentWithdrawalsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings gets null here; slots 1 and 2 are the bound text
        // views and slots 3 to 11 are found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.home.R.id.image2, 3);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.zhifubao, 4);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.zhifubao_edit, 5);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.cb_zhifubao, 6);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.image3, 7);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.weixin, 8);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.cbWeixin_edit, 9);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.cb_weixin, 10);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.but_login, 11);
    }
    // views
    public final android.widget.TextView loginButton;
    public final android.widget.CheckBox weixinCheck;
    public final android.widget.EditText weixinEdit;
    public final android.widget.CheckBox zhifubaoCheck;
    public final android.widget.ImageView image2;
    public final android.widget.ImageView image3;
    private final com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView mboundView1;
    private final android.widget.TextView mboundView2;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    // variables
    private String mMainText;
    private String mSubText;
    public final android.widget.TextView weixinLabel;
    public final android.widget.TextView zhifubaoLabel;
    public final android.widget.EditText zhifubaoEdit;
    // runtime flag
    private long mDirtyFlags = -1L;

    public FragmentWithdrawalsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields: the two variables are plain strings, not observables, so
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.loginButton = (android.widget.TextView) bindings[11];
        this.weixinCheck = (android.widget.CheckBox) bindings[10];
        this.weixinEdit = (android.widget.EditText) bindings[9];
        this.zhifubaoCheck = (android.widget.CheckBox) bindings[6];
        this.image2 = (android.widget.ImageView) bindings[3];
        this.image3 = (android.widget.ImageView) bindings[7];
        this.mboundView1 = (com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[0];
        this.stateLayout.setTag(null);
        this.weixinLabel = (android.widget.TextView) bindings[8];
        this.zhifubaoLabel = (android.widget.TextView) bindings[4];
        this.zhifubaoEdit = (android.widget.EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, which executeBindings masks together with each
                // variable's own bit so that a full refresh writes both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids other than 38 and 4 leave variableSet false, which tells the caller this
        // layout has no such variable.
        if (38 == variableId) {
            // A value that is not a String fails this cast with a ClassCastException.
            setMainText((String) variable);
        }
        else if (4 == variableId) {
            setSubText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainText(String MainText) {
        this.mMainText = MainText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 38, then schedules a pass; several calls made before
        // that pass runs are served by one pass that reads the latest string.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setSubText(String SubText) {
        this.mSubText = SubText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainText = mMainText;
        java.lang.String subText = mSubText;
        // Example: after only setMainText the flags are 0x1; 0x1 & 0x6 is 0, so mboundView1 is
        // left alone, while 0x1 & 0x5 is 1, so the main text is written below; after invalidateAll
        // the flags are 0x4 and both masks match.
        if ((dirtyFlags & 0x6L) != 0) {

            // subText feeds mboundView1 and mainText feeds mboundView2; a null string is handed to
            // the adapter as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainText);
        }
    }

    // Binds a view inflated from this layout; its root tag must match the layout
    public static FragmentWithdrawalsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_withdrawals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWithdrawalsBinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): mainText
        flag 1 (0x2L): subText
        flag 2 (0x4L): null
    flag mapping end*/
}
