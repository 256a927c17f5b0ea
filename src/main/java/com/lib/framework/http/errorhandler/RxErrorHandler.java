/*
 * Holds a context and a response error listener, set through a builder and copied in when build is
 * called; values left unset stay null.
 */
package com.lib.framework.http.errorhandler;

import android.content.Context;

/**
 * 请求错误处理的配置
 */
public class RxErrorHandler {

    private Context context;
    private ResponseErroListener responseErroListener;

    private RxErrorHandler(Builder builder) {
        this.context = builder.context;
        this.responseErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErroListener responseErroListener) {
            this.responseErroListener = responseErroListener;
            return this;
        }

        /**
         * Each build makes a new handler from the builder's current values.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
