/*
 * Shows the personal-center tab, whose header shows an avatar and name that follow the "islogin"
 * flag in RxSharedPreferences. Its rows route to the order, coupon, collection, recommender,
 * wallet and settings screens. Dagger supplies the presenter and ARouter supplies the preferences
 * service. initData then subscribes to the login flag, wires the order rows, and listens on the
 * presenter's rxManager for name and avatar events; PersonalInformationActivity posts the name
 * event after a nickname edit. The recommender row either opens the entry screen or asks the
 * presenter for a doctor, and showDoctorInfo routes on that doctor.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.lib.framework.IC;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDiFragment;
import hc.ttsl.app.home.databinding.FragmentFourBinding;
import hc.ttsl.app.home.mvp.component.PersonalCenterIndexView;
import hc.ttsl.app.home.mvp.presenter.PersonalCenterIndexPresenter;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PersonalCenterIndexFrgment extends BaseDiFragment<PersonalCenterIndexPresenter, FragmentFourBinding> implements PersonalCenterIndexView {

    /**
     * Set by ARouter.inject in initData, not by Dagger, so it is null before that call.
     */
    @Autowired
    RxSharedPreferencesService rxSharedPreferencesService;

    /**
     * Refreshed from UserInfoHelp each time the login flag turns true; it keeps its last value
     * after logout.
     */
    public UserInfo userInfo;

    public static PersonalCenterIndexFrgment newInstance() {
        return new PersonalCenterIndexFrgment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_four;
    }

    @Override
    protected void initView() {
        // Dagger injection that sets presenter; subscribeUserEvents and onRecommenderClick read
        // presenter, so it must be set before they run.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before initLoginState and onNameChanged, which both dereference
        // rxSharedPreferencesService.
        ARouter.getInstance().inject(this);
        initLoginState();
        initClickListeners();
        subscribeUserEvents();
    }

    private void subscribeUserEvents() {
        // Event keys are plain strings that must match what the sender posts; the name key matches
        // the post in PersonalInformationActivity.onActivityResult after a nickname edit.
        presenter.rxManager.on("PersonalInformationActivity_Header", this::onHeaderChanged);
        presenter.rxManager.on("PersonalInformationActivity_Name", this::onNameChanged);
    }

    /**
     * String.valueOf turns any payload into the URL string passed to loadHeadImage.
     */
    void onHeaderChanged(Object headerUrl) {
        loadHeadImage(String.valueOf(headerUrl));
    }

    void onNameChanged(Object name) {
        // Updates the label only while logged in, so a late name event cannot replace the login
        // prompt shown after logout; the payload is cast to String.
        if((Boolean) rxSharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").get())
            binding.leftText.setText((String) name);
    }

    private void initClickListeners() {
        // Each order row passes a different state constant to onClickByOrder, which opens the same
        // order screen with that state as its type extra.
        binding.orderYiFukuanLayout.setOnClickListener(this::onPaymentOrderClick);
        binding.orderDaiDianpLayout.setOnClickListener(this::onToCommentClick);
        binding.orderYiDianpLayout.setOnClickListener(this::onCommentedClick);
        binding.orderTuihuoLayout.setOnClickListener(this::onRefundClick);
        binding.myOrderLayout.setOnClickListener(this::onAllOrdersClick);
    }

    void onPaymentOrderClick(View view) {
        onClickByOrder("HAS_THE_PAYMENT");
    }

    void onToCommentClick(View view) {
        onClickByOrder("FOR_COMMENTS");
    }

    void onCommentedClick(View view) {
        onClickByOrder("ALREADY_COMMENT");
    }

    void onRefundClick(View view) {
        onClickByOrder("REFUND");
    }

    void onAllOrdersClick(View view) {
        onClickByOrder("ALL_ORDERS");
    }

    private void initLoginState() {
        // Hides the title bar's left background view before the header is filled.
        binding.titleBar.getLeft_bg().setVisibility(View.INVISIBLE);

        // Subscribes to the "islogin" preference, so this runs now and again on every later login
        // or logout, until the view is destroyed.
        rxSharedPreferencesService.getRxSharedPreferences()
                .getBoolean("islogin").asObservable().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(loginoutData -> onLoginStateChanged((Boolean) loginoutData));

        binding.setFragment(this);
    }

    void onLoginStateChanged(Boolean loginoutData) {
        // Logged out: shows the login prompt text, deletes every stored UserInfo row through
        // GreenDao, and shows the default avatar.
        if (!loginoutData) {
            binding.leftText.setText("请登录");
            GreenDaoManager.getInstance().getSession().getUserInfoDao().deleteAll();
            loadHeadImage(null);
        } else {
            // Logged in: reads the stored user; the label falls back to the cellphone when the
            // nickname is null or empty, so a nickname of "" shows the phone number.
            userInfo = UserInfoHelp.getUserInfo();
            loadHeadImage(userInfo.getHeadurl());
            binding.leftText.setText(TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getCellphone() : userInfo.getNickname());
        }
    }

    private void loadHeadImage(String headurl) {
        // A null or empty URL loads the bundled default drawable instead; the same drawable serves
        // as placeholder and error image, and every image is cropped to a circle.
        Glide.with(_mActivity).load(TextUtils.isEmpty(headurl) ? R.drawable.icon_toux2 : headurl)
                .placeholder(R.drawable.icon_toux2)
                .error(R.drawable.icon_toux2)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(_mActivity)})
                .into(binding.imageView);
    }

    public void onPersonalInfoClick(View view) {
        ARouter.getInstance().build("/home/PersonalInformationActivity").navigation();
    }

    public void onClickByOrder(@IC.ordersState String type) {
        // type is one of the IC.ordersState strings and reaches OrderIndexActivity as the "type"
        // extra, e.g. the refund row sends "REFUND".
        ARouter.getInstance().build("/business/OrderIndexActivity").withString("type", type).navigation();
    }

    public void onCouponClick(View view) {
        ARouter.getInstance().build("/business/CouponActivity").navigation();
    }

    public void onCollectionClick(View view) {
        // The collection screen receives type "COLLECTION" inside a Bundle rather than through
        // withString.
        Bundle bundle = new Bundle();
        bundle.putString("type", "COLLECTION");
        ARouter.getInstance().build("/business/CollectionActivity").with(bundle).navigation();
    }

    public void onRecommenderClick(View view) {
        UserInfo userInfo = UserInfoHelp.getUserInfo();
        // Users without a groom code go straight to the recommender entry screen; users with one
        // have the presenter look up the recommender by that code.
        if (TextUtils.isEmpty(userInfo.getGroom_code())) {
            ARouter.getInstance().build("/home/RecommenderActivity").withString("type", "PERSONALCENTERINDEXFRGMENT").navigation();
        } else
            presenter.loadRecommend(userInfo.getGroom_code());
    }

    public void onFollowClick(View view) {
        ARouter.getInstance().build("/community/FollowActivity").navigation();
    }

    public void onWalletClick(View view) {
        ARouter.getInstance().build("/home/WalletActivity").navigation();
    }

    public void onRecommenderListClick(View view) {
        ARouter.getInstance().build("/home/RecommenderListActivity").navigation();
    }

    public void onSetClick(View view) {
        SetActivity.start(_mActivity);
    }

    @Override
    public void showLoading() {

        DialogHelp.init().show(_mActivity);
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override
    public void showDoctorInfo(DoctorInfoModel model) {
        // A null model opens the same entry screen as the no-code case; otherwise fastjson
        // serializes the model into the "doctor_msg" extra of the confirm screen, tagged with the
        // same type as the other recommender routes.
        if (model == null) {

            ARouter.getInstance().build("/home/RecommenderActivity")
                    .withString("type", "PERSONALCENTERINDEXFRGMENT").navigation();
        } else {

            ARouter.getInstance().build("/home/RecommenderConfirmActivity")
                    .withString("type", "PERSONALCENTERINDEXFRGMENT")
                    .withString("doctor_msg", JSON.toJSONString(model)).navigation();
        }
    }
}
