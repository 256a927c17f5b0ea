/*
 * Shows a three-column province, city and district picker inside a bottom dialog and reports the
 * chosen names through a callback. PickerViewListener.bindView parses the bundled province XML
 * with loadProvinces, builds one MultiTypeAdapter per column and fills the columns with the first
 * province, its first city and that city's districts. Each adapter's tag stores the index of its
 * selected row. The item classes install decorators that highlight that row, and the presenters
 * move the tag on click. Picking a province refills the city and district columns, picking a city
 * refills the district column, and confirm reads all three tags to look up names.
 */
package com.app.vision.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.vision.BR;
import com.app.vision.R;
import com.app.vision.item.BaseItem;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.xml.CityModel3;
import com.lib.view.xml.XmlParserHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import me.shaohui.bottomdialog.BottomDialog;

import org.xml.sax.SAXException;

import rx.Observable;

public class CityBottomFragment {


    private static CityBottomFragment instance = null;

    /**
     * Receives the three selected names when confirm is pressed; while it is null, confirm only
     * dismisses the dialog.
     */
    public resutlData listener;

    public interface resutlData {
        void onAddressSelected(String proviceStr, String cityStr, String countyStr);
    }


    /**
     * Streams the province_data.xml asset through a SAX parser and returns the list the handler
     * built. Parse and I/O exceptions propagate, and bindView catches them, prints the trace and
     * adds no items to any column.
     */
    final List<CityModel3.ProvinceModel> loadProvinces(Context context) throws IOException, ParserConfigurationException, SAXException {
        List<CityModel3.ProvinceModel> provinces = null;
        InputStream input = context.getResources().getAssets().open("province_data.xml");
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser parser = spf.newSAXParser();
        XmlParserHandler handler = new XmlParserHandler();
        parser.parse(input, handler);
        input.close();
        provinces = handler.getDataList();
        return provinces;
    }


    /**
     * Row model for one district, bound to layout item_vision_districtitem. Because the decorator
     * compares viewType with getLayout, it only touches district rows, and a null tag leaves every
     * row unselected.
     */
    public class DistrictItem extends BaseItem {
        public MultiTypeAdapter adapter;
        public CityModel3.DistrictModel district;

        public DistrictItem(CityModel3.DistrictModel tuple, MultiTypeAdapter adapter) {
            this.district = tuple;
            this.adapter = adapter;
            // the adapter's tag holds the selected position; highlight that row
            this.adapter.setDecorator(new MultiTypeAdapter.Decorator() {
                @Override
                public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                    if (viewType == getLayout()) {
                        if (adapter.getTag() != null) {
                            // The (int) cast unboxes the Integer position that the presenters and
                            // setup methods store as the tag.
                            if ((int) adapter.getTag() == position) {
                                holder.getBinding().getRoot().setSelected(true);
                            } else {
                                holder.getBinding().getRoot().setSelected(false);
                            }
                        } else {
                            holder.getBinding().getRoot().setSelected(false);
                        }
                    }
                }
            });
        }

