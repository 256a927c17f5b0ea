/*
 * Runs an optometrist booking form: the user picks a date from the doctor's plan times, then a
 * time slot. The slot fills the shop, price and service rows into the order data, and the user may
 * also pick a coupon and a contact archive. initViews creates the list and the two contact value
 * producers, which bindClickListeners and publishData then use, so that order in initView must
 * hold. Date and time choices go through a DateSelectionUtils made on the first date tap. Every
 * choice is written into orderData, buildOrder stamps it with the doctor id, and IchangeData hears
 * of each change.
 */
package com.app.business.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.bean.CouponModel;
import com.app.business.bean.CurrencyData;
import com.app.business.databinding.LayoutOptometryMsgDoctorControllerBinding;
import com.app.business.item.OptometryEmptyTextItem;
import com.app.business.item.OptometryTextItem;
import com.app.business.view.dateselection.CalendarDay2;
import com.app.business.view.dateselection.CalendarUtils;
import com.app.business.view.dateselection.DateSelectionUtils;
import com.lib.framework.Interceptor.IsetDataTypeInfo;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.bean.DoctorInfoModel.PlanTimeModel;
import com.lib.framework.bean.DocumentModel;
import com.lib.framework.listener.value.EventProducer;
import com.lib.framework.listener.value.ValueChangeEvent;
import com.lib.framework.listener.value.ValueChangeListener;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.view.ViewControllerByDataBinding;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class OptometryMsgDoctorController extends ViewControllerByDataBinding<CurrencyData, LayoutOptometryMsgDoctorControllerBinding> {

    /**
     * Holds the service-content rows; it starts with a placeholder and is cleared and refilled
     * each time a slot is applied.
     */
    private MultiTypeAdapter adapter;
    /**
     * Created on the first date tap that has plan times; until then the time picker refuses to
     * open.
     */
    private DateSelectionUtils dateSelector;
    /**
     * Replaced by a new object on every date pick, so a reference taken earlier, such as one
     * returned by buildOrder, does not see later edits.
     */
    private CurrencyData orderData = new CurrencyData();
    private DoctorInfoModel doctorInfo;
    /**
     * Reloaded from doctorInfo on each date tap, and its ids are then rewritten to list indexes.
     */
    private List<PlanTimeModel> planTimes;
    /**
     * The two producers carry contact name and phone to listeners that set the text and show or
     * hide the matching rows.
     */
    private EventProducer nicknameProducer;
    private EventProducer cellphoneProducer;
    /**
     * The last slot picked; it is applied again after a coupon comes back so the price and rows
     * are rebuilt.
     */
    private PlanTimeModel selectedPlanTime;
    private IchangeData dataListener;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_optometry_msg_doctor_controller;
    }

    @Override
    protected void initView(View view) {
        initViews();
        bindClickListeners();
        // Fires the producers with orderData's starting contact values, so the listeners just
        // registered set the contact rows' visibility from the first draw.
        publishData();
    }

    @Override
    protected void bindData(CurrencyData data) {
    }

    public OptometryMsgDoctorController(Context context, DoctorInfoModel doctorInfo, IchangeData dataListener) {
        super(context);
        this.doctorInfo = doctorInfo;
        this.dataListener = dataListener;
    }

    private void publishData() {
        nicknameProducer.setValue(orderData.nickname);
        cellphoneProducer.setValue(orderData.cellphone);
        binding.setCurrencyData(orderData);
    }

    private void initViews() {
        adapter = new MultiTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.addItem(new OptometryEmptyTextItem("请您选择时间"));
        adapter.notifyDataSetChanged();
        nicknameProducer = new EventProducer();
        cellphoneProducer = new EventProducer();
    }

    // A slot is upcoming when its day lies after today, or it is today and starts later than now
    private boolean isUpcoming(long date, String time) {
        boolean isUpcoming = false;
        Calendar timeDate = Calendar.getInstance();
        // Plan dates are in seconds, so they are scaled to milliseconds for Date.
        timeDate.setTime(new Date(date * 1000));
        int timeDateDay = timeDate.get(Calendar.DAY_OF_YEAR);


        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(new Date(System.currentTimeMillis()));
        int calendarDateDay = calendarDate.get(Calendar.DAY_OF_YEAR);

        int timeDateYear = timeDate.get(Calendar.YEAR);
        int calendarDateYear = calendarDate.get(Calendar.YEAR);
        // Years are compared first because DAY_OF_YEAR alone cannot order days across a year end;
        // 31 Dec has a higher day number than 1 Jan.
        if (timeDateYear != calendarDateYear) {
            return timeDateYear > calendarDateYear;
        }

        if (timeDateDay >= calendarDateDay) {

            if (timeDateDay > calendarDateDay) {
                isUpcoming = true;
            } else {
                // splitRange yields the start and end parts of the range; only the start time
                // decides here, e.g. start 14:30 with now at 14:10 is upcoming, and now at 14:30
                // or later is not.
                String[] timeStr = CalendarUtils.splitRange(time);
                int startHour = CalendarUtils.parseStartHour(timeStr[0]);
                int startMinute = CalendarUtils.parseStartMinute(timeStr[0]);
                int endHour = CalendarUtils.parseEndHour(timeStr[1]);
                int endMinute = CalendarUtils.parseEndMinute(timeStr[1]);


                Date now = new Date();
                // Current hour and minute come from formatting now in the default time zone, the
                // same zone the Calendar objects above use.
                SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
                int nowHour =
                        Integer.valueOf(hourFormat.format(now));
                SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
                int nowMinute =
                        Integer.valueOf(minuteFormat.format(now));

                if (nowHour < startHour) {
                    isUpcoming = true;
                } else if (nowHour == startHour) {
                    if (nowMinute < startMinute) {
                        isUpcoming = true;
                    }
                }
            }
        }
        return isUpcoming;
    }

    private void bindClickListeners() {
        binding.onClickByDateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids become "0", "1", ..., the list index; each picker Time carries its id as
                // value, which the time handler matches back to a plan time.
                planTimes = doctorInfo.getPlan_time();
                if (planTimes != null && planTimes.size() != 0) {
                    int length = planTimes.size();
                    for (int i = 0; i < length; i++) {
                        planTimes.get(i).setId(String.valueOf(i));
                    }

                    // Group the plan times by day, keeping only the upcoming slots
                    List<CalendarDay2.Day> days = new ArrayList<>();
                    // A slot joins a day only when its plan_date equals that day's timestamp
                    // exactly, so slots for one day must share the same plan_date value.
                    for (int i = 0; i < length; i++) {
                        long planDate = planTimes.get(i).getPlan_date();
                        int size = days.size();
                        if (size == 0) {
                            if (isUpcoming(planTimes.get(i).getPlan_date(), planTimes.get(i).getXm_time())) {
                                CalendarDay2.Day day = new CalendarDay2.Day(planTimes.get(i).getPlan_date());
                                day.times = new ArrayList<>();
                                day.times.add(new CalendarDay2.Time(planTimes.get(i).getXm_time(), planTimes.get(i).getId()));
                                days.add(day);
                            }
                        } else {
                            // contain is set on a match even if the slot is past, so a past slot
                            // never opens a second entry for a day that already exists.
                            boolean contain = false;
                            for (int j = 0; j < size; j++) {
                                CalendarDay2.Day calendarDay = days.get(j);
                                if (calendarDay.timestamp == planDate) {
                                    if (isUpcoming(planTimes.get(i).getPlan_date(), planTimes.get(i).getXm_time())) {
                                        calendarDay.times.add(new CalendarDay2.Time(planTimes.get(i).getXm_time(), planTimes.get(i).getId()));
                                    }
                                    contain = true;
                                }
                            }

                            // A day whose earlier slots were all past has no entry yet, so its
                            // first upcoming slot opens one here.
                            if (!contain) {
                                if (isUpcoming(planTimes.get(i).getPlan_date(), planTimes.get(i).getXm_time())) {
                                    CalendarDay2.Day day = new CalendarDay2.Day(planTimes.get(i).getPlan_date());
                                    day.times = new ArrayList<>();
                                    day.times.add(new CalendarDay2.Time(planTimes.get(i).getXm_time(), planTimes.get(i).getId()));
                                    days.add(day);
                                }
                            }
                        }
                    }

                    // The date listener is set only once; later taps reuse the same selector and
                    // pass it the freshly grouped days.
                    if (dateSelector == null) {
                        dateSelector = new DateSelectionUtils();
                        dateSelector.setDateListener(new IsetDataTypeInfo<Long>() {
                            @Override
                            public void setInfo(Long dat) {
                                binding.optometryDateText.setText(DateUtils.format2(dat, 6));
                                // The time label is reset because the slot chosen before belonged
                                // to the old day.
                                binding.optometryTimeText.setText("选择时间");
                                // Picking a date starts a new order object, dropping any chosen
                                // time, shop, price and coupon set before; the contact is kept.
                                CurrencyData previous = orderData;
                                orderData = new CurrencyData();
                                orderData.nickname = previous.nickname;
                                orderData.cellphone = previous.cellphone;
                                orderData.archives_id = previous.archives_id;
                                // Holds the picked date value that the listener received.
                                orderData.inquiry_date = dat;
                                binding.setCurrencyData(orderData);
                                if (dataListener != null)
                                    dataListener.onSelectionChanged();
                            }
                        });
                    }
                    // The context is cast to Activity, so the controller must be built with an
                    // Activity context.
                    dateSelector.showDates((Activity) context, days);
                } else {
                    T.showToast("没有日期");
                }
            }
        });

        binding.onClickBySelectCouponLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A coupon needs a chosen time, since server_price, which is sent to the coupon
                // screen, is set only when a slot is applied.
                if (orderData.inquiry_time == null) {
                    T.showToast("请选择日期时间!");
                    return;
                }

                // Request code 2 is the one onActivityResult waits for.
                ARouter.getInstance()
                        .build("/business/CouponActivity")
                        .withString("server_price",  orderData.server_price)
                        .navigation((Activity) context, 2);
            }
        });
        binding.onClickByTimeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateSelector == null) {
                    T.showToast("请先选择日期");
                    return;
                }

                dateSelector.showTimes(context, new IsetDataTypeInfo<CalendarDay2.Time>() {
                    @Override
                    public void setInfo(CalendarDay2.Time time) {
                        orderData.inquiry_time = time.text;
                        binding.optometryTimeText.setText(time.text);
                        // The first plan time whose id equals the picked Time's value wins, and
                        // that slot is then applied to the order.
                        int length = planTimes.size();
                        for (int i = 0; i < length; i++) {
                            if (TextUtils.equals(planTimes.get(i).getId(), time.value)) {
                                selectedPlanTime = planTimes.get(i);
                                applyPlanTime(selectedPlanTime);
                                break;
                            }
                        }
                    }
                });
            }
        });
        binding.selectDocumentInfoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen archive comes back through the RxBus event below, not as an activity
                // result.
                ARouter.getInstance()
                        .build("/vision/DocumentListActivity")
                        .withString("activity_mode", "SELECTDOCUMENTINFO").navigation();
            }
        });
        getRxBus().on("LOAD_DATA_SELECT_DOCUMENT", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The event payload is a JSON string of a DocumentModel; its name, phone and
                // archive id are copied into the current orderData.
                DocumentModel documentModel = JSON.parseObject(String.valueOf(o), DocumentModel.class);
                orderData.nickname = documentModel.nickname;
                orderData.cellphone = documentModel.cellphone;
                orderData.archives_id = documentModel.archives_id;
                // The binding is not reset here, so the producers are what update the contact
                // texts on screen.
                nicknameProducer.setValue(documentModel.nickname);
                cellphoneProducer.setValue(documentModel.cellphone);
            }
        });
        nicknameProducer.addListener(new ValueChangeListener() {
            @Override
            public void onValueChanged(ValueChangeEvent event) {
                binding.nicknameText.setText((CharSequence) event.getValue());
                // A null value hides both the row and its divider line; any other value shows
                // them.
                binding.contactsLayout.setVisibility(event.getValue() == null ? View.GONE : View.VISIBLE);
                binding.contactsLine.setVisibility(event.getValue() == null ? View.GONE : View.VISIBLE);
            }
        });
        cellphoneProducer.addListener(new ValueChangeListener() {
            @Override
            public void onValueChanged(ValueChangeEvent event) {
                binding.cellphoneText.setText((CharSequence) event.getValue());
                binding.telephoneLayout.setVisibility(event.getValue() == null ? View.GONE : View.VISIBLE);
                binding.telephoneLine.setVisibility(event.getValue() != null ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Copies the slot's shop and price into orderData, computes the actual price, rebuilds the
     * service rows, rebinds and notifies the listener.
     */
    private void applyPlanTime(PlanTimeModel planTime) {
        orderData.shop_id = planTime.getShop_id();
        orderData.shop_log = planTime.getLogo_url();
        orderData.server_price = planTime.getServer_price();
        orderData.shop_name = planTime.getShop_name();
        orderData.address = planTime.getAddress();
        orderData.type = 1;
        // Actual price is server price minus coupon, with an empty coupon counted as 0: server 100
        // and coupon "15.5" give 84.5. It is rounded half up to two places and then turned into a
        // double, so 84.50 prints as "84.5".
        BigDecimal server_price = new BigDecimal(String.valueOf(orderData.server_price));
        BigDecimal coupon_price = new BigDecimal(String.valueOf( TextUtils.isEmpty(orderData.coupon_price) ? "0" : orderData.coupon_price));
        orderData.actual_price = String.valueOf(server_price.subtract(coupon_price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        // Old service rows are cleared first so a new slot's rows do not stack on the previous
        // ones.
        adapter.clearItems();

        if (planTime.getOptometry() != null) {
            // Each optometry string becomes a row and is added as it passes through. The adapter
            // is notified once, after the whole list is collected, on the schedulers set by
            // applySchedulers.
            Observable.from(planTime.getOptometry())
                    .map((text) -> createTextItem(text))
                    .doOnNext((item) -> addItem(item))
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .subscribe((items) -> onItemsLoaded(items));
        } else {
            // A slot without optometry entries shows a single placeholder row instead.
            adapter.addItem(new OptometryEmptyTextItem("没有服务内容"));
            adapter.notifyDataSetChanged();
        }

        binding.setCurrencyData(orderData);
        if (dataListener != null)
            dataListener.onDataChanged(orderData);
    }

    OptometryTextItem createTextItem(String text) {
        return new OptometryTextItem(adapter, text);
    }

    void addItem(OptometryTextItem item) {
        adapter.addItem(item);
    }

    void onItemsLoaded(List<OptometryTextItem> items) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live orderData rather than a copy, after marking doctor status and the
     * optometrist id.
     */
    public CurrencyData buildOrder() {
        orderData.doctor_status = 1;
        orderData.optometry_id = doctorInfo.getDoctor_id();
        return orderData;
    }

    public void setFaceValueText(String text) {
        binding.couponText.setText(text);
    }

    public void setDiscountText(String text) {
        binding.youhuiText.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code from the coupon navigation and a result code of 2 are needed
        // before the coupon is used.
        if (requestCode == 2 && resultCode == 2) {
            // The coupon comes back as JSON in the intent's action string.
            CouponModel couponModel = JSON.parseObject(data.getAction(), CouponModel.class);
            BigDecimal server_price = new BigDecimal(String.valueOf(orderData.server_price));
            BigDecimal facevalue = new BigDecimal(String.valueOf(couponModel.getFace_value()));
            setFaceValueText("¥" + couponModel.getFace_value());
            setDiscountText("-¥" + couponModel.getFace_value());
            orderData.coupon_id = couponModel.getCoupon_id();
            orderData.coupon_price = couponModel.getFace_value();
            orderData.actual_price = String.valueOf(server_price.subtract(facevalue).doubleValue());
            // Runs the price calculation again with coupon_price now set, and also rebuilds the
            // service rows and notifies the listener.
            applyPlanTime(selectedPlanTime);
        }
    }

    /**
     * onDataChanged follows each applied slot or coupon with the current order; onSelectionChanged
     * follows each new date, after which the earlier slot data is gone.
     */
    public interface IchangeData {
        void onDataChanged(CurrencyData orderData);
        void onSelectionChanged();
    }
}
