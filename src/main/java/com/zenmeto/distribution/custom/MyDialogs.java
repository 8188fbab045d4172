/*
 * Builds bottom-sheet and centred DialogPlus dialogs for entering points, choosing a product spec
 * and quantity, showing a message, picking a gender and viewing sign-ins. The spec dialog stores
 * its model, price and stock views, image view, quantity, stock and price in static fields.
 * refrush and getSku then reach those fields, so showSTDia must run before either is called.
 * showScoreDia, showSBDia and showSexDia call show() themselves, while showSTDia and showSignDia
 * return the dialog unshown, so the caller must show it. Every dialog closes on back press.
 */
package com.zenmeto.distribution.custom;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.utils.KeyBoardHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.SelectTagAdapter;
import com.zenmeto.distribution.adapter.SignDetailAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.custom.decoration.SignDetailDecoration;
import com.zenmeto.distribution.listener.MyTagSelectListener;
import com.zenmeto.distribution.model.DefaultModel;
import com.zenmeto.distribution.model.MyScoreModel;
import com.zenmeto.distribution.model.MySignModel;
import com.zenmeto.distribution.model.SelectTagModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

public class MyDialogs {
    /**
     * Set by each showSTDia call; the quantity buttons read its category.
     */
    public static DefaultModel dm;
    static TextView tv_price;
    static TextView tv_skus;
    /**
     * Quantity chosen in the spec dialog. showSTDia resets it to 1, and the plus and minus buttons
     * change it.
     */
    public static int mNum = 1;
    /**
     * Stock as last passed to refrush; it stays "0" until then.
     */
    static String mStock = "0";
    static ImageView image;
    /**
     * Price in hundredths as last passed to refrush (2500 is shown as ￥25.0); it is 0 until then.
     */
    public static int mPrive;

    /**
     * Receives the open dialog and the trimmed input text. The OK button does not dismiss the
     * dialog, so the listener decides whether to close it.
     */
    public interface MyScoreListener{
        void setScore(DialogPlus dp, String score);
    }

