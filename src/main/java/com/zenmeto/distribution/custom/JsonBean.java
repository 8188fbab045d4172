/*
 * Holds a named picker entry with an optional list of cities, each with a name and a list of area
 * strings; getPickerViewText returns the same name the picker shows.
 */
package com.zenmeto.distribution.custom;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json (name, cities, each with its districts), or a bare picker entry.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public JsonBean() {
    }

    /**
     * Built this way, city stays null, so getCityList returns null rather than an empty list.
     */
    public JsonBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Has no constructor or setters of its own, so its name and area stay null unless something
     * outside these methods fills them.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
