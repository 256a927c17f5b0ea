/*
 * Retrofit response converter that returns the body as raw text, and only for String targets.
 */
package com.lib.framework.utils.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 类说明:响应按原文返回String
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != String.class) {
            // Null passes every other type on to the next factory, such as the fastjson one.
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                try {
                    // Reads the entire body into memory; the finally block closes it on success or
                    // failure.
                    return value.string();
                } finally {
                    value.close();
                }
            }
        };
    }
}
