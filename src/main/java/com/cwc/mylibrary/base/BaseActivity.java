/*
 * Base of screens that places a title bar and content into a shared frame, registers each activity
 * with AppMgr from onCreate to onDestroy, and handles picture taking. onCreate inflates the title
 * bar and runs initTitleBar, then inflates the content and runs initViews. The photo methods start
 * the camera or a picker; onActivityResult turns the pictures into scaled JPEG files and reports
 * through takeSuccess, takeFail or takeCancel. The pending path, crop flag and count go into the
 * instance state, so a result still works if the activity was recreated meanwhile.
 */
package com.cwc.mylibrary.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.takephoto.model.TImage;
import com.cwc.mylibrary.takephoto.model.TResult;
import com.zenmeto.distribution.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older screens: the title bar above the content, registration with AppMgr, and
 * picture taking. onCreate runs initTitleBar before initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * onActivityResult handles only these two request codes.
     */
    private static final int REQ_CAMERA = 0x7101;
    private static final int REQ_ALBUM = 0x7102;

    protected Activity mActivity;
    protected Context mContext;
    protected FrameLayout fl_title_bar;
    protected LinearLayout ll_titleBar;
    protected ImageView left_icon;
    protected TextView middle_text1;
    protected TextView right_text;
    /** Back must be pressed twice within two seconds to leave the app. */
    protected boolean isOpen2Back;

    /**
     * Time of the last back press that showed the toast; 0 at first, so the first press always
     * shows the toast.
     */
    private long lastBackTime;
    /**
     * Photo request state, kept across recreation because the camera or picker can outlive this
     * instance.
     */
    private String photoPath;
    private boolean photoCrop;
    private int photoCount;

    /** The layout of the content. */
    protected abstract int loadContentXml();

    /** The layout of the title bar; 0 for the default one. */
    protected abstract int loadTitleBarXml();

    protected abstract void initTitleBar();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_act_base);
        AppMgr.getInstance().addAct(this);
        mContext = this;
        mActivity = this;
        if (savedInstanceState != null) {
            // Restored in onCreate, which runs before onActivityResult on a recreated activity.
            photoPath = savedInstanceState.getString("lib_photo_path");
            photoCrop = savedInstanceState.getBoolean("lib_photo_crop");
            photoCount = savedInstanceState.getInt("lib_photo_count");
        }
        fl_title_bar = (FrameLayout) findViewById(R.id.fl_title_bar);
        int titleBar = loadTitleBarXml();
        // Inflated with attach true, so the returned view is fl_title_bar and the lookups below
        // search the inflated bar; a custom bar without these ids leaves those fields null.
        View bar = getLayoutInflater().inflate(titleBar == 0 ? R.layout.lib_title_bar : titleBar, fl_title_bar, true);
        ll_titleBar = (LinearLayout) bar.findViewById(R.id.titleBar);
        left_icon = (ImageView) bar.findViewById(R.id.left_icon);
        middle_text1 = (TextView) bar.findViewById(R.id.middle_text1);
        right_text = (TextView) bar.findViewById(R.id.right_text);
        initTitleBar();
        // Content is added only after initTitleBar has run, so initTitleBar cannot reach content
        // views.
        getLayoutInflater().inflate(loadContentXml(), (ViewGroup) findViewById(R.id.fl_content), true);
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("lib_photo_path", photoPath);
        outState.putBoolean("lib_photo_crop", photoCrop);
        outState.putInt("lib_photo_count", photoCount);
    }

    @Override
    protected void onDestroy() {
        AppMgr.getInstance().removeAct(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!isOpen2Back) {
            super.onBackPressed();
        } else if (System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis();
            MToastHelper.showShort(this, "再按一次退出程序");
        } else {
            AppMgr.getInstance().closeAllActs();
        }
    }

    /** Takes a picture with the camera and crops it to a square; fileName names the file. */
    public void takePhoto(String fileName) {
        capture(fileName, true);
    }

    public void takePhotoWithOutCrop(String fileName) {
        capture(fileName, false);
    }

    /** Picks up to count pictures from the album, each cropped to a square. */
    public void selectPhoto(int count) {
        pick(count, true);
    }

    public void selectPhotoWithOutCrop(int count) {
        pick(count, false);
    }

    /**
     * Empty result callbacks; subclasses override those they need.
     */
    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }

    private File photoDir() {
        // Both captures and compressed copies live under the cache directory, which the
        // FileProvider must cover.
        File dir = new File(getCacheDir(), "photos");
        dir.mkdirs();
        return dir;
    }

    // the camera writes through a FileProvider with authority <package>.fileprovider
    private void capture(String fileName, boolean crop) {
        photoCrop = crop;
        File file = new File(photoDir(), fileName + ".jpg");
        photoPath = file.getAbsolutePath();
        try {
            // getUriForFile throws when no provider covers this file; that, or no camera app, is
            // caught and reported through takeFail.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQ_CAMERA);
        } catch (RuntimeException e) {
            takeFail(new TResult(), "无法打开相机");
        }
    }

    private void pick(int count, boolean crop) {
        photoCrop = crop;
        photoCount = count;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is requested only for more than one picture; onActivityResult still
        // caps the result at photoCount.
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQ_ALBUM);
        } catch (RuntimeException e) {
            takeFail(new TResult(), "无法打开相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CAMERA && requestCode != REQ_ALBUM) {
            return;
        }
        // Any result other than RESULT_OK counts as a cancel.
        if (resultCode != RESULT_OK) {
            takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQ_CAMERA) {
            // The camera picture is read from the path chosen in capture, not from data.
            uris.add(Uri.fromFile(new File(photoPath)));
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Multi-selection arrives as ClipData; at most photoCount are kept, so 5 chosen
                // with count 3 keeps the first 3.
                for (int i = 0; i < clip.getItemCount() && uris.size() < photoCount; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null && photoCount > 0) {
                uris.add(data.getData());
            }
        }
        TResult result = new TResult();
        try {
            for (Uri uri : uris) {
                // The running image count serves as index, so copies made in the same millisecond
                // get distinct names.
                result.getImages().add(new TImage(compress(uri, result.getImages().size())));
            }
        } catch (IOException e) {
            takeFail(result, "图片读取失败");
            return;
        }
        if (result.getImages().isEmpty()) {
            takeFail(result, "没有选择图片");
        } else {
            takeSuccess(result);
        }
    }

    /** A JPEG copy at most 1280 px on its longer side, cropped to a square when asked. */
    private String compress(Uri uri, int index) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        opts.inJustDecodeBounds = true;
        decode(uri, opts);
        opts.inSampleSize = 1;
        // Doubles the sample size until the longer side fits 1280: for 4000x3000, 4000/2 is 2000
        // and 4000/4 is 1000, so 4 is used and the bitmap is 1000x750.
        while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > 1280) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        Bitmap bm = decode(uri, opts);
        // decodeStream returns null for data that is not an image.
        if (bm == null) {
            throw new IOException("not a picture: " + uri);
        }
        if (photoCrop) {
            int side = Math.min(bm.getWidth(), bm.getHeight());
            // Centre crop: 1000x750 gives side 750 and an x offset of 125.
            bm = Bitmap.createBitmap(bm, (bm.getWidth() - side) / 2, (bm.getHeight() - side) / 2, side, side);
        }
        File out = new File(photoDir(), "c" + System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            // JPEG at quality 80; the stream is closed even if compress throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } finally {
            fos.close();
        }
        return out.getAbsolutePath();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options opts) throws IOException {
        // Each decode opens a new stream because the bounds pass has already consumed the first.
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
    }
}
