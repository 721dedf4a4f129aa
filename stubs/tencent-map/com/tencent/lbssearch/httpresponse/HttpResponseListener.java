package com.tencent.lbssearch.httpresponse;

/** Stand-in for the Tencent search callback (the app subclasses it). */
public abstract class HttpResponseListener<T> {
    public abstract void onSuccess(int statusCode, T object);

    public abstract void onFailure(int statusCode, String message, Throwable throwable);
}
