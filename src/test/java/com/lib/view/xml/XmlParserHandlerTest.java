package com.lib.view.xml;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The region pickers read the shipped province_data.xml as their callers do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XmlParserHandlerTest {

    @Test
    public void shippedAssetGivesProvincesWithTheirCitiesAndDistricts() throws Exception {
        InputStream input = RuntimeEnvironment.getApplication().getAssets().open("province_data.xml");
        XmlParserHandler handler = new XmlParserHandler();
        SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
        input.close();
        // SearchRegionFragment and DocumentInfoView take the list through a JSON round trip
        List<CityModel3.ProvinceModel> provinces =
                JSON.parseArray(JSON.toJSONString(handler.getDataList()), CityModel3.ProvinceModel.class);

        assertEquals(4, provinces.size());
        assertEquals("广东省", provinces.get(1).getName());
        List<CityModel3.CityModel> cities = provinces.get(1).getCityList();
        assertEquals(2, cities.size());
        assertEquals("深圳市", cities.get(1).getName());
        assertEquals(3, cities.get(1).getDistrictList().size());
        assertEquals("南山区", cities.get(1).getDistrictList().get(1).getName());
        assertEquals(4, provinces.get(0).getCityList().get(0).getDistrictList().size());
    }
}
