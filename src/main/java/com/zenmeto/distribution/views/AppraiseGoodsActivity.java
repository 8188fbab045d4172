/*
 * Lets the user write a review for one ordered item, optionally with pictures, and submit it. The
 * item and order ids come from the intent. Pictures come from the camera or album through the
 * photo dialog, land in picDatas via takeSuccess, and are shown by the adapter with an add tile
 * kept last while room remains. On submit, text alone goes straight to publishAppraise. With
 * pictures, they are uploaded first and the handler publishes the review once the upload result
 * arrives, then closes the screen when publishing succeeds.
 */
package com.zenmeto.distribution.views;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.takephoto.model.TImage;
import com.cwc.mylibrary.takephoto.model.TResult;
import com.cwc.mylibrary.utils.KeyBoardHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.PublishingPicAdapter;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.PubPicModel;
import com.zenmeto.distribution.model.UploadPicModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class AppraiseGoodsActivity extends BaseActivity implements View.OnClickListener {


   /**
    * Item under review, taken from element 0 of the intent's "message" list and passed to every
    * publishAppraise call.
    */
   String goods_id;//必须

    /**
     * Order the review belongs to, taken from element 1 of the same intent list.
     */
    String order_id;

    /**
     * Result of the picture upload; its image list is joined into the single images argument of
     * publishAppraise.
     */
    UploadPicModel upm;
    List<String> images;
    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_publish_text;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.arrow_return);
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        middle_text1.setText("评价");
        left_icon.setOnClickListener(this);
    }

    DialogPlus loadDia;
    DialogPlus photoDia;


    PublishingPicAdapter adapter;
    List<PubPicModel> picDatas;

    EditText publishing_ed;
    RecyclerView pic_recycler;
