// This project's replacement for the MVPArms API: a DefaultAdapter row, caching its views by id.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }

    /** Typed form for Kotlin's getView<X>(id); the varargs stay empty. */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final <V extends View> V getView(int id, V... unused) {
        return (V) getView(id);
    }

    public TextView getTextView(int id) {
        return (TextView) getView(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) getView(id);
    }

    public Button getButton(int id) {
        return (Button) getView(id);
    }

    public EditText getEditText(int id) {
        return (EditText) getView(id);
    }
}
