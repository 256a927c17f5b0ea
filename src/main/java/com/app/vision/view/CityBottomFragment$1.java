package com.app.vision.view;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.vision.R;
import com.app.vision.view.CityBottomFragment.CityItem;
import com.app.vision.view.CityBottomFragment.DistrictItem;
import com.app.vision.view.CityBottomFragment.ProvinceItem;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.xml.CityModel3;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import me.shaohui.bottomdialog.BottomDialog;

import org.xml.sax.SAXException;

import rx.Observable;

class CityBottomFragment$1 implements BottomDialog.ViewListener {
    CityBottomFragment fragment;
    FragmentManager fragmentManager;

    /**
     * Builds the three lists when the bottom dialog's view is created. It connects the buttons and
     * fills the lists with the first province and its first city.
     */
    @Override
    public void bindView(View v) {
        //初始化数据
        MultiTypeAdapter provinceAdapter = new MultiTypeAdapter();
        MultiTypeAdapter cityAdapter = new MultiTypeAdapter();
        MultiTypeAdapter districtAdapter = new MultiTypeAdapter();

        RecyclerView recyclerview1 = (RecyclerView) v.findViewById(R.id.recyclerview1);
        RecyclerView recyclerview2 = (RecyclerView) v.findViewById(R.id.recyclerview2);
        RecyclerView recyclerview3 = (RecyclerView) v.findViewById(R.id.recyclerview3);

        recyclerview1.setAdapter(provinceAdapter);
        recyclerview2.setAdapter(cityAdapter);
        recyclerview3.setAdapter(districtAdapter);

        recyclerview1.setHasFixedSize(true);
        recyclerview2.setHasFixedSize(true);
        recyclerview3.setHasFixedSize(true);

        //确认点击事件
        v.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.listener != null) {
                    try {
                        // Each tag is used as an index into its adapter's items. A null tag or an
                        // out-of-range position lands in the catch and shows a toast.
                        fragment.listener.onAddressSelected(
                                ((ProvinceItem) provinceAdapter.getItems().get((Integer) provinceAdapter.getTag())).province.getName(),

                                (((CityItem) cityAdapter.getItems().get((Integer) cityAdapter.getTag())).city.getName()),

                                ((DistrictItem) districtAdapter.getItems().get((Integer) districtAdapter.getTag())).district.getName()
                        );
                    } catch (Exception exception) {
                        //解析数据异常
                        T.showToast("数据异常");
                    }

                }
                ((BottomDialog) fragmentManager.findFragmentByTag("CityBottomFragment_BottomDialog")).dismiss();
            }
        });


        v.findViewById(R.id.cancel).setOnClickListener((View view) ->
                ((BottomDialog) fragmentManager.findFragmentByTag("CityBottomFragment_BottomDialog")).dismiss());
        //加载xml数据

        try {
            List<CityModel3.ProvinceModel> list = fragment.loadProvinces(v.getContext());
            // setupProvinceAdapter sets the tag to 0 and attaches the presenter. Province clicks
            // depend on that presenter being set.
            Observable.from(list)
                    .map((item) -> createProvinceItem(provinceAdapter, item))
                    .doOnSubscribe(() -> setupProvinceAdapter(provinceAdapter, cityAdapter, districtAdapter))
                    .compose(RxUtil.applySchedulers())
                    .subscribe((itemI) -> provinceAdapter.addItem(itemI));


            // list.get(0) assumes the XML gave at least one province; an empty list throws
            // IndexOutOfBoundsException. A null list throws NullPointerException, which the catch
            // below does not cover.
            Observable.from(list.get(0).getCityList())
                    .map((city) -> createCityItem(cityAdapter, (CityModel3.CityModel) city))
                    .doAfterTerminate(() -> setupCityAdapter(cityAdapter, districtAdapter))
                    .subscribe((cityItem) -> cityAdapter.addItem(cityItem));

            // The initial district list comes from the first city of the first province, matching
            // city row 0 being selected.
            Observable.from(((CityModel3.CityModel) list.get(0).getCityList().get(0)).getDistrictList())
                    .map((district) -> createDistrictItem(districtAdapter, (CityModel3.DistrictModel) district))
                    .doAfterTerminate(() -> setupDistrictAdapter(districtAdapter))
                    .subscribe((districtItem) -> districtAdapter.addItem(districtItem));

        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }

    }

    ProvinceItem createProvinceItem(MultiTypeAdapter adapter, CityModel3.ProvinceModel item) {
        return fragment.new ProvinceItem(item, adapter);
    }

    /**
     * Tag 0 preselects the first province, so confirm works before any tap.
     */
    void setupProvinceAdapter(MultiTypeAdapter provinceAdapter, MultiTypeAdapter cityAdapter, MultiTypeAdapter districtAdapter) {
        provinceAdapter.setTag(0);
        provinceAdapter.notifyDataSetChanged();
        provinceAdapter.setPresenter(fragment.new ProvincePresenter(cityAdapter, districtAdapter));
    }


    CityItem createCityItem(MultiTypeAdapter adapter, CityModel3.CityModel item) {
        return fragment.new CityItem(item, adapter);
    }

    void setupCityAdapter(MultiTypeAdapter cityAdapter, MultiTypeAdapter districtAdapter) {
        cityAdapter.setTag(0);
        cityAdapter.setPresenter(fragment.new CityPresenter(districtAdapter));
        cityAdapter.notifyDataSetChanged();
    }


    DistrictItem createDistrictItem(MultiTypeAdapter adapter, CityModel3.DistrictModel item) {
        return fragment.new DistrictItem(item, adapter);
    }

    void setupDistrictAdapter(MultiTypeAdapter districtAdapter) {
        districtAdapter.setTag(0);
        districtAdapter.setPresenter(fragment.new DistrictPresenter());
        districtAdapter.notifyDataSetChanged();
    }
}
