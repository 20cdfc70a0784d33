package com.bridabex.android.dagger;

import com.bridabex.android.log.Logger;
import com.bridabex.android.log.ProductionLogger;

import retrofit.RestAdapter;

public class Config {

    /**
     * Logger implementation class, fixed at compile time to ProductionLogger.
     */
    public static final Class<? extends Logger> DYNAMIC_LOGGER_CLASS_TYPE=ProductionLogger.class;

    /**
     * Retrofit log level of the four adapters, fixed like the logger to the production choice.
     */
    public static final RestAdapter.LogLevel LOG_LEVEL = RestAdapter.LogLevel.NONE;

}
