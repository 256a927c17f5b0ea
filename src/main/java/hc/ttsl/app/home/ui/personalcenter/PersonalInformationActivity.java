/*
 * Lets the user view and edit their profile: the stored UserInfo is bound to the layout, and each
 * editable field starts its own round trip. The avatar flow picks one image (camera allowed),
 * crops it square into a cache file, and then has the presenter upload it. Nickname and phone
 * edits open other screens with request codes 4 and 5 and read the new value from the result
 * Intent's action; a nickname change is also posted on rxManager so the personal-center tab can
 * update. Gender is chosen in a bottom sheet and sent to the presenter, and setGender and
 * setAvatar are the view callbacks that show each outcome.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.ActivityEvent;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityPinfoBinding;
import hc.ttsl.app.home.mvp.component.PersonalInformationContract;
import hc.ttsl.app.home.mvp.presenter.PersionalInformationPresenter;
import hc.ttsl.app.home.ui.crop.Crop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.shaohui.bottomdialog.BottomDialog;

@Route(path = "/home/PersonalInformationActivity")
public class PersonalInformationActivity extends BaseDi2Activity<PersionalInformationPresenter, ActivityPinfoBinding> implements PersonalInformationContract.View {
    private UserInfo userInfo;
    private BottomDialog bottomDialog;
    /**
     * Request code for the image picker, kept apart from 4 (nickname) and 5 (phone) so
     * onActivityResult can tell the results apart.
     */
    private int imageRequestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pinfo;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initUserInfo();
        initListeners();
    }

    private void initUserInfo() {
        // A snapshot of the stored user; setGender writes the new sex into this same object.
        userInfo = UserInfoHelp.getUserInfo();
        binding.setUserInfo(userInfo);
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        // Clicks on the content layout open the picker until the activity is destroyed, when the
        // subscription ends.
        RxView.clicks(binding.contentLayout).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(this::onAvatarClick);
    }

    void onAvatarClick(Void aVoid) {
        // single() limits the pick to one path, and the result comes back to onActivityResult
        // under imageRequestCode.
        MultiImageSelector.create()
                .showCamera(true)
                .single()
                .start(this, imageRequestCode);
    }

    public void onClickWeathImage(View view) {
        startActivity(new Intent(this, SeeImageActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker branch matches on request code alone; a cancelled pick (not RESULT_OK) is
        // ignored.
        if (requestCode == imageRequestCode) {
            if (resultCode == RESULT_OK) {
                List<String> path = data.getStringArrayListExtra("select_result");
                if (!path.isEmpty() && path.size() > 0) {
                    // Every crop writes to the same cache file named "cropped", replacing the
                    // previous one, and only the first selected path is used.
                    Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    Crop.of(Uri.fromFile(new File(path.get(0))), destination).asSquare().start(this);
                }
            }
        } else if (resultCode == 4 && requestCode == 4) {
            T.showToast("修改成功");
            binding.nicknameList.setTextFuContent(data.getAction());
            // Posting the new name under this key reaches
            // PersonalCenterIndexFrgment.onNameChanged, which shows it only while logged in.
            presenter.rxManager.post("PersonalInformationActivity_Name", data.getAction());
        } else if (resultCode == 5 && requestCode == 5) {
            T.showToast("修改成功");
            binding.phoneList.setTextFuContent(data.getAction());
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            //上传裁剪后的头像
            try {
                // The crop output Uri is converted to a java.net.URI to build the File; a
                // malformed URI is only logged, and nothing is uploaded.
                presenter.uploadHeader(new File(new URI(Crop.getOutput(data).toString())));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setGender(int sex) {
        T.showToast("修改成功");
        // Stores the code as a string on the in-memory userInfo; the label maps 1 and 2 to the two
        // gender words and any other code to the third label, e.g. 0 shows it.
        userInfo.setSex(String.valueOf(sex));
        binding.sexList.setTextFuContent(sex == 1 ? "男" : sex == 2 ? "女" : "未知");
    }

    @Override
    public void showLoading(String s) {
        DialogHelp.init().show(new DialogHelp.Builder(activity).setMsg(s));
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override
    public void setAvatar(String s) {
        T.showToast("修改成功");
        Glide.with(this).load(s)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(binding.headImage.getContext())})
                .into(binding.headImage);
    }

    public void onClickByPhone(View view) {
        // Opens the phone screen through ARouter with request code 5, which onActivityResult
        // matches.
        ARouter.getInstance().build("/login/ModiftyPhoneActivity").navigation(activity, 5);
    }

    public void onClickByName(View view) {
        startActivityForResult(new Intent(this, ModifyAttributeActivity.class), 4);
    }

    public void onClickBySex(View view) {
        // The bottom sheet is built once, with its listeners bound at creation, and later clicks
        // reuse it; the three sheet click handlers rely on this field being set.
        if (bottomDialog == null) {
            bottomDialog = (BottomDialog) BottomDialog.create(activity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.layout_select_sex)
                    .setTag("layout_sex")
                    .setViewListener(this::bindSexDialogListeners).show();
        } else
            bottomDialog.show();
    }

    void bindSexDialogListeners(View view) {
        view.findViewById(R.id.bbb).setOnClickListener(this::onDismissClick);
        view.findViewById(R.id.nan).setOnClickListener(this::onMaleClick);
        view.findViewById(R.id.vn).setOnClickListener(this::onFemaleClick);
    }

    void onDismissClick(View view) {
        bottomDialog.dismiss();
    }

    void onMaleClick(View view) {
        // Codes 1 and 2 match the labels in setGender; the sheet closes at once without waiting
        // for the presenter.
        presenter.modifySex(1);
        bottomDialog.dismiss();
    }

    void onFemaleClick(View view) {
        presenter.modifySex(2);
        bottomDialog.dismiss();
    }

    public void onClickByGotoQr(View view) {
        QrCodesActivity.start(activity, null);
    }
}
