/*
 * Nested data classes that Jackson fills from a locator reply: the results hold drop locations,
 * each with an address, a distance and an optional geocode. Every nested type implements
 * Serializable, because java.io serialization of the outer object requires it of each field's
 * value.
 */
package com.bridabex.android.mafiamodel.returns

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class LocatorResponse(
    @JsonProperty("SearchResults") var searchResults: SearchResults?
) : Serializable {

    data class SearchResults(
        @JsonProperty("DropLocation") var locations: List<DropLocation>?
    ) : Serializable {

        /**
         * The AddressKeyFormat key maps to location, and geocode may be null, so callers must
         * handle missing coordinates.
         */
        data class DropLocation(
            @JsonProperty("AddressKeyFormat") val location: UPSLocation,
            @JsonProperty("Distance") val distance: UPSDistance,
            @JsonProperty("Geocode") var geocode: UPSGeocode?
        ) : Serializable {

            data class UPSLocation(
                @JsonProperty("PoliticalDivision1") val state: String,
                @JsonProperty("PoliticalDivision2") val city: String,
                @JsonProperty("AddressLine") val addressLine: String,
                @JsonProperty("PostcodePrimaryLow") val postalCode: String
            ) : Serializable

            /**
             * Coordinates stay as strings and need parsing before any numeric use.
             */
            data class UPSGeocode(
                @JsonProperty("Latitude") val latitude: String,
                @JsonProperty("Longitude") val longitude: String
            ) : Serializable

            /**
             * The distance is kept as a raw string with no unit.
             */
            data class UPSDistance(
                @JsonProperty("Value")
                val value: String
            ) : Serializable
        }
    }
}
