/*
 * Cart section entry built either from a header flag with header and footer text, or from one
 * goods model passed to the section base class.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.entity.SectionEntity;

import java.io.Serializable;

public class GoodsCartSection extends SectionEntity<GoodsModel> implements Serializable {
    public GoodsCartSection(boolean isHeader, String header, String footer) {
        super(isHeader, header, footer);
    }

    public GoodsCartSection(GoodsModel model) {
        super(model);
    }
}
