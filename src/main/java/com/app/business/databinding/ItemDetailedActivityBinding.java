/*
 * Binds one ShopDetailedActivityItem to a container holding two text views and a divider, and has
 * no click handling. The discount text fills titleView, the price-limit text fills subtitleView,
 * and the divider is hidden for the last item. setItem and invalidateAll set bits in dirtyFlags
 * and request a rebind; executeBindings clears them under the lock and applies all three values
 * together.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.item.ShopDetailedActivityItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemDetailedActivityBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includedLayouts=null;
    
    private static final SparseIntArray viewsWithIds=null;
    
    private final AutoLinearLayout container;
    
    private final TextView titleView;
    
    private final TextView subtitleView;
    /**
     * A plain View used only as a separator; only its visibility changes.
     */
    private final View divider;
    
    private ShopDetailedActivityItem item;
    // runtime flags for UI dirty state
    private long dirtyFlags=-1;
    
    public ItemDetailedActivityBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,root,0);
        // Four slots: 0 the root container, 1 the title, 2 the subtitle, 3 the divider.
        final Object[] bindings=mapBindings( bindingComponent,root,4,includedLayouts,viewsWithIds);
        this.container=(AutoLinearLayout)bindings[0];
        this.container.setTag(null);
        this.titleView=(TextView)bindings[1];
        this.titleView.setTag(null);
        this.subtitleView=(TextView)bindings[2];
        this.subtitleView.setTag(null);
        this.divider=(View)bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns the full-refresh bit, replacing the initial -1 and any pending item bit.
            dirtyFlags=0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // True from construction until the first executeBindings runs.
            return dirtyFlags !=0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        // Only id 21 routes to setItem; other ids return false.
        switch(variableId){
            // item variable
            case 21:
                setItem( (ShopDetailedActivityItem)variable);
                variableSet=true;
            break;
            default:
                variableSet=false;
        }
        return variableSet;
    }
    
    /**
     * A null item is accepted; the next pass blanks both texts and shows the divider.
     */
    public void setItem(ShopDetailedActivityItem item){
        this.item=item;
        synchronized(this){
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // The item's fields are not observed, so a change to isLast or the texts appears only
        // after setItem or invalidateAll.
        return false;
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        // Copy-and-clear under the lock so a setItem that arrives during binding is applied in a
        // later pass.
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        java.lang.String itemDiscountText=null;
        com.app.business.item.ShopDetailedActivityItem item=this.item;
        // Starts at 0, which equals View.VISIBLE, so a null item leaves the divider visible.
        int itemIsLastVISIBLEGONE=0;
        java.lang.String itemPriceLimitText=null;
        
        // Mask 0x3 matches the item bit (0x1) or the full-refresh bit (0x2).
        if((dirtyFlags&0x3L)!=0){
            
            // All three reads happen only for a non-null item. For a null item both texts stay
            // null and visibility stays 0.
            if(item!=null){
                // read item.discountText
                itemDiscountText=item.getDiscountText();
                // read item.isLast
                boolean itemIsLast=item.isLast();
                // read item.priceLimitText
                itemPriceLimitText=item.getPriceLimitText();
            if((dirtyFlags&0x3L)!=0){
                if(itemIsLast){
                    dirtyFlags|=0x8L;
                }
                else{
                    dirtyFlags|=0x4L;
                }
            }
            
            
            // read item.isLast? View.GONE:View.VISIBLE
            itemIsLastVISIBLEGONE=(itemIsLast)?(android.view.View.GONE):(android.view.View.VISIBLE);
            }
        }
        if((dirtyFlags&0x3L)!=0){
            TextViewBindingAdapter.setText(this.titleView,itemDiscountText);
            TextViewBindingAdapter.setText(this.subtitleView,itemPriceLimitText);
            // For example, isLast true gives View.GONE and removes the divider from the layout;
            // false gives View.VISIBLE.
            this.divider.setVisibility(itemIsLastVISIBLEGONE);
        }
    }
    
    public static ItemDetailedActivityBinding bind(View view,DataBindingComponent bindingComponent){
        // Throws a RuntimeException unless the root view's tag matches this layout's tag string.
        if(!"layout/item_detailed_activity_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new ItemDetailedActivityBinding(bindingComponent,view);
    }
}
