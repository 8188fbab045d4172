package com.cwc.mylibrary.utils;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * JSON web tokens (HS256): GET parameters travel as one token, and the login token carries the user.
 */
public class JWTHelper {

    private static final String KEY = "zenmeto-distribution";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * URL-safe, unpadded, single-line Base64: the form JWT parts use.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    /**
     * Produces header.payload.signature. The signature is HMAC-SHA256 over the "header.payload"
     * text.
     */
    public static String encodeJwt(Map<String, Object> claims) {
        String body = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF8)) + "."
                + b64(new Gson().toJson(claims).getBytes(UTF8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(UTF8), "HmacSHA256"));
            return body + "." + b64(mac.doFinal(body.getBytes(UTF8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The claims of the token as JSON text, or null when it is not a token.
     */
    public static String parseJwtToken(String jwt) {
        // Only the second part is decoded. Null text or text without a dot gives null.
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            return new String(Base64.decode(parts[1], FLAGS), UTF8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, FLAGS);
    }
}
