/*
 * Home list entry: header entries carry a header string and a type id, and item entries wrap one
 * goods model.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.entity.SectionEntity;

public class HomeSection extends SectionEntity<GoodsModel> {

    /**
     * Left at 0 for entries built from a goods model, because only the header constructor sets it.
     */
    int typeId;


    public HomeSection(boolean isHeader, String header, int typeId) {
        super(isHeader, header);
        this.typeId = typeId;
    }

    public HomeSection(GoodsModel model) {
        super(model);
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
