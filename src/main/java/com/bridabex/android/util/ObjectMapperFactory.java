package com.bridabex.android.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the one ObjectMapper that the app's parsers, deserializers and Retrofit's Jackson converter
 * share. Fields the models do not declare are skipped, since many models carry no
 * JsonIgnoreProperties of their own. Jackson modules on the classpath are registered, so the Kotlin
 * module binds data classes through their constructors when it is present.
 */
public final class ObjectMapperFactory {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
            .findAndRegisterModules()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private ObjectMapperFactory() {
    }

    public static ObjectMapper getObjectMapper() {
        return OBJECT_MAPPER;
    }
}
