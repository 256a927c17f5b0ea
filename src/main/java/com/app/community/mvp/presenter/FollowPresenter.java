/*
 * Drives the followed-doctors list. loadPage fetches the followed doctors and optometrists in one
 * response and merges them into one list. It clears the adapter on page 1, appends one row per
 * entry and reports the row count to the paging base. A row's unfollow click goes through
 * FollowDelectPresenter to cancelFavorite, which shows a dialog during the request and removes the
 * row at the clicked position. An unfollow on the expert detail screen removes the matching row
 * here too, and either removal switches the view to the empty state once no rows remain.
 */
package com.app.community.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.bean.MajorTypeBean;
import com.app.community.http.CommunityService;
import com.app.community.item.DoctorInfoItem;
import com.app.community.mvp.IDialogStateView;
import com.app.community.mvp.RxPresenterByPaging;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class FollowPresenter extends RxPresenterByPaging<IDialogStateView> {
    /**
     * Filled by ARouter.inject in the constructor through the CommunityService provider.
     */
    @Autowired
    CommunityService communityService;

    @Inject
    public FollowPresenter() {
        // Injection runs first so communityService is set before any request; the row click
        // presenter and the unfollow listener are registered once per instance.
        ARouter.getInstance().inject(this);
        adapter.setPresenter(new FollowDelectPresenter(this));
        // 专家详情页取消关注后，同步移除列表中的该医生
        rxManager.on("ExpertInfoPresenter_del_favorites", new Action1<Object>() {
            @Override
            public void call(Object o) {
                removeItemByDoctorId(o);
            }
        });
    }

    /**
     * Removes each row whose doctor id equals the text form of the posted id; if that leaves no
     * rows, the view shows EMPTY.
     */
    void removeItemByDoctorId(Object doctorId) {
        // Iterates a copy of the items so that removing rows inside subscribe does not change the
        // list being walked.
        Observable.from(new ArrayList<>(adapter.getItems()))
                .filter(new Func1<MultiTypeAdapter.IItem, Boolean>() {
                    @Override
                    public Boolean call(MultiTypeAdapter.IItem item) {
                        return isSameDoctor(item);
                    }

                    Boolean isSameDoctor(MultiTypeAdapter.IItem item) {
                        // Casts each item to DoctorInfoItem, so the adapter must hold only doctor
                        // rows; String.valueOf turns the posted object into text before comparing.
                        return TextUtils.equals(((DoctorInfoItem) item).doctor.getDoctor_id(), String.valueOf(doctorId));
                    }

                })
                .subscribe(new Action1<MultiTypeAdapter.IItem>() {
                    @Override
                    public void call(MultiTypeAdapter.IItem item) {
                        removeFromAdapter(item);
                    }

                    void removeFromAdapter(MultiTypeAdapter.IItem item) {
                        // removeItem returns the position the row had, and notifyItemRemoved uses
                        // it to update that exact row.
                        adapter.notifyItemRemoved(adapter.removeItem(item));
                        if (adapter.getItemCount() == 0) {
                            view.showState("EMPTY");
                        }
                    }
                });
    }

    @Override
    public void loadPage(final int page) {
        super.loadPage(page);

        addSubscription(
                communityService.getApiService().getMajorTypes("get_my_favorites_doctor")
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .map(new Func1<MajorTypeBean, List<DoctorInfoModel>>() {
                            @Override
                            public List<DoctorInfoModel> call(MajorTypeBean majorTypeBean) {
                                // Doctors come first, then optometrists. With 3 doctors and 2
                                // optometrists, rows 0 to 2 are doctors, rows 3 and 4 are
                                // optometrists, and 5 is reported.
                                List<DoctorInfoModel> list = new ArrayList<>();
                                list.addAll(majorTypeBean.getDoctors());
                                list.addAll(majorTypeBean.getOptometrys());
                                return list;
                            }
                        })
                        .flatMap(new Func1<List<DoctorInfoModel>, Observable<List<DoctorInfoItem>>>() {
                            @Override
                            public Observable<List<DoctorInfoItem>> call(List<DoctorInfoModel> doctorInfoModels) {
                                return buildItems(page, doctorInfoModels);
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        .map(new Func1<List<DoctorInfoItem>, Integer>() {
                            @Override
                            public Integer call(List<DoctorInfoItem> doctorInfoItems) {
                                return doctorInfoItems.size();
                            }
                        })
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                onItemsLoaded(integer);
                            }
                        }, new RxErrorActionByPaging(this))
        );
    }

    Observable<List<DoctorInfoItem>> buildItems(int page, List<DoctorInfoModel> doctorInfoModels) {
        // Page 1 replaces the list and other pages append. The clear happens when the response
        // arrives, not when loadPage is called, so the old rows stay visible during the request.
        if (page == 1) adapter.clearItems();
        return
                Observable.from(doctorInfoModels)
                        .map(new Func1<DoctorInfoModel, DoctorInfoItem>() {
                            @Override
                            public DoctorInfoItem call(DoctorInfoModel doctorInfoModel) {
                                return createDoctorItem(doctorInfoModel);
                            }
                        })
                        .doOnNext(new Action1<DoctorInfoItem>() {
                            @Override
                            public void call(DoctorInfoItem doctorInfoItem) {
                                addDoctorItem(doctorInfoItem);
                            }
                        })
                        .toList();
    }

    DoctorInfoItem createDoctorItem(DoctorInfoModel doctorInfoModel) {
        return new DoctorInfoItem(doctorInfoModel, adapter);
    }

    void addDoctorItem(DoctorInfoItem doctorInfoItem) {
        adapter.addItem(doctorInfoItem);
    }

    /**
     * position is the row's index at click time and is used after the request returns, so the row
     * must still be at that index.
     */
    public void cancelFavorite(DoctorInfoModel doctor, final int position) {
        addSubscription(
                communityService.getApiService().getTextByParam("del_favorites", new Ason().put("favorites_id", doctor.getFavorites_id()).toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // The dialog opens on subscribe and closes after success or error,
                                // since doAfterTerminate runs in both cases.
                                showLoading();
                            }
                        })
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                hideLoading();
                            }
                        })
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                onFavoriteRemoved(position, s);
                            }
                        }, new RxErrorActionByPaging())
        );
    }

    void showLoading() {
        view.showDialog();
    }

    void hideLoading() {
        view.dismissDialog();
    }

    void onFavoriteRemoved(int position, String result) {
        T.showToast("取消关注");

        // Looks up the item at the saved position, removes it, and notifies the adapter with the
        // position that removeItem returns.
        adapter.notifyItemRemoved(adapter.removeItem(adapter.getItems().get(position)));
        // A list emptied by this removal switches the view to its empty state.
        if (adapter.getItemCount() == 0) view.showState("EMPTY");
    }

    /**
     * Lets FollowDelectPresenter find the position of a clicked row.
     */
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }
}
