/*
 * Builds request signatures by joining map entries with a secret key and returning the uppercase
 * MD5 hex digest; getRandomStr makes random strings of digits and letters.
 */
package com.zenmeto.distribution.utils.launch.util;

import java.security.MessageDigest;
import java.util.Map;

public class SignMaker {

    //返回指定长度的伪随机字符串
    public static String getRandomStr(int len) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            // Math.random() is below 1, so rad runs from 0 to 35 and the one-character substring
            // stays inside the 36-character alphabet.
            int rad = (int) (Math.random() * 36);
            String substring = "0123456789abcdefghijklmnopqlstuvwxyz".substring(rad, rad + 1);
            buffer.append(substring);
        }
        return buffer.toString();
    }

    private static String MD5(String s) {
        try {
            return calculate(s.getBytes());
        } catch (Exception e) {
        }
        return null;
    }

    private static final char Hex[] = new char[]{'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String calculate(byte[] data) throws Exception {

        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(data);
        byte[] digest = md5.digest();
        int size = digest.length;
        char chs[] = new char[size * 2];
        int k = 0;

        for (byte b : digest) {

            // The byte is widened to int before the shift, and the mask keeps just the high
            // nibble; for 0xAB this gives 0xa here and 0xb below, writing "ab".
            int val = (b >>> 4) & 0xf;
            chs[k++] = Hex[val];

            val = b & 0xf;
            chs[k++] = Hex[val];

        }

        return new String(chs);

    }

    /**
     * 签名计算
     *
     * @param map
     * @return
     */
    public static String genSign(Map<String, String> map) {
        String signSrc = "";
        // Pairs follow the map's iteration order; a map giving a=1 then b=2 yields a=1&b=2 once
        // the leading & is dropped.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            signSrc += "&" + entry.getKey() + "=" + entry.getValue();
        }
        // An empty map leaves signSrc empty, and substring(1) then throws
        // StringIndexOutOfBoundsException.
        signSrc = signSrc.substring(1); // 去掉第一个&符
        signSrc += "&key=" + "YOUR_SIGN_KEY"; // key为商户平台设置的密钥key
        return MD5(signSrc).toUpperCase();
    }

}
