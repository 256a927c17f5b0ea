/*
 * Lists recommended doctors and optometrists to choose from, then turns the checked ones into a
 * request that is handed to the view's payment step. loadPage fetches one recommended list, wraps
 * each entry as a list item, and shows the items below a single reused head item. submit zips the
 * checked ids with a SubmitModel read from shared preferences. It builds JSON through
 * buildSubmitData and passes non-empty results, together with selectedDoctors, to
 * view.goToPayment. buildSubmitData reads headItem, so a load must have succeeded before submit is
 * called.
 */
package com.app.community.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.bean.MajorTypeBean;
import com.app.community.bean.SubmitModel;
import com.app.community.http.CommunityService;
import com.app.community.item.QAndASelectDoctorHeadItem;
import com.app.community.item.QAndASelectDoctorItem;
import com.app.community.mvp.RxPresenterByPaging;
import com.app.community.mvp.contract.QAndASelectDoctorView;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * adapter, view, addSubscription and onItemsLoaded are not declared here and come from
 * RxPresenterByPaging.
 */
public class QAndASelectDoctorPresenter extends RxPresenterByPaging<QAndASelectDoctorView> {

    /**
     * Filled by ARouter when the constructor calls inject, not by Dagger; this and
     * sharedPreferencesService are null before that call.
     */
    @Autowired
    CommunityService communityService;

    @Autowired
    RxSharedPreferencesService sharedPreferencesService;


    /**
     * Cleared and refilled by collectSelectedIds on each submit, then given to the view with the
     * request JSON; it holds the same DoctorInfoModel objects the list items show.
     */
    private List<DoctorInfoModel> selectedDoctors = new ArrayList<>();
    private Activity activity;
    /**
     * Created on the first successful load and reused afterwards; buildSubmitData dereferences it,
     * so it must exist before submit.
     */
    private QAndASelectDoctorHeadItem headItem;


    @Inject
    public QAndASelectDoctorPresenter(Activity activity) {
        // Must run before any request, since both service fields stay null until ARouter fills
        // them here.
        ARouter.getInstance().inject(this); //依赖注入：添加此行之后就可以注入了
        this.activity = activity;
    }

    @Override
    public void onViewAttached() {
        adapter.setTag(true);
        super.onViewAttached();
    }

    @Override
    public void loadPage(int offset) {
        // The offset reaches only the base class; the request below ignores it, so every page
        // fetches the same recommended list.
        super.loadPage(offset);
        addSubscription(communityService.getApiService().getMajorTypes("get_recommend_doctor")
                .compose(RxUtil.<MajorTypeBean>handleResult())
                .map(new Func1<MajorTypeBean, List<DoctorInfoModel>>() {
                    @Override
                    public List<DoctorInfoModel> call(MajorTypeBean majorTypeBean) {
                        // Doctors go first, then optometrists; for example, 2 doctors and 3
                        // optometrists give a 5-entry list in that order.
                        List<DoctorInfoModel> list = new ArrayList<>();
                        list.addAll(majorTypeBean.getDoctors());
                        list.addAll(majorTypeBean.getOptometrys());
                        return list;
                    }
                })
                .flatMap(new Func1<List<DoctorInfoModel>, Observable<List<QAndASelectDoctorItem>>>() {
                    @Override
                    public Observable<List<QAndASelectDoctorItem>> call(List<DoctorInfoModel> doctorInfoModels) {
                        // Items are only built here; clearing and re-adding happen on the main
                        // scheduler in the subscriber.
                        return Observable.from(doctorInfoModels).map(new Func1<DoctorInfoModel, QAndASelectDoctorItem>() {
                            @Override
                            public QAndASelectDoctorItem call(DoctorInfoModel doctorInfoModel) {
                                // Each item keeps a reference to the shared adapter.
                                return new QAndASelectDoctorItem(doctorInfoModel, adapter);
                            }
                        }).toList();
                    }
                }).compose(RxUtil.<List<QAndASelectDoctorItem>>applySchedulers())
                .subscribe(new Action1<List<QAndASelectDoctorItem>>() {
                    @Override
                    public void call(List<QAndASelectDoctorItem> items) {
                        // The head item is created once and reused so its checked state survives
                        // reloads.
                        adapter.clearItems();
                        if (headItem == null) {
                            headItem = new QAndASelectDoctorHeadItem(adapter);
                        }
                        adapter.addItem(headItem);
                        for (QAndASelectDoctorItem qAndASelectDoctorItem : items) {
                            adapter.addItem(qAndASelectDoctorItem);
                        }
                        // The count excludes the head item, so 5 loaded entries report 5.
                        onDoctorsLoaded(items);
                    }
                }, new RxErrorActionByPaging(this))
        );
    }


    void onDoctorsLoaded(List<QAndASelectDoctorItem> items) {
        onItemsLoaded(items.size());
    }


