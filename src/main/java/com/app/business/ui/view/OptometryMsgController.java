/*
 * Collects an optometry booking into one CurrencyData record and mirrors each choice in a
 * data-bound layout. The record is filled from the shop, a picked date and half-hour slot, a
 * coupon and a selected document. initView must run first: it builds the adapter and two value
 * producers, wires the click handlers and bus subscription, then applies the shop. The pickers,
 * the bus handler and onActivityResult all write into the shared currencyData and the matching
 * views. getCurrencyData hands that same record to the caller.
 */
package com.app.business.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.bean.CouponModel;
import com.app.business.bean.CurrencyData;
import com.app.business.bean.ShopModel;
import com.app.business.databinding.LayoutOptometryMsgControllerBinding;
import com.app.business.item.OptometryEmptyTextItem;
import com.app.business.item.OptometryTextItem;
import com.app.business.view.dateselection.DateSelectionActivity;
import com.lib.framework.Interceptor.IsetDataTypeInfo;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class OptometryMsgController extends ViewControllerByDataBinding<CurrencyData, LayoutOptometryMsgControllerBinding> {
    private MultiTypeAdapter adapter;
    private ShopModel shop;
    /**
     * Created empty in the constructor and mutated in place by every handler; the bindData
     * argument is never stored here.
     */
    private CurrencyData currencyData;
    /**
     * Created lazily on the first date click, and its null state also gates the time picker.
     */
    private DateSelectionActivity dateSelection;
    private EventProducer cellphoneProducer, nicknameProducer;

    public OptometryMsgController(Context context, ShopModel shopModel) {
        super(context);
        shop = shopModel;
        currencyData = new CurrencyData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_optometry_msg_controller;
    }

    @Override
    protected void initView(View view) {
        // The order matters: bindListeners calls addListener on the producers that initViews
        // creates, and refreshInfo then uses the adapter and pushes the first values through those
        // listeners.
        initViews();
        bindListeners();
        refreshInfo();
    }

    private void refreshInfo() {
        applyShop(shop);

        nicknameProducer.setValue(currencyData.nickname);
        cellphoneProducer.setValue(currencyData.cellphone);
    }

    private void applyShop(ShopModel shopModel) {
        //数据对象
        currencyData.shop_id = shopModel.getShop_id();
        currencyData.shop_log = shopModel.getLogo_url();
        currencyData.server_price = shopModel.getService_price();
        currencyData.type = 1;

        // The price is turned into a String before parsing, so it must read as a number or the
        // BigDecimal constructor throws. The subtraction of zero plus the half-up 2-place scale
        // normalises it: "128.5" becomes 128.50, then "128.5" again once it passes through
        // doubleValue.
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(currencyData.server_price));
        BigDecimal bigDecimal3 = new BigDecimal(String.valueOf("0"));
        currencyData.actual_price = String.valueOf(bigDecimal2.subtract(bigDecimal3).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());

        // Clearing happens at once, but the shop's entries arrive later on the Rx callback, so the
        // list stays empty in between. When the shop has no optometry list, the placeholder item
        // is restored instead.
        adapter.clearItems();
        if (shopModel.getOptometry() != null) {
            // The items are built on the scheduler RxUtil applies, then added and the adapter
            // notified once, when the collected list is delivered.
            Observable.from(shopModel.getOptometry()).map(s -> createOptometryItem(s)).toList().compose(RxUtil.applySchedulers()).subscribe(list -> {
                for (OptometryTextItem item : list) {
                    addItem(item);
                }
                onListChanged(list);
            });
        } else {
            adapter.addItem(new OptometryEmptyTextItem("请您选择时间"));
            adapter.notifyDataSetChanged();
        }

        binding.setCurrencyData(currencyData);
    }

    OptometryTextItem createOptometryItem(String s) {
        return new OptometryTextItem(adapter, s);
    }

    void addItem(OptometryTextItem item) {
        adapter.addItem(item);
    }

    /**
     * The list argument is ignored; the whole adapter is refreshed after every item has been
     * added.
     */
    void onListChanged(List list) {
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        adapter = new MultiTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Starts with the single placeholder item, which applyShop replaces.
        adapter.addItem(new OptometryEmptyTextItem("请您选择时间"));
        adapter.notifyDataSetChanged();

        //创建一个监听
        nicknameProducer = new EventProducer();
        cellphoneProducer = new EventProducer();
    }

    private void bindListeners() {
        /**
         * 选择时间
         */
        binding.onClickByDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateSelection == null) {
                    dateSelection = new DateSelectionActivity();
                }
                dateSelection.showDatePicker(context, shop.getShop_time(), new IsetDataTypeInfo<DateSelectionActivity.Day>() {
                    @Override
                    public void setInfo(DateSelectionActivity.Day day) {
                        // A newly picked date clears the chosen time in both the record and the
                        // view, so a slot picked for an earlier date is not kept.
                        binding.optometryDateText.setText(DateUtils.format2(day.timestamp, 6));
                        binding.optometryTimeText.setText("选择时间");
                        currencyData.inquiry_date = day.timestamp;
                        currencyData.inquiry_time = "";
                    }
                });
            }
        });
        binding.onClickByTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker object exists only after the date picker has been opened once.
                // Opening it is enough, even if no day was chosen.
                if (dateSelection == null) {
                    T.showToast("请先选择日期");
                    return;
                }
                dateSelection.showTimePicker(context, shop.getShop_time(), new IsetDataTypeInfo<String>() {
                    @Override
                    public void setInfo(String info) {
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                        Date date;
                        try {
                            date = formatter.parse(info);
                            //设置开始时间
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);//给日历设置时间
                            // The Calendar is lenient, so minute overflow rolls into the hour. For
                            // "09:45" the minute is set to 75, which becomes 10:15, and the stored
                            // slot is "09:45~" followed by that end time.
                            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 30);//设置30分钟后
                            // The millis are divided by 1000 to match the seconds-based timestamp
                            // also passed to DateUtils.format2 for the date.
                            String itemTime = info+"~"+DateUtils.format2(calendar.getTimeInMillis() / 1000, 5);

                            currencyData.inquiry_time = itemTime;
                            binding.optometryTimeText.setText(itemTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        /**
         * 选择优惠券
         */
        binding.onClickBySelectCouponsLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (shop == null) {
                    T.showToast("请先选中验光师!");
                    return;
                }

                // Request code 2 here is the one onActivityResult matches, together with result
                // code 2, to read the chosen coupon.
                ARouter.getInstance().build("/business/CouponActivity")
                        .withString("server_price", shop.getService_price())
                        .navigation((Activity) context, 2);
            }
        });

        /**
         * 选择档案信息
         */
        binding.selectDocumentInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection does not come back as an activity result but on the bus event
                // subscribed below.
                ARouter.getInstance().build("/vision/DocumentListActivity").withString("activity_mode", "SELECTDOCUMENTINFO").navigation();
            }
        });

        //接收档案选中数据
        getRxBus().on("LOAD_DATA_SELECT_DOCUMENT", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The bus payload is turned into text with String.valueOf and parsed as
                // DocumentModel JSON. Its nickname and cellphone go through the producers so the
                // contact rows update.
                DocumentModel document = JSON.parseObject(String.valueOf(o), DocumentModel.class);
                currencyData.nickname = document.nickname;
                currencyData.cellphone = document.cellphone;
                currencyData.archives_id = document.archives_id;

                nicknameProducer.setValue(document.nickname);
                cellphoneProducer.setValue(document.cellphone);
            }
        });

        nicknameProducer.addListener(new ValueChangeListener() {
            @Override
            public void onValueChanged(ValueChangeEvent event) {
                // A null value hides both the row and its divider; any non-null value, including
                // an empty string, shows them.
                binding.contactsLayout.setVisibility(event.getValue() == null ? View.GONE : View.VISIBLE);
                binding.nicknameText.setText((CharSequence) event.getValue());
                binding.contactsLine.setVisibility(event.getValue() != null ? View.VISIBLE : View.GONE);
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


    @Override
    protected void bindData(CurrencyData info) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == 2) {
            // The coupon JSON travels in the Intent's action string, not in an extra.
            CouponModel data1 = JSON.parseObject(data.getAction(), CouponModel.class);

            //需要抵价
            BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(shop.getService_price()));
            BigDecimal bigDecimal3 = new BigDecimal(String.valueOf(data1.getFace_value()));
            setCouponPrice("¥" + data1.getFace_value());
            setDiscountText("-¥" + data1.getFace_value());

            currencyData.coupon_id = data1.getCoupon_id();
            currencyData.coupon_price = data1.getFace_value();
            // The shop's service price minus the coupon face value, without the 2-place rounding
            // used in applyShop: 128.5 minus 20 gives "108.5". A later coupon is again taken from
            // the full service price, not from the previous result.
            currencyData.actual_price = String.valueOf(bigDecimal2.subtract(bigDecimal3).doubleValue());
        }
    }

    /**
     * 获得填写的数据
     */
    public CurrencyData getCurrencyData() {
        // doctor_status is reset to 0 on every call. The live record is returned, so later picks
        // keep changing what the caller holds.
        currencyData.doctor_status = 0;
        return currencyData;
    }

    /**
     * 设置优惠券单
     */
    public void setCouponPrice(String discount) {
        binding.couponText.setText(discount);
    }

    /**
     * 设置优惠金额
     */
    public void setDiscountText(String discount) {
        binding.youhuiText.setText(discount);
    }
}
