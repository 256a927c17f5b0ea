/*
 * Merges fixed headers, URL query parameters and form fields into each request the interceptor
 * sees, then passes the rebuilt request down the chain. intercept works in a fixed order: it
 * appends headers, removes the listed header names, adds query parameters to the URL, and appends
 * form fields to the body only for url-encoded POSTs. The four collections start empty, and the
 * constructor is private, so instances come from the nested Builder. When all the collections are
 * empty, the request proceeds as it was.
 */
package com.lib.framework.service.configure;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {
    Map<String, String> queryParams = new HashMap<>();
    Map<String, String> formParams = new HashMap<>();
    Map<String, String> headers = new HashMap<>();
    List<String> removeHeaders = new ArrayList<>();

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headBuilder = request.headers().newBuilder();
        // Headers.Builder.add appends rather than replaces, so a header name the request already
        // carries ends up with two values.
        if (headers.size() > 0) {
            Iterator iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                headBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
            requestBuilder.headers(headBuilder.build());
        }
        // Removal runs on the same builder after the additions, so removal wins: headers {X:1}
        // with removeHeaders [X] sends no X at all.
        if (removeHeaders.size() > 0) {
            for (String removeHead : removeHeaders) {
                headBuilder.removeAll(removeHead);
            }
            requestBuilder.headers(headBuilder.build());
        }
        if (queryParams.size() > 0) {
            request = addQueryParams(request.url().newBuilder(), requestBuilder, queryParams);
        }
        if (formParams.size() > 0) {
            if (isFormPost(request)) {
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                Iterator iterator = formParams.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    formBodyBuilder.add((String) entry.getKey(), (String) entry.getValue());
                }
                FormBody formBody = formBodyBuilder.build();
                // Old and new pairs are joined with '&'. For example, body a=1 plus field b=2
                // gives a=1&b=2, and an empty or null old body gives just b=2.
                String oldParamsStr = bodyToString(request.body());
                String newParamsStr = oldParamsStr + ((oldParamsStr.length() > 0) ? "&" : "") + bodyToString(formBody);
                MediaType type = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
                requestBuilder.post(RequestBody.create(type, newParamsStr));
            }
        }
        return chain.proceed(requestBuilder.build());
    }

    /**
     * True only for a POST whose body has a content type with subtype x-www-form-urlencoded. GET,
     * bodyless, multipart and JSON requests keep their bodies.
     */
    private boolean isFormPost(Request request) {
        boolean isFormPost = false;
        if (request != null && TextUtils.equals(request.method(), "POST")) {
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null && TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded")) {
                    isFormPost = true;
                }
            }
        }

        return isFormPost;
    }

    /**
     * Adds every pair as an encoded query parameter, even when the URL already has that name. An
     * empty map yields null, which intercept never receives because it checks the size first.
     */
    private Request addQueryParams(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder, Map<String, String> queryParams) {
        Request request = null;
        if (queryParams.size() > 0) {
            Iterator iterator = queryParams.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            HttpUrl newUrl = urlBuilder.build();
            requestBuilder.url(newUrl);
            request = requestBuilder.build();
        }
        return request;
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives an empty
     * string, so no leading '&' is added.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            String str = "did not work";
            if (request != null) {
                request.writeTo(buffer);
                str = buffer.readUtf8();
            } else {
                str = "";
            }
            return str;
        } catch (final IOException e) {
            return "did not work";
        }
    }

    public static class Builder {
        BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

    }


}
