/*
 * Three nested holders for region data: a ProvinceModel owns a list of CityModel, and each
 * CityModel owns a list of DistrictModel, each with a name. toString returns that name, so a list
 * of these objects prints as its names. The child lists start empty rather than null, so a parser
 * can add to them at once.
 */
package com.lib.view.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、区 as read from province_data.xml: a province holds its cities, a city its districts.
 * The names are what the pickers show.
 */
public class CityModel3 {

    public static class ProvinceModel {
        private String name;
        /**
         * Returned directly by getCityList, so callers add cities to this same list.
         */
        private List<CityModel> cityList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityModel> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityModel> cityList) {
            this.cityList = cityList;
        }

        @Override
        public String toString() {
            // Null until setName is called.
            return name;
        }
    }

    public static class CityModel {
        private String name;
        private List<DistrictModel> districtList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DistrictModel> getDistrictList() {
            return districtList;
        }

        public void setDistrictList(List<DistrictModel> districtList) {
            this.districtList = districtList;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class DistrictModel {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
