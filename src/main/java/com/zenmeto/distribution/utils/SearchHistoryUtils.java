/*
 * Records recent search keywords in four separate lists, stored through SPHelper under the keys
 * "HistoryTag", "HistoryGoodsTag", "HistoryLiveTag" and "HistoryOrderTag". The four add methods
 * follow the same steps: read the stored model, cut the keyword to its first four characters, skip
 * it if it is already present, drop the oldest entry when the list is full, then append and save.
 * Each returns true when it saved and false for a duplicate. Entries stay in the order they were
 * added, oldest first.
 */
package com.zenmeto.distribution.utils;

import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.SearchHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryUtils {
    /**
     * Shared by all four methods and reassigned at the start of each call, so these fields only
     * hold whichever list was touched last.
     */
    static SearchHistoryModel searchHistoryModel;
    static List<String> tempTagList;

    public static boolean addHistoryTag(String historyTag) {
        searchHistoryModel = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryTag");
        // The keyword is truncated before the duplicate check, so two keywords sharing the same
        // first four characters count as one.
        if (historyTag.length() > 4) {
            historyTag = historyTag.substring(0, 4);
        }
        // With nothing stored yet, a new one-item list is saved under this key.
        if (searchHistoryModel == null) {
            searchHistoryModel = new SearchHistoryModel();
            tempTagList = new ArrayList<>();
            tempTagList.add(historyTag);
            searchHistoryModel.setTagList(tempTagList);
            SPHelper.savObj(MyApp.mContext, "HistoryTag", searchHistoryModel);
            return true;
        } else {
            tempTagList = searchHistoryModel.getTagList();
            if (tempTagList.contains(historyTag)) {
                return false;
            } else {
                // This check runs before the add, so the list never holds more than five items.
                // Example: [a,b,c,d,e] plus "fghij" first truncates to "fghi", then removes "a",
                // giving [b,c,d,e,fghi].
                if (tempTagList.size() > 4) {
                    tempTagList.remove(0);
                }
                tempTagList.add(historyTag);
                searchHistoryModel.setTagList(tempTagList);
                SPHelper.savObj(MyApp.mContext, "HistoryTag", searchHistoryModel);
                return true;
            }

        }

    }

    /**
     * Same steps as addHistoryTag, stored under "HistoryGoodsTag".
     */
    public static boolean addGoodsHistoryTag(String historyTag) {
        searchHistoryModel = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryGoodsTag");
        if (historyTag.length() > 4) {
            historyTag = historyTag.substring(0, 4);
        }
        if (searchHistoryModel == null) {
            searchHistoryModel = new SearchHistoryModel();
            tempTagList = new ArrayList<>();
            tempTagList.add(historyTag);
            searchHistoryModel.setTagList(tempTagList);
            SPHelper.savObj(MyApp.mContext, "HistoryGoodsTag", searchHistoryModel);
            return true;
        } else {
            tempTagList = searchHistoryModel.getTagList();
            if (tempTagList.contains(historyTag)) {
                return false;
            } else {
                if (tempTagList.size() > 4) {
                    tempTagList.remove(0);
                }
                tempTagList.add(historyTag);
                searchHistoryModel.setTagList(tempTagList);
                SPHelper.savObj(MyApp.mContext, "HistoryGoodsTag", searchHistoryModel);
                return true;
            }

        }
    }

    /**
     * Same steps as addHistoryTag, stored under "HistoryLiveTag".
     */
    public static boolean addLiveHistoryTag(String historyTag) {
        searchHistoryModel = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryLiveTag");
        if (historyTag.length() > 4) {
            historyTag = historyTag.substring(0, 4);
        }
        if (searchHistoryModel == null) {
            searchHistoryModel = new SearchHistoryModel();
            tempTagList = new ArrayList<>();
            tempTagList.add(historyTag);
            searchHistoryModel.setTagList(tempTagList);
            SPHelper.savObj(MyApp.mContext, "HistoryLiveTag", searchHistoryModel);
            return true;
        } else {
            tempTagList = searchHistoryModel.getTagList();
            if (tempTagList.contains(historyTag)) {
                return false;
            } else {
                if (tempTagList.size() > 4) {
                    tempTagList.remove(0);
                }
                tempTagList.add(historyTag);
                searchHistoryModel.setTagList(tempTagList);
                SPHelper.savObj(MyApp.mContext, "HistoryLiveTag", searchHistoryModel);
                return true;
            }

        }
    }

    /**
     * Same steps as addHistoryTag, stored under "HistoryOrderTag".
     */
    public static boolean addOrderHistoryTag(String historyTag) {
        searchHistoryModel = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryOrderTag");
        if (historyTag.length() > 4) {
            historyTag = historyTag.substring(0, 4);
        }
        if (searchHistoryModel == null) {
            searchHistoryModel = new SearchHistoryModel();
            tempTagList = new ArrayList<>();
            tempTagList.add(historyTag);
            searchHistoryModel.setTagList(tempTagList);
            SPHelper.savObj(MyApp.mContext, "HistoryOrderTag", searchHistoryModel);
            return true;
        } else {
            tempTagList = searchHistoryModel.getTagList();
            if (tempTagList.contains(historyTag)) {
                return false;
            } else {
                if (tempTagList.size() > 4) {
                    tempTagList.remove(0);
                }
                tempTagList.add(historyTag);
                searchHistoryModel.setTagList(tempTagList);
                SPHelper.savObj(MyApp.mContext, "HistoryOrderTag", searchHistoryModel);
                return true;
            }

        }
    }
}
