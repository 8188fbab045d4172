/*
 * Shows a list of T in a RecyclerView in this order: one header row holding every added header
 * view, then the data rows, then an optional footer that asks for more data. When the data is
 * empty and an empty view is set, that empty row is the only row. getItemCount and getItemViewType
 * both build this from the same count helpers, so the header count offsets every data index.
 * Binding the footer is what fires the load-more listener, and loadMoreComplete or loadMoreEnd
 * must follow each request to allow or stop the next one.
 */
package com.cwc.mylibrary.adapter.recyclerviewAdapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T: header views, an empty view, a load-more footer,
 * and item and child clicks. Subclasses fill the rows in convert.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * The fixed view types; getDefItemViewType overrides must return other values, or data rows
     * would be taken for header, footer or empty rows.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * Footer states: LOAD_DEFAULT allows a request on the next bind, LOAD_LOADING marks a request
     * in flight, and LOAD_END shows the end text.
     */
    private static final int LOAD_DEFAULT = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mLoadMoreListener;
    /**
     * mLoadMoreEnable switches the footer; mNextLoadEnable false together with mLoadEndGone true
     * means loadMoreEnd(true) removed it; mLoading blocks a second request before the first is
     * answered.
     */
    private boolean mLoadMoreEnable;
    private boolean mNextLoadEnable = true;
    private boolean mLoadEndGone;
    private boolean mLoading;
    private int mLoadState = LOAD_DEFAULT;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // A null list becomes an empty ArrayList, so mData is never null; a given list is kept as
        // the same object, not copied.
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Takes a data index, not an adapter position, and returns null instead of throwing when
        // it is out of range.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        // Load-more flags are reset only when a listener is set, so a fresh first page can trigger
        // requests again after loadMoreEnd.
        if (mLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadState = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        // Each change redraws the whole list through notifyDataSetChanged, so no item animations
        // run.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // position is a data index; List.remove throws when it is out of range.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        // All headers share one vertical LinearLayout that fills a single adapter row, which is
        // why getHeaderLayoutCount is only ever 0 or 1.
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the view its XML layout
        // params without adding it to parent.
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** The view shown instead of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        // The wrapper takes the empty view's own width and height, or fills the list when it has
        // no params.
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
        // Only one empty view is held; a new one replaces the old.
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** The view of viewId in the row at the adapter position (headers count), or null when off screen. */
    public View getViewByPosition(int position, int viewId) {
        // mRecyclerView is set once the adapter is attached or a load-more listener is set; before
        // that no row can be found.
        if (mRecyclerView == null) {
            return null;
        }
        // Layout positions count the header row, so data index i is at i + 1 when headers exist.
        BaseViewHolder holder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.getView(viewId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Calls the listener when the footer below the last row is shown, until loadMoreEnd. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        // Kept both for posting the load request and for getViewByPosition.
        mRecyclerView = recyclerView;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        // The count is compared before and after, so only a real appearance or disappearance is
        // notified; disabling with empty data changes nothing because the count was already 0.
        int old = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int now = getLoadMoreViewCount();
        if (old == 1 && now == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (old == 0 && now == 1) {
            // A re-shown footer starts from LOAD_DEFAULT so its next bind can request again.
            mLoadState = LOAD_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** The requested page has come; the next one may be requested. */
    public void loadMoreComplete() {
        // With no footer showing there is nothing to update, and the flags stay as they are.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadState = LOAD_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** There is no more data: gone hides the footer, otherwise it says so. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = false;
        mLoadEndGone = gone;
        // With gone, getLoadMoreViewCount becomes 0 and the footer row is removed; otherwise it
        // stays with the end text, and autoLoadMore skips it because the state is LOAD_END.
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            mLoadState = LOAD_END;
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    int getHeaderLayoutCount() {
        // This 0 or 1 is the offset between adapter positions and data indices.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        // The empty row exists only while mData is empty and an empty view was set; it then
        // replaces headers and footer.
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    private int getLoadMoreViewCount() {
        // No footer without a listener, while disabled, or with no data, so an empty list never
        // asks for more.
        if (mLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        // After loadMoreEnd(false) mNextLoadEnable is false but mLoadEndGone is false, so the
        // count stays 1 and the end text shows.
        return !mNextLoadEnable && mLoadEndGone ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        // The footer sits right after the data: with a header and 10 items it is at position 11.
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        // One header, 10 items and a footer give 12 rows.
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        // With one header, position 3 is data index 2; any position past the data can only be the
        // footer.
        return index < mData.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    /** The view type of the data row at index. */
    protected int getDefItemViewType(int index) {
        return 0;
    }

    /** True for the header, empty and footer rows, and others that span the whole width. */
    protected boolean isFixedViewType(int type) {
        // Rows of these types span the full width in grid and staggered layouts.
        return type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext stays null until the first holder is created.
        mContext = parent.getContext();
        K holder;
        if (viewType == HEADER_VIEW) {
            // The single header and empty layouts are reused, so detach first takes them out of
            // any earlier parent, because a view that has a parent cannot be added to another.
            holder = createBaseViewHolder(detach(mHeaderLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(detach(mEmptyLayout));
        } else if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels, e.g. 36 px at density 3.
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setTextColor(0xFF999999);
            holder = createBaseViewHolder(footer);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            // Only data rows get the item click listener. The position is read at click time and
            // reduced by the header row, so the listener receives a data index.
            final K row = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                row.getLayoutPosition() - getHeaderLayoutCount());
                    }
                }
            });
        }
        // Gives the holder's child clicks access to the adapter's listener and header count.
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // By default every data row inflates mLayoutResId.
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The cast is unchecked; a subclass whose K is a subclass of BaseViewHolder has to
        // override this to build its own holder.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Header and empty rows are already-filled views and need no binding.
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(mLoadState == LOAD_END ? "没有更多数据了" : "正在加载...");
            // Each bind of the footer is the trigger for a load request.
            autoLoadMore();
        } else if (type != HEADER_VIEW && type != EMPTY_VIEW) {
            // Adapter position minus the header row gives the data index.
            bindItem(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    /** Fills a data row; subclasses with several kinds of rows choose here. */
    protected void bindItem(K holder, T item) {
        convert(holder, item);
    }

    private void autoLoadMore() {
        // A request is made only when the footer is shown, the state is LOAD_DEFAULT and none is
        // pending; LOAD_LOADING blocks repeats until loadMoreComplete.
        if (getLoadMoreViewCount() == 0 || mLoadState != LOAD_DEFAULT || mLoading) {
            return;
        }
        mLoadState = LOAD_LOADING;
        mLoading = true;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                mLoadMoreListener.onLoadMoreRequested();
            }
        };
        if (mRecyclerView != null) {
            // Posting runs the listener after the current bind, so a listener that changes data
            // and notifies does not do it in the middle of a layout pass.
            mRecyclerView.post(request);
        } else {
            request.run();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a default span lookup is replaced, so a lookup the caller set stays.
        if (manager instanceof GridLayoutManager
                && ((GridLayoutManager) manager).getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed rows take every span: with 3 columns a header spans 3 and each data
                    // row 1.
                    return isFixedViewType(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid, fixed rows are set to full span as they appear.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isFixedViewType(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
