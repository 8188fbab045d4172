/*
 * Callback pair that reports a tag and its list position when it becomes selected or unselected.
 */
package com.zenmeto.distribution.listener;

import com.zenmeto.distribution.model.TagModel;

public interface MyTagSelectListener {

    void onSelect(int position, TagModel tag);

    void onUnSelect(int position, TagModel tag);
}
