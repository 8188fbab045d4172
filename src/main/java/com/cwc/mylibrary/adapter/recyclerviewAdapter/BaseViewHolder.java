/*
 * Wraps one row view. getView finds child views by id and caches them, and the setters use it to
 * change text, colour, visibility or images, each returning the holder so calls chain. The adapter
 * field is set by BaseQuickAdapter when it creates the holder; addOnClickListener uses it to send
 * child clicks to that adapter's OnItemChildClickListener with data indices.
 */
package com.cwc.mylibrary.adapter.recyclerviewAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * A row of a BaseQuickAdapter; the setters return the holder for chaining.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from id to view; an id that is not found is stored as null and searched again on each
     * call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        // An id missing from the row gives null here and a NullPointerException on setText.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    /** Shows the view, or hides it (GONE). */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** Loads an image URL or a local file path into the ImageView. */
    public BaseViewHolder setImageWithImageLoader(int viewId, String url) {
        return load(viewId, url, null);
    }

    /** As setImageWithImageLoader, cropped to a circle. */
    public BaseViewHolder setCircleWithImageLoader(int viewId, String url) {
        return load(viewId, url, new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer()).build());
    }

    private BaseViewHolder load(int viewId, String url, DisplayImageOptions options) {
        ImageView view = getView(viewId);
        ImageLoader loader = ImageLoader.getInstance();
        // The ImageLoader singleton is initialised once with default settings if the app has not
        // done so.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        if (url != null && url.startsWith("/")) {
            url = "file://" + url;
        }
        if (options == null) {
            // Without options the loader's default display options apply.
            loader.displayImage(url, view);
        } else {
            loader.displayImage(url, view, options);
        }
        return this;
    }

    /** Clicks on the view reach the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                    // The position is read at click time and reduced by the header row, so the
                    // listener gets a data index.
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v,
                            getLayoutPosition() - adapter.getHeaderLayoutCount());
                }
            }
        });
        return this;
    }
}
