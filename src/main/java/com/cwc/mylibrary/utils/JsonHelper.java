/*
 * Converts a map into JSON text with a new default Gson.
 */
package com.cwc.mylibrary.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * JSON text of maps.
 */
public class JsonHelper {

    public static String mapToJsonStr(Map<String, Object> map) {
        return new Gson().toJson(map);
    }
}
