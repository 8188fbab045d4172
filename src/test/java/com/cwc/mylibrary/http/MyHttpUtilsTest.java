/*
 * Exercises MyHttpUtils against an in-process HttpServer on a free local port. The path /list
 * answers 200 with a paged data list, and any other path answers 400 with an error body. Each
 * request records its token header and raw body in seen. call() sends one request and idles the
 * Robolectric main looper until a callback has run.
 */
package com.cwc.mylibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** MyHttpUtils against a tiny local server: a success, an error reply and no connection. */
@RunWith(RobolectricTestRunner.class)
public class MyHttpUtilsTest {

    private HttpServer server;
    private String base;
    /**
     * Written on the server's thread and read on the test thread, so it is volatile.
     */
    private volatile String seen;

    @Before
    public void start() throws Exception {
        // Port 0 picks a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The delimiter \A makes next() read the whole body as one token. A missing token
            // header would be recorded as "null|...".
            seen = ex.getRequestHeaders().getFirst("token") + "|" + new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            boolean ok = ex.getRequestURI().getPath().equals("/list");
            byte[] body = (ok ? "{\"data\":[{\"id\":42,\"name\":\"a\"}],\"pagination\":{\"total_row\":11,\"total_page\":2,\"current_page\":1}}"
                    : "{\"error_code\":90121,\"message\":\"请先绑定手机\"}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(ok ? 200 : 400, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Object call(String how, String url) throws InterruptedException {
        // A one-element array so the anonymous callback can store its result; null means no reply
        // yet.
        final Object[] got = new Object[1];
        MyHttpUtils.ResultCallback<ResultModel> cb = new MyHttpUtils.ResultCallback<ResultModel>() {
            @Override
            public void onError(ErrModel em) {
                got[0] = em;
            }

            @Override
            public void onResponse(ResultModel response) {
                got[0] = response;
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        if (how.equals("post")) {
            MyHttpUtils.getInstance().doPost(url, map, "tk", cb);
        } else if (how.equals("postNew")) {
            MyHttpUtils.getInstance().doPostNew(url, map, "tk", cb);
        } else {
            MyHttpUtils.getInstance().doGet(url, "", cb);
        }
        // Polls for up to 5 s. On timeout, null is returned, and the cast or assertion in the test
        // fails.
        long end = System.currentTimeMillis() + 5000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got[0];
    }

    @Test
    public void success() throws Exception {
        ResultModel parsed = (ResultModel) call("postNew", base + "/list");
        // The token travels as a header and the map is form-encoded in the body, so {page=1}
        // becomes "page=1".
        assertEquals("tk|page=1", seen);
        assertEquals("[{\"id\":42,\"name\":\"a\"}]", new Gson().toJson(parsed.getData()));
        assertEquals(11, parsed.getPagination().getTotal_row());
        assertEquals(2, parsed.getPagination().getTotal_page());
        // doPost keeps data as raw JSON text, while doPostNew parsed it into objects.
        ResultModel text = (ResultModel) call("post", base + "/list");
        assertEquals("[{\"id\":42,\"name\":\"a\"}]", text.getData());
    }

    @Test
    public void errorReply() throws Exception {
        // The JSON body of the 400 reply becomes the ErrModel passed to onError.
        ErrModel em = (ErrModel) call("postNew", base + "/refused");
        assertEquals(90121, em.getError_code());
        assertEquals("请先绑定手机", em.getMessage());
    }

    @Test
    public void noConnection() throws Exception {
        int port;
        // Binds and then closes a socket to get a port that nothing listens on, so the connection
        // is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Object got = call("get", "http://127.0.0.1:" + port + "/list");
        assertTrue(got instanceof ErrModel);
        // The expected error code for a failed connection is -11.
        assertEquals(-11, ((ErrModel) got).getError_code());
    }
}
