/*
 * Builds the province tree while SAX streams the file. Each province, city and district start tag
 * creates a model, named from its name attribute, and appends it to the most recent enclosing
 * element, so the tree follows document order. The result is read through getDataList after
 * parsing ends.
 */
package com.lib.view.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for province_data.xml:
 * {@code <root><province name=".."><city name=".."><district name=".."/></city></province></root>}.
 */
public class XmlParserHandler extends DefaultHandler {

    private List<CityModel3.ProvinceModel> provinceList = new ArrayList<>();
    private CityModel3.ProvinceModel provinceModel;
    private CityModel3.CityModel cityModel;

    public List<CityModel3.ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // qName is compared, so tags are matched by their names exactly as written.
        if (qName.equals("province")) {
            provinceModel = new CityModel3.ProvinceModel();
            // Attributes.getValue returns null for a missing attribute, leaving the name null.
            provinceModel.setName(attributes.getValue("name"));
            provinceList.add(provinceModel);
        } else if (qName.equals("city")) {
            cityModel = new CityModel3.CityModel();
            cityModel.setName(attributes.getValue("name"));
            // A city joins whichever province began last, so it needs a province element before
            // it; a district likewise joins the last city.
            provinceModel.getCityList().add(cityModel);
        } else if (qName.equals("district")) {
            CityModel3.DistrictModel districtModel = new CityModel3.DistrictModel();
            districtModel.setName(attributes.getValue("name"));
            cityModel.getDistrictList().add(districtModel);
        }
    }
}
