/*
 * Stores a product's size, width, display size and inseam as a Realm model that is also
 * Serializable. Jackson reads it through SizingDeserializer instead of binding fields directly.
 * The realmGet$ and realmSet$ methods read and write the public fields directly.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.SizingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Size information of a product
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = SizingDeserializer.class)
public class Sizing extends RealmObject implements RealmModel, SizingRealmProxyInterface, Serializable {

    public String size;

    public String width;

    public String displaySize;

    public String inseam;

    public Sizing() {
        // When the instance is a RealmObjectProxy, its object context is injected before any field
        // is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Sizing(String size, String width) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the realmSet$ setters, so a subclass that overrides them receives these
        // values.
        realmSet$size(size);
        realmSet$width(width);
    }

    @Override
    public String realmGet$displaySize() {
        return displaySize;
    }

    @Override
    public String realmGet$inseam() {
        return inseam;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$displaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    @Override
    public void realmSet$inseam(String inseam) {
        this.inseam = inseam;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$width(String width) {
        this.width = width;
    }
}
