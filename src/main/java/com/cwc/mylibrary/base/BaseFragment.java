package com.cwc.mylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the older fragments: inflates setLayoutId(), then runs initView(); lazyLoad() runs
 * whenever the fragment's view exists and it becomes visible to the user.
 */
public abstract class BaseFragment extends Fragment {

    public Activity mActivity;
    public Context mContext;
    /** True while the fragment is visible to the user. */
    protected boolean isVisible;

    private View mRootView;

    public abstract int setLayoutId();

    public abstract void initView();

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every view creation, so lazyLoad also runs again when the view is recreated
        // while visible.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        mActivity = getActivity();
        mContext = getContext();
        // The visibility hint can arrive before the view exists. It is read here so that the load
        // is not lost.
        isVisible = getUserVisibleHint();
        initView();
        if (isVisible) {
            lazyLoad();
        }
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // lazyLoad runs only once the view exists, and again each time the fragment becomes
        // visible.
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    public View findViewById(int id) {
        // Valid only after onCreateView has set mRootView.
        return mRootView.findViewById(id);
    }
}
