/*
 * Serializable snapshot of a company certification: id, status code, rejection reason, company
 * name and contact, and a list of credential strings.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * Company certification; status "0" in review, "1" passed, "2" rejected.
 */
public class AuthInfoModel implements Serializable {
    private String id;
    /**
     * The status codes are text, so test them with equals, as in "2".equals(status), which also
     * gives false when status is null.
     */
    private String status;
    private String reject_reason;
    private String company_name;
    private String company_contact;
    /**
     * This list is null until it is set, and the getter returns this same list rather than a copy.
     */
    private List<String> company_credentials;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_contact() {
        return company_contact;
    }

    public void setCompany_contact(String company_contact) {
        this.company_contact = company_contact;
    }

    public List<String> getCompany_credentials() {
        return company_credentials;
    }

    public void setCompany_credentials(List<String> company_credentials) {
        this.company_credentials = company_credentials;
    }
}
