/*
 * Edits a patient document (name, age, profession, phone, sex and address) through a data-binding
 * layout. The view also keeps a snapshot so callers can tell whether anything was changed.
 * bindData adopts the given model, or a new one when it is null, and copies it with assignment().
 * If the shared "new page" flag is set, sex is forced to 1 on both copies before the radio buttons
 * are set. The sex group and the address picker write their choices straight into the live model.
 * The address picker is built on first use, loading the province, city and district lists from an
 * XML asset, and later taps reuse it.
 */
package com.app.vision.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.databinding.LayoutDocumentInfoBinding;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.bean.DocumentModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.view.MultilineRadioGroup;
import com.lib.framework.view.ViewControllerByDataBinding;
import com.lib.utils.IoUtils;
import com.lib.view.xml.CityModel3;
import com.lib.view.xml.XmlParserHandler;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class DocumentInfoView extends ViewControllerByDataBinding<DocumentModel, LayoutDocumentInfoBinding> {

    /**
     * model is the live object the UI edits, and originalModel is the snapshot taken at bind time
     * that isUnchanged compares against.
     */
    private DocumentModel model;
    private DocumentModel originalModel;
    private OptionsPickerView pickerView;
    /**
     * These three lists run in parallel: provinces[i], cities[i][j] and districts[i][j][k].
     * parseCityData fills them once, in the nested shape the picker expects.
     */
    private List<CityModel3.ProvinceModel> provinces = new ArrayList<>();
    private List<List<CityModel3.CityModel>> cities = new ArrayList<>();
    private List<List<List<CityModel3.DistrictModel>>> districts = new ArrayList<>();

    public DocumentInfoView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_document_info;
    }

    @Override
    protected void initView(View itemview) {
        initExtra();
        initListeners();
    }

    private void initExtra(){

    }

    private void initListeners() {
        // Each field clears its hint while focused and gets it back on blur only if it is still
        // empty.
        bindHint(binding.nicknameEdit, context.getResources().getString(R.string.vision_add_name));
        bindHint(binding.ageEdit, context.getResources().getString(R.string.vision_add_age));
        bindHint(binding.professionEdit, context.getResources().getString(R.string.vision_add_profession));
        bindHint(binding.cellphoneEdit, context.getResources().getString(R.string.vison_add_cellphone));
        binding.sexGroup.setOnCheckedChangeListener(new MultilineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultilineRadioGroup group, int checkedId) {
                // The "man" radio maps to 1, and any other checked id maps to 2.
                model.setSex(checkedId == R.id.man? 1 : 2);
            }
        });
        binding.getRoot().findViewById(R.id.address_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddressPicker(view);
            }
        });
    }

    @Override
    protected void bindData(DocumentModel data) {
        bindModel(data);
        // bindModel runs first so the layout binds to the replacement model when data is null.
        binding.setDocumentModel(model);
    }

    private void bindHint(final EditText editText, final String hint){
        // The subscription ends when the activity is destroyed, and the cast requires the context
        // to be an RxAppCompatActivity.
        RxView.focusChanges(editText)
                .compose(((RxAppCompatActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean hasFocus) {
                        if(hasFocus){
                            editText.setHint("");
                            IoUtils.showSoftInput(editText);
                        } else if(TextUtils.isEmpty(editText.getText().toString())){
                            editText.setHint(hint);
                        }
                    }
                });
    }

    private void bindModel(DocumentModel data){
        // The cast unboxes, so a Boolean must already be stored under this key; CaseFragment's add
        // button stores true there.
        final boolean result = (boolean) OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED");
        model = data == null? new DocumentModel() : data;
        // The snapshot is taken before the default sex is applied, so the default goes onto both
        // copies and an untouched new record still counts as unchanged.
        originalModel = model.assignment();
        if (result){
            model.setSex(1);
            originalModel.setSex(1);
        }
        // A sex value other than 1 or 2 leaves both radio buttons as they are.
        if(model.getSex() == 1){
            binding.manRadio.setChecked(true);
        }
        if(model.getSex() == 2){
            binding.womanRadio.setChecked(true);
        }
    }

    public boolean isUnchanged(){
        // The comparison uses DocumentModel.equals between the live model and its snapshot.
        return model.equals(originalModel);
    }

    private void showAddressPicker(View v){
        v.requestFocus();
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        // The first tap builds the picker and shows it only after the city data has loaded; later
        // taps just show the existing picker.
        if(pickerView == null){
            pickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View view) {
                    //返回的分别是三个级别的选中位置
                    String tx = provinces.get(options1).getName()
                            + " " + cities.get(options1).get(option2).getName()
                            + " " + districts.get(options1).get(option2).get(options3).getName();
                    // The three indices address the parallel lists. For example, options (0, 1, 2)
                    // give the name of provinces[0], then cities[0][1], then districts[0][1][2],
                    // joined by single spaces.
                    model.address = tx;
                    binding.addressText.setText(tx);
                }
            }).setOutSideCancelable(false).build();
            // The field list is passed through map only as a trigger: parseCityData fills and
            // returns the fields, and applySchedulers sets where this runs. addSubscription ties
            // the work to this view.
            addSubscription(Observable.just(provinces)
                    .map(new Func1<List<CityModel3.ProvinceModel>, List>() {
                        @Override
                        public List call(List provinceModels) {
                            return parseCityData((List<CityModel3.ProvinceModel>) provinceModels);
                        }
                    }).compose(RxUtil.<List>applySchedulers()).subscribe(new Action1<List>() {
                        @Override
                        public void call(List o) {
                            onProvinceListLoaded((List<CityModel3.ProvinceModel>) o);
                        }

                        /**
                         * 填充省市区数据并显示选择器
                         */
                        public void onProvinceListLoaded(List<CityModel3.ProvinceModel>provinceModels){
                            provinceModels.get(0).getCityList();
                            // The picker reads the field lists that parseCityData filled, not the
                            // list passed to this method.
                            pickerView.setPicker(provinces, cities, districts);
                            pickerView.show();
                        }

                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onLoadError(throwable);
                        }

                        public void onLoadError(Throwable e){
                            e.printStackTrace();
                        }
                    }));
        } else {
            pickerView.show();
        }
    }

    List parseCityData(List list){
        // The asset is parsed only while provinces is empty, so later calls return the cached
        // list. Cities and districts are appended only here, which keeps them aligned with
        // provinces.
        if(provinces == null || provinces.size() == 0){
            try {
                provinces = parseProvinceXml(context);
            } catch (IOException | ParserConfigurationException | SAXException e) {
                // If parsing fails, provinces keeps its previous value, so with the initial empty
                // list the loops add nothing.
                e.printStackTrace();
            }
            for(int i = 0 ; i < provinces.size() ; i ++){
                List<CityModel3.CityModel> cs = new ArrayList<>();
                List<List<CityModel3.DistrictModel>> dis = new ArrayList<>();
                for(int j = 0 ; j < provinces.get(i).getCityList().size() ; j++){
                    cs.add(provinces.get(i).getCityList().get(j));
                    List<CityModel3.DistrictModel> di = new ArrayList<>();
                    // A city with no districts gets one blank district, so the third column still
                    // has an entry at index 0 for it.
                    if(provinces.get(i).getCityList().get(j).getDistrictList().size() == 0){
                        di.add(new CityModel3.DistrictModel());
                    }
                    for (int k = 0 ; k < provinces.get(i).getCityList().get(j).getDistrictList().size() ; k++){
                        di.add(provinces.get(i).getCityList().get(j).getDistrictList().get(k));
                    }
                    dis.add(di);
                }
                cities.add(cs);
                districts.add(dis);
            }
        }
        return provinces;
    }

    private List<CityModel3.ProvinceModel> parseProvinceXml(Context context) throws IOException,
            ParserConfigurationException, SAXException {
        // The SAX handler collects the province tree from the bundled asset "province_data.xml".
        InputStream input = context.getResources().getAssets().open("province_data.xml");
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser parser = spf.newSAXParser();
        XmlParserHandler handler = new XmlParserHandler();
        parser.parse(input, handler);
        input.close();
        // The handler's list goes through a fastjson round trip to become typed ProvinceModel
        // objects.
        String jsontx = JSON.toJSONString(handler.getDataList());
        return JSON.parseArray(jsontx, CityModel3.ProvinceModel.class);
    }

}