    public void submit(Context context) {
        // Hidden again in doAfterTerminate, whether the stream succeeds, fails, or is filtered
        // empty.
        view.showLoading();
        // Parses the JSON stored under the key SubmitModel; zip pairs only the first emitted value
        // with the single id map.
        Observable<SubmitModel> submit = sharedPreferencesService.getRxSharedPreferences().getString("SubmitModel").asObservable().map(new Func1<String, SubmitModel>() {
            @Override
            public SubmitModel call(String s) {
                return JSON.parseObject(s, SubmitModel.class);
            }
        });

        // zip waits for both the id map and the parsed SubmitModel before building the request
        // string.
        addSubscription(Observable.zip(collectSelectedIds(), submit, new Func2<Map<String, List<String>>, SubmitModel, String>() {
            @Override
            public String call(Map<String, List<String>> ids, SubmitModel submitModel) {
                return buildSubmitData(ids, submitModel);
            }
        }).filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                // Drops the empty string returned when nothing is chosen, so goToPayment is not
                // called in that case.
                return !TextUtils.isEmpty(s);
            }
        }).compose(RxUtil.<String>applySchedulers()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                hideLoading();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                goToPayment(s);
            }
        }, new RxErrorAction()));
    }


    private Observable<Map<String, List<String>>> collectSelectedIds() {
        // Both lists are filled by doOnNext while items stream through, so the map built after
        // toList holds these same lists.
        final List<String> doctorIds = new ArrayList<>(), optometryIds = new ArrayList<>();
        // Cleared at every submit so a repeated submit does not carry earlier picks.
        selectedDoctors.clear();

        return Observable.from(adapter.getItems()).filter(new Func1<MultiTypeAdapter.IItem, Boolean>() {
            @Override
            public Boolean call(MultiTypeAdapter.IItem iItem) {
                return iItem.getLayout() != R.layout.layout_qanda_select_view;
            }
        }).map(new Func1<MultiTypeAdapter.IItem, DoctorInfoModel>() {
            @Override
            public DoctorInfoModel call(MultiTypeAdapter.IItem iItem) {
                // Every item that passes the layout filter is cast to QAndASelectDoctorItem, so
                // the adapter may hold no other item kinds.
                return ((QAndASelectDoctorItem) iItem).doctorInfo;
            }
        }).filter(new Func1<DoctorInfoModel, Boolean>() {
            @Override
            public Boolean call(DoctorInfoModel doctorInfoModel) {
                // Only checked entries are collected; with none checked, toList still emits an
                // empty list and the map below is still produced.
                return doctorInfoModel.ischeck;
            }
        })
                /** 收集id*/
                .doOnNext(new Action1<DoctorInfoModel>() {
                    @Override
                    public void call(DoctorInfoModel doctorInfoModel) {
                        collectDoctor(doctorIds, optometryIds, doctorInfoModel);
                    }
                }).toList().flatMap(new Func1<List<DoctorInfoModel>, Observable<Map<String, List<String>>>>() {
            @Override
            public Observable<Map<String, List<String>>> call(List<DoctorInfoModel> integers) {
                // buildSubmitData reads these two keys; with nothing checked, both map to empty
                // lists rather than being absent.
                Map<String, List<String>> ids = new HashMap<>();
                ids.put("optometrys", optometryIds);
                ids.put("doctors", doctorIds);
                return Observable.just(ids);
            }
        });
    }


    void collectDoctor(List<String> doctorIds, List<String> optometryIds, DoctorInfoModel doctorInfoModel) {
        selectedDoctors.add(doctorInfoModel);
        // Only type "1" counts as a doctor; any other type, including null, is filed as an
        // optometrist.
        if (TextUtils.equals(doctorInfoModel.getType(), "1")) { //医生
            doctorIds.add(doctorInfoModel.getDoctor_id());
        } else { //验光师
            optometryIds.add(doctorInfoModel.getDoctor_id());
        }
    }

    /**
     * Returns "" when nothing is chosen and the head item is unchecked, which makes submit drop
     * the result; otherwise returns either an error message or the request JSON. Both non-empty
     * cases reach goToPayment.
     */
    String buildSubmitData(Map<String, List<String>> ids, SubmitModel submitModel) {
        String result = "";
        final List<String> doctorIds = ids.get("doctors"), optometryIds = ids.get("optometrys");
        // Throws NullPointerException if headItem has not been created by a load; a checked head
        // item alone is enough to pass this check.
        if (doctorIds.isEmpty() && optometryIds.isEmpty() && !headItem.checked) {
            // The toast goes through a separate one-item stream so it gets applySchedulers'
            // threading; this method returns without waiting for it.
            Observable.just(1).compose(RxUtil.<Integer>applySchedulers()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    T.showToast("请选择一个医生!");
                }
            });
            return result;
        }
        
        // The archive id is a global value set elsewhere; a non-String value here would throw
        // ClassCastException.
        String archives_id = (String) OverallDataSingleton.getInstance().get("vision_test_data_");
        if (TextUtils.isEmpty(archives_id)) {
            // A missing archive id returns before submitModel is changed.
            return "数据出错,请重新选择档案";
        }
        // The answer form is "1" when the head item is checked and "2" otherwise, so a checked
        // head with no doctors sends "1" with two empty id lists.
        submitModel.setAnswer_form(headItem.checked ? "1" : "2");
        submitModel.setMember_doctor_ids(doctorIds);
        submitModel.setMember_optometry_ids(optometryIds);
        submitModel.setArchives_id(archives_id);
        result = JSON.toJSONString(submitModel);
        return result;
    }


    void goToPayment(String s) {
        // Passes the picks gathered by the latest collectSelectedIds run.
        view.goToPayment(s, selectedDoctors);
    }

    void hideLoading() {
        view.hideLoading();
    }


    /**
     * Only ever sets the check and never clears it; the position must index a
     * QAndASelectDoctorItem, or the cast throws.
     */
    public void selectItem(Integer position) {
        QAndASelectDoctorItem item = (QAndASelectDoctorItem) adapter.getItems().get(position);
        item.doctorInfo.setIscheck(true);
        adapter.notifyItemChanged(position);
    }
}
