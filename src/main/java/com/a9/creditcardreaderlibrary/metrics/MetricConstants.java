/*
 * Collects string keys and fixed values for credit card camera metrics: counter and timing metric
 * names, keys for device and session attributes, labels for device type, platform, locale and
 * program, and the collection endpoint.
 */
package com.a9.creditcardreaderlibrary.metrics;

public interface MetricConstants
{
    String SESSION_ID = "SESSION_ID";
    /**
     * Metric names are dot-separated paths under the CreditCard.camera prefix.
     */
    String CREDIT_CARD_METRICS_CAMERA_SESSION_LENGTH = "CreditCard.camera.session.length";
    String CREDIT_CARD_METRICS_TORCH_ACTIVE = "CreditCard.camera.torch.activatedCount";
    String CREDIT_CARD_METRICS_TORCH_DEACTIVE = "CreditCard.camera.torch.deactivatedCount";
    String CREDIT_CARD_METRICS_TORCH_ERROR = "CreditCard.camera.torch.errorCount";

    String DEVICE_ID = "DEVICE_ID";
    String MODEL = "MODEL";
    String PLATFORM = "PLATFORM";
    String PLATFORM_VERSION = "PLATFORM_VERSION";
    String TIMESTAMP = "TIMESTAMP";
    String APP_VERSION = "APP_VERSION";
    String SEPARATOR = "/";

    /**
     * OS and PLATFORM_ANDROID hold the same text, Android.
     */
    String DEVICE_PHONE = "Phone";
    String DEVICE_TABLET = "Tablet";
    String OS = "Android";
    String LOCALE = "Locale";
    String PROGRAM = "Program";

    String METRICS_PROD = "MetricsProd";
    String PLATFORM_ANDROID = "Android";
    String MARKETPLACE = "Marketplace";
    String MARKETPLACE_VALUE = "1";
    String COUNTERS = "counters";
    String TIMING = "timing";
    String RELEVANCE = "relevance";
    String OPERATION = "Operation";
    String METRICS_URL = "https://metrics.example/collect";
}
