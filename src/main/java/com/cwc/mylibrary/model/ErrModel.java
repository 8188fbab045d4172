package com.cwc.mylibrary.model;

import java.io.Serializable;

/**
 * A failed request: the server's error code and message, or -11 when there is no connection.
 */
public class ErrModel implements Serializable {

    /**
     * This is the server code, the HTTP status when the reply lacks one, or NO_NET.
     */
    private int error_code;
    private String message;

    public ErrModel(int error_code, String message) {
        this.error_code = error_code;
        this.message = message;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }
}
