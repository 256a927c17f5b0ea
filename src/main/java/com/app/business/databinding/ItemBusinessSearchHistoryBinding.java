/*
 * Binds one search-history entry inside a swipe layout. The entry's search content is shown as
 * text, and two buttons pass the current item to a presenter: tapping the content opens it,
 * tapping delete removes it. Item and presenter are set separately, each with its own dirtyFlags
 * bit. Each click listener is one fixed callback built with a source id, and
 * _internalCallbackOnClick uses that id to pick the presenter method. Both item and presenter are
 * read when the click happens, not when views are bound. bind checks the root view's tag before
 * construction.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.business.item.SearchHistoryItem;
import com.app.business.mvp.presenter.SearchHistoryPresenter;
import com.lib.framework.bean.SearchModel;
import com.lib.view.SwipeMenuLayout;

public class ItemBusinessSearchHistoryBinding extends ViewDataBinding  implements OnClickListener.Listener {
    
    private static final IncludedLayouts includedLayouts=null;
    
    private static final SparseIntArray viewsWithIds=null;
    /**
     * Public so code holding the binding can reach the delete button, for example to style it or
     * attach more behaviour.
     */
    public final Button deleteButton;
    
    /**
     * Carries source id 2 into _internalCallbackOnClick, which routes it to onItemDelete.
     */
    private final android.view.View.OnClickListener deleteClick;
    
    private final TextView contentView;
    
    /**
     * Carries source id 1, which is routed to onItemClick.
     */
    private final android.view.View.OnClickListener contentClick;
    /**
     * The root view, exposed so the swipe menu can be opened or closed from outside.
     */
    public final com.lib.view.SwipeMenuLayout swipeLayout;
    
    private SearchHistoryItem item;
    
    private SearchHistoryPresenter.SearchPresenter presenter;
    // runtime flags for UI dirty state
    private long dirtyFlags=-1;
    
    public ItemBusinessSearchHistoryBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,root,0);
        // Three slots: 0 is the swipe layout root, 1 the content text, 2 the delete button.
        final Object[] bindings=mapBindings( bindingComponent,root,3,includedLayouts,viewsWithIds);
        this.deleteButton=(Button)bindings[2];
        this.deleteButton.setTag(null);
        this.contentView=(TextView)bindings[1];
        this.contentView.setTag(null);
        this.swipeLayout=(SwipeMenuLayout)bindings[0];
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // The ids given here must match the case labels in _internalCallbackOnClick; swapping them
        // would make a content tap delete the entry.
        deleteClick=new OnClickListener(this,2);
        contentClick=new OnClickListener(this,1);
        // Runs after both listeners exist so the first full pass can attach them.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bit 0x4 is the full refresh here, because 0x1 and 0x2 are taken by item and
            // presenter.
            dirtyFlags=0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            return dirtyFlags !=0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        // Id 21 routes to the item and id 31 to the presenter; any other id returns false.
        switch(variableId){
            // item variable
            case 21:
                setItem( (SearchHistoryItem)variable);
                variableSet=true;
            break;
            // presenter variable
            case 31:
                setPresenter( (SearchHistoryPresenter.SearchPresenter)variable);
                variableSet=true;
            break;
            default:
                variableSet=false;
        }
        return variableSet;
    }
    
    public void setItem(SearchHistoryItem item){
        this.item=item;
        synchronized(this){
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    /**
     * Sets bit 0x2, which no block in executeBindings tests, so no view changes. A new presenter
     * still takes effect because each click reads this.presenter when it fires.
     */
    public void setPresenter(SearchHistoryPresenter.SearchPresenter presenter){
        this.presenter=presenter;
        synchronized(this){
            dirtyFlags|=0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Neither variable is observed, so field changes never schedule a pass.
        return false;
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        java.lang.String itemSearchModelSearch_content=null;
        com.app.business.item.SearchHistoryItem item=this.item;
        SearchModel itemSearchModel=null;
        com.app.business.mvp.presenter.SearchHistoryPresenter.SearchPresenter presenter=this.presenter;
        
        // Mask 0x5 is the item bit or the full-refresh bit; a presenter-only change skips this
        // work.
        if((dirtyFlags&0x5L)!=0){
            
            if(item!=null){
                // read item.searchModel
                itemSearchModel=item.getSearchModel();
            }
            
            // A two-step null chain. A null item or a null searchModel leaves the text null, so
            // the content view is blanked instead of throwing.
            if(itemSearchModel!=null){
                // read item.searchModel.search_content
                itemSearchModelSearch_content=itemSearchModel.getSearch_content();
            }
        }
        // Listeners are attached only on a full refresh. They are fixed instances that look up the
        // item and presenter at click time, so re-attaching them on an item change is not needed.
        if((dirtyFlags&0x4L)!=0){
            this.deleteButton.setOnClickListener(deleteClick);
            this.contentView.setOnClickListener(contentClick);
        }
        if((dirtyFlags&0x5L)!=0){
            TextViewBindingAdapter.setText(this.contentView,itemSearchModelSearch_content);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId,View callbackArg_0){
        switch(sourceId){
            // Content tap. Item and presenter are copied into locals first so a concurrent setter
            // cannot swap one between the null check and the call.
            case 1:{
                // localize variables for thread safety
                // presenter
                com.app.business.mvp.presenter.SearchHistoryPresenter.SearchPresenter presenter=this.presenter;
                // item
                com.app.business.item.SearchHistoryItem item=this.item;
                
                
                
                // Without a presenter the tap is ignored. The item is passed on even when null, so
                // onItemClick must accept that.
                if((presenter!=null)){
                    presenter.onItemClick(item);
                }
                break;
            }
            // Delete tap, handled the same way but calling onItemDelete.
            case 2:{
                // localize variables for thread safety
                // presenter
                com.app.business.mvp.presenter.SearchHistoryPresenter.SearchPresenter presenter=this.presenter;
                // item
                com.app.business.item.SearchHistoryItem item=this.item;
                
                
                
                if((presenter!=null)){
                    presenter.onItemDelete(item);
                }
                break;
            }
        }
    }
    
    public static ItemBusinessSearchHistoryBinding bind(View view,DataBindingComponent bindingComponent){
        // Throws when the root view's tag is absent or names a different layout.
        if(!"layout/item_business_search_history_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new ItemBusinessSearchHistoryBinding(bindingComponent,view);
    }
}