    /**
     * Shows the dialog at once and returns it. The available points from msm are used both as the
     * label and as the upper bound for input.
     */
    public static DialogPlus showScoreDia(final Activity act, final MyScoreModel msm, final MyScoreListener msl){
        final DialogPlus dialog = DialogPlus.newDialog(act)
                .setContentHolder(new ViewHolder(R.layout.dia_score))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();
        View contentView = dialog.getHolderView();
        TextView score_score = contentView.findViewById(R.id.score_score);
        final EditText score_edit = contentView.findViewById(R.id.score_edit);
        TextView score_ok = contentView.findViewById(R.id.score_ok);
        TextView score_cancel = contentView.findViewById(R.id.score_cancel);
        score_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closeKeybord2(act);
                dialog.dismiss();
            }
        });
        score_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())){
                    // Caps the input at the available points. Input that cannot be read as a
                    // number is treated as exceeding them.
                    long value;
                    try {
                        value = Long.parseLong(s.toString());
                    } catch (NumberFormatException e) {
                        value = Long.MAX_VALUE;
                    }
                    // The available points must be a decimal integer string, because they are
                    // parsed again on every edit. Example with "50" available: typing "120" gives
                    // 120 > 50, so the text becomes "50" with the cursor at the end. That
                    // replacement fires the watcher again, but 50 is not greater than 50, so it
                    // does not loop.
                    if (value>Integer.parseInt(msm.getIntegral())){
                        score_edit.setText(msm.getIntegral());
                        score_edit.setSelection(score_edit.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        score_score.setText("可用积分"+msm.getIntegral());
        score_edit.setHint(" 1积分 = "+msm.getProportion()+"元");
        score_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text may be empty or below the cap; the listener gets it unchecked.
                msl.setScore(dialog,score_edit.getText().toString().trim());
            }
        });
        dialog.show();
        return dialog;
    };
    /**
     * Fills the spec sheet from dfm and lists the spec tags. Selections reach mtsl through the
     * adapter, and other clicks reach listener. The dialog is returned without being shown.
     */
    public static DialogPlus showSTDia(final Activity activity, DefaultModel dfm,
                                       List<SelectTagModel> list, OnClickListener listener,
                                       final MyTagSelectListener mtsl
    ){
        dm = dfm;
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dia_select_tag))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(listener)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();

        View contentView = dialog.getHolderView();
        TextView name = contentView.findViewById(R.id.name);
        name.setText(dfm.getName());
        TextView price = contentView.findViewById(R.id.price);
        // The image view is kept in a static field so that refrush can load a new picture for the
        // chosen spec.
        image = contentView.findViewById(R.id.image1);
        // Resets the quantity so it does not carry over from an earlier product.
        mNum = 1;
        tv_price = contentView.findViewById(R.id.price);
        tv_skus = contentView.findViewById(R.id.skus);
        final TextView tag_item_jia = contentView.findViewById(R.id.tag_item_jia);
        TextView tag_item_jian = contentView.findViewById(R.id.tag_item_jian);
        final TextView tag_item_num = contentView.findViewById(R.id.tag_item_num);
        ImageView close = contentView.findViewById(R.id.close);
        tag_item_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Products in category "3" keep a fixed quantity; the button only shows a toast.
                if (dm.getCategory().equals("3")){
                    Toast.makeText(MyApp.mContext, "该商品无法选择数量", Toast.LENGTH_SHORT).show();
                }else {
                    String num = tag_item_num.getText().toString();
                    // The quantity is read back from the displayed text. At 1, decrementing leaves
                    // it at 1, so the minimum is 1.
                    if (Integer.parseInt(num)==1){
                        mNum = 1;
                        return;
                    }
                    mNum = Integer.parseInt(num)-1;
                    tag_item_num.setText(""+mNum);
                }
            }
        });
        tag_item_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dm.getCategory().equals("3")){
                    Toast.makeText(MyApp.mContext, "该商品无法选择数量", Toast.LENGTH_SHORT).show();
                }else {
                    String num = tag_item_num.getText().toString();
                    // Increments from the displayed value; stock is not consulted here.
                    mNum = Integer.parseInt(num)+1;
                    tag_item_num.setText(""+mNum);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Glide.with(MyApp.mContext).load(dfm.getPic()).into(image);
        // Price is in hundredths: 1999 shows as "￥19.99" and 2000 as "￥20.0", since a double is
        // joined to the string.
        price.setText("￥"+ dfm.getPrice()*1.0/100);
            tv_skus.setText("库存："+ dfm.getStock());
        Log.d("czq",dfm.getPic());
        Log.d("czq",dfm.getStock());
        RecyclerView recyclerView = contentView.findViewById(R.id.tags_recycler);
        recyclerView.addItemDecoration(new OnlyBottomDecoration(1));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets mtsl, so tag choices go to the caller, who can then call refrush.
        SelectTagAdapter selectTagAdapter = new SelectTagAdapter(R.layout.select_tag_item,list,mtsl);
        recyclerView.setAdapter(selectTagAdapter);
        return dialog;
    }

    /**
     * Updates the open spec dialog for the chosen spec. The price is a string of hundredths:
     * "2500" shows as "￥25.0" and is stored as 2500 in mPrive. The stock is shown and stored, and
     * the picture is reloaded. The quantity is left unchanged.
     */
    public static void refrush(String price,String stock,String pic){
        tv_price.setText("￥"+ Integer.parseInt(price)*1.0/100);
        tv_skus.setText("库存："+ stock);
        mStock = stock;
        mPrive = Integer.parseInt(price);
        Glide.with(MyApp.mContext).load(pic).into(image);
        Log.d("czq","pic:"+pic);
        Log.d("czq","stock:"+stock);
    }

    /**
     * Returns the stock from the last refrush call, or "0" if refrush has not run.
     */
    public static String getSku() {
        return mStock;
    }
    /**
     * Shows a centred message dialog; text fills the content view and text2 is the button label,
     * with clicks going to listener.
     */
    public static DialogPlus showSBDia(final Activity activity, String text, String text2, OnClickListener listener){
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dia_sb))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();
        View contentView = dialog.getHolderView();
        TextView tv = contentView.findViewById(R.id.err_content);
        tv.setText(text);
        TextView btn = contentView.findViewById(R.id.err_btn);
        btn.setText(text2);
        dialog.show();
        return dialog;
    }

    /**
     * The gender dialog is shown as laid out; all clicks on its views go to listener.
     */
    public static DialogPlus showSexDia(final Activity activity, OnClickListener listener){
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dia_sex))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();
        View contentView = dialog.getHolderView();
        dialog.show();
        return dialog;
    }

    /**
     * The sign-in label reads "already signed in today" only when isSignToday is 1; any other
     * value shows the sign-in prompt. Entries appear in a 4-column grid, and the dialog is
     * returned unshown.
     */
    public static DialogPlus showSignDia(final Activity activity, int isSignToday, List<MySignModel>list, OnClickListener listener){
        final DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dia_sign))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();
        View contentView = dialog.getHolderView();
        RecyclerView recyclerView = contentView.findViewById(R.id.sign_recycler);
        TextView sign = contentView.findViewById(R.id.sign_sign);
        sign.setText((1==isSignToday?"今日已签到":"我要签到"));
        MLogHelper.i("isSignToday",isSignToday+"");
        SignDetailAdapter signDetailAdapter = new SignDetailAdapter(R.layout.item_sign_detail,list);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,4));
        recyclerView.addItemDecoration(new SignDetailDecoration(20));
        recyclerView.setAdapter(signDetailAdapter);
        return dialog;
    }
}
