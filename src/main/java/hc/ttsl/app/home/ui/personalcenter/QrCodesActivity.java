/*
 * Shows the signed-in user's nickname, avatar, referral code and a personal QR code.
 * initEventAndData reads the stored UserInfo once and, if there is one, binds it and calls
 * showQrCode. That method runs an Rx chain: Glide loads the avatar, the launcher icon replaces it
 * if the load fails, and a JSON payload of user id, type "0" and referral code is encoded with
 * that bitmap into a 350×350 QR image, which is set on qrImage. A loading dialog is shown when the
 * chain is subscribed and hidden when it terminates.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.afollestad.ason.Ason;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hc.ar.lib.qrcode.utils.QrUtils;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivityQrCodeBinding;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class QrCodesActivity extends SimpleBaseDataBindingActivity<ActivityQrCodeBinding> {


    /**
     * The whole bundle travels as one nested "data" extra; its keys are not merged into the
     * Intent.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, QrCodesActivity.class);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        // Without stored user info nothing is bound and no QR code is requested.
        UserInfo userInfo = UserInfoHelp.getUserInfo();
        if (userInfo != null) {
            binding.setTitle(userInfo.getNickname());
            binding.setShareUrl(userInfo.getHeadurl());
            binding.setReferralCode(userInfo.getGroom_code());
            ImageBindingUtil.loadImage(binding.iconImage, userInfo.getHeadurl());
            // The avatar URL is loaded a second time here, as the bitmap passed to
            // QrUtils.createImage together with the payload.
            showQrCode(userInfo.getHeadurl());
        }
    }

    /**
     * Builds the QR image from the avatar at the given URL and shows it in qrImage, with a
     * loading dialog around the work.
     */
    private void showQrCode(final String url) {

        // Load the avatar, fall back to the launcher icon, then draw the QR code around it
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            // Glide answers through callbacks, so the emission happens in onResourceReady or
            // onLoadFailed rather than in call itself; each outcome sends one onNext followed by
            // onCompleted.
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // A failed load (no avatar) emits null, for which the launcher icon stands in.
                Glide.with((Activity) activity)
                        .load(url)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                subscriber.onNext(resource);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // Completing after the null lets the chain finish normally, so
                                // doOnTerminate still hides the dialog when the avatar fails to
                                // load.
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            }
                        });
            }
        })
                .map(bitmap -> fallbackBitmap(bitmap))
                .map(new Func1<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap call(Bitmap bitmap) {
                        return createQrImage(bitmap);
                    }

                    // UserInfo is read again at encoding time. The payload has the shape {"id":…,
                    // "type":"0", "groom_code":…}, which RecommenderActivity.onActivityResult
                    // parses back and accepts only if all three fields are non-empty.
                    Bitmap createQrImage(Bitmap headBitmap) {
                        UserInfo userInfo = UserInfoHelp.getUserInfo();

                        Ason ason = new Ason();
                        ason.put("id", userInfo.getUser_id());
                        // Type is fixed at "0" here; a scanning RecommenderActivity forwards it as
                        // the second argument of loadUserRecommend.
                        ason.put("type", "0");
                        ason.put("groom_code", userInfo.getGroom_code());

                        // 350 and 350 are the width and height passed to QrUtils.createImage.
                        Bitmap bitmap = QrUtils.createImage(ason.toString(), 350, 350,
                                headBitmap);
                        return bitmap;
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        DialogHelp.init().hide();
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        DialogHelp.init().show(activity);
                    }
                })
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        showBitmap(bitmap);
                    }

                    void showBitmap(Bitmap bitmap) {
                        binding.qrImage.setImageBitmap(bitmap);
                    }
                }, new RxErrorAction());


    }

    /**
     * Returns the avatar, or the launcher icon decoded from resources when the avatar is null, so
     * createQrImage still gets a bitmap after a failed load.
     */
    Bitmap fallbackBitmap(Bitmap headBitmap) {
        if (headBitmap == null) {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        } else {
            return headBitmap;
        }
    }

}
