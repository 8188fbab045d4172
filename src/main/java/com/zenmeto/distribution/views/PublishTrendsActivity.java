/*
 * Lets a user compose a post of text plus either up to nine photos or one video. The screen is
 * started with a string list extra holding, in order, the video path, the cover image path and the
 * text. initViews reads that extra, builds a photo grid that ends in an "add" tile, and wires both
 * pickers. The photo picker reports back through takeSuccess, which puts photos ahead of the add
 * tile and drops that tile once the grid is full. Choosing a video closes this screen and passes
 * the typed text on. videoPath and the size of picDatas keep the two media kinds exclusive.
 */
package com.zenmeto.distribution.views;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.takephoto.model.TImage;
import com.cwc.mylibrary.takephoto.model.TResult;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.KeyBoardHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.PublishingPicAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.videochoose.TCVideoChooseActivity;
import com.zenmeto.distribution.model.PubPicModel;
import com.zenmeto.distribution.model.UploadPicModel;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class PublishTrendsActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView pic_recycler;
    /**
     * Photo tiles (type 1) come first, followed by at most one add tile (type 0) at the end; the
     * list's size drives both the pick limit and the video block.
     */
    List<PubPicModel> picDatas; //图片数据源
    List<String> images;
    PublishingPicAdapter adapter;
    String img_add_uri;
    /**
     * True while the add tile is in picDatas; takeSuccess clears it when it removes the tile, and
     * the delete handler sets it again when it puts the tile back.
     */
    boolean isHasAddPic = true;

    EditText video_et;
    ImageView video_pre_pic, video_pre_close, video_pre_select;
    RelativeLayout video_pre_rl;

    DialogPlus dialog, photoDia, loadDia;  //点击按钮时弹出的dialog
    String videoPath;  //视频路径
    String picPath;  //视频封面图片路径
    String content;  //编辑台输入的文字
    UploadPicModel upm;

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.arrow_return);
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        middle_text1.setText("发布");
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The extra must hold at least three entries, and videoPath must not be null because the
        // grid click handler calls isEmpty on it; picPath and content may be empty.
        List<String> strings = intent.getStringArrayListExtra("message");
        videoPath = strings.get(0);
        picPath = strings.get(1);
        content = strings.get(2);

        // The add tile's image is a resource URI, so it can travel through the same model and
        // adapter as photo file paths.
        img_add_uri = getUriFromDrawableRes(this, R.drawable.btn_add_pic);
        picDatas = new ArrayList<>();
        // The grid starts with only the add tile, marked by type 0.
        picDatas.add(new PubPicModel(0, img_add_uri));
        photoDia = MDiaLogHelper.showPhotoDia(mActivity, "", "", new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                switch (v.getId()) {
                    case R.id.photo_take_photo:
                        // The current time in milliseconds is passed as a string, so each capture
                        // gets a distinct value.
                        takePhotoWithOutCrop(System.currentTimeMillis() + "");
                        break;
                    case R.id.photo_select_album:
                        // The album limit counts the add tile: with 3 photos, picDatas has 4
                        // entries and checkPicNum returns 6.
                        selectPhotoWithOutCrop(checkPicNum(picDatas));
                        break;
                    case R.id.photo_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        }, new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialog) {
                dialog.dismiss();
            }
        });

        video_et = (EditText) findViewById(R.id.video_et);
        video_pre_pic = (ImageView) findViewById(R.id.video_pre_pic);
        video_pre_rl = (RelativeLayout) findViewById(R.id.video_pre_rl);
        video_pre_close = (ImageView) findViewById(R.id.video_pre_close);
        video_pre_select = (ImageView) findViewById(R.id.video_pre_select);
        video_pre_select.setOnClickListener(this);
        video_pre_close.setOnClickListener(this);
        video_pre_pic.setOnClickListener(this);

        pic_recycler = (RecyclerView) findViewById(R.id.publishing_pic_recycler);
        pic_recycler.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        adapter = new PublishingPicAdapter(R.layout.pub_pic_recycler_item, picDatas);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.pub_pic_image:
                        // A chosen video blocks adding photos; videoPath becomes empty only when
                        // the video preview is closed.
                        if (!videoPath.isEmpty()) {
                            ArmsUtils.snackbarText("视频和图片只能选择一种");
                            break;
                        }
                        // Only the add tile opens the picker; tapping an existing photo just
                        // closes the keyboard.
                        if (picDatas.get(position).getPicType() == 0) {
                            photoDia.show();
                        }
                        KeyBoardHelper.closeKeybord2(mActivity);
                        break;
                    case R.id.pub_pic_delete:
                        adapter.remove(position);
                        // When the grid was full the add tile had been removed, so after a
                        // deletion it is appended at the end again; 9 photos become 8 photos plus
                        // the add tile.
                        if (!isHasAddPic) {
                            picDatas.add(new PubPicModel(0, img_add_uri));
                            isHasAddPic = true;
                            adapter.setNewData(picDatas);
                        }
                        break;
                }
                return false;
            }
        });
        pic_recycler.setAdapter(adapter);
        if (!TextUtils.isEmpty(content))
            video_et.setText(content);
        // A non-empty cover path means a video was passed in, so the preview frame is shown and
        // the cover is loaded as a local file URI.
        if (!TextUtils.isEmpty(picPath)) {
            video_pre_rl.setVisibility(View.VISIBLE);
            MyApp.getImageLoader().displayImage("file://" + picPath, video_pre_pic);
        }
    }

    public String getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
        return path;
    }

    /**
     * 判断可以选择的图片数量
     */
    public int checkPicNum(List<PubPicModel> data) {
        int imgSelectedNum;
        int size = data.size();
        imgSelectedNum = 10 - size;
        return imgSelectedNum;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_publish_trends;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        photoDia.dismiss();
        List<TImage> images = result.getImages();
        // The check counts the add tile in picDatas.size(). With 6 photos plus the tile (7) and 3
        // new images, the total is 10, so the tile is removed and the grid ends with exactly 9
        // photos.
        if (picDatas.size() + images.size() > 9) {
            // The last index holds the add tile because photos are always inserted at the front.
            adapter.remove(picDatas.size() - 1);
            isHasAddPic = false;
        }
        for (TImage image : result.getImages()) {
            // Inserting each compressed image at index 0 keeps the add tile last, but puts a batch
            // in reverse order of the result.
            picDatas.add(0, new PubPicModel(1, image.getCompressPath()));
        }
        // Rebinds the adapter to picDatas after the direct list edits above.
        adapter.setNewData(picDatas);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        photoDia.dismiss();
        Toast.makeText(mContext, "fail msg = " + msg, Toast.LENGTH_SHORT).show();
        MLogHelper.i("takephoto", "fail msg = " + msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        Toast.makeText(mContext, "takeCancel", Toast.LENGTH_SHORT).show();
        MLogHelper.i("takephoto", "takeCancel");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            case R.id.video_pre_close:
                // Clearing videoPath lets photos be picked again; picPath is left unchanged.
                videoPath = "";
                video_pre_rl.setVisibility(View.GONE);
                break;
            case R.id.video_pre_pic:
                // VideoPlayActivity receives the video path and then the cover path.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(videoPath);
                strings.add(picPath);
                GActHelper.startAct(mActivity, VideoPlayActivity.class, strings);
                break;
            case R.id.video_pre_select:
                // Any entry beyond the add tile is a photo, so a video cannot be chosen once
                // photos exist.
                if (picDatas.size() > 1) {
                    ArmsUtils.snackbarText("视频和图片只能选择一种");
                    return;
                }
                // The video dialog is built on first use and reused on later taps.
                if (dialog == null) {
                    dialog = MDiaLogHelper.showPhotoDia(mActivity, "录制视频", "本地视频", new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            switch (v.getId()) {
                                case R.id.photo_take_photo:
                                    // Both video options pass the trimmed text to the next screen
                                    // and close this one.
                                    GActHelper.startAct(mActivity, VideoRecordActivity.class, video_et.getText().toString().trim());
                                    AppMgr.getInstance().closeAct(mActivity);
                                    break;
                                case R.id.photo_select_album:
                                    GActHelper.startAct(mActivity, TCVideoChooseActivity.class, video_et.getText().toString().trim());
                                    AppMgr.getInstance().closeAct(mActivity);
                                    break;
                                case R.id.photo_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }, new OnBackPressListener() {
                        @Override
                        public void onBackPressed(DialogPlus dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else
                    dialog.show();
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };
}
