/*
 * Writes info-level messages to Logcat, with String.valueOf turning a null tag or message into the
 * text "null". json parses the text with Gson and logs it indented, keeping null fields; on any
 * parse failure it logs the input unchanged.
 */
package com.cwc.mylibrary.Log;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Logging; json() pretty-prints JSON text and logs anything else as it is.
 */
public class MLogHelper {

    private static final String TAG = "MLogHelper";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void json(String tag, String json) {
        String text;
        try {
            text = new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(JsonParser.parseString(json));
        } catch (RuntimeException e) {
            text = String.valueOf(json);
        }
        Log.i(String.valueOf(tag), text);
    }
}
