/*
 * Binds one ShopActivityItem to a container holding one text view. The text is read through the
 * item's public activityModel field and that model's describe field, and a tap on the container is
 * handed to the item's dispatchClick. setItem and invalidateAll set bits in dirtyFlags and request
 * a rebind; executeBindings clears them under the lock and then writes the text and listener.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.bean.ShopActivityModel;
import com.app.business.item.ShopActivityItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCommunityShopActivityBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includedLayouts=null;
    
    private static final SparseIntArray viewsWithIds=null;
    
    private final AutoLinearLayout container;
    
    private final TextView describeView;
    
    private ShopActivityItem item;
    
    /**
     * Created once on demand, then re-pointed at whichever item is current on each pass.
     */
    private OnClickListenerImpl clickListener;
    // runtime flags for UI dirty state
    private long dirtyFlags=-1;
    
    public ItemCommunityShopActivityBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,root,0);
        // Two slots: 0 the root container, 1 the description text.
        final Object[] bindings=mapBindings( bindingComponent,root,2,includedLayouts,viewsWithIds);
        this.container=(AutoLinearLayout)bindings[0];
        this.container.setTag(null);
        this.describeView=(TextView)bindings[1];
        this.describeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns the full-refresh bit, overwriting the initial -1 and any item bit.
            dirtyFlags=0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // True until the first executeBindings clears the flags.
            return dirtyFlags !=0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        // Only id 21 is accepted and routed to setItem; other ids return false.
        switch(variableId){
            // item variable
            case 21:
                setItem( (ShopActivityItem)variable);
                variableSet=true;
            break;
            default:
                variableSet=false;
        }
        return variableSet;
    }
    
    /**
     * A null item is allowed; the next pass blanks the text and drops the container listener.
     */
    public void setItem(ShopActivityItem item){
        this.item=item;
        synchronized(this){
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Fields such as activityModel are read directly and not observed, so replacing them shows
        // only after setItem or invalidateAll.
        return false;
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        java.lang.String activityModelDescribe=null;
        com.app.business.item.ShopActivityItem item=this.item;
        ShopActivityModel activityModel=null;
        OnClickListenerImpl clickItemDispatchClickAndroidViewViewOnClickListener=null;
        
        // Mask 0x3 matches the item bit (0x1) or the full-refresh bit (0x2).
        if((dirtyFlags&0x3L)!=0){
            
            if(item!=null){
                // read item.activityModel
                activityModel=item.activityModel;
                
                
                if(clickListener==null){
                    clickListener=new OnClickListenerImpl();
                }
                clickItemDispatchClickAndroidViewViewOnClickListener=clickListener.bindItem(item);
            }
            
            // A second null check. A non-null item whose activityModel is null still leaves the
            // text null instead of throwing.
            if(activityModel!=null){
                // read item.activityModel.describe
                activityModelDescribe=activityModel.describe;
            }
        }
        if((dirtyFlags&0x3L)!=0){
            // With a null item the listener local is still null, so the container loses its click
            // handling.
            this.container.setOnClickListener(clickItemDispatchClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.describeView,activityModelDescribe);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShopActivityItem value;
        public OnClickListenerImpl bindItem(ShopActivityItem value) {
            this.value=value;
            // Returns null for a null item, so no listener is attached whose onClick would hit a
            // null value.
            return (value==null)?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Reached only while value is non-null, since bindItem returns this only for a
            // non-null item.
            this.value.dispatchClick(arg0);
        }
    }
    
    public static ItemCommunityShopActivityBinding bind(View view,DataBindingComponent bindingComponent){
        // Throws when the root view's tag is missing or names another layout.
        if(!"layout/item_community_shop_activity_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new ItemCommunityShopActivityBinding(bindingComponent,view);
    }
}
