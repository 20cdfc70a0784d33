/*
 * A product style: its color, prices, stock and images. Equality and hashCode depend on styleId
 * alone, natural ordering is by parsed price, and toProductSummary copies some of the fields into
 * a ProductSummary.
 */
package com.bridabex.android.model;

import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.CurrencyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Style implements ProductSummaryTransformable, Serializable, Comparable<Style> {
	public String styleId;
	public String productId;
	public String color;
	public String colorId;
	public boolean onSale;
	public String price;
	public String originalPrice;
	public String percentOff;
	public boolean isNew;
	public int onHand;
	public String imageUrl;
	public ArrayList<ProductImageMSA> images;
	public Boolean violatesMap;
	public List<Stock> stocks;
	/** The swatch image of the style, when it has one (shown round in the style picker). */
	public String swatchImageId;

	/**
	 * Uses the first entry of images when that list has entries, else falls back to the plain
	 * imageUrl field.
	 */
	public String getImageUrl() {
		if (!CollectionUtils.isNullOrEmpty(images)) {
			return images.get(0).getImageUrl();
		} else {
			return imageUrl;
		}
	}

	public String getLowResImageUrl() {
		if (!CollectionUtils.isNullOrEmpty(images)) {
			return images.get(0).getLowResURL();
		} else {
			return imageUrl;
		}
	}
	
	public void setImageUrl(String url) {
		this.imageUrl = url;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Style style = (Style) o;

		return styleId != null ? styleId.equals(style.styleId) : style.styleId == null;

	}

	@Override
	public int hashCode() {
		return styleId != null ? styleId.hashCode() : 0;
	}

	/**
	 * Copies stock count, ids, color and prices, with the low-resolution image as the thumbnail;
	 * onSale, isNew, images and stocks are not carried over.
	 */
	@Override
	public ProductSummary toProductSummary() {
		ProductSummary productSummary = new ProductSummary();
		productSummary.realmSet$onHand(onHand);
		productSummary.realmSet$styleId(styleId);
		productSummary.realmSet$productId(productId);
		productSummary.setThumbnailImageUrl(getLowResImageUrl());
		productSummary.realmSet$color(color);
		productSummary.realmSet$price(price);
		productSummary.realmSet$originalPrice(originalPrice);
		productSummary.realmSet$percentOff(percentOff);
		return productSummary;
	}

	@Override
	public String toString() {
		// Gives the price string, not the style id.
		return price;
	}

	/**
	 * Orders by price; equal prices compare as 0.
	 */
	@Override
	public int compareTo(Style rhs) { //lets sort the list by prices
		// Two styles with different ids but the same price compare as 0, so this ordering does not
		// agree with equals.
		Double leftPrice = CurrencyUtil.parseDouble(price);
		Double rightPrice = CurrencyUtil.parseDouble(rhs.price);
		return Double.compare(leftPrice, rightPrice);
	}
}
