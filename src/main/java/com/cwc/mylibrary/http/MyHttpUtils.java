/*
 * Sends form, multipart and bodiless requests through one shared OkHttp client and turns every
 * reply into one callback on the main thread. Each public method builds its body and calls send
 * with a flag that sets how the reply's data is handed back. send enqueues the call, read sorts
 * the reply text into a result or an error, and deliver posts that result to the main looper. The
 * client, Gson and handler are shared by all callers through getInstance.
 */
package com.cwc.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.PageModel;
import com.cwc.mylibrary.model.ResultModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client. Every request ends in exactly one callback on the main thread: a
 * ResultModel for {"data": ...} replies, an ErrModel otherwise (-11 when the server cannot be
 * reached). doPost and doGet hand back data as JSON text, the others as the parsed value.
 */
public class MyHttpUtils {

    /**
     * Used for transport failures, an unusable URL and a reply body that cannot be read.
     */
    public static final int NO_NET = -11;
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Created lazily; getInstance is synchronized so two threads cannot build two instances.
     */
    private static MyHttpUtils instance;

    /**
     * Shared by every request: 15 s to connect, then 30 s each for reading and writing.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Posts callbacks to the main looper, whichever thread OkHttp answers on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // numbers keep their text, so that toJson of the data gives back 42, not 42.0
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create();

    public static synchronized MyHttpUtils getInstance() {
        if (instance == null) {
            instance = new MyHttpUtils();
        }
        return instance;
    }

    /**
     * For each request exactly one of the two methods runs, on the main thread.
     */
    public static abstract class ResultCallback<T> {
        public abstract void onError(ErrModel em);

        public abstract void onResponse(T response);
    }

    /**
     * parsed=false, so data arrives as JSON text.
     */
    public void doPost(String url, Map<String, Object> map, String token, ResultCallback<ResultModel> cb) {
        send(url, "POST", form(map), token, false, cb);
    }

    /**
     * Same form POST as doPost, but data arrives parsed as maps, lists, BigDecimal numbers or
     * strings.
     */
    public void doPostNew(String url, Map<String, Object> map, String token, ResultCallback<ResultModel> cb) {
        send(url, "POST", form(map), token, true, cb);
    }

    public void doPut(String url, Map<String, Object> map, String token, ResultCallback<ResultModel> cb) {
        send(url, "PUT", form(map), token, true, cb);
    }

    /**
     * No body, and data arrives as text.
     */
    public void doGet(String url, String token, ResultCallback<ResultModel> cb) {
        send(url, "GET", null, token, false, cb);
    }

    public void doDelete(String url, String token, ResultCallback<ResultModel> cb) {
        send(url, "DELETE", null, token, true, cb);
    }

    /**
     * Each path becomes its own part under fileKey, named by the file's name, with octet-stream
     * type. Null params or paths add no parts, and each param value goes through String.valueOf.
     */
    public void upLoadImages(String url, Map<String, String> params, List<String> filePaths, String fileKey,
                             String token, ResultCallback<ResultModel> cb) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        if (filePaths != null) {
            for (String path : filePaths) {
                File f = new File(path);
                body.addFormDataPart(fileKey, f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            }
        }
        send(url, "POST", body.build(), token, true, cb);
    }

    /**
     * Builds an url-encoded body in map iteration order. For example, {"a":"x y","b":1} gives
     * "a=x+y&b=1", a null value becomes "null", and a null or empty map gives an empty body, which
     * still satisfies POST and PUT.
     */
    private static RequestBody form(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            try {
                for (Map.Entry<String, Object> e : map.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported on the JVM, so this branch does not run in practice.
                throw new IllegalStateException(e);
            }
        }
        return RequestBody.create(FORM, sb.toString());
    }

    private void send(String url, String method, RequestBody body, String token, final boolean parsed,
                      final ResultCallback<ResultModel> cb) {
        Request.Builder req;
        try {
            // OkHttp throws IllegalArgumentException here for a malformed URL, and it is reported
            // like a lost connection so the caller still gets one callback.
            req = new Request.Builder().url(url).method(method, body);
        } catch (IllegalArgumentException e) {
            deliver(cb, new ErrModel(NO_NET, "网络出错，请检查网络！"));
            return;
        }
        // The token header is sent only when the token is non-empty.
        if (token != null && token.length() > 0) {
            req.header("token", token);
        }
        // enqueue runs the call off the calling thread, and both outcomes go through deliver.
        client.newCall(req.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(cb, new ErrModel(NO_NET, "网络出错，请检查网络！"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try {
                    // Any HTTP status reaches read, so an error reply's JSON can still be turned
                    // into an ErrModel.
                    result = read(response.code(), response.body().string(), parsed);
                } catch (IOException e) {
                    result = new ErrModel(NO_NET, "网络出错，请检查网络！");
                } finally {
                    // Closed in finally so the connection is released even when reading the body
                    // fails.
                    response.close();
                }
                deliver(cb, result);
            }
        });
    }

    /**
     * An error_code in the body wins over the HTTP status: {"error_code":401,"message":"x"} gives
     * ErrModel(401,"x") even with a 200. Otherwise a non-2xx status, non-object JSON or a missing
     * data key gives ErrModel(status, server error). With parsed=false, {"data":{"id":42}} yields
     * the text {"id":42}, and {"data":"abc"} yields abc without quotes.
     */
    private Object read(int code, String text, boolean parsed) {
        JsonObject root = null;
        try {
            JsonElement el = JsonParser.parseString(text);
            if (el.isJsonObject()) {
                root = el.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
        }
        if (root != null && root.has("error_code")) {
            JsonElement msg = root.get("message");
            try {
                return new ErrModel(root.get("error_code").getAsInt(), msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            } catch (RuntimeException e) {
                return new ErrModel(code, "服务器错误");
            }
        }
        if (root == null || code < 200 || code >= 300 || !root.has("data")) {
            return new ErrModel(code, "服务器错误");
        }
        ResultModel rm = new ResultModel();
        JsonElement data = root.get("data");
        if (parsed) {
            rm.setData(gson.fromJson(data, Object.class));
        } else {
            rm.setData(data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() ? data.getAsString() : data.toString());
        }
        // Pagination is filled only when it is a JSON object; otherwise it stays null.
        if (root.has("pagination") && root.get("pagination").isJsonObject()) {
            rm.setPagination(gson.fromJson(root.get("pagination"), PageModel.class));
        }
        return rm;
    }

    /**
     * result is a ResultModel or an ErrModel on every path of send and read, so the cast in the
     * else branch holds.
     */
    private void deliver(final ResultCallback<ResultModel> cb, final Object result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result instanceof ResultModel) {
                    cb.onResponse((ResultModel) result);
                } else {
                    cb.onError((ErrModel) result);
                }
            }
        });
    }
}
