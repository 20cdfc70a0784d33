package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The legacy favourite check's payload (FavoriteCheckResponse). Nothing reads its fields, so none
 * are bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteCheck {
}