TextView submit;
    @Override
    protected void initViews() {


        // The intent must carry a string list named "message" with at least two entries: the goods
        // id first, the order id second.
        ArrayList<String> message = getIntent().getStringArrayListExtra("message");

        goods_id = message.get(0);
        order_id = message.get(1);
        //初始化发图片的控件
        img_add_uri = getUriFromDrawableRes(this, R.drawable.btn_add_pic);

        // picDatas starts with only the add tile (type 0) pointing at the add-picture drawable;
        // real pictures are type 1 and are inserted ahead of it.
        picDatas = new ArrayList<>();
        picDatas.add(new PubPicModel(0, img_add_uri));

        photoDia = MDiaLogHelper.showPhotoDia(mActivity, "", "", new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View listView) {
                int clickid = listView.getId();
                switch (clickid) {
                    case R.id.photo_take_photo:

                        // The current time in milliseconds, as a string, is what takePhoto
                        // receives as its file path argument.
                        String filepath = System.currentTimeMillis() + "";
                        takePhoto(filepath);
                        break;
                    case R.id.photo_select_album:
                        // The album limit is 4 minus the list size, and the size counts the add
                        // tile: with only the tile (size 1) up to 3 may be picked, with two
                        // pictures plus the tile (size 3) only 1.
                        int checkNum = checkPicNum(picDatas);
                        selectPhotoWithOutCrop(checkNum);
                        break;
                    case R.id.photo_cancel:
                        dialogPlus.dismiss();
                        break;
                }
            }
        }, new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialog) {
                dialog.dismiss();
            }
        });


        //动态发布 recycler
        publishing_ed = (EditText) findViewById(R.id.publishing_ed);
        pic_recycler = (RecyclerView) findViewById(R.id.publishing_pic_recycler);
        submit = (TextView) findViewById(R.id.publishing_submit);
        // Pictures are laid out in a vertical staggered grid of three columns.
        pic_recycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new PublishingPicAdapter(R.layout.pub_pic_recycler_item, picDatas);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.pub_pic_delete:
                        // Deletion goes through the adapter. If the add tile had been dropped
                        // because the grid was full, it is appended again so a replacement can be
                        // added, and the adapter is refreshed with picDatas.
                        adapter.remove(position);
                        if (!isHasAddPic) {
                            picDatas.add(new PubPicModel(0, img_add_uri));
                            isHasAddPic = true;
                            adapter.setNewData(picDatas);
                        }

                        break;
                    case R.id.pub_pic_image:
                        // Only the add tile (type 0) opens the photo dialog; tapping a real
                        // picture just closes the keyboard.
                        if (picDatas.get(position).getPicType() == 0) {
                            photoDia.show();
                        }
                        KeyBoardHelper.closeKeybord2(mActivity);
                        break;
                }


                return false;
            }
        });
        pic_recycler.setAdapter(adapter);


        submit.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        int vid = v.getId();

        switch (vid) {
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            case R.id.publishing_submit:
                String content_pic = publishing_ed.getText().toString().trim();

                // More than one entry means at least one real picture, since with the tile present
                // the list is tile plus pictures, and the tile is only dropped once pictures fill
                // the grid.
                if (picDatas.size() > 1) {
                    // Text is required in both branches; the check runs before the tile is cut, so
                    // a rejected submit keeps every picture.
                    if(TextUtils.isEmpty(content_pic)){
                        MToastHelper.showShort(mActivity, "说点什么吧…");
                        return;
                    }
                    List<PubPicModel> uploadPics = picDatas;
                    if (isHasAddPic) {
                        // The trailing add tile is cut off before upload so that only real images
                        // are sent. A copy is sent, so picDatas and isHasAddPic stay as they
                        // were.
                        uploadPics = new ArrayList<>(picDatas.subList(0, picDatas.size() - 1));
                    }
                    // The loading dialog is built on the first submit and reused, shown again on
                    // later ones; the upload then runs with the copied list.
                    if (loadDia == null) {
                        loadDia = MDiaLogHelper.showLoadingDia(mActivity, "发布中……", new OnBackPressListener() {
                            @Override
                            public void onBackPressed(DialogPlus dialogPlus) {
                                dialogPlus.dismiss();
                            }
                        });
                    } else {
                        loadDia.show();
                    }


 /*
上传图片
 */
                    HttpTasks.upLoadPics(handler, uploadPics);
                } else {

                    // With no pictures the review is published directly with an empty images
                    // argument, so the handler's upload step never runs.
                    if(TextUtils.isEmpty(content_pic)){
                        MToastHelper.showShort(mActivity, "说点什么吧…");
                        return;
                    }
                    if (loadDia == null) {
                        loadDia = MDiaLogHelper.showLoadingDia(mActivity, "发布中……", new OnBackPressListener() {
                            @Override
                            public void onBackPressed(DialogPlus dialogPlus) {
                                dialogPlus.dismiss();
                            }
                        });
                    } else {
                        loadDia.show();
                    }
                    HttpTasks.publishAppraise(handler,goods_id,content_pic,"",order_id);
                }


                break;
        }
    }

    /**
     * Receives HttpTasks replies on the main thread, keyed by msg.what: 10000 carries an ErrModel
     * whose message is shown after hiding the loading dialog, 10007 carries the upload result, and
     * 10056 ends the flow.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10000: {
                    ErrModel em = (ErrModel) msg.obj;
                    if (loadDia != null) {
                        loadDia.dismiss();
                    }
                    MToastHelper.showShort(mActivity, em.getMessage());

                }
                break;
                case 10007:
                    upm = (UploadPicModel) msg.obj;
                    images = upm.getImages();
                    // The text is read from the field again here, so edits made while the upload
                    // ran are what gets published.
                    String content_pic = publishing_ed.getText().toString().trim();
                    HttpTasks.publishAppraise(handler,goods_id,content_pic,OtherUtils.getStringFromList(images),order_id);

                    break;

                case 10056:

                    // Publishing succeeded: the loading dialog from submit is hidden, a toast is
                    // shown and this screen is closed.
                    loadDia.dismiss();
                    MToastHelper.showShort(mActivity,"评价成功");
                    AppMgr.getInstance().closeAct(mActivity);
                    break;
            }
        }


    };

    /**
     * True while the add tile is the last entry of picDatas; takeSuccess sets it false when it
     * drops the tile, a delete sets it true when it restores it, and submit reads it to decide
     * whether to cut the last entry.
     */
    boolean isHasAddPic = true;

    public int checkPicNum(List<PubPicModel> list) {
        // Example: picDatas of [a, tile] gives 4 - 2 = 2 more pictures allowed.
        int filenum = 4 - list.size();
        return filenum;
    }


    @Override
    public void takeSuccess(TResult result) {


        photoDia.dismiss();

        List<TImage> images = result.getImages();

        // If entries (tile included) plus new images exceed three, the tile, which is last, is
        // removed first. Example: [a, tile] with two new images gives 2 + 2 = 4 > 3, so the tile
        // goes.
        if ((picDatas.size() + images.size()) > 3) {
            adapter.remove(picDatas.size() - 1);//  去除加号的选项
            isHasAddPic = false;
        }

        // Each picture is inserted at index 0, so a batch lands in reverse ahead of older ones:
        // [a] plus images x, y becomes [y, x, a], and the tile, if kept, stays last.
        for (TImage image : result.getImages()) {
            picDatas.add(0, new PubPicModel(1, image.getCompressPath()));
        }
        adapter.setNewData(picDatas);

    }

    String img_add_uri;

    public String getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String scheme = ContentResolver.SCHEME_ANDROID_RESOURCE;
        Uri uri = Uri.parse(scheme + "://" +
                resources.getResourcePackageName(id) + '/' +
                resources.getResourceTypeName(id) + '/' +
                resources.getResourceEntryName(id));
        return uri.toString();
    }


    @Override
    public void takeFail(TResult result, String msg) {


        // A failed capture closes the photo dialog and only logs the message; picDatas is
        // untouched.
        photoDia.dismiss();
        MLogHelper.i("takephoto", "fail msg = " + msg);


    }

    @Override
    public void takeCancel() {
        // Cancelling only logs; the photo dialog is left as it is.
        MLogHelper.i("takephoto", "takeCancel");

    }
}
