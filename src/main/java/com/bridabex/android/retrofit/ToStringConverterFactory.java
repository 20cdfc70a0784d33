/*
 * Lets Retrofit send a String request body exactly as given, tagged as form-urlencoded, instead of
 * passing it through a JSON or other converter.
 */
package com.bridabex.android.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ToStringConverterFactory extends Converter.Factory {


    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded");

    public static ToStringConverterFactory create() {
        return new ToStringConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null for any other type makes Retrofit ask the next converter factory in its
        // list.
        if (String.class.equals(type)) {
            return data -> RequestBody.create(MEDIA_TYPE, (String) data);
        }
        return null;
    }
}
