package com.bridabex.android.mafiamodel.s3;

import java.util.ArrayList;
import java.util.List;

/**
 * ShippingHolidaysResponse - Model class that represents the
 * format in which USPS & UPS shipping holiday's will arrive
 */
public class ShippingHolidaysResponse {

    /**
     * Both lists start empty, so a response that omits a carrier yields an empty list.
     */
    public List<String> upsShippingHolidays = new ArrayList<>();

    public List<String> uspsShippingHolidays = new ArrayList<>();

}
