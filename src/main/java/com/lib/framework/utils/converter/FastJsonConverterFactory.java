/*
 * Retrofit response converter that parses the whole body as JSON into the requested type with
 * fastjson, declining String so another factory handles raw text.
 */
package com.lib.framework.utils.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 类说明:用fastjson把响应解析为实体(String交给StringConverterFactory)
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            // Returning null tells Retrofit to try the next registered factory.
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return JSON.parseObject(value.string(), type);
                } finally {
                    // Closing in finally frees the body even when parsing throws.
                    value.close();
                }
            }
        };
    }
}
