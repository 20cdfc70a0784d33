/*
 * Converts Retrofit 1 request and response bodies with the ObjectMapper from ObjectMapperFactory,
 * so they are parsed with the same settings as the rest of the app. fromBody turns the reflected
 * target type into a Jackson JavaType, which keeps generic parameters such as a List's element
 * type, and toBody writes the object as JSON bytes tagged with MIME_TYPE.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.util.ObjectMapperFactory;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Reads and writes the Retrofit 1 clients' bodies as JSON with the app's shared ObjectMapper.
 */
public class JacksonConverter implements Converter {
    private static final String MIME_TYPE = "application/json; charset=UTF-8";

    private final ObjectMapper objectMapper = ObjectMapperFactory.getObjectMapper();

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Try-with-resources closes the body stream whether parsing succeeds or throws.
        try (InputStream in = body.in()) {
            JavaType javaType = objectMapper.getTypeFactory().constructType(type);
            return objectMapper.readValue(in, javaType);
        } catch (IOException e) {
            // Read and parse failures both surface as ConversionException, the one checked type
            // the Converter interface allows.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray(MIME_TYPE, objectMapper.writeValueAsBytes(object));
        } catch (IOException e) {
            // toBody declares no checked exception, so a write failure is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
