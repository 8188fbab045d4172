/*
 * Binds each AddressModel to one row of the address list: name, mobile, an address string built by
 * OtherUtils.getAddress, and a default-address check box. Taps on edit, delete and the check box
 * are registered with BaseQuickAdapter's child-click mechanism, so the screen that owns the
 * adapter handles them.
 */
package com.zenmeto.distribution.adapter;

import android.widget.CheckBox;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.AddressModel;
import com.zenmeto.distribution.utils.OtherUtils;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressModel,BaseViewHolder> {

    public AddressListAdapter(int layoutResId, List<AddressModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddressModel item) {
        helper.setText(R.id.address_list_name,item.getName());
        helper.setText(R.id.address_list_phone,item.getMobile());
        helper.setText(R.id.address_list_addr, OtherUtils.getAddress(item));
        CheckBox checkBox = (CheckBox) helper.getView(R.id.address_list_is_default);
        // Only an is_default of exactly 1 ticks the box; any other value unticks it, so a recycled
        // row never keeps the last state.
        if (1 == item.getIs_default()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        helper.addOnClickListener(R.id.address_list_edit);
        helper.addOnClickListener(R.id.address_list_delete);
        helper.addOnClickListener(R.id.address_list_is_default);
    }

    public interface MyCheckListener{
        void checkClisk(BaseViewHolder helper,AddressModel addr,boolean isChecked);
    }
}
