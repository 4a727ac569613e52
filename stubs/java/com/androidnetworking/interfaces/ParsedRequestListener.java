package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Stands in for Fast Android Networking's ParsedRequestListener: called on the main thread. */
public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
