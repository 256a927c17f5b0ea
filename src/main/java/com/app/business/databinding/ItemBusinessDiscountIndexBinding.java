/*
 * Binds one BusinessDiscountIndexItem to a row holding a container and three text views. The
 * item's discount text goes into nameView, its price-limit text goes into descView, and a tap on
 * actionView is passed to the item's onClickOrder. setItem and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes the views. Instances come from bind, which checks the root view's tag first.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.item.BusinessDiscountIndexItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemBusinessDiscountIndexBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includedLayouts=null;
    
    private static final SparseIntArray viewsWithIds=null;
    /**
     * Public so code holding the binding can reach the action button directly; the other views are
     * private.
     */
    public final TextView actionView;
    
    private final AutoLinearLayout container;
    
    private final TextView nameView;
    private final TextView descView;
    
    private BusinessDiscountIndexItem item;
    
    /**
     * A single listener instance that is kept across passes and re-pointed at the current item, so
     * a new listener is not allocated on every rebind.
     */
    private OnClickListenerImpl clickListener;
    // runtime flags for UI dirty state
    private long dirtyFlags=-1;
    
    public ItemBusinessDiscountIndexBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,root,0);
        // Returns 4 slots. Slot 0 is the root container and slots 1 to 3 are its tagged children,
        // so each cast below depends on the view at that index.
        final Object[] bindings=mapBindings( bindingComponent,root,4,includedLayouts,viewsWithIds);
        this.actionView=(TextView)bindings[3];
        // Clears the tag once the view has been captured in a field.
        this.actionView.setTag(null);
        this.container=(AutoLinearLayout)bindings[0];
        this.container.setTag(null);
        this.nameView=(TextView)bindings[1];
        this.nameView.setTag(null);
        this.descView=(TextView)bindings[2];
        this.descView.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned and refreshes all views, even
        // before any item is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns rather than ORs. Bit 0x2 alone already forces every view to refresh, which
            // makes a pending item bit redundant. It also replaces the initial -1.
            dirtyFlags=0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // Returns true from construction until the first executeBindings, because dirtyFlags
            // starts at -1 and invalidateAll then leaves 0x2.
            return dirtyFlags !=0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        // Only id 21 is routed to setItem. Any other id returns false so the caller knows this
        // layout has no such variable.
        switch(variableId){
            // item variable
            case 21:
                setItem( (BusinessDiscountIndexItem)variable);
                variableSet=true;
            break;
            default:
                variableSet=false;
        }
        return variableSet;
    }
    
    /**
     * The reference is stored before the bit is set, so the scheduled pass reads the new item. A
     * null item is allowed and clears both texts and the click listener on that pass.
     */
    public void setItem(BusinessDiscountIndexItem item){
        this.item=item;
        synchronized(this){
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Nothing on the item is observed, so only setItem and invalidateAll can cause a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        // Copy-and-clear under the lock. A setItem that lands while the views are being written
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        java.lang.String itemDiscountText=null;
        java.lang.String itemPriceLimitText=null;
        com.app.business.item.BusinessDiscountIndexItem item=this.item;
        OnClickListenerImpl clickItemOnClickOrderAndroidViewViewOnClickListener=null;
        
        // Mask 0x3 matches the item bit (0x1) or the full-refresh bit (0x2); either one recomputes
        // every value.
        if((dirtyFlags&0x3L)!=0){
            
            if(item!=null){
                // read item.discountText
                itemDiscountText=item.getDiscountText();
                // read item.priceLimitText
                itemPriceLimitText=item.getPriceLimitText();
                
                
                if(clickListener==null){
                    clickListener=new OnClickListenerImpl();
                }
                // The item is non-null here, so bindItem returns the shared listener itself.
                clickItemOnClickOrderAndroidViewViewOnClickListener=clickListener.bindItem(item);
            }
        }
        if((dirtyFlags&0x3L)!=0){
            // With a null item all three locals stay null, so this line removes the click listener
            // and the next two lines blank both texts.
            this.actionView.setOnClickListener(clickItemOnClickOrderAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.nameView,itemDiscountText);
            TextViewBindingAdapter.setText(this.descView,itemPriceLimitText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BusinessDiscountIndexItem value;
        /**
         * Returns null for a null value, so the view gets no listener instead of one whose onClick
         * would dereference null.
         */
        public OnClickListenerImpl bindItem(BusinessDiscountIndexItem value) {
            this.value=value;
            return (value==null)?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Whenever this listener is attached to a view, value is non-null, because bindItem
            // hands out this only for a non-null item.
            this.value.onClickOrder(arg0);
        }
    }
    
    public static ItemBusinessDiscountIndexBinding bind(View view,DataBindingComponent bindingComponent){
        // A missing tag or one that differs from this layout's tag string ends in a
        // RuntimeException, not a binding.
        if(!"layout/item_business_discount_index_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new ItemBusinessDiscountIndexBinding(bindingComponent,view);
    }
}
