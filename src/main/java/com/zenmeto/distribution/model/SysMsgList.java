/*
 * Pairs a list of SysMsg entries with a SysMsgPage. Unlike the PageModel-based wrappers, it has no
 * constructor or toString and relies on setters to fill both fields.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

public class SysMsgList implements Serializable{
    private List<SysMsg> list;
    private SysMsgPage page;

    public SysMsgPage getPage() {
        return page;
    }

    public void setPage(SysMsgPage page) {
        this.page = page;
    }

    public List<SysMsg> getList() {
        return list;
    }

    public void setList(List<SysMsg> list) {
        this.list = list;
    }
}
