package io.realm;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.Sizing;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is both the ProductSummary subtype handed out for stored rows and the RealmObjectProxy
 * whose d() exposes its state; code elsewhere reaches this object's Realm through d() in the same
 * way realmSet$sizing reaches the Realm of a Sizing argument.
 */
public class ProductSummaryRealmProxy extends ProductSummary implements ProductSummaryRealmProxyInterface, RealmObjectProxy {

    /**
     * The 24 persisted field names, in the same order as the schema builder, the validator and
     * ProductSummaryColumnInfo. Collections.unmodifiableList makes any attempt to add or remove a
     * name throw UnsupportedOperationException. A new persisted field has to be added here and in
     * each of those places, and the expected count 24 used by the validator and by
     * ProductSummaryColumnInfo has to change with it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("asin");
        fieldNames.add("productId");
        fieldNames.add("styleId");
        fieldNames.add("stockId");
        fieldNames.add("productName");
        fieldNames.add("brandName");
        fieldNames.add("thumbnailImageUrl");
        fieldNames.add("price");
        fieldNames.add("originalPrice");
        fieldNames.add("sizing");
        fieldNames.add("size");
        fieldNames.add("width");
        fieldNames.add("isItemInCart");
        fieldNames.add("msaImageId");
        fieldNames.add("productRating");
        fieldNames.add("inStock");
        fieldNames.add("productType");
        fieldNames.add("upc");
        fieldNames.add("percentOff");
        fieldNames.add("color");
        fieldNames.add("priceAsNumber");
        fieldNames.add("originalPriceAsNumber");
        fieldNames.add("percentOffNumber");
        fieldNames.add("onHand");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Resolved column indices for this table, cast from the context in c(); every accessor
     * addresses its cell with one of these indices, so they have to describe the table that the
     * bound row belongs to.
     */
    private ProductSummaryColumnInfo columnInfo;
    /**
     * Row and Realm state that every accessor goes through. It stays null until c() runs, and c()
     * uses that null as its test for whether initialization has already happened.
     */
    private ProxyState<ProductSummary> proxyState;

    ProductSummaryRealmProxy() {
        proxyState.g();
    }

