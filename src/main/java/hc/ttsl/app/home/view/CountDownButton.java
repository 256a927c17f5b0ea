/*
 * Provides a text button that, once started, disables itself and counts down by the second, then
 * re-enables for another request. start() subscribes to the countdown Observable and keeps the
 * Subscription in a CompositeSubscription so stop() can cancel it. The enabled state, colour and
 * text change on subscribe, on each tick and on completion. Title, text colour and background come
 * from XML attributes read in init.
 */
package hc.ttsl.app.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import hc.ttsl.app.home.R;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

//倒计时按钮
public class CountDownButton extends TextView {
    /**
     * Colour restored when a countdown completes. While counting, the text uses a fixed colour
     * resource instead.
     */
    private int titleColor;//文字颜色
    private Context context;
    private CompositeSubscription mCompositeSubscription;//取消订阅
    private String title;//按钮标题
    private final static int time = 0;
    private int bgColor;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        title = a.getString(R.styleable.CountDownButton_countdown_title);
        // An absent text colour falls back to the library's primary colour. An absent background
        // falls back to opaque white, 0xFFFFFFFF.
        titleColor = a.getColor(R.styleable.CountDownButton_countdown_text_color, ContextCompat.getColor(context, com.lib.view.R.color.colorPrimary));
        bgColor = a.getColor(R.styleable.CountDownButton_countdown_bg_color, 0xFFFFFFFF);
        a.recycle();

        this.context = context;
        setBackgroundColor(bgColor);
        setTextColor(titleColor);
        // A missing or empty title attribute shows the default "get verification code" label.
        if (TextUtils.isEmpty(title)) {
            setText("获取验证码");
        } else {
            setText(title);
        }
        setEnabled(true);
    }


    /**
     * 停止倒计时
     */
    public void stop() {
        // Unsubscribing a CompositeSubscription also makes it refuse later additions, so it is
        // dropped here and start() creates a fresh one.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // Created lazily here because stop() nulls it. Each start() call adds one more countdown
        // subscription to the set.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // Counting from 5 shows 5, 4, 3, 2, 1 and 0 seconds on six ticks a second apart. Then
        // onCompleted restores the label, the enabled state and titleColor.
        Subscription subscription = countdown(5)
                .doOnSubscribe(new Action0() {
                    // Runs at subscription time, so the button is already disabled before the
                    // first tick arrives.
                    @Override
                    public void call() {
                        CountDownButton.this.setEnabled(false);
                        CountDownButton.this.setTextColor(ContextCompat.getColor(context, R.color._3E3A39));
                    }
                })
                .subscribe(new Subscriber<Integer>() {

                    @Override
                    public void onNext(Integer second) {
                        showRemainingSeconds(second);
                    }

                    @Override
                    public void onCompleted() {
                        CountDownButton.this.setText("获取验证码");
                        CountDownButton.this.setEnabled(true);
                        CountDownButton.this.setTextColor(titleColor);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only re-enables the button. The text and colour stay as they
                        // were at the last tick.
                        CountDownButton.this.setEnabled(true);
                    }

                    public void showRemainingSeconds(Integer integer) {
                        CountDownButton.this.setText(integer + "秒后重新获取");
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Emits second, second-1, ..., 0 at one-second intervals, with the first value immediately.
     * Negative input is clamped to 0, which emits a single 0 and then completes.
     */
    public static Observable<Integer> countdown(int second) {
        if (second < 0) second = 0;

        final int countTime = second;
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        // Elapsed ticks are subtracted from the start value. For example, tick 2
                        // of countdown(5) yields 3.
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }


}
