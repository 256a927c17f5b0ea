/*
 * Keeps two lists the user picks for a submission, case records and vision documents, each in its
 * own MultiTypeAdapter with a placeholder empty-view row shown while the list is empty. Selection
 * results arrive as JSON array strings on two rxManager events. Each result is parsed, checked for
 * duplicates against the rows already shown, and appended. Item clicks and removeVisionItem take
 * rows out and put the placeholder back once a list is empty. submit() collects the ids of both
 * lists, merges them into the SubmitModel JSON stored in shared preferences, writes it back and
 * asks the view to open the doctor selection.
 */
package com.app.community.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.bean.CaseUaseModel;
import com.app.community.bean.SubmitModel;
import com.app.community.bean.VisionDocumentBean;
import com.app.community.item.CaseItem;
import com.app.community.item.EmptyViewItem;
import com.app.community.item.VisionDocumentItem;
import com.app.community.mvp.contract.QAndASelectContract;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class QAndASelectPresenter extends RxPresenter<QAndASelectContract.View>{

    /**
     * Filled by ARouter.inject in the constructor, not by Dagger; submit reads and writes the
     * stored SubmitModel through it.
     */
    @Autowired
    RxSharedPreferencesService prefsService;

    private MultiTypeAdapter caseAdapter;

    private MultiTypeAdapter visionAdapter;

    @Inject
    public QAndASelectPresenter() {
        ARouter.getInstance().inject(this);

        caseAdapter = new MultiTypeAdapter();
        caseAdapter.setTag("slide_temp");

        visionAdapter = new MultiTypeAdapter();
        visionAdapter.setPresenter(new CaseDocumentPresenter(this));

        // Both handlers cast the event payload to String, so a payload of any other type throws a
        // ClassCastException.
        rxManager.on("Vison_Select_Result", this::onVisionSelectResult);
        rxManager.on("case_select_result", this::onCaseSelectResult);
    }

    void onVisionSelectResult(Object result) {
        List<VisionDocumentBean> visionDocumentBeans =
                JSON.parseArray(
                        (String) result,
                        VisionDocumentBean.class);
        // An empty result returns before subscribing, so the rows already shown are not cleared.
        if (visionDocumentBeans.size() == 0) return;
        // No scheduler is applied, so the chain runs synchronously. doOnSubscribe clears first,
        // then each bean is filtered, mapped and added before the next one. The duplicate check
        // therefore also sees beans from the same batch: ids a, b, a yield two rows. The refresh
        // runs after either completion or an error.
        addSubscription(Observable.from(visionDocumentBeans)
                .filter(visionDocumentBean -> {
                    int itemCount = visionAdapter.getItemCount();
                    boolean contains = false;
                    for (int i = 0; i < itemCount; i++) {

                        // Placeholder rows are skipped so that only VisionDocumentItem rows reach
                        // the cast below.
                        if(visionAdapter.getItems().get(i).getLayout() ==
                                R.layout.layout_empty_view) continue;

                        contains = TextUtils.equals(
                                ((VisionDocumentItem)visionAdapter.getItems().get(i)).document.getOptometry_id(),
                                visionDocumentBean.getOptometry_id());
                        if(contains) break;
                    }
                    return !contains;
                }).map(visionDocumentBean -> createVisionItem(visionDocumentBean)//创建
                ).doOnSubscribe(() -> clearVisionItems()//清空
                ).doAfterTerminate(() -> notifyVisionChanged()//刷新
                ).subscribe(visionDocumentItem -> addVisionItem(visionDocumentItem) //添加
                ));
    }

    //创建
    VisionDocumentItem createVisionItem(VisionDocumentBean visionDocumentBean) {
        return new VisionDocumentItem(visionAdapter, visionDocumentBean);
    }


    //清空
    void clearVisionItems() {
        visionAdapter.clearItems(new ArrayList<Integer>(){{
            add(R.layout.layout_empty_view);
        }});
    }

    //刷新
    void notifyVisionChanged() {
        visionAdapter.notifyDataSetChanged();
    }

    //添加
    void addVisionItem(VisionDocumentItem visionDocumentItem) {
        visionAdapter.addItem(visionDocumentItem);
    }

    void onCaseSelectResult(Object result) {
        List<CaseUaseModel> caseUaseModels =
                JSON.parseArray((String) result, CaseUaseModel.class);
        if (caseUaseModels.size() == 0) return;

        // Same flow as the vision list, but the refresh sits in doOnCompleted, so it runs only on
        // normal completion. doOnSubscribe still runs before any case is emitted, even though it
        // is placed later in the chain.
        addSubscription(
                Observable.from(caseUaseModels)
                        .filter(caseUaseModel -> isNewCase(caseUaseModel)
                        ).map(caseUaseModel -> createCaseItem(caseUaseModel)//创建
                        ).doOnCompleted(() -> notifyCaseChanged()//刷新
                        ).doOnSubscribe(() -> clearCaseItems()//清空
                        ).subscribe(caseItem -> addCaseItem(caseItem))//添加
        );
    }
    //检查重复性
    Boolean isNewCase(CaseUaseModel caseUaseModel){
        // Linear scan of the current rows by electronic_id. TextUtils.equals treats two null ids
        // as equal, so a second case with no id is dropped as a duplicate.
        int itemCount = caseAdapter.getItemCount();
        boolean contains = false;
        for (int i = 0; i < itemCount; i++) {

            if(caseAdapter.getItems().get(i).getLayout() == R.layout.layout_empty_view)
                continue;

            contains = TextUtils.equals(
                    ((CaseItem)caseAdapter.getItems().get(i)).model.electronic_id,
                    caseUaseModel.electronic_id);
            if(contains)
                break;
        }
        return !contains;
    }
    //创建
    CaseItem createCaseItem(CaseUaseModel model) {
        // The click removes the clicked row and notifies its former index. If no rows remain, it
        // restores the placeholder with the add-case listener through setItem and refreshes the
        // whole list.
        return new CaseItem(model, caseAdapter, new MultiTypeAdapter.OnClickItem() {
            @Override
            public void onClick(MultiTypeAdapter.IItem t) {
                caseAdapter.notifyItemRemoved(caseAdapter.removeItem(t));
                if (caseAdapter.getItems().size() == 0) {
                    caseAdapter.setItem(new EmptyViewItem(addCaseClickListener));
                    caseAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //刷新
    void notifyCaseChanged() {
        caseAdapter.notifyDataSetChanged();
    }

    //清空
    void clearCaseItems() {
        caseAdapter.clearItems(new ArrayList<Integer>(){{
            add(R.layout.layout_empty_view);
        }});
    }

    //添加
    void addCaseItem(CaseItem caseItem) {
        caseAdapter.addItem(caseItem);
    }


    /**
     * Emits a single list of the optometry ids of all non-placeholder rows, in adapter order, then
     * completes. The rows are read when the Observable is subscribed, not when this method is
     * called.
     */
    public Observable<List<String>> getOptometryIds() {
        return Observable.from(visionAdapter.getItems())
                .filter(iItem -> iItem.getLayout() != R.layout.layout_empty_view)
                .map(iItem -> ((VisionDocumentItem)iItem).document.getOptometry_id())
                .toList();
    }

    /**
     * Same as getOptometryIds, but for the electronic_id of each CaseItem row.
     */
    public Observable<List<String>> getElectronicIds() {
        return Observable.from(caseAdapter.getItems())
                .filter(iItem -> iItem.getLayout() != R.layout.layout_empty_view)
                .map(iItem -> ((CaseItem)iItem).model.electronic_id)
                .toList();
    }

    @Override
    public void onViewAttached() {
        // Each adapter starts with one placeholder row whose click forwards to the view's add
        // action. The case list goes to setAdapter and the vision list to setSelectedAdapter.
        caseAdapter.addItem(new EmptyViewItem(addCaseClickListener));
        view.setAdapter(caseAdapter);

        visionAdapter.addItem(new EmptyViewItem(addVisionClickListener));
        view.setSelectedAdapter(visionAdapter);
    }

    @Override
    public void detachView() {
        // The base class detaches the view first; then both adapters are released.
        super.detachView();
        caseAdapter = null;
        visionAdapter = null;
    }


    //添加病例点击事件
    private View.OnClickListener addCaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.onClickByAddCase(v);
        }
    };

    //添加图文点击事件
    private View.OnClickListener addVisionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.onClickByAddVision(v);
        }
    };

    public void removeVisionItem(VisionDocumentItem item) {
        // removeItem returns the index that notifyItemRemoved needs. An emptied list gets its
        // placeholder back, as in the case-row click.
        visionAdapter.notifyItemRemoved(visionAdapter.removeItem(item));

        if (visionAdapter.getItems().size() == 0) {
            visionAdapter.setItem(new EmptyViewItem(addVisionClickListener));
            visionAdapter.notifyDataSetChanged();
        }
    }

    public void submit() {
        Preference<String> submitModelPref = prefsService.getRxSharedPreferences()
                .getString("SubmitModel");
        // zip waits for one value from each source. The two id lists each emit once and complete,
        // so at most one SubmitModel is built even if the preference Observable emits again later.
        // In the combiner, strings holds electronic ids, strings2 holds optometry ids, and s is
        // the stored JSON.
        Observable.zip(
                getElectronicIds(),
                getOptometryIds(),
                submitModelPref.asObservable(),
                (strings, strings2, s) -> {
                            SubmitModel submitModel = JSON.parseObject(s, SubmitModel.class);
                            submitModel.setOptometry_ids(strings2);
                            submitModel.setElectronic_ids(strings);
                            return submitModel;
                })
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<SubmitModel>() {
                       @Override
                       public void call(SubmitModel submitModel) {
                           saveSubmitModel(submitModel);
                       }

                       void saveSubmitModel(SubmitModel submitModel) {
                           // Writes the merged model back under the same key before opening the
                           // doctor selection. An error anywhere upstream goes to RxErrorAction,
                           // and both steps are skipped.
                           submitModelPref.set(JSON.toJSONString(submitModel));

                           view.openDoctorSelection();
                       }
                }, new RxErrorAction() );
    }


}
