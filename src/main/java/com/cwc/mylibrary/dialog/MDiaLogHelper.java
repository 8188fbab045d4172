/*
 * Builds DialogPlus dialogs from the library's layouts. Each public method inflates a layout,
 * fills in its texts, and passes the view through builder for gravity and margins. Tip and error
 * dialogs share the tip layout through text(). Every dialog is created before its button listeners
 * are attached, so those listeners can hand the same DialogPlus to the caller, who keeps it to
 * dismiss the dialog later.
 */
package com.cwc.mylibrary.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.utils.ScreenHelper;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.zenmeto.distribution.R;

/**
 * Loading, photo, tip and error dialogs.
 */
public class MDiaLogHelper {

    public interface OnMyTipDiaListener {
        void OnLeftClick(DialogPlus dialog, View v);

        void OnRightClick(DialogPlus dialog, View v);
    }

    /**
     * Centred dialogs get equal left and right margins of 40 dp, for example 120 px each at
     * density 3. Bottom dialogs keep no margin and span the width.
     */
    private static DialogPlusBuilder builder(Activity act, View content, int gravity) {
        DialogPlusBuilder b = DialogPlus.newDialog(act).setContentHolder(new ViewHolder(content)).setGravity(gravity);
        if (gravity == Gravity.CENTER) {
            int m = ScreenHelper.dp2px(act, 40);
            b.setMargin(m, 0, m, 0);
        }
        return b;
    }

    /**
     * A loading dialog, already showing; loadText null or "" keeps the default text.
     */
    public static DialogPlus showLoadingDia(Activity act, String loadText, OnBackPressListener back) {
        View v = LayoutInflater.from(act).inflate(R.layout.lib_dia_loading, null);
        if (!TextUtils.isEmpty(loadText)) {
            ((TextView) v.findViewById(R.id.lib_loading_text)).setText(loadText);
        }
        // setCancelable(false) keeps the dialog up on outside touches, so the caller must dismiss
        // the returned dialog itself.
        DialogPlus dialog = builder(act, v, Gravity.CENTER).setCancelable(false).setOnBackPressListener(back).create();
        dialog.show();
        return dialog;
    }

    /**
     * The photo dialog, not yet shown; its button clicks reach click. Labels "" keep the photo texts.
     */
    public static DialogPlus showPhotoDia(Activity act, String label1, String label2, OnClickListener click,
                                          OnBackPressListener back) {
        View v = LayoutInflater.from(act).inflate(R.layout.lib_dia_photo, null);
        if (!TextUtils.isEmpty(label1)) {
            ((TextView) v.findViewById(R.id.photo_take_photo)).setText(label1);
        }
        if (!TextUtils.isEmpty(label2)) {
            ((TextView) v.findViewById(R.id.photo_select_album)).setText(label2);
        }
        // Returned without show(), so the caller must call show() on it.
        return builder(act, v, Gravity.BOTTOM).setOnClickListener(click).setOnBackPressListener(back).create();
    }

    /**
     * A two-button dialog, already showing.
     */
    public static DialogPlus showTipDia(Activity act, String title, String content, String leftText, String rightText,
                                        boolean cancelableOutside, final OnMyTipDiaListener l, OnBackPressListener back) {
        View v = text(act, title, content);
        final TextView left = (TextView) v.findViewById(R.id.lib_dia_left);
        final TextView right = (TextView) v.findViewById(R.id.lib_dia_right);
        left.setText(leftText);
        right.setText(rightText);
        // The dialog exists before the two listeners below are set, because each listener passes
        // it to l.
        final DialogPlus dialog = builder(act, v, Gravity.CENTER).setCancelable(cancelableOutside)
                .setOnBackPressListener(back).create();
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l.OnLeftClick(dialog, view);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l.OnRightClick(dialog, view);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * A one-button dialog, already showing; the button click reaches click.
     */
    public static DialogPlus showErrDia(Activity act, String title, String content, String buttonText,
                                        final OnClickListener click) {
        View v = text(act, title, content);
        // GONE rather than INVISIBLE, so the left button takes no space and the right one stands
        // alone.
        v.findViewById(R.id.lib_dia_left).setVisibility(View.GONE);
        TextView button = (TextView) v.findViewById(R.id.lib_dia_right);
        button.setText(buttonText);
        // Not cancelable and with no back listener, so the dialog stays until the caller dismisses
        // it from the button callback.
        final DialogPlus dialog = builder(act, v, Gravity.CENTER).setCancelable(false).create();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onClick(dialog, view);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Inflates the shared tip layout. The title row is hidden when the title is null or "", so the
     * content sits at the top.
     */
    private static View text(Activity act, String title, String content) {
        View v = LayoutInflater.from(act).inflate(R.layout.lib_dia_tip, null);
        TextView t = (TextView) v.findViewById(R.id.lib_dia_title);
        t.setText(title);
        // TextUtils.isEmpty covers both null and "".
        t.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) v.findViewById(R.id.lib_dia_content)).setText(content);
        return v;
    }
}
