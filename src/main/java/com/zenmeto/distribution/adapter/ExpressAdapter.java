package com.zenmeto.distribution.adapter;

import android.support.v4.app.ActivityCompat;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.ExpressTracesModel;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<ExpressTracesModel,BaseViewHolder> {
    List<ExpressTracesModel> data;
    public ExpressAdapter(int layoutResId, List<ExpressTracesModel> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ExpressTracesModel item) {

        // The last entry in the list gets its own icon and colour, so data must be the same list
        // the adapter shows; the icons are drawables loaded through the image loader.
        if (helper.getAdapterPosition() == data.size() -1){
            helper.setImageWithImageLoader(R.id.express_item_icon,"drawable://" + R.drawable.express_dot_now);
            helper.setTextColor(R.id.express_item_detail, ActivityCompat.getColor(MyApp.mContext,R.color.title));
        }else {
            helper.setImageWithImageLoader(R.id.express_item_icon,"drawable://" + R.drawable.express_dot);
            helper.setTextColor(R.id.express_item_detail, ActivityCompat.getColor(MyApp.mContext,R.color.text));
        }

        helper.setText(R.id.express_item_detail,item.getAcceptStation());
        helper.setText(R.id.express_item_time,item.getAcceptTime());
    }
}
