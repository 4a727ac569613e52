package com.androidnetworking.error;

import com.google.gson.Gson;

/**
 * Stands in for Fast Android Networking's ANError: a call that failed. The error code is the
 * server's HTTP status, or 0 when no answer came (no connection) or the answer did not parse.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    /** The server answered with an error status. */
    public ANError(int errorCode, String errorBody) {
        super("responseFromServerError");
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /** The call got no usable answer. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    /** The error body parsed with Gson, or null when it is missing or does not parse. */
    public <T> T getErrorAsObject(Class<T> objectClass) {
        try {
            return new Gson().fromJson(errorBody, objectClass);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
