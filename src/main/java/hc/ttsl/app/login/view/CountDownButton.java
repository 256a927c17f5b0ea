/*
 * A text view that works as a countdown button: start() disables it, changes its text color and,
 * once a second on the main thread, shows the seconds left until the count reaches zero. At zero
 * it restores the default label, the enabled state and the configured text color. The count comes
 * from an RxJava interval mapped to descending integers, and each tick is stored in secondsLeft.
 * That lets stop() cancel the subscription held in mCompositeSubscription and lets resume()
 * restart from the last value shown. The title and colors come from the CountDownButton styleable
 * attributes, which are read once when the view is constructed.
 */
package hc.ttsl.app.login.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lib.framework.C;

import java.util.concurrent.TimeUnit;

import hc.ttsl.app.login.R;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * 带倒计时的button
 */
public class CountDownButton extends AppCompatTextView {
	private String titile;
	private Context context;
	/**
	 * The last count shown by a running countdown; 0 means idle or finished, and resume() checks
	 * that before restarting.
	 */
	private int secondsLeft = 0;
	private int titile_color;
	private int bg_color;
	/**
	 * Non-null from the first start() until stop(); stop() sets it back to null, and resume()
	 * needs that null before it will restart.
	 */
	private CompositeSubscription mCompositeSubscription;
	public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}
	
	public CountDownButton(Context context) {
		this(context, null);
	}
	
	public CountDownButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	private void init(Context context, AttributeSet attrs) {
		// Attributes not set in XML fall back to colorPrimary for the text and white for the
		// background; the TypedArray is recycled once all three values are read.
		TypedArray array =getContext().obtainStyledAttributes(attrs, R.styleable.CountDownButton);
		titile=array.getString(R.styleable.CountDownButton_countdown_title);
		titile_color=array.getColor(R.styleable.CountDownButton_countdown_text_color, ContextCompat.getColor(context,R.color.colorPrimary));
		bg_color=array.getColor(R.styleable.CountDownButton_countdown_bg_color, Color.WHITE);
		array.recycle();
		this.context=context;
		setBackgroundColor(bg_color);
		setTextColor(titile_color);
		// An empty or missing countdown_title keeps the default label, which is the same label
		// restored when a countdown completes.
		if(TextUtils.isEmpty(titile)){
			setText("获取验证码");
		}else{
			setText(titile);
		}
		setEnabled(true);
	}
	
	/**
	 * Cancels the ticks without resetting the label or enabled state; secondsLeft keeps the last
	 * value for resume().
	 */
	public void stop(){
		if (mCompositeSubscription != null) {
			mCompositeSubscription.unsubscribe();
			mCompositeSubscription=null;
		}
	}
	
	public void resume(){
		// Restarts only a countdown that was stopped partway: stop() at 7 leaves secondsLeft at 7
		// and a null subscription, so resume() counts from 7 down to 0.
		if(secondsLeft>0 && mCompositeSubscription == null){
			CountDownButton.this.start(secondsLeft);
		}
	}
	
	private void start(long count_second){
		
		if (mCompositeSubscription == null) {
			mCompositeSubscription = new CompositeSubscription();
		}
		// The order of the chain matters: doOnSubscribe disables the button before the first tick,
		// and doOnNext records each value before onNext renders it.
		Subscription subscription = countdown(count_second)
			.doOnSubscribe(new Action0() {
				@Override
				public void call() {
					CountDownButton.this.setEnabled(false);
					CountDownButton.this.setTextColor(ContextCompat.getColor(context,R.color._3E3A39));
				}
			})
			.doOnNext(new Action1<Integer>() {
				@Override
				public void call(Integer integer) {
					CountDownButton.this.secondsLeft = integer;
				}

			})
		
			.subscribe(new Subscriber<Integer>() {
				@Override
				public void onCompleted() {
					// Runs after the 0 tick, so the label returns to the default and secondsLeft
					// is cleared, leaving resume() nothing to restart.
					CountDownButton.this.setText("获取验证码");
					CountDownButton.this.setEnabled(true);
					CountDownButton.this.setTextColor(titile_color);
					secondsLeft = 0;
				}
				
				@Override
				public void onError(Throwable e) {
					CountDownButton.this.setEnabled(true);
				}
				
				@Override
				public void onNext(Integer integer) {
					CountDownButton.this.setText(integer + "秒后重新获取");
				}
			});
		mCompositeSubscription.add(subscription);
	}
	
	public void start(){
		start(C.cacheTimeoutSeconds);
	}

	
	/**
	 * Emits countTime, countTime-1, …, 0. The interval starts at 0 with no initial delay, map
	 * subtracts the tick index, and take keeps countTime+1 items, so time 3 gives 3, 2, 1, 0 over
	 * about three seconds. Negative input is clamped to 0, which emits a single 0. Values are
	 * delivered on the main thread, so the subscriber can update the view directly.
	 */
	private Observable<Integer> countdown(long time) {
		if (time < 0) time = 0;
		final Long countTime = time;
		
		return Observable.interval(0, 1, TimeUnit.SECONDS)
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.map(new Func1<Long, Integer>() {
				@Override
				public Integer call(Long increaseTime) {
					return countTime.intValue() - increaseTime.intValue();
				}
			}).take(countTime.intValue() + 1);
	}

}
