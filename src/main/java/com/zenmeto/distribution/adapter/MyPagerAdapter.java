/*
 * Serves a fixed list of ImageViews to a ViewPager. The page at a position is that list's view: it
 * is added to the container when instantiated and removed when destroyed. Because the returned key
 * is the view itself, isViewFromObject is a plain identity check.
 */
package com.zenmeto.distribution.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter{

    List<ImageView> mDataList;

    public  MyPagerAdapter (List<ImageView> data){
        this.mDataList = data;
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mDataList.get(position));
        return mDataList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mDataList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
