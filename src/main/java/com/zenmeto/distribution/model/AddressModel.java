/*
 * Serializable record of one delivery address: a numeric id, the recipient's name and mobile, the
 * province, city and district, a free-text detail line, and an int default flag.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressModel implements Serializable {
    /**
     * This is a primitive int, so an address that was never given an id reads as 0 rather than
     * null.
     */
    private int addr_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * It is stored as an int rather than a boolean, so callers compare numbers; when unset it
     * reads as 0.
     */
    private int is_default;

    public int getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(int addr_id) {
        this.addr_id = addr_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
