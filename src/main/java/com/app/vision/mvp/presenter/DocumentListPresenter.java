/*
 * Lists archives in a paged MultiTypeAdapter and lets each entry be deleted after a confirmation
 * dialog. loadPage fetches the whole list, clears the adapter, and wraps each bean in a
 * DocumentItem whose click opens the dialog. It then reports the item count to onDataLoaded of the
 * paging base. Confirming runs deleteItem, which sends the archive id, removes the item from the
 * adapter and shows EMPTY once none remain. resetPending is set by resetPage and cleared when a
 * load ends with a count or with no data.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.bean.DocumentInfoBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.item.DocumentItem;
import com.app.vision.mvp.RxPresenterByPaging;
import com.app.vision.mvp.contract.DocumentListView;
import com.lib.framework.Interceptor.INoAdvanceInit;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class DocumentListPresenter extends RxPresenterByPaging<DocumentListView> implements INoAdvanceInit {

    @Autowired
    VisionApiService apiService;

    /**
     * True from a resetPage call until the next load reaches onCountLoaded or onNoData.
     */
    private boolean resetPending = false;

    /**
     * Used as the context for the delete confirmation dialog built in loadPage.
     */
    private Activity activity;
    @Inject
    public DocumentListPresenter(Activity activity) {
        super();
        this.activity = activity;
        // Injects apiService after the base constructor and the activity assignment; every request
        // method dereferences apiService.
        ARouter.getInstance().inject(this);
    }

    public void setupAdapter(String documentTag) {
        adapter.setTag1(documentTag);
        adapter.setTag(false);
        view.setAdapter(adapter);
    }

    /**
     * Sends a JSON body with the item's archives_id. doOnNext removes the item from the adapter
     * before the subscriber's action checks the remaining count. So deleting the only remaining
     * item leaves 0 and shows EMPTY.
     */
    public void deleteItem(DocumentItem item) {
        addSubscription(
                apiService.getApiService().requestList("del_archives",
                        new Ason().put("archives_id", item.documentModel.archives_id).toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showLoading();
                            }
                        })
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                // Runs after the stream completes or errors, so the loading
                                // indicator shown at subscription is hidden in both cases.
                                hideLoading();
                            }
                        })
                        .doOnNext(new Action1() {
                            @Override
                            public void call(Object o) {
                                onItemDeleted(item, (List<DocumentInfoBean>) o);
                            }
                        })
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                onListLoaded((List<DocumentInfoBean>) o);
                            }
                        }, new RxErrorActionByPaging(this))
        );
    }

    void showLoading() {
        view.showLoading();
    }

    void hideLoading() {
        view.hideLoading();
    }

    void onItemDeleted(DocumentItem item, List<DocumentInfoBean> o) {
        // removeItem's return value is passed as the position to notifyItemRemoved; the response
        // list is not consulted.
        adapter.notifyItemRemoved(adapter.removeItem(item));
    }

    void onListLoaded(List<DocumentInfoBean> o) {
        // Emptiness is decided from the adapter's item count, not from the returned list.
        if (adapter.getItemCount() == 0) {
            view.showState("EMPTY");
        }
    }

    @Override
    public void loadPage(int start) {
        // super.loadPage runs before the request is built; the request is sent with null
        // parameters.
        super.loadPage(start);
        addSubscription(
                apiService.getApiService().requestList("get_archives", null)
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .flatMap(new Func1<List<DocumentInfoBean>, Observable<List<DocumentItem>>>() {
                            @Override
                            public Observable<List<DocumentItem>> call(List<DocumentInfoBean> o) {

                                // Clearing before adding makes each successful load replace the
                                // list rather than append to it. For example, a reply of 3 beans
                                // leaves exactly 3 items.
                                adapter.clearItems();
                                // Each bean becomes a DocumentItem and is added to the adapter as
                                // it passes. toList then emits the full list, or an empty list
                                // when the reply has no beans.
                                return Observable.from(o)
                                        .map(new Func1<DocumentInfoBean, DocumentItem>() {
                                            @Override
                                            public DocumentItem call(DocumentInfoBean o) {
                                                return toDocumentItem(o);
                                            }
                                        })
                                        .doOnNext(new Action1<DocumentItem>() {
                                            @Override
                                            public void call(DocumentItem o) {
                                                addToAdapter(o);
                                            }
                                        })
                                        .toList();
                            }

                            DocumentItem toDocumentItem(DocumentInfoBean bean) {
                                return new DocumentItem(adapter, bean, new MultiTypeAdapter.OnClickItem() {
                                    @Override
                                    public void onClick(final MultiTypeAdapter.IItem selected) {
                                        // Opens a confirmation dialog bound to the activity;
                                        // deletion starts only from its OK button.
                                        DialogHelp.init()
                                                .showDialog(new DialogHelp.Builder(activity)
                                                        .setMsg("确认是否删除?")
                                                        .setOk(new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // The OK handler ignores items in the adapter that
                                                                // are of other types.
                                                                if (selected instanceof DocumentItem) {
                                                                    DocumentItem documentItem = (DocumentItem) selected;
                                                                    deleteItem(documentItem);
                                                                }
                                                            }
                                                        }));

                                    }
                                });
                            }

                            void addToAdapter(DocumentItem o) {
                                adapter.addItem(o);
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        // emits the number of loaded items
                        .map(new Func1<List<DocumentItem>, Integer>() {
                            @Override
                            public Integer call(List<DocumentItem> list) {
                                // Only the count moves on: 3 beans give 3, and an empty reply
                                // gives 0.
                                return list.size();
                            }
                        })
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                onCountLoaded(integer);
                            }
                        }, new RxErrorActionByPaging(this))
        );
    }

    void onCountLoaded(Integer integer) {
        // Clears the reset flag before the base class processes the count.
        resetPending = false;
        onDataLoaded(integer);
    }

    @Override
    public void resetPage() {
        super.resetPage();
        // Set after the base reset so the flag marks a reset that is waiting for its next load.
        resetPending = true;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onNoData() {
        super.onNoData();
        // A load that ends with no data also completes a pending reset.
        resetPending = false;
    }

    @Override
    public void onLoadFailed() {
        // Only delegates; resetPending keeps its value after a failed load.
        super.onLoadFailed();
    }


}
