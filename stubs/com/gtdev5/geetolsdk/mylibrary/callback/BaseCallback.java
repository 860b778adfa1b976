package com.gtdev5.geetolsdk.mylibrary.callback;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for geetolsdk's BaseCallback: HttpUtils parses the reply body into the subclass's own
 * type argument T (String, or no type argument, means the raw body) and calls these methods on
 * the main thread.
 */
public abstract class BaseCallback<T> {
    public final Type mType;

    public BaseCallback() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            mType = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        } else {
            mType = String.class;
        }
    }

    public abstract void onRequestBefore();

    public abstract void onFailure(Request request, Exception e);

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int errorCode, Exception e);
}