        @Override
        public int getLayout() {
            return R.layout.item_vision_districtitem;
        }
    }


    /**
     * Row model for one city; like DistrictItem, it installs a decorator on the city adapter that
     * selects only the row at the tag position, so a tag of 0 highlights the first city.
     */
    public class CityItem extends BaseItem {
        public MultiTypeAdapter adapter;
        public CityModel3.CityModel city;

        public CityItem(CityModel3.CityModel tuple, final MultiTypeAdapter adapter) {
            this.city = tuple;
            this.adapter = adapter;
            this.adapter.setDecorator(new MultiTypeAdapter.Decorator() {
                @Override
                public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                    if (viewType == getLayout()) {
                        if (adapter.getTag() != null) {
                            if ((int) adapter.getTag() == position) {
                                holder.getBinding().getRoot().setSelected(true);
                            } else {
                                holder.getBinding().getRoot().setSelected(false);
                            }
                        } else {
                            holder.getBinding().getRoot().setSelected(false);
                        }
                    }
                }
            });
        }

        @Override
        public int getLayout() {
            return R.layout.item_vision_city;
        }
    }

    /**
     * Row model for one province, with the same tag-based highlighting on the province adapter.
     */
    public class ProvinceItem extends BaseItem {

        public MultiTypeAdapter adapter;
        public CityModel3.ProvinceModel province;

        public ProvinceItem(CityModel3.ProvinceModel tuple, final MultiTypeAdapter adapter) {
            this.province = tuple;
            this.adapter = adapter;
            this.adapter.setDecorator((holder, position, viewType) -> {
                if (viewType == getLayout()) {
                    if (adapter.getTag() != null) {
                        if ((int) adapter.getTag() == position) {
                            holder.getBinding().getRoot().setSelected(true);
                        } else {
                            holder.getBinding().getRoot().setSelected(false);
                        }
                    } else {
                        holder.getBinding().getRoot().setSelected(false);
                    }
                }
            });
        }

        @Override
        public int getLayout() {
            return R.layout.item_vision_provincl;
        }
    }


    /**
     * Click handler for district rows; it only moves the district selection and leaves the other
     * columns as they are.
     */
    public class DistrictPresenter implements MultiTypeAdapter.Presenter {

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }

        /**
         * With a previous tag of 2 and a click on row 5, the tag becomes 5 and rows 5 and 2 are
         * rebound, so the decorator selects 5 and clears 2. With a null tag, lastSelectPos stays
         * -1 and only the new row is refreshed.
         */
        public void selectDistrict(DistrictItem tuple) {
            int lastSelectPos = -1;
            if (tuple.adapter.getTag() != null) {
                lastSelectPos = (int) tuple.adapter.getTag();
            }
            int selectPos = tuple.adapter.findPos(tuple);
            tuple.adapter.setTag(selectPos);
            tuple.adapter.notifyItemChanged(selectPos);
            if (lastSelectPos != -1) {
                tuple.adapter.notifyItemChanged(lastSelectPos);
            }
        }
    }

    /**
     * Holds the city and district adapters so that a province click can repopulate both of them.
     */
    public class ProvincePresenter implements MultiTypeAdapter.Presenter {

        private MultiTypeAdapter cityAdapter;
        private MultiTypeAdapter districtAdapter;

        public ProvincePresenter(MultiTypeAdapter cityAdapter, MultiTypeAdapter districtAdapter) {
            this.cityAdapter = cityAdapter;
            this.districtAdapter = districtAdapter;
        }

        /**
         * Moves the province selection the same way as selectDistrict. It then rebuilds the city
         * column from the province's cities and the district column from its first city's
         * districts, setting both tags to 0 so the first entry of each is preselected. Neither
         * stream uses a scheduler, so items are added in order and notifyDataSetChanged runs once
         * after toList completes. A province with an empty city list makes get(0) throw.
         */
        public void selectProvince(ProvinceItem tuple) {
            int lastSelectPos = -1;
            if (tuple.adapter.getTag() != null) {
                lastSelectPos = (int) tuple.adapter.getTag();
            }
            int selectPos = tuple.adapter.findPos(tuple);
            tuple.adapter.setTag(selectPos);
            tuple.adapter.notifyItemChanged(selectPos);
            if (lastSelectPos != -1) {
                tuple.adapter.notifyItemChanged(lastSelectPos);
            }
            // Resetting to 0 means confirm returns the new province's first city unless the user
            // picks another one.
            cityAdapter.setTag(0);
            cityAdapter.clearItems();
            Observable.from(tuple.province.getCityList())
                    .map((item) -> createCityItem((CityModel3.CityModel) item))
                    .doOnNext((item) -> cityAdapter.addItem(item))
                    .toList()
                    .subscribe((item) -> onCitiesLoaded((List<CityItem>) item));
            districtAdapter.setTag(0);
            districtAdapter.clearItems();
            Observable.from(((CityModel3.CityModel) tuple.province.getCityList().get(0)).getDistrictList())
                    .map((district) -> createDistrictItem((CityModel3.DistrictModel) district))
                    .doOnNext((item) -> districtAdapter.addItem(item))
                    .toList()
                    .subscribe((district) -> onDistrictsLoaded((List<DistrictItem>) district));
        }

        /**
         * Items built here share cityAdapter, so each one also installs the city decorator on it.
         */
        CityItem createCityItem(CityModel3.CityModel city) {
            return new CityItem(city, cityAdapter);
        }

        /**
         * Redraws the whole city column once all the new items are in.
         */
        void onCitiesLoaded(List<CityItem> cities) {
            cityAdapter.notifyDataSetChanged();
        }

        DistrictItem createDistrictItem(CityModel3.DistrictModel district) {
            return new DistrictItem(district, districtAdapter);
        }

        void onDistrictsLoaded(List<DistrictItem> districts) {
            districtAdapter.notifyDataSetChanged();
        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }

    /**
     * Click handler for city rows; it holds the district adapter so that a city click can replace
     * the district list.
     */
    public class CityPresenter implements MultiTypeAdapter.Presenter {

        public MultiTypeAdapter districtAdapter;

        public CityPresenter(MultiTypeAdapter districtAdapter) {
            this.districtAdapter = districtAdapter;
        }

        /**
         * Moves the city selection as selectDistrict does, then replaces the district column with
         * the clicked city's districts and preselects index 0. The province column is not touched.
         */
        public void selectCity(CityItem tuple) {
            int lastSelectPos = -1;
            if (tuple.adapter.getTag() != null) {
                lastSelectPos = (int) tuple.adapter.getTag();
            }
            int selectPos = tuple.adapter.findPos(tuple);
            tuple.adapter.setTag(selectPos);
            tuple.adapter.notifyItemChanged(selectPos);
            if (lastSelectPos != -1) {
                tuple.adapter.notifyItemChanged(lastSelectPos);
            }
            districtAdapter.setTag(0);
            districtAdapter.clearItems();
            // The items are added after RxUtil.applySchedulers, on the main thread, before
            // notifyDataSetChanged runs.
            Observable.from(tuple.city.getDistrictList())
                    .map((district) -> createDistrictItem((CityModel3.DistrictModel) district))
                    .compose(RxUtil.applySchedulers())
                    .doOnNext((item) -> districtAdapter.addItem(item))
                    .toList()
                    .subscribe((district) -> onDistrictsLoaded((List<DistrictItem>) district));
        }

        DistrictItem createDistrictItem(CityModel3.DistrictModel district) {
            return new DistrictItem(district, districtAdapter);
        }

        void onDistrictsLoaded(List<DistrictItem> districts) {
            districtAdapter.notifyDataSetChanged();
        }


        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }

    /**
     * Builds the dialog's content. fragment and fragmentManager must be assigned before bindView
     * runs, because data loading, item creation and both buttons go through them.
     */
    static class PickerViewListener implements BottomDialog.ViewListener {
        CityBottomFragment fragment;
        FragmentManager fragmentManager;

        @Override
        public void bindView(View v) {
            //初始化数据
            MultiTypeAdapter provinceAdapter = new MultiTypeAdapter();
            MultiTypeAdapter cityAdapter = new MultiTypeAdapter();
            MultiTypeAdapter districtAdapter = new MultiTypeAdapter();

            // The three lists hold provinces, cities and districts, in that order.
            RecyclerView recyclerview1 = (RecyclerView) v.findViewById(R.id.recyclerview1);
            RecyclerView recyclerview2 = (RecyclerView) v.findViewById(R.id.recyclerview2);
            RecyclerView recyclerview3 = (RecyclerView) v.findViewById(R.id.recyclerview3);

            recyclerview1.setAdapter(provinceAdapter);
            recyclerview2.setAdapter(cityAdapter);
            recyclerview3.setAdapter(districtAdapter);

            // Tells each RecyclerView that adapter changes do not alter its own size, so item
            // updates do not force a relayout of the list itself.
            recyclerview1.setHasFixedSize(true);
            recyclerview2.setHasFixedSize(true);
            recyclerview3.setHasFixedSize(true);

            //确认点击事件
            v.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each name is read at the index held in that column's tag. A null tag or an
                    // index outside the list throws, and the catch shows a toast instead of
                    // calling back. The dialog is dismissed afterwards in either case. It must
                    // have been shown under the tag CityBottomFragment_BottomDialog, otherwise
                    // findFragmentByTag returns null.
                    if (fragment.listener != null) {
                        try {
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


            // Cancel dismisses the dialog without calling the listener, using the same tag lookup
            // as confirm.
            v.findViewById(R.id.cancel).setOnClickListener((View view) ->
                    ((BottomDialog) fragmentManager.findFragmentByTag("CityBottomFragment_BottomDialog")).dismiss());
            //加载xml数据

            try {
                // The XML is parsed inline before any column is filled. The first city and
                // district columns come from index 0, so an empty province list throws
                // IndexOutOfBoundsException, which this multi-catch does not cover.
                List<CityModel3.ProvinceModel> list = fragment.loadProvinces(v.getContext());
                // setupProvinceAdapter sets the tag to 0 and attaches the presenter. Province clicks
                // depend on that presenter being set. It runs on subscribe, on the main thread.
                Observable.from(list)
                        .map((item) -> createProvinceItem(provinceAdapter, item))
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> setupProvinceAdapter(provinceAdapter, cityAdapter, districtAdapter))
                        .subscribe((itemI) -> provinceAdapter.addItem(itemI));


                // With no scheduler, the first province's cities are added as the stream is
                // iterated. doAfterTerminate then sets tag 0, attaches the CityPresenter and
                // refreshes the column, in that order.
                Observable.from(list.get(0).getCityList())
                        .map((city) -> createCityItem(cityAdapter, (CityModel3.CityModel) city))
                        .doAfterTerminate(() -> setupCityAdapter(cityAdapter, districtAdapter))
                        .subscribe((cityItem) -> cityAdapter.addItem(cityItem));

                // Same pattern for the districts of the first province's first city, with
                // setupDistrictAdapter preselecting index 0.
                Observable.from(((CityModel3.CityModel) list.get(0).getCityList().get(0)).getDistrictList())
                        .map((district) -> createDistrictItem(districtAdapter, (CityModel3.DistrictModel) district))
                        .doAfterTerminate(() -> setupDistrictAdapter(districtAdapter))
                        .subscribe((districtItem) -> districtAdapter.addItem(districtItem));

            } catch (IOException | ParserConfigurationException | SAXException e) {
                e.printStackTrace();
            }

        }

        /**
         * ProvinceItem is an inner class, so it needs the fragment instance as its enclosing
         * object.
         */
        ProvinceItem createProvinceItem(MultiTypeAdapter adapter, CityModel3.ProvinceModel item) {
            return fragment.new ProvinceItem(item, adapter);
        }

        /**
         * The ProvincePresenter is bound to the other two adapters, which is what lets a province
         * click repopulate them.
         */
        void setupProvinceAdapter(MultiTypeAdapter provinceAdapter, MultiTypeAdapter cityAdapter, MultiTypeAdapter districtAdapter) {
            provinceAdapter.setTag(0);
            provinceAdapter.notifyDataSetChanged();
            provinceAdapter.setPresenter(fragment.new ProvincePresenter(cityAdapter, districtAdapter));
        }


        CityItem createCityItem(MultiTypeAdapter adapter, CityModel3.CityModel item) {
            return fragment.new CityItem(item, adapter);
        }

        /**
         * Preselects the first city and attaches a CityPresenter wired to the district adapter;
         * the refresh comes last so rows are drawn with the tag already set.
         */
        void setupCityAdapter(MultiTypeAdapter cityAdapter, MultiTypeAdapter districtAdapter) {
            cityAdapter.setTag(0);
            cityAdapter.setPresenter(fragment.new CityPresenter(districtAdapter));
            cityAdapter.notifyDataSetChanged();
        }


        DistrictItem createDistrictItem(MultiTypeAdapter adapter, CityModel3.DistrictModel item) {
            return fragment.new DistrictItem(item, adapter);
        }

        /**
         * Preselects the first district and attaches the DistrictPresenter, which changes only
         * this column's selection.
         */
        void setupDistrictAdapter(MultiTypeAdapter districtAdapter) {
            districtAdapter.setTag(0);
            districtAdapter.setPresenter(fragment.new DistrictPresenter());
            districtAdapter.notifyDataSetChanged();
        }
    }
}
