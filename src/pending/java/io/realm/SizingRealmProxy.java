/*
 * Backs the Sizing model with a database row: the four string fields size, width, inseam and
 * displaySize are read and written through the Row held in proxyState, at the column indexes kept
 * in SizingColumnInfo. c() must fill columnInfo and proxyState from the object returned by
 * BaseRealm.g.get() before any accessor runs. Static helpers, which the mediator calls for the
 * Sizing class, create the schema entry, check an existing table against the expected four string
 * columns, copy an object into a Realm, and make unmanaged copies up to a depth. equals and
 * hashCode identify an object by realm string, table name and row index, not by field values.
 */
package io.realm;

import com.bridabex.android.model.Sizing;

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
 * Extends Sizing so it can be used wherever a Sizing is expected; columnInfo and proxyState stay
 * null until c() runs.
 */
public class SizingRealmProxy extends Sizing
    implements RealmObjectProxy, SizingRealmProxyInterface {

    /**
     * Column index of each Sizing field in the current table; every getter and setter reads its
     * index from here.
     */
    static final class SizingColumnInfo extends ColumnInfo {
        long sizeIndex;
        long widthIndex;
        long inseamIndex;
        long displaySizeIndex;

        SizingColumnInfo(SharedRealm sharedRealm, Table table) {
            // 4 matches the four index fields; each index is the value a(table, name, STRING)
            // returns for that field name.
            super(4);

            this.sizeIndex = a(table, "size", RealmFieldType.STRING);
            this.widthIndex = a(table, "width", RealmFieldType.STRING);
            this.inseamIndex = a(table, "inseam", RealmFieldType.STRING);
            this.displaySizeIndex = a(table, "displaySize", RealmFieldType.STRING);
        }

        /**
         * The base part comes from super(src, mutable) and the four indexes from copy(src, this),
         * so an index field added to this class has to be added to copy as well.
         */
        SizingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new SizingColumnInfo with the same four indexes and the requested mutable
         * flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SizingColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SizingColumnInfo src = (SizingColumnInfo) rawSrc;
            final SizingColumnInfo dst = (SizingColumnInfo) rawDst;
            dst.sizeIndex = src.sizeIndex;
            dst.widthIndex = src.widthIndex;
            dst.inseamIndex = src.inseamIndex;
            dst.displaySizeIndex = src.displaySizeIndex;
        }
    }

    private SizingColumnInfo columnInfo;
    private ProxyState<Sizing> proxyState;
    /**
     * Field names in the same order as the schema fields and the SizingColumnInfo indexes; the
     * list cannot be modified.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("size");
        fieldNames.add("width");
        fieldNames.add("inseam");
        fieldNames.add("displaySize");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so c() has to have assigned it before this body runs; c() is
     * the only shown code that assigns it.
     */
    SizingRealmProxy() {
        proxyState.g();
    }

    /**
     * columnInfo comes from the context's c(), and proxyState's four a(...) calls take the
     * context's a(), b(), d() and e() in that order. The null check makes repeat calls keep the
     * first state, so a later context is never read.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.columnInfo = (SizingColumnInfo) context.c();
        // proxyState, the guard field, is assigned after the cast above, so if that cast throws,
        // proxyState stays null and the next call tries again.
        this.proxyState = new ProxyState<Sizing>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Runs proxyState.a().e() and then reads the cell at sizeIndex from the row given by
     * proxyState.b(); the other three getters take the same two steps with their own index.
     */
    @Override
    public String realmGet$size() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.sizeIndex);
    }

    /**
     * proxyState.f() picks one of two write paths. When it is true the value goes to the row's
     * table b() with the row index c() and a trailing true, and the write is dropped without error
     * when proxyState.c() is false. Otherwise proxyState.a().e() runs and the value goes straight
     * to the row. The width, inseam and displaySize setters repeat this with their own index.
     */
    @Override
    public void realmSet$size(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            // A null value uses the three-argument overload; a string uses the four-argument one
            // that carries it.
            if (value == null) {
                row.b().a(columnInfo.sizeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.sizeIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            // Null is written with c(index) rather than by passing null to a(index, value).
            proxyState.b().c(columnInfo.sizeIndex);
            return;
        }
        proxyState.b().a(columnInfo.sizeIndex, value);
    }

    @Override
    public String realmGet$width() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.widthIndex);
    }

    @Override
    public void realmSet$width(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.widthIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.widthIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.widthIndex);
            return;
        }
        proxyState.b().a(columnInfo.widthIndex, value);
    }

    @Override
    public String realmGet$inseam() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.inseamIndex);
    }

    /**
     * Same two write paths as realmSet$size, applied to inseamIndex.
     */
    @Override
    public void realmSet$inseam(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.inseamIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.inseamIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.inseamIndex);
            return;
        }
        proxyState.b().a(columnInfo.inseamIndex, value);
    }

    @Override
    public String realmGet$displaySize() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.displaySizeIndex);
    }

    @Override
    public void realmSet$displaySize(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.displaySizeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.displaySizeIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.displaySizeIndex);
            return;
        }
        proxyState.b().a(columnInfo.displaySizeIndex, value);
    }

    /**
     * Adds a "Sizing" entry with four STRING fields, each with the same three false flags, only
     * when realmSchema.c("Sizing") is false; otherwise returns realmSchema.a("Sizing") and this
     * method redefines none of its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Sizing")) {
            final RealmObjectSchema realmObjectSchema = realmSchema.b("Sizing");
            realmObjectSchema.b("size", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("width", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("inseam", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displaySize", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.a("Sizing");
    }

    /**
     * Every mismatch throws RealmMigrationNeededException carrying sharedRealm.g(). Checks run in
     * this order: the table exists, the column count, table.d(), and then for each field its
     * presence, type STRING and table.a(index).
     */
    public static SizingColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Sizing")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Sizing' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Sizing");
        final long columnCount = table.b();
        // Example: 3 columns always throws; 5 columns logs "expected 4 but was 5" and continues
        // when allowExtraColumns is true, and throws when it is false.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps every column, extras included, from name to type, so an extra column never fails
        // the per-field checks; a repeated name keeps the type of the later column.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks because the table.a(...) checks use its indexes.
        final SizingColumnInfo columnInfo = new SizingColumnInfo(sharedRealm, table);

        // Fails when table.d() is true; the message names the column whose index table.c()
        // returns.
        if (table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.b(table.c()) + " was removed.");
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
        if (!columnTypes.containsKey("inseam")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'inseam' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inseam") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'inseam' in existing Realm file.");
        }
        if (!table.a(columnInfo.inseamIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'inseam' is required. Either set @Required to field 'inseam' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displaySize")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displaySize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displaySize") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displaySize' in existing Realm file.");
        }
        if (!table.a(columnInfo.displaySizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'displaySize' is required. Either set @Required to field 'displaySize' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same name validateTable looks up and the mediator returns for Sizing.
     */
    public static String getTableName() {
        return "class_Sizing";
    }

    /**
     * A managed source whose realm field c differs from realm.c throws. One whose realm f() equals
     * realm.f() is returned unchanged, with no copy. Anything else comes from cache or, if absent
     * there, from copy.
     */
    public static Sizing copyOrUpdate(Realm realm, Sizing object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // This runs after the c comparison, so a match on f() alone is never enough to return the
        // object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sizing) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * cache is checked again because copy can be called without copyOrUpdate. The new managed
     * object is cached before its fields are set, so a later lookup of newObject in the same cache
     * returns it instead of creating another row.
     */
    public static Sizing copy(Realm realm, Sizing newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sizing) cachedRealmObject;
        }

        Sizing realmObject = realm.a(Sizing.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Both casts need Sizing instances, managed or not, to implement
        // SizingRealmProxyInterface; the values move through its accessors, so on the copy they
        // take the setter paths above.
        final SizingRealmProxyInterface realmObjectSource = (SizingRealmProxyInterface) newObject;
        final SizingRealmProxyInterface realmObjectCopy = (SizingRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$size(realmObjectSource.realmGet$size());
        realmObjectCopy.realmSet$width(realmObjectSource.realmGet$width());
        realmObjectCopy.realmSet$inseam(realmObjectSource.realmGet$inseam());
        realmObjectCopy.realmSet$displaySize(realmObjectSource.realmGet$displaySize());
        return realmObject;
    }

    /**
     * Example: with currentDepth 0 and maxDepth 0 the object is copied, while at currentDepth 1
     * with maxDepth 0 null is returned.
     */
    public static Sizing createDetachedCopy(Sizing realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Sizing unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Sizing) cachedObject.b;
            } else {
                // Example: an entry cached at depth 2 and met again at depth 1 keeps its instance,
                // records depth 1 and has its fields rewritten below; one cached at depth 1 and
                // met at depth 3 is returned above unchanged.
                unmanagedObject = (Sizing) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Sizing();
            // Cached before the fields are copied, so a later visit to realmObject in the same
            // walk finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final SizingRealmProxyInterface unmanagedCopy = (SizingRealmProxyInterface) unmanagedObject;
        final SizingRealmProxyInterface realmSource = (SizingRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());
        unmanagedCopy.realmSet$inseam(realmSource.realmGet$inseam());
        unmanagedCopy.realmSet$displaySize(realmSource.realmGet$displaySize());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid fails, otherwise text such as Sizing =
     * proxy[{size:M},{width:null},{inseam:32},{displaySize:M}], writing null fields as the text
     * null. Each non-null field is read twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sizing = proxy[");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inseam:");
        stringBuilder.append(realmGet$inseam() != null ? realmGet$inseam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displaySize:");
        stringBuilder.append(realmGet$displaySize() != null ? realmGet$displaySize() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which is null until c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Folds the realm string proxyState.a().f(), the table name and the row index with 17 and 31;
     * field values play no part, so this agrees with equals. The row index becomes an int by XOR
     * of its high and low 32 bits: index 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their proxyState.a().f() strings, table names and row indexes all
     * match, with a null string equal only to null. getClass() must match exactly, so a plain
     * Sizing never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SizingRealmProxy aSizing = (SizingRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aSizing.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSizing.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aSizing.proxyState.b().c()) return false;

        return true;
    }
}
