/*
 * Shows a two-column region picker. Provinces parsed from a bundled XML asset fill the left list,
 * and the cities of the selected province fill the right. Each adapter's tag holds its selected
 * position, 0 at first on the left and -1 on the right. The presenters update these tags on tap,
 * and the items read them to show their selection. A loading dialog appears when the view is
 * created and is hidden once the provinces are added. Tapping a city sends its name to the
 * IgetRegionInfo listener.
 */
package com.app.community.widget.filterview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.community.BR;
import com.app.community.R;
import com.app.community.databinding.FragmentCommunitySearchsRegionBinding;
import com.app.community.item.SearchTypeRegionItem;
import com.lib.framework.Interceptor.IgetDataTypeInfo;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;
import com.lib.view.xml.CityModel3;
import com.lib.view.xml.XmlParserHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class SearchRegionFragment extends SimpleBaseDataBindingFragment<FragmentCommunitySearchsRegionBinding> {
    private MultiTypeAdapter adapterLeft;
    private MultiTypeAdapter adapterRight;
    private List<IgetDataTypeInfo> newcitiesbeans;
    private IgetRegionInfo igetRegionInfo;

    public static SearchRegionFragment newInstance() {
        return new SearchRegionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_searchs_region;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog stays up until the subscriber in initLeftData calls hideDialog.
        showDialog();

    }

    @Override
    protected void initEventAndData() {
        initData();
    }

    /**
     * Both adapters must exist before initLeftData, because its items keep adapterLeft and its
     * completion calls initRightData, which fills adapterRight.
     */
    private void initData() {
        //初始化右侧头部数据
        initAdapterRight();
        //初始化左侧头部数据
        initAdapterLeft();
        //初始化左侧头部对应数据
        initLeftData();
    }

    /**
     * Kept after the first successful parse, so running initLeftData again does not reread the
     * asset.
     */
    private List<CityModel3.ProvinceModel> provinceData;

    private void initLeftData() {
        if (provinceData == null) {
            try {
                provinceData = initProvinceDatas(_mActivity);
            } catch (IOException | ParserConfigurationException | SAXException e) {
                e.printStackTrace();
            }
        }
        if (provinceData != null) {
            //省级别
            Observable.from(provinceData)
                    .map(new Func1<CityModel3.ProvinceModel, SearchTypeRegionItem>() {
                        @Override
                        public SearchTypeRegionItem call(CityModel3.ProvinceModel provinceModel) {
                            // Each item keeps the adapter so it can compare its own position with
                            // the adapter's tag.
                            return new SearchTypeRegionItem(provinceModel, adapterLeft);
                        }
                    })
                    .compose(RxUtil.<SearchTypeRegionItem>applySchedulers())
                    .doOnNext(new Action1<SearchTypeRegionItem>() {
                        @Override
                        public void call(SearchTypeRegionItem item) {
                            adapterLeft.addItem(item);
                        }
                    })
                    .toList()
                    .subscribe(new Action1<List<SearchTypeRegionItem>>() {
                        @Override
                        public void call(List<SearchTypeRegionItem> searchTypeRegionItems) {
                            // One full refresh after every province has been added, then the right
                            // column is filled for the province at the left tag, which is the
                            // first at startup.
                            adapterLeft.notifyDataSetChanged();
                            //刷新右侧数据
                            initRightData();
                            hideDialog();
                        }
                    });
        }
    }

    private void initRightData() {
        // The left tag is the selected province index and is used directly to pick that province's
        // cities from provinceData.
        int poss = (int) adapterLeft.getTag();
        List<CityModel3.CityModel> cityList = provinceData.get(poss).getCityList();

        // Cleared first so that switching provinces replaces the cities instead of appending to
        // them.
        adapterRight.clearItems();

        // No scheduler is applied, so mapping, adding and the final refresh all run at once on the
        // calling thread.
        Observable.from(cityList).map(new Func1<CityModel3.CityModel, SearchTypeRegionItem2>() {
            @Override
            public SearchTypeRegionItem2 call(CityModel3.CityModel cityModel) {
                return new SearchTypeRegionItem2(cityModel, adapterRight);
            }
        }).doOnNext(new Action1<SearchTypeRegionItem2>() {
            @Override
            public void call(SearchTypeRegionItem2 searchTypeRegionItem2) {
                adapterRight.addItem(searchTypeRegionItem2);
            }
        }).toList().subscribe(new Action1<List<SearchTypeRegionItem2>>() {
            @Override
            public void call(List<SearchTypeRegionItem2> searchTypeRegionItem2s) {
                adapterRight.notifyDataSetChanged();
            }
        });

    }

    private void initAdapterLeft() {
        adapterLeft = new MultiTypeAdapter();
        // Tag 0 preselects the first province; SerchRegionPresenter reads and replaces it.
        adapterLeft.setTag(0);
        adapterLeft.setPresenter(new SerchRegionPresenter());
        mViewBinding.recyclerView.setAdapter(adapterLeft);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }

    private void initAdapterRight() {
        adapterRight = new MultiTypeAdapter();
        // Tag -1 means no city is selected.
        adapterRight.setTag(-1);
        adapterRight.setPresenter(new SearchRegionPresenter2());
        mViewBinding.recyclerView2.setAdapter(adapterRight);
        mViewBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(_mActivity));
    }

    private void hideDialog() {
        DialogHelp.init().hide();
    }

    private void showDialog() {
        // Posting through runOnUiThread lets the dialog be shown no matter which thread calls
        // this.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setCancel(false));
            }
        });
    }


    /**
     * Handles a province tap. Example: with tag 0, tapping row 3 stores 3, redraws rows 0 and 3,
     * resets the right tag to -1 and loads province 3's cities. Tapping row 3 again changes
     * nothing.
     */
    public class SerchRegionPresenter implements MultiTypeAdapter.Presenter {
        public void select(SearchTypeRegionItem t) {
            int tempPos = (int) adapterLeft.getTag();
            int pos = adapterLeft.findPos(t);
            adapterLeft.setTag(pos);
            if (tempPos != pos) {
                if (tempPos != -1) {
                    adapterLeft.notifyItemChanged(tempPos);
                }
                adapterLeft.notifyItemChanged(pos);
                //重置右侧
                adapterRight.setTag(-1);
                initRightData();
            }

        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }

    /**
     * Handles a city tap: stores the tapped position, redraws the old row if one was selected and
     * the tapped row, then reports the city name. Unlike provinces, tapping the selected city
     * again still notifies the listener.
     */
    public class SearchRegionPresenter2 implements MultiTypeAdapter.Presenter {
        public void select(SearchTypeRegionItem2 t) {
            int tempPos = (int) adapterRight.getTag();
            int pos = adapterRight.findPos(t);
            adapterRight.setTag(pos);
            if (tempPos != -1) {
                adapterRight.notifyItemChanged(tempPos);
            }
            adapterRight.notifyItemChanged(pos);

            if (igetRegionInfo != null) {
                igetRegionInfo.getRegionInfoByBusiness(t.getTitle().getName());
            }
        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }

    public void setIgetRegionInfo(IgetRegionInfo igetRegionInfo) {
        this.igetRegionInfo = igetRegionInfo;
    }

    public interface IgetRegionInfo {
        void getRegionInfoByBusiness(String name);
    }

    /**
     * Parses the asset the same way as CityListPopWindowWidget, then turns the handler's list into
     * JSON with fastjson and parses it back. The result is a new list of ProvinceModel objects
     * built from that text.
     */
    private List<CityModel3.ProvinceModel> initProvinceDatas(Context context) throws IOException,
            ParserConfigurationException, SAXException {

        InputStream input = context.getResources().getAssets().open("province_data.xml");
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser parser = spf.newSAXParser();
        XmlParserHandler handler = new XmlParserHandler();
        parser.parse(input, handler);
        input.close();

        String josn = JSON.toJSONString(handler.getDataList());
        return   JSON.parseArray(josn, CityModel3.ProvinceModel.class) ;
    }
}
