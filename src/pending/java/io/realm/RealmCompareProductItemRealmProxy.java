/*
 * Backs a RealmCompareProductItem with a row of the table class_RealmCompareProductItem. Each
 * realmGet$ and realmSet$ reads or writes one column through the Row in proxyState, at a column
 * index held in a RealmCompareProductItemColumnInfo. The static methods do four jobs: createSchema
 * builds the six-field schema, validateTable checks an existing table against it and returns the
 * column indexes, copyOrUpdate, copy and update copy a plain object into the Realm keyed by
 * productKey, and createDetachedCopy copies a stored object back out to a plain one down to a
 * depth limit. c() must run before any accessor, because the accessors dereference the columnInfo
 * and proxyState fields that only c() fills.
 */
package io.realm;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.RealmCompareProductItem;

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

public class RealmCompareProductItemRealmProxy extends RealmCompareProductItem
        implements RealmCompareProductItemRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one table column index per field, each found by field name rather than position, so
     * accessors keep working when columns are stored in another order; super(6) hands the base the
     * field count.
     */
    static final class RealmCompareProductItemColumnInfo extends ColumnInfo {
        long productKeyIndex;
        long timestampIndex;
        long mProductSummaryIndex;
        long isAddedToComparisonIndex;
        long upvotedIndex;
        long downvotedIndex;

        /**
         * Each index comes from the inherited a(table, name, type), called with the field name and
         * the type the field must have, in the same order as FIELD_NAMES.
         */
        RealmCompareProductItemColumnInfo(SharedRealm sharedRealm, Table table) {
            super(6);
            this.productKeyIndex = this.a(table, "productKey", RealmFieldType.STRING);
            this.timestampIndex = this.a(table, "timestamp", RealmFieldType.INTEGER);
            this.mProductSummaryIndex = this.a(table, "mProductSummary", RealmFieldType.OBJECT);
            this.isAddedToComparisonIndex = this.a(table, "isAddedToComparison", RealmFieldType.BOOLEAN);
            this.upvotedIndex = this.a(table, "upvoted", RealmFieldType.INTEGER);
            this.downvotedIndex = this.a(table, "downvoted", RealmFieldType.INTEGER);
        }

        /**
         * Passes src and the mutable flag to the base, then a(src, this) copies the six indexes
         * from src into the new object.
         */
        RealmCompareProductItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new RealmCompareProductItemColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCompareProductItemColumnInfo src = (RealmCompareProductItemColumnInfo) rawSrc;
            final RealmCompareProductItemColumnInfo dst = (RealmCompareProductItemColumnInfo) rawDst;
            dst.productKeyIndex = src.productKeyIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.mProductSummaryIndex = src.mProductSummaryIndex;
            dst.isAddedToComparisonIndex = src.isAddedToComparisonIndex;
            dst.upvotedIndex = src.upvotedIndex;
            dst.downvotedIndex = src.downvotedIndex;
        }
    }

    /**
     * Null until c() copies it from the object context; every accessor reads its column indexes
     * from here.
     */
    private RealmCompareProductItemColumnInfo columnInfo;
    /**
     * Stays null until c() runs; c() uses this null check to do its setup only once per proxy.
     */
    private ProxyState<RealmCompareProductItem> proxyState;
    /**
     * The six stored field names in declaration order, in a list that rejects changes.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("productKey");
        fieldNames.add("timestamp");
        fieldNames.add("mProductSummary");
        fieldNames.add("isAddedToComparison");
        fieldNames.add("upvoted");
        fieldNames.add("downvoted");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmCompareProductItemRealmProxy() {
        proxyState.g();
    }

    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        // The column info and the four values handed to proxyState below all come from this one
        // shared context object, so they must be read before anything else refills it.
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.columnInfo = (RealmCompareProductItemColumnInfo) context.c();
        this.proxyState = new ProxyState<RealmCompareProductItem>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productKey() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.productKeyIndex);
    }

    @Override
    public void realmSet$productKey(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'productKey' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            proxyState.b().a(columnInfo.timestampIndex, value);
            return;
        }

        // On the second path a false proxyState.c() drops the value without any error, so callers
        // get no sign that nothing was stored.
        if (!proxyState.c()) {
            return;
        }

        proxyState.b().b().a(columnInfo.timestampIndex, proxyState.b().c(), value, true);
    }

    @Override
    @SuppressWarnings("cast")
    public com.bridabex.android.model.ProductSummary realmGet$mProductSummary() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.mProductSummaryIndex)) {
            return null;
        }
        return proxyState.a().a(ProductSummary.class, proxyState.b().m(columnInfo.mProductSummaryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mProductSummary(com.bridabex.android.model.ProductSummary value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.mProductSummaryIndex);
                return;
            }
            // On the first path an unmanaged value is rejected here instead of being copied in,
            // which the second path does.
            if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The stored value is the c() of the target's own row, reached through its d() proxy
            // state.
            proxyState.b().b(columnInfo.mProductSummaryIndex, ((RealmObjectProxy) value).d().b().c());
            return;
        }

        if (!proxyState.c()) {
            return;
        }

        // A field named in proxyState.d() is left untouched, so mProductSummary keeps whatever it
        // already holds.
        if (proxyState.d().contains("mProductSummary")) {
            return;
        }
        // An unmanaged ProductSummary is first copied into this Realm through a(...), so the link
        // can only point at a stored object; the cast means proxyState.a() must be a Realm here.
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.a()).a((ProductSummary) value);
        }

        final Row row = proxyState.b();
        if (value == null) {
            row.o(columnInfo.mProductSummaryIndex);
            return;
        }
        // These checks run after the copy, so a passed-in managed object and a freshly copied one
        // must both be valid and belong to this same Realm instance.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).d().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Writes the link through the row's b(), passing this row's c() and the target row's c(),
        // with the same final true as the other second-path writes.
        row.b().b(columnInfo.mProductSummaryIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
    }

    @Override
    public boolean realmGet$isAddedToComparison() {
        proxyState.a().e();
        // The column holds a BOOLEAN, so the value comes from the row's g() instead of the f()
        // used for the integer fields.
        return (boolean) proxyState.b().g(columnInfo.isAddedToComparisonIndex);
    }

    @Override
    public void realmSet$isAddedToComparison(boolean value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isAddedToComparisonIndex, value);
            return;
        }

        if (!proxyState.c()) {
            return;
        }

        proxyState.b().b().a(columnInfo.isAddedToComparisonIndex, proxyState.b().c(), value, true);
    }

    @Override
    public int realmGet$upvoted() {
        proxyState.a().e();
        // upvoted is declared as an INTEGER column in createSchema, just like timestamp, and is
        // cast to int on read.
        return (int) proxyState.b().f(columnInfo.upvotedIndex);
    }

    @Override
    public void realmSet$upvoted(int value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            proxyState.b().a(columnInfo.upvotedIndex, value);
            return;
        }

        if (!proxyState.c()) {
            return;
        }

        proxyState.b().b().a(columnInfo.upvotedIndex, proxyState.b().c(), value, true);
    }

    @Override
    public int realmGet$downvoted() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.downvotedIndex);
    }

    @Override
    public void realmSet$downvoted(int value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            proxyState.b().a(columnInfo.downvotedIndex, value);
            return;
        }

        if (!proxyState.c()) {
            return;
        }

        proxyState.b().b().a(columnInfo.downvotedIndex, proxyState.b().c(), value, true);
    }

    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        // Adds the six fields only when realmSchema.c("RealmCompareProductItem") is false;
        // otherwise it returns realmSchema.a(...) unchanged, so calling it again adds nothing.
        if (!realmSchema.c("RealmCompareProductItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RealmCompareProductItem");
            // productKey gets the flags true, true, false, and the plain fields get false, false,
            // true. This matches what validateTable demands: productKey is the indexed primary key
            // and allows null, while the other plain fields do not allow null.
            realmObjectSchema.b("productKey", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("timestamp", RealmFieldType.INTEGER, false, false, true);
            // The ProductSummary schema must exist before the link field is added, because
            // realmSchema.a("ProductSummary") supplies the link target on the next step.
            if (!realmSchema.c("ProductSummary")) {
                ProductSummaryRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("mProductSummary", RealmFieldType.OBJECT, realmSchema.a("ProductSummary"));
            realmObjectSchema.b("isAddedToComparison", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("upvoted", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("downvoted", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.a("RealmCompareProductItem");
    }

    public static RealmCompareProductItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks the stored table in a fixed order and throws RealmMigrationNeededException at the
        // first mismatch. The order is: the table exists, the column count, the primary key, and
        // then for each field its presence, type and null support. The link field also has its
        // target table checked. On success it returns the column indexes that accessors use.
        if (!sharedRealm.a("class_RealmCompareProductItem")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'RealmCompareProductItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RealmCompareProductItem");
        final long columnCount = table.b();
        // Fewer than six columns always fails. More than six fails unless allowExtraColumns is
        // true, in which case it only logs; for example, seven columns logs "expected 6 but was 7"
        // and checking goes on.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Keys are column names and values are column types, so each field below can be looked up
        // by name wherever its column sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks, so the primary key position and the null-support checks
        // can use the indexes it looked up by name.
        final RealmCompareProductItemColumnInfo columnInfo = new RealmCompareProductItemColumnInfo(sharedRealm, table);

        if (!table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'productKey' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key column is compared by index with the productKey index; if they differ,
        // the message names the field that currently holds the key.
        if (table.c() != columnInfo.productKeyIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.b(table.c()) + " to field productKey");
        }
        if (!columnTypes.containsKey("productKey")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'productKey' in existing Realm file.");
        }
        // The messages tie table.a(index) to null support: here productKey must give true, while
        // for timestamp, isAddedToComparison, upvoted and downvoted a true result fails.
        if (!table.a(columnInfo.productKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'productKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The search index is checked on the column that table.a("productKey") finds by name.
        if (!table.j(table.a("productKey"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'productKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.a(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mProductSummary")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'mProductSummary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProductSummary") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ProductSummary' for field 'mProductSummary'");
        }
        // A link column also needs class_ProductSummary to exist, and the target table reached
        // through table.e(index) must match it by a(...).
        if (!sharedRealm.a("class_ProductSummary")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ProductSummary' for field 'mProductSummary'");
        }
        Table productSummaryTable = sharedRealm.b("class_ProductSummary");
        if (!table.e(columnInfo.mProductSummaryIndex).a(productSummaryTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'mProductSummary': '" + table.e(columnInfo.mProductSummaryIndex).h() + "' expected - was '" + productSummaryTable.h() + "'");
        }
        if (!columnTypes.containsKey("isAddedToComparison")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'isAddedToComparison' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isAddedToComparison") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'isAddedToComparison' in existing Realm file.");
        }
        if (table.a(columnInfo.isAddedToComparisonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'isAddedToComparison' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAddedToComparison' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("upvoted")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'upvoted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("upvoted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'upvoted' in existing Realm file.");
        }
        if (table.a(columnInfo.upvotedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'upvoted' does support null values in the existing Realm file. Use corresponding boxed type for field 'upvoted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("downvoted")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'downvoted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("downvoted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'downvoted' in existing Realm file.");
        }
        if (table.a(columnInfo.downvotedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'downvoted' does support null values in the existing Realm file. Use corresponding boxed type for field 'downvoted' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed; the indexes were already filled before the
        // checks began.
        return columnInfo;
    }

    public static String getTableName() {
        // Uses the class_ prefix on the model class name, matching the name validateTable opens.
        return "class_RealmCompareProductItem";
    }

    @SuppressWarnings("cast")
    public static com.bridabex.android.model.RealmCompareProductItem copyOrUpdate(Realm realm, com.bridabex.android.model.RealmCompareProductItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bridabex.android.model.RealmCompareProductItem) cachedRealmObject;
        }

        com.bridabex.android.model.RealmCompareProductItem realmObject = null;
        boolean updateExisting = update;

        if (update) {
            Table table = realm.b(com.bridabex.android.model.RealmCompareProductItem.class);
            long pkColumnIndex = table.c();
            String value = ((RealmCompareProductItemRealmProxyInterface) object).realmGet$productKey();
            long rowIndex;
            // A null productKey is searched with table.k(pkColumnIndex), and any other value with
            // table.a(pkColumnIndex, value).
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex != -1L) {
                // The shared context is filled just before the proxy is constructed, and
                // objectContext.f() runs in finally even if construction throws, so the context is
                // not left holding this row.
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.f.d(com.bridabex.android.model.RealmCompareProductItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmCompareProductItemRealmProxy();
                    // Cached before update() runs, so later lookups of the same source object
                    // during the update reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No row has this key, so copy() creates one instead; update is still passed along
                // so linked ProductSummary objects can be updated.
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached proxy if newObject was already copied. Otherwise it creates the row with
     * its key through realm.a(...) and then copies the other fields one by one. The link is taken
     * from the cache when its ProductSummary was already copied, or else copied with
     * ProductSummaryRealmProxy.copyOrUpdate using the same update flag.
     */
    public static com.bridabex.android.model.RealmCompareProductItem copy(Realm realm, com.bridabex.android.model.RealmCompareProductItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bridabex.android.model.RealmCompareProductItem) cachedRealmObject;
        }

        com.bridabex.android.model.RealmCompareProductItem realmObject = realm.a(com.bridabex.android.model.RealmCompareProductItem.class, ((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$productKey(), false, Collections.<String>emptyList());
        // Cached right after the row exists and before the link is copied, so a chain of links
        // that leads back to newObject stops at this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$timestamp(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$timestamp());

        com.bridabex.android.model.ProductSummary mProductSummaryObj = ((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$mProductSummary();
        if (mProductSummaryObj != null) {
            com.bridabex.android.model.ProductSummary cachemProductSummary = (com.bridabex.android.model.ProductSummary) cache.get(mProductSummaryObj);
            if (cachemProductSummary != null) {
                ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$mProductSummary(cachemProductSummary);
            } else {
                ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$mProductSummary(ProductSummaryRealmProxy.copyOrUpdate(realm, mProductSummaryObj, update, cache));
            }
        } else {
            ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$mProductSummary(null);
        }
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$isAddedToComparison(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$isAddedToComparison());
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$upvoted(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$upvoted());
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$downvoted(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$downvoted());
        return realmObject;
    }

    public static com.bridabex.android.model.RealmCompareProductItem createDetachedCopy(com.bridabex.android.model.RealmCompareProductItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or when currentDepth is past maxDepth. A cached copy made
        // at the same or a lower depth is returned as is. A copy first made deeper is reused but
        // refilled, and its recorded depth is lowered. For example, a copy cached at depth 2 and
        // reached at depth 1 fails 1 >= 2, so it is refilled and recorded at 1; reached later at
        // depth 3, it is returned unchanged.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bridabex.android.model.RealmCompareProductItem unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (com.bridabex.android.model.RealmCompareProductItem) cachedObject.b;
            }
            unmanagedObject = (com.bridabex.android.model.RealmCompareProductItem) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new com.bridabex.android.model.RealmCompareProductItem();
            // The copy is cached before its fields are filled, so a link chain back to realmObject
            // returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmCompareProductItemRealmProxyInterface) unmanagedObject).realmSet$productKey(((RealmCompareProductItemRealmProxyInterface) realmObject).realmGet$productKey());
        ((RealmCompareProductItemRealmProxyInterface) unmanagedObject).realmSet$timestamp(((RealmCompareProductItemRealmProxyInterface) realmObject).realmGet$timestamp());

        // Deep copy of mProductSummary
        ((RealmCompareProductItemRealmProxyInterface) unmanagedObject).realmSet$mProductSummary(ProductSummaryRealmProxy.createDetachedCopy(((RealmCompareProductItemRealmProxyInterface) realmObject).realmGet$mProductSummary(), currentDepth + 1, maxDepth, cache));
        ((RealmCompareProductItemRealmProxyInterface) unmanagedObject).realmSet$isAddedToComparison(((RealmCompareProductItemRealmProxyInterface) realmObject).realmGet$isAddedToComparison());
        ((RealmCompareProductItemRealmProxyInterface) unmanagedObject).realmSet$upvoted(((RealmCompareProductItemRealmProxyInterface) realmObject).realmGet$upvoted());
        ((RealmCompareProductItemRealmProxyInterface) unmanagedObject).realmSet$downvoted(((RealmCompareProductItemRealmProxyInterface) realmObject).realmGet$downvoted());
        // The link field was copied at currentDepth + 1, so how deep the copied chain goes is
        // bounded by maxDepth.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except productKey, which the existing row already holds with the
     * matching value. A null source link clears the link; otherwise the link comes from the cache
     * or is copied with update forced to true, whatever flag copyOrUpdate was given.
     */
    static com.bridabex.android.model.RealmCompareProductItem update(Realm realm, com.bridabex.android.model.RealmCompareProductItem realmObject, com.bridabex.android.model.RealmCompareProductItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$timestamp(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$timestamp());
        com.bridabex.android.model.ProductSummary mProductSummaryObj = ((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$mProductSummary();
        if (mProductSummaryObj != null) {
            com.bridabex.android.model.ProductSummary cachemProductSummary = (com.bridabex.android.model.ProductSummary) cache.get(mProductSummaryObj);
            if (cachemProductSummary != null) {
                ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$mProductSummary(cachemProductSummary);
            } else {
                ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$mProductSummary(ProductSummaryRealmProxy.copyOrUpdate(realm, mProductSummaryObj, true, cache));
            }
        } else {
            ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$mProductSummary(null);
        }
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$isAddedToComparison(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$isAddedToComparison());
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$upvoted(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$upvoted());
        ((RealmCompareProductItemRealmProxyInterface) realmObject).realmSet$downvoted(((RealmCompareProductItemRealmProxyInterface) newObject).realmGet$downvoted());
        return realmObject;
    }

    @Override
    public String toString() {
        // Prints "Invalid object" instead of reading columns when RealmObject.isValid(this) is
        // false. The link prints only as ProductSummary or null. For example, key a, timestamp 5,
        // no link, flag false and votes 2 and 0 give RealmCompareProductItem =
        // proxy[{productKey:a},{timestamp:5},{mProductSummary:null},{isAddedToComparison:false},{upvoted:2},{downvoted:0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCompareProductItem = proxy[");
        stringBuilder.append("{productKey:");
        stringBuilder.append(realmGet$productKey() != null ? realmGet$productKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProductSummary:");
        stringBuilder.append(realmGet$mProductSummary() != null ? "ProductSummary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddedToComparison:");
        stringBuilder.append(realmGet$isAddedToComparison());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upvoted:");
        stringBuilder.append(realmGet$upvoted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downvoted:");
        stringBuilder.append(realmGet$downvoted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }
}
