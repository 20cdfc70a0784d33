package com.bridabex.android.dagger;

import com.bridabex.android.log.Logger;
import com.bridabex.android.log.ProductionLogger;

public class Config {

    /**
     * Logger implementation class, fixed at compile time to ProductionLogger.
     */
    public static final Class<? extends Logger> DYNAMIC_LOGGER_CLASS_TYPE=ProductionLogger.class;

}