    /**
     * Fills columnInfo and proxyState from the context object held by BaseRealm.g. A second call
     * returns at once because proxyState is already set, so the state built by the first call is
     * never replaced. The value from context.c() is cast to ProductSummaryColumnInfo, which throws
     * ClassCastException if the context was prepared for another model class.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.columnInfo = (ProductSummaryColumnInfo) context.c();
        this.proxyState = new ProxyState<ProductSummary>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the asin cell at columnInfo.asinIndex from the row given by proxyState.b().
     * proxyState.a().e() is called before the read, as in every getter here, so whatever that call
     * rejects stops the read before the row is touched. The validator requires this column to
     * accept nulls, so null is a possible result.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$asin() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.asinIndex);
    }

    /**
     * Writes asin along one of two paths picked by proxyState.f(). When f() is true the write is
     * dropped silently if proxyState.c() is false; otherwise it goes through row.b(), addressed by
     * the row's c() value, with true as the last argument. When f() is false, proxyState.a().e()
     * runs first and the value is written straight onto proxyState.b(). In both paths null takes
     * its own call instead of the value overload, and every other string setter except
     * realmSet$styleId repeats this pattern.
     */
    @Override
    public void realmSet$asin(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                // No exception is raised here; the cell keeps its previous content and the caller
                // gets no signal that nothing was written.
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.asinIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.asinIndex, row.c(), value, true);
            }
        } else {
            // Runs before the write in the same way the getters run it before a read.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.asinIndex);
            } else {
                proxyState.b().a(columnInfo.asinIndex, value);
            }
        }
    }

    /**
     * Same read path as realmGet$asin, on productIdIndex; productId is an ordinary nullable string
     * and is not the primary key, which is styleId.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$productId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.productIdIndex);
    }

    /**
     * Mirrors realmSet$asin on productIdIndex; a change to the write logic has to be repeated in
     * each string setter, because the code is not shared between them.
     */
    @Override
    public void realmSet$productId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.productIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.productIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.productIdIndex);
            } else {
                proxyState.b().a(columnInfo.productIdIndex, value);
            }
        }
    }

    /**
     * Reads the primary-key column. a(Realm, ProductSummary, boolean, Map) calls this getter on
     * the source object to look up an existing row, and b(...) passes its result to realm.a(...)
     * when creating a new row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$styleId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.styleIdIndex);
    }

    /**
     * The key cannot be rewritten through the proxy. When proxyState.f() is true the call returns
     * without effect; otherwise proxyState.a().e() runs and a RealmException follows. This is why
     * b(...) and update(...) copy every field except styleId: b hands the key to realm.a(...) at
     * creation instead.
     */
    @Override
    public void realmSet$styleId(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        // Runs before the throw, so a failure raised by this call surfaces in place of the
        // RealmException.
        proxyState.a().e();
        throw new RealmException("Primary key field 'styleId' cannot be changed after object was created.");
    }

    /**
     * stockId is a plain nullable string; only styleId is declared as the key, so nothing in this
     * class stops two rows from sharing a stockId.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$stockId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.stockIdIndex);
    }

    /**
     * Same pattern as realmSet$asin; an empty string is written as a value, and only null takes
     * the null call.
     */
    @Override
    public void realmSet$stockId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.stockIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.stockIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.stockIdIndex);
            } else {
                proxyState.b().a(columnInfo.stockIdIndex, value);
            }
        }
    }

    /**
     * If c() has not initialized this proxy, proxyState is null and this read, like every
     * accessor, fails with NullPointerException before reaching the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$productName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.productNameIndex);
    }

    @Override
    public void realmSet$productName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.productNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.productNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.productNameIndex);
            } else {
                proxyState.b().a(columnInfo.productNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$brandName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.brandNameIndex);
    }

    /**
     * When proxyState.f() is true and proxyState.c() is false the brandName argument is discarded,
     * so a later read returns whatever the cell held before.
     */
    @Override
    public void realmSet$brandName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.brandNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.brandNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.brandNameIndex);
            } else {
                proxyState.b().a(columnInfo.brandNameIndex, value);
            }
        }
    }

    /**
     * The text is stored as given; nothing in this class checks that it is a well-formed URL or
     * that it is non-empty.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$thumbnailImageUrl() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.thumbnailImageUrlIndex);
    }

    @Override
    public void realmSet$thumbnailImageUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.thumbnailImageUrlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.thumbnailImageUrlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.thumbnailImageUrlIndex);
            } else {
                proxyState.b().a(columnInfo.thumbnailImageUrlIndex, value);
            }
        }
    }

    /**
     * price is kept as text; the numeric form lives in the separate priceAsNumber column, the two
     * are written by independent setters, and this class does nothing to keep them consistent.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$price() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.priceIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.priceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.priceIndex);
            } else {
                proxyState.b().a(columnInfo.priceIndex, value);
            }
        }
    }

    /**
     * Text counterpart of originalPriceAsNumber; as with price, the two columns are set by
     * separate setters and can disagree.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$originalPrice() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.originalPriceIndex);
    }

    @Override
    public void realmSet$originalPrice(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.originalPriceIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.originalPriceIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.originalPriceIndex);
            } else {
                proxyState.b().a(columnInfo.originalPriceIndex, value);
            }
        }
    }

    /**
     * Resolves the sizing link. proxyState.b().a(sizingIndex) is tested first and null is returned
     * when it is true; otherwise m(sizingIndex) supplies the target for
     * proxyState.a().a(Sizing.class, ..., false, empty list), and the Sizing object that call
     * builds is returned.
     */
    @Override
    public Sizing realmGet$sizing() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.sizingIndex)) {
            return null;
        }
        return proxyState.a().a(Sizing.class, proxyState.b().m(columnInfo.sizingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the sizing link, with checks that differ by branch. With proxyState.f() true
     * the call is skipped when proxyState.c() is false or when "sizing" is listed in
     * proxyState.d(); an unmanaged Sizing is first passed through ((Realm)
     * proxyState.a()).a(value) and only then checked. With f() false an unmanaged value is
     * rejected with IllegalArgumentException instead of being converted. Both branches reject a
     * Sizing whose d().a() is not the same object as proxyState.a().
     */
    @Override
    public void realmSet$sizing(Sizing value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // A field name listed in proxyState.d() makes this setter return before any conversion
            // or check, so the link is left as it was.
            if (proxyState.d().contains("sizing")) {
                return;
            }
            // The cast to Realm throws ClassCastException if proxyState.a() is another BaseRealm
            // subtype; the converted object replaces the argument, so the validity and Realm
            // checks below run on it and not on the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                // Null clears the link with row.o(...) instead of going through row.b().
                row.o(columnInfo.sizingIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Reference comparison rather than equals, so a Realm object that is equal but
                // distinct still fails this check.
                if (((RealmObjectProxy) value).d().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is stored as the target's row c() value, taken from the Sizing proxy's
                // own state.
                row.b().b(columnInfo.sizingIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.sizingIndex);
                return;
            }
            // Unlike the f() branch, an unmanaged Sizing is not converted here; it fails this
            // check and the link is left unchanged.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.b().b(columnInfo.sizingIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    /**
     * size and width are independent nullable string columns, separate from the Sizing object
     * reached through realmGet$sizing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$size() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.sizeIndex);
    }

    @Override
    public void realmSet$size(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.sizeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.sizeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.sizeIndex);
            } else {
                proxyState.b().a(columnInfo.sizeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$width() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.widthIndex);
    }

    @Override
    public void realmSet$width(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.widthIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.widthIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.widthIndex);
            } else {
                proxyState.b().a(columnInfo.widthIndex, value);
            }
        }
    }

    /**
     * Primitive boolean with no null test, unlike realmGet$inStock; the validator rejects a table
     * whose isItemInCart column accepts nulls, and the read goes through g(...) just as
     * realmGet$inStock does after its null test.
     */
    @Override
    public boolean realmGet$isItemInCart() {
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.isItemInCartIndex);
    }

    /**
     * A primitive argument cannot be null, so there is no null call; both branches hand the
     * boolean to the same a(...) overload.
     */
    @Override
    public void realmSet$isItemInCart(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isItemInCartIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isItemInCartIndex, value);
        }
    }

    /**
     * Plain nullable string column, read like asin.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$msaImageId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.msaImageIdIndex);
    }

    @Override
    public void realmSet$msaImageId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.msaImageIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.msaImageIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.msaImageIdIndex);
            } else {
                proxyState.b().a(columnInfo.msaImageIdIndex, value);
            }
        }
    }

    /**
     * Boxed Float read: proxyState.b().b(index) is tested first and null is returned when it is
     * true; otherwise h(index) is read and cast to Float. The validator requires this column to
     * accept nulls, matching the boxed return type.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$productRating() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.productRatingIndex)) {
            return null;
        }
        return (Float) proxyState.b().h(columnInfo.productRatingIndex);
    }

    /**
     * floatValue() is called only on the non-null branch, so a null argument reaches the null call
     * instead of throwing NullPointerException during unboxing.
     */
    @Override
    public void realmSet$productRating(Float value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.productRatingIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.productRatingIndex, row.c(), value.floatValue(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.productRatingIndex);
            } else {
                proxyState.b().a(columnInfo.productRatingIndex, value.floatValue());
            }
        }
    }

    /**
     * Boxed Boolean, so three results are possible: null, TRUE and FALSE. The null test comes
     * first, as for productRating, and the validator requires this column to accept nulls.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$inStock() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.inStockIndex)) {
            return null;
        }
        return (Boolean) proxyState.b().g(columnInfo.inStockIndex);
    }

    /**
     * booleanValue() is reached only for a non-null argument; null goes to the null call in either
     * branch.
     */
    @Override
    public void realmSet$inStock(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.inStockIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.inStockIndex, row.c(), value.booleanValue(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.inStockIndex);
            } else {
                proxyState.b().a(columnInfo.inStockIndex, value.booleanValue());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$productType() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.productTypeIndex);
    }

    @Override
    public void realmSet$productType(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.productTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.productTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.productTypeIndex);
            } else {
                proxyState.b().a(columnInfo.productTypeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$upc() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.upcIndex);
    }

    @Override
    public void realmSet$upc(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.upcIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.upcIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.upcIndex);
            } else {
                proxyState.b().a(columnInfo.upcIndex, value);
            }
        }
    }

    /**
     * Text form; percentOffNumber holds the numeric form in its own Double column and is written
     * by its own setter.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$percentOff() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.percentOffIndex);
    }

    @Override
    public void realmSet$percentOff(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.percentOffIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.percentOffIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.percentOffIndex);
            } else {
                proxyState.b().a(columnInfo.percentOffIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$color() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.colorIndex);
    }

    @Override
    public void realmSet$color(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.colorIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.colorIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.colorIndex);
            } else {
                proxyState.b().a(columnInfo.colorIndex, value);
            }
        }
    }

    /**
     * Boxed Double read through i(index) after the null test; price and priceAsNumber are separate
     * cells, so this value is not derived from realmGet$price.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$priceAsNumber() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.priceAsNumberIndex)) {
            return null;
        }
        return (Double) proxyState.b().i(columnInfo.priceAsNumberIndex);
    }

    /**
     * doubleValue() runs only for a non-null argument; with f() true the unboxed value goes
     * through row.b() like the other setters.
     */
    @Override
    public void realmSet$priceAsNumber(Double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.priceAsNumberIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.priceAsNumberIndex, row.c(), value.doubleValue(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.priceAsNumberIndex);
            } else {
                proxyState.b().a(columnInfo.priceAsNumberIndex, value.doubleValue());
            }
        }
    }

    /**
     * Same null-tested Double read as priceAsNumber, on originalPriceAsNumberIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$originalPriceAsNumber() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.originalPriceAsNumberIndex)) {
            return null;
        }
        return (Double) proxyState.b().i(columnInfo.originalPriceAsNumberIndex);
    }

    @Override
    public void realmSet$originalPriceAsNumber(Double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.originalPriceAsNumberIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.originalPriceAsNumberIndex, row.c(), value.doubleValue(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.originalPriceAsNumberIndex);
            } else {
                proxyState.b().a(columnInfo.originalPriceAsNumberIndex, value.doubleValue());
            }
        }
    }

    /**
     * Same null-tested Double read, on percentOffNumberIndex; this column holds its own value
     * whether or not the percentOff text is set.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$percentOffNumber() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.percentOffNumberIndex)) {
            return null;
        }
        return (Double) proxyState.b().i(columnInfo.percentOffNumberIndex);
    }

    @Override
    public void realmSet$percentOffNumber(Double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.percentOffNumberIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.percentOffNumberIndex, row.c(), value.doubleValue(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.percentOffNumberIndex);
            } else {
                proxyState.b().a(columnInfo.percentOffNumberIndex, value.doubleValue());
            }
        }
    }

    /**
     * Primitive int with no null test; the validator rejects the table if onHand accepts nulls.
     * The cell is read through f(index) and cast to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$onHand() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.onHandIndex);
    }

    /**
     * No null branch because int cannot be null; the value goes unchanged to the a(...) overload
     * in both paths.
     */
    @Override
    public void realmSet$onHand(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.onHandIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.onHandIndex, value);
        }
    }

    /**
     * Declares the ProductSummary class in realmSchema when realmSchema.c reports it absent, and
     * otherwise returns the existing declaration without checking its fields. Every field except
     * sizing gets three boolean flags; they depart from false, false, false only for styleId
     * (true, true, false) and for the primitive fields isItemInCart and onHand (false, false,
     * true), the same fields the validator singles out: styleId as the key with an index, the
     * primitives as columns that must not accept nulls.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        if (!realmSchema.c("ProductSummary")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("ProductSummary");
            realmObjectSchema.b("asin", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("productId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("styleId", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("stockId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("productName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("brandName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("thumbnailImageUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("price", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("originalPrice", RealmFieldType.STRING, false, false, false);
            // Sizing has to be declared before the link field below, because
            // realmSchema.a("Sizing") supplies the link target; calling SizingRealmProxy.a only
            // when realmSchema.c reports it missing avoids declaring it twice.
            if (!realmSchema.c("Sizing")) {
                SizingRealmProxy.a(realmSchema);
            }
            realmObjectSchema.b("sizing", RealmFieldType.OBJECT, realmSchema.a("Sizing"));
            realmObjectSchema.b("size", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("width", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("isItemInCart", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("msaImageId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("productRating", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.b("inStock", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.b("productType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("upc", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("percentOff", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("color", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("priceAsNumber", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.b("originalPriceAsNumber", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.b("percentOffNumber", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.b("onHand", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.a("ProductSummary");
    }

    /**
     * Checks an existing table against this model and returns the resolved column indices,
     * throwing RealmMigrationNeededException built with sharedRealm.g() at the first mismatch. The
     * order is table presence, column count, primary key, then each field's presence, type and
     * nullability in FIELD_NAMES order. For strings, styleId and the boxed Float, Boolean and
     * Double fields, table.a(index) must be true; for isItemInCart and onHand it must be false;
     * the messages describe true as the column accepting nulls.
     */
    public static ProductSummaryColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ProductSummary")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'ProductSummary' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ProductSummary");
        final long columnCount = table.b();
        // Example: 23 columns throws "less than expected"; 26 columns logs "expected 24 but was
        // 26" through RealmLog when allowExtraColumns is true and throws otherwise; exactly 24
        // skips this block.
        if (columnCount != 24) {
            if (columnCount < 24) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 24 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 24 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 24 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the checks below look
        // fields up by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before any field check so the primary-key and nullability tests below can use
        // resolved indices such as styleIdIndex.
        final ProductSummaryColumnInfo columnInfo = new ProductSummaryColumnInfo(sharedRealm, table);

        // table.d() has to report a primary key, and table.c() has to be the styleId column; a key
        // on another column produces a message naming that column through table.b(table.c()).
        if (!table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'styleId' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.c() != columnInfo.styleIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.b(table.c()) + " to field styleId");
        }

        if (!columnTypes.containsKey("asin")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'asin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compared by enum identity; a column with the right name but another type fails here
        // instead of at first access.
        if (columnTypes.get("asin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'asin' in existing Realm file.");
        }
        // For string columns table.a(index) has to be true; the message treats a false result as a
        // column that refuses nulls.
        if (!table.a(columnInfo.asinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'asin' is required. Either set @Required to field 'asin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("productId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'productId' in existing Realm file.");
        }
        if (!table.a(columnInfo.productIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'productId' is required. Either set @Required to field 'productId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("styleId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'styleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("styleId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'styleId' in existing Realm file.");
        }
        // The key column has to accept nulls too, and table.j(...) on the styleId column has to
        // hold, which the message reports as the index being defined.
        if (!table.a(columnInfo.styleIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'styleId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("styleId"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'styleId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("stockId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'stockId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stockId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'stockId' in existing Realm file.");
        }
        if (!table.a(columnInfo.stockIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'stockId' is required. Either set @Required to field 'stockId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("productName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'productName' in existing Realm file.");
        }
        if (!table.a(columnInfo.productNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'productName' is required. Either set @Required to field 'productName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("brandName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'brandName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("brandName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'brandName' in existing Realm file.");
        }
        if (!table.a(columnInfo.brandNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'brandName' is required. Either set @Required to field 'brandName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("thumbnailImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'thumbnailImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnailImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'thumbnailImageUrl' in existing Realm file.");
        }
        if (!table.a(columnInfo.thumbnailImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'thumbnailImageUrl' is required. Either set @Required to field 'thumbnailImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'price' in existing Realm file.");
        }
        if (!table.a(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'price' is required. Either set @Required to field 'price' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("originalPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'originalPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originalPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'originalPrice' in existing Realm file.");
        }
        if (!table.a(columnInfo.originalPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'originalPrice' is required. Either set @Required to field 'originalPrice' or migrate using RealmObjectSchema.setNullable().");
        }

        // sizing is checked as a link: its type has to be OBJECT, class_Sizing has to exist, and
        // table.e(sizingIndex) has to match the Sizing table through a(sizingTable); on a mismatch
        // the message names both tables through h().
        if (!columnTypes.containsKey("sizing")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'sizing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sizing") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Sizing' for field 'sizing'");
        }
        if (!sharedRealm.a("class_Sizing")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Sizing' for field 'sizing'");
        }
        Table sizingTable = sharedRealm.b("class_Sizing");
        if (!table.e(columnInfo.sizingIndex).a(sizingTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'sizing': '" + table.e(columnInfo.sizingIndex).h() + "' expected - was '" + sizingTable.h() + "'");
        }

        if (!columnTypes.containsKey("size")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'size' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("size") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'size' in existing Realm file.");
        }
        if (!table.a(columnInfo.sizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'size' is required. Either set @Required to field 'size' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'width' in existing Realm file.");
        }
        if (!table.a(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'width' is required. Either set @Required to field 'width' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isItemInCart")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'isItemInCart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isItemInCart") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'isItemInCart' in existing Realm file.");
        }
        // The test is inverted for primitive columns: table.a(index) being true rejects the table,
        // since a boolean field cannot hold null.
        if (table.a(columnInfo.isItemInCartIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'isItemInCart' does support null values in the existing Realm file. Use corresponding boxed type for field 'isItemInCart' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("msaImageId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'msaImageId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msaImageId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'msaImageId' in existing Realm file.");
        }
        if (!table.a(columnInfo.msaImageIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'msaImageId' is required. Either set @Required to field 'msaImageId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("productRating")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productRating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productRating") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Float' for field 'productRating' in existing Realm file.");
        }
        // Boxed Float: the column has to accept nulls, the same rule as for strings, with a
        // message suggesting @Required or the primitive type instead.
        if (!table.a(columnInfo.productRatingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'productRating' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'productRating' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("inStock")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'inStock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inStock") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Boolean' for field 'inStock' in existing Realm file.");
        }
        if (!table.a(columnInfo.inStockIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'inStock' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'inStock' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("productType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'productType' in existing Realm file.");
        }
        if (!table.a(columnInfo.productTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'productType' is required. Either set @Required to field 'productType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("upc")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'upc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("upc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'upc' in existing Realm file.");
        }
        if (!table.a(columnInfo.upcIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'upc' is required. Either set @Required to field 'upc' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("percentOff")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'percentOff' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("percentOff") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'percentOff' in existing Realm file.");
        }
        if (!table.a(columnInfo.percentOffIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'percentOff' is required. Either set @Required to field 'percentOff' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("color")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'color' in existing Realm file.");
        }
        if (!table.a(columnInfo.colorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'color' is required. Either set @Required to field 'color' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("priceAsNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'priceAsNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priceAsNumber") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Double' for field 'priceAsNumber' in existing Realm file.");
        }
        if (!table.a(columnInfo.priceAsNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'priceAsNumber' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'priceAsNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("originalPriceAsNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'originalPriceAsNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originalPriceAsNumber") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Double' for field 'originalPriceAsNumber' in existing Realm file.");
        }
        if (!table.a(columnInfo.originalPriceAsNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'originalPriceAsNumber' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'originalPriceAsNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("percentOffNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'percentOffNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("percentOffNumber") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Double' for field 'percentOffNumber' in existing Realm file.");
        }
        if (!table.a(columnInfo.percentOffNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'percentOffNumber' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'percentOffNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("onHand")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'onHand' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("onHand") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'onHand' in existing Realm file.");
        }
        // Inverted test again, as for isItemInCart: an int field cannot hold null, so a column
        // accepting nulls is rejected.
        if (table.a(columnInfo.onHandIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'onHand' does support null values in the existing Realm file. Use corresponding boxed type for field 'onHand' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after all 24 fields passed; the indices were resolved at construction and
        // none of the checks changes them.
        return columnInfo;
    }

    /**
     * Name of the backing table, the same string the validator passes to sharedRealm.a and
     * sharedRealm.b.
     */
    public static String a() {
        return "class_ProductSummary";
    }

    /**
     * Returns a managed ProductSummary for object. A proxy from a Realm whose c differs from
     * realm.c is rejected; one whose Realm's f() equals realm.f() is returned unchanged; an object
     * already in cache returns its cached copy. Otherwise, with update true, the row whose styleId
     * matches is looked up: a hit binds a new proxy to that row and overwrites it through
     * update(...), a miss falls back to creating a row through b(...).
     */
    @SuppressWarnings("cast")
    public static ProductSummary a(Realm realm, ProductSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            // otherRealm may be null, in which case both this check and the next are skipped and
            // the proxy is copied like a plain object.
            if (otherRealm != null && otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            // Compared with equals rather than by reference, and a match returns the same object
            // with no copy and no cache entry.
            if (otherRealm != null && otherRealm.f().equals(realm.f())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // cache is keyed by the caller's object, so the same object passed twice in one operation
        // yields a single managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductSummary) cachedRealmObject;
        } else {
            ProductSummary realmObject = null;
            // canUpdate starts as update and is switched off when no row has the key, so a missing
            // row is created instead of failing.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(ProductSummary.class);
                long pkColumnIndex = table.c();
                String value = ((ProductSummaryRealmProxyInterface) object).realmGet$styleId();
                long rowIndex;
                // A null styleId is looked up with table.k(pkColumnIndex) instead of the String
                // overload.
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row with this primary key
                if (rowIndex != -1L) {
                    try {
                        // The context receives realm, the row from table.f(rowIndex),
                        // realm.f.d(ProductSummary.class), false and an empty list before the
                        // constructor runs, and objectContext.f() runs in the finally block
                        // whether or not construction throws.
                        objectContext.a(realm, table.f(rowIndex), realm.f.d(ProductSummary.class), false, Collections.<String> emptyList());
                        realmObject = new ProductSummaryRealmProxy();
                        // Cached before update(...) runs, so a lookup of object during the nested
                        // Sizing copy finds this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // With update true and a row found, update overwrites it; otherwise b creates a row,
            // still receiving the caller's update flag, which it forwards to the Sizing copy.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // We could not find the object or changes are not allowed
                // so we need to copy
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's styleId and copies every other field onto it, unless
     * newObject already has a copy in cache. The created object goes into cache before any field
     * is copied, so a lookup of newObject during the nested Sizing copy returns this object
     * instead of making a second row. The styleId setter is not called because the key is supplied
     * at creation through realm.a(...).
     */
    public static ProductSummary b(Realm realm, ProductSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductSummary) cachedRealmObject;
        } else {
            ProductSummary realmObject = realm.a(ProductSummary.class, ((ProductSummaryRealmProxyInterface) newObject).realmGet$styleId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // The source is read through ProductSummaryRealmProxyInterface, so newObject has to
            // implement it or this cast throws ClassCastException; null values are copied as
            // nulls.
            ProductSummaryRealmProxyInterface realmObjectSource = (ProductSummaryRealmProxyInterface) newObject;
            ProductSummaryRealmProxyInterface realmObjectCopy = (ProductSummaryRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$asin(realmObjectSource.realmGet$asin());
            realmObjectCopy.realmSet$productId(realmObjectSource.realmGet$productId());
            realmObjectCopy.realmSet$stockId(realmObjectSource.realmGet$stockId());
            realmObjectCopy.realmSet$productName(realmObjectSource.realmGet$productName());
            realmObjectCopy.realmSet$brandName(realmObjectSource.realmGet$brandName());
            realmObjectCopy.realmSet$thumbnailImageUrl(realmObjectSource.realmGet$thumbnailImageUrl());
            realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
            realmObjectCopy.realmSet$originalPrice(realmObjectSource.realmGet$originalPrice());

            // A Sizing already copied in this operation is reused from cache; otherwise
            // SizingRealmProxy.a copies it with the same update flag and cache. A null source link
            // clears the target's link.
            Sizing sizingObj = realmObjectSource.realmGet$sizing();
            if (sizingObj != null) {
                Sizing cachesizing = (Sizing) cache.get(sizingObj);
                if (cachesizing != null) {
                    realmObjectCopy.realmSet$sizing(cachesizing);
                } else {
                    realmObjectCopy.realmSet$sizing(SizingRealmProxy.a(realm, sizingObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$sizing(null);
            }
            realmObjectCopy.realmSet$size(realmObjectSource.realmGet$size());
            realmObjectCopy.realmSet$width(realmObjectSource.realmGet$width());
            realmObjectCopy.realmSet$isItemInCart(realmObjectSource.realmGet$isItemInCart());
            realmObjectCopy.realmSet$msaImageId(realmObjectSource.realmGet$msaImageId());
            realmObjectCopy.realmSet$productRating(realmObjectSource.realmGet$productRating());
            realmObjectCopy.realmSet$inStock(realmObjectSource.realmGet$inStock());
            realmObjectCopy.realmSet$productType(realmObjectSource.realmGet$productType());
            realmObjectCopy.realmSet$upc(realmObjectSource.realmGet$upc());
            realmObjectCopy.realmSet$percentOff(realmObjectSource.realmGet$percentOff());
            realmObjectCopy.realmSet$color(realmObjectSource.realmGet$color());
            realmObjectCopy.realmSet$priceAsNumber(realmObjectSource.realmGet$priceAsNumber());
            realmObjectCopy.realmSet$originalPriceAsNumber(realmObjectSource.realmGet$originalPriceAsNumber());
            realmObjectCopy.realmSet$percentOffNumber(realmObjectSource.realmGet$percentOffNumber());
            // onHand is the last field set; the object is returned only after every field, the
            // link included, has been written.
            realmObjectCopy.realmSet$onHand(realmObjectSource.realmGet$onHand());
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following the sizing link one level deeper each
     * time, and returns null past maxDepth or for a null object. cache maps each source to its
     * copy and the depth it was made at, so shared references keep one copy. Example with maxDepth
     * 1: a ProductSummary first met at depth 1 passes depth 2 to SizingRealmProxy.a for its
     * sizing; met again at depth 0, its stored depth 1 is greater, so the same copy is refilled
     * and its sizing is requested again at depth 1.
     */
    public static ProductSummary a(ProductSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // currentDepth equal to maxDepth is still copied; only a depth above it stops here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ProductSummary unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ProductSummary) cachedObject.b;
            } else {
                unmanagedObject = (ProductSummary) cachedObject.b;
                // The existing instance is reused rather than replaced, so references already
                // handed out see the refilled fields.
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new ProductSummary();
            // The entry is stored before the fields are copied, so a reference back to realmObject
            // met during the Sizing copy gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy all fields
        ProductSummaryRealmProxyInterface unmanagedCopy = (ProductSummaryRealmProxyInterface) unmanagedObject;
        ProductSummaryRealmProxyInterface realmSource = (ProductSummaryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$asin(realmSource.realmGet$asin());
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        // Unlike b(...) and update(...), styleId is copied here, because the target is a new
        // ProductSummary instead of a proxy whose key setter refuses changes.
        unmanagedCopy.realmSet$styleId(realmSource.realmGet$styleId());
        unmanagedCopy.realmSet$stockId(realmSource.realmGet$stockId());
        unmanagedCopy.realmSet$productName(realmSource.realmGet$productName());
        unmanagedCopy.realmSet$brandName(realmSource.realmGet$brandName());
        unmanagedCopy.realmSet$thumbnailImageUrl(realmSource.realmGet$thumbnailImageUrl());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());

        // Deep copy of sizing
        unmanagedCopy.realmSet$sizing(SizingRealmProxy.a(realmSource.realmGet$sizing(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());
        unmanagedCopy.realmSet$isItemInCart(realmSource.realmGet$isItemInCart());
        unmanagedCopy.realmSet$msaImageId(realmSource.realmGet$msaImageId());
        unmanagedCopy.realmSet$productRating(realmSource.realmGet$productRating());
        unmanagedCopy.realmSet$inStock(realmSource.realmGet$inStock());
        unmanagedCopy.realmSet$productType(realmSource.realmGet$productType());
        unmanagedCopy.realmSet$upc(realmSource.realmGet$upc());
        unmanagedCopy.realmSet$percentOff(realmSource.realmGet$percentOff());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$priceAsNumber(realmSource.realmGet$priceAsNumber());
        unmanagedCopy.realmSet$originalPriceAsNumber(realmSource.realmGet$originalPriceAsNumber());
        unmanagedCopy.realmSet$percentOffNumber(realmSource.realmGet$percentOffNumber());
        unmanagedCopy.realmSet$onHand(realmSource.realmGet$onHand());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except styleId with newObject's values and
     * returns realmObject. The key is left alone because the row was found by that key and
     * realmSet$styleId refuses changes. The Sizing link is taken from cache first and otherwise
     * copied by SizingRealmProxy.a with update passed as true, matching the only path here that
     * calls update(...).
     */
    static ProductSummary update(Realm realm, ProductSummary realmObject, ProductSummary newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProductSummaryRealmProxyInterface realmObjectTarget = (ProductSummaryRealmProxyInterface) realmObject;
        ProductSummaryRealmProxyInterface realmObjectSource = (ProductSummaryRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$asin(realmObjectSource.realmGet$asin());
        realmObjectTarget.realmSet$productId(realmObjectSource.realmGet$productId());
        realmObjectTarget.realmSet$stockId(realmObjectSource.realmGet$stockId());
        realmObjectTarget.realmSet$productName(realmObjectSource.realmGet$productName());
        realmObjectTarget.realmSet$brandName(realmObjectSource.realmGet$brandName());
        realmObjectTarget.realmSet$thumbnailImageUrl(realmObjectSource.realmGet$thumbnailImageUrl());
        realmObjectTarget.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectTarget.realmSet$originalPrice(realmObjectSource.realmGet$originalPrice());

        Sizing sizingObj = realmObjectSource.realmGet$sizing();
        if (sizingObj != null) {
            Sizing cachesizing = (Sizing) cache.get(sizingObj);
            if (cachesizing != null) {
                realmObjectTarget.realmSet$sizing(cachesizing);
            } else {
                realmObjectTarget.realmSet$sizing(SizingRealmProxy.a(realm, sizingObj, true, cache));
            }
        } else {
            // A null source link clears the target's link instead of keeping the old one.
            realmObjectTarget.realmSet$sizing(null);
        }
        realmObjectTarget.realmSet$size(realmObjectSource.realmGet$size());
        realmObjectTarget.realmSet$width(realmObjectSource.realmGet$width());
        realmObjectTarget.realmSet$isItemInCart(realmObjectSource.realmGet$isItemInCart());
        realmObjectTarget.realmSet$msaImageId(realmObjectSource.realmGet$msaImageId());
        realmObjectTarget.realmSet$productRating(realmObjectSource.realmGet$productRating());
        realmObjectTarget.realmSet$inStock(realmObjectSource.realmGet$inStock());
        realmObjectTarget.realmSet$productType(realmObjectSource.realmGet$productType());
        realmObjectTarget.realmSet$upc(realmObjectSource.realmGet$upc());
        realmObjectTarget.realmSet$percentOff(realmObjectSource.realmGet$percentOff());
        realmObjectTarget.realmSet$color(realmObjectSource.realmGet$color());
        realmObjectTarget.realmSet$priceAsNumber(realmObjectSource.realmGet$priceAsNumber());
        realmObjectTarget.realmSet$originalPriceAsNumber(realmObjectSource.realmGet$originalPriceAsNumber());
        realmObjectTarget.realmSet$percentOffNumber(realmObjectSource.realmGet$percentOffNumber());
        realmObjectTarget.realmSet$onHand(realmObjectSource.realmGet$onHand());
        return realmObject;
    }

    /**
     * Exposes this proxy's state; a(Realm, ...) reads a source proxy's Realm through d().a(), and
     * realmSet$sizing does the same for its Sizing argument.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Holds the column index of each of the 24 persisted fields, each resolved by name and
     * expected type. The fields are package-private and are assigned only by the constructors and
     * the copy method a(ColumnInfo, ColumnInfo).
     */
    static final class ProductSummaryColumnInfo extends ColumnInfo {
        long asinIndex;
        long productIdIndex;
        long styleIdIndex;
        long stockIdIndex;
        long productNameIndex;
        long brandNameIndex;
        long thumbnailImageUrlIndex;
        long priceIndex;
        long originalPriceIndex;
        long sizingIndex;
        long sizeIndex;
        long widthIndex;
        long isItemInCartIndex;
        long msaImageIdIndex;
        long productRatingIndex;
        long inStockIndex;
        long productTypeIndex;
        long upcIndex;
        long percentOffIndex;
        long colorIndex;
        long priceAsNumberIndex;
        long originalPriceAsNumberIndex;
        long percentOffNumberIndex;
        long onHandIndex;

        ProductSummaryColumnInfo(SharedRealm realm, Table table) {
            // 24 is the field count passed to ColumnInfo; it has to match the number of indices
            // resolved below and the count the validator expects.
            super(24);
            // Each index is resolved through the inherited a(...) with the field's name and
            // expected RealmFieldType, in FIELD_NAMES order.
            this.asinIndex = a(table, "asin", RealmFieldType.STRING);
            this.productIdIndex = a(table, "productId", RealmFieldType.STRING);
            this.styleIdIndex = a(table, "styleId", RealmFieldType.STRING);
            this.stockIdIndex = a(table, "stockId", RealmFieldType.STRING);
            this.productNameIndex = a(table, "productName", RealmFieldType.STRING);
            this.brandNameIndex = a(table, "brandName", RealmFieldType.STRING);
            this.thumbnailImageUrlIndex = a(table, "thumbnailImageUrl", RealmFieldType.STRING);
            this.priceIndex = a(table, "price", RealmFieldType.STRING);
            this.originalPriceIndex = a(table, "originalPrice", RealmFieldType.STRING);
            this.sizingIndex = a(table, "sizing", RealmFieldType.OBJECT);
            this.sizeIndex = a(table, "size", RealmFieldType.STRING);
            this.widthIndex = a(table, "width", RealmFieldType.STRING);
            this.isItemInCartIndex = a(table, "isItemInCart", RealmFieldType.BOOLEAN);
            this.msaImageIdIndex = a(table, "msaImageId", RealmFieldType.STRING);
            this.productRatingIndex = a(table, "productRating", RealmFieldType.FLOAT);
            this.inStockIndex = a(table, "inStock", RealmFieldType.BOOLEAN);
            this.productTypeIndex = a(table, "productType", RealmFieldType.STRING);
            this.upcIndex = a(table, "upc", RealmFieldType.STRING);
            this.percentOffIndex = a(table, "percentOff", RealmFieldType.STRING);
            this.colorIndex = a(table, "color", RealmFieldType.STRING);
            this.priceAsNumberIndex = a(table, "priceAsNumber", RealmFieldType.DOUBLE);
            this.originalPriceAsNumberIndex = a(table, "originalPriceAsNumber", RealmFieldType.DOUBLE);
            this.percentOffNumberIndex = a(table, "percentOffNumber", RealmFieldType.DOUBLE);
            this.onHandIndex = a(table, "onHand", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: the base class receives src and mutable, then every index is copied
         * from src through a(src, this).
         */
        ProductSummaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a fresh ProductSummaryColumnInfo holding the same indices, with mutable passed
         * on to the base class.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ProductSummaryColumnInfo(this, mutable);
        }

        /**
         * Copies all 24 indices from rawSrc to rawDst. Both are cast to ProductSummaryColumnInfo,
         * so column info of another model throws ClassCastException. A field added to this class
         * but not to this method would keep a stale index in copies.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductSummaryColumnInfo src = (ProductSummaryColumnInfo) rawSrc;
            final ProductSummaryColumnInfo dst = (ProductSummaryColumnInfo) rawDst;
            dst.asinIndex = src.asinIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.styleIdIndex = src.styleIdIndex;
            dst.stockIdIndex = src.stockIdIndex;
            dst.productNameIndex = src.productNameIndex;
            dst.brandNameIndex = src.brandNameIndex;
            dst.thumbnailImageUrlIndex = src.thumbnailImageUrlIndex;
            dst.priceIndex = src.priceIndex;
            dst.originalPriceIndex = src.originalPriceIndex;
            dst.sizingIndex = src.sizingIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.widthIndex = src.widthIndex;
            dst.isItemInCartIndex = src.isItemInCartIndex;
            dst.msaImageIdIndex = src.msaImageIdIndex;
            dst.productRatingIndex = src.productRatingIndex;
            dst.inStockIndex = src.inStockIndex;
            dst.productTypeIndex = src.productTypeIndex;
            dst.upcIndex = src.upcIndex;
            dst.percentOffIndex = src.percentOffIndex;
            dst.colorIndex = src.colorIndex;
            dst.priceAsNumberIndex = src.priceAsNumberIndex;
            dst.originalPriceAsNumberIndex = src.originalPriceAsNumberIndex;
            dst.percentOffNumberIndex = src.percentOffNumberIndex;
            dst.onHandIndex = src.onHandIndex;
        }
    }
}
