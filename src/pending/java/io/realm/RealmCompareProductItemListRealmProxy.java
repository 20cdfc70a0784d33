/*
 * Maps a stored record onto typed getters and setters, and supplies the static routines that
 * declare, check and copy that record type. The record has a string primary key listName, a second
 * string, a link list of item records and two long values. Accessors read and write the row
 * through proxyState and the column indexes in columnInfo, and c() must fill both before any
 * accessor is used. createSchema declares the five fields and validateTable checks an existing
 * table against them, returning the resolved indexes. copyOrUpdate looks up a row by listName and
 * then hands off to update or copy, while createDetachedCopy builds an unmanaged graph cut off at
 * a depth limit. Every copy routine shares a cache keyed by source object, so a source met twice
 * maps to one copy.
 */
package io.realm;

import com.bridabex.android.model.RealmCompareProductItem;
import com.bridabex.android.model.RealmCompareProductItemList;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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
 * <pre>
 * class RealmCompareProductItemList {
 *     String listName
 *     String listId
 *     RealmList<RealmCompareProductItem> itemsList
 *     long timestamp
 *     long lastSynced
 * }
 * </pre>
 */
@SuppressWarnings("all")
public class RealmCompareProductItemListRealmProxy extends RealmCompareProductItemList
    implements RealmObjectProxy, RealmCompareProductItemListRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields, so accessors address cells by number
     * instead of by name.
     */
    static final class RealmCompareProductItemListColumnInfo extends ColumnInfo {
        long listNameIndex;
        long listIdIndex;
        long itemsListIndex;
        long timestampIndex;
        long lastSyncedIndex;

        /**
         * Takes each index from a call given the table, the field name and its expected type.
         * super receives 5, one slot per field set below.
         */
        RealmCompareProductItemListColumnInfo(SharedRealm realm, Table table) {
            super(5);
            this.listNameIndex = a(table, "listName", RealmFieldType.STRING);
            this.listIdIndex = a(table, "listId", RealmFieldType.STRING);
            this.itemsListIndex = a(table, "itemsList", RealmFieldType.LIST);
            this.timestampIndex = a(table, "timestamp", RealmFieldType.INTEGER);
            this.lastSyncedIndex = a(table, "lastSynced", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: it passes src and mutable to the base, then the two-argument a below
         * copies all five indexes from src into this instance.
         */
        RealmCompareProductItemListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new copy of this column info through the copy constructor, carrying the
         * mutable flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new RealmCompareProductItemListColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException. A
         * new field needs a line here and a line in the table constructor, or copies will hold a
         * stale index.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCompareProductItemListColumnInfo src = (RealmCompareProductItemListColumnInfo) rawSrc;
            final RealmCompareProductItemListColumnInfo dst = (RealmCompareProductItemListColumnInfo) rawDst;
            dst.listNameIndex = src.listNameIndex;
            dst.listIdIndex = src.listIdIndex;
            dst.itemsListIndex = src.itemsListIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.lastSyncedIndex = src.lastSyncedIndex;
        }
    }

    /**
     * Set in c() from the thread's object context. Every getter and setter uses it to find its
     * column.
     */
    private RealmCompareProductItemListColumnInfo columnInfo;
    /**
     * Stays null until c() runs. c() treats a non-null value as the sign that it has already run.
     */
    private ProxyState<RealmCompareProductItemList> proxyState;
    /**
     * Built on the first realmGet$itemsList call and returned on later calls, so callers always
     * get the same RealmList instance.
     */
    private RealmList<RealmCompareProductItem> itemsListCache;

    RealmCompareProductItemListRealmProxy() {
        proxyState.g();
    }

    /**
     * Runs only once, because it returns at once when proxyState is already set. It reads the
     * context from BaseRealm.g, takes the column info from it, and passes four more context values
     * to a new ProxyState bound to this proxy.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.g.get();
        this.columnInfo = (RealmCompareProductItemListColumnInfo) context.c();
        this.proxyState = new ProxyState<RealmCompareProductItemList>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter calls e() on proxyState.a() before it reads the row, so that step always comes
     * before the column access.
     */
    @SuppressWarnings("cast")
    public String realmGet$listName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.listNameIndex);
    }

    /**
     * The value argument is never written. copy passes listName to realm.a when it creates the
     * row, and this setter either returns silently or throws RealmException, depending on f().
     */
    public void realmSet$listName(String value) {
        // The primary key is only ignored while the object is under construction
        if (!proxyState.f()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'listName' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$listId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.listIdIndex);
    }

    /**
     * There are two write paths. When f() is true, the write goes through the row's table with a
     * trailing true, and returns early if c() is false. Otherwise it writes on the row directly.
     */
    public void realmSet$listId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // Null and non-null values take different calls: null goes to a call without a value
            // argument, while strings go to the overload that takes one.
            if (value == null) {
                row.b().a(columnInfo.listIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.listIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.listIdIndex);
            } else {
                proxyState.b().a(columnInfo.listIdIndex, value);
            }
        }
    }

    /**
     * The list wraps the row's link column together with the realm from proxyState.a() as it was
     * on the first call. Later calls skip the column lookup.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmCompareProductItem> realmGet$itemsList() {
        proxyState.a().e();
        // use the cached value if available
        if (itemsListCache != null) {
            return itemsListCache;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.itemsListIndex);
            itemsListCache = new RealmList<RealmCompareProductItem>(RealmCompareProductItem.class, linkView, proxyState.a());
            return itemsListCache;
        }
    }

    /**
     * Replaces the whole link list. In the f() branch, it returns early if c() is false or if d()
     * contains "itemsList". Otherwise, when value.b() is false, it rebuilds value so that each
     * non-null unmanaged item is swapped for realm.a(item). Null and managed items are kept as
     * they are.
     */
    public void realmSet$itemsList(RealmList<RealmCompareProductItem> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("itemsList") ) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<RealmCompareProductItem> original = value;
                value = new RealmList<RealmCompareProductItem>();
                for (RealmCompareProductItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.itemsListIndex);
        // Clears the links before the null check, so passing null leaves the list empty rather
        // than unchanged.
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and held by the same realm instance, or
        // IllegalArgumentException is thrown. When that happens mid-loop, the list has already
        // been cleared and the earlier elements are already added.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // This is an identity comparison, so an element held by a different realm instance
            // fails even if both open the same data.
            if (((RealmObjectProxy) linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links the element by the value of c() on the row inside its own proxy state.
            links.b(((RealmObjectProxy) linkedObject).d().b().c());
        }
    }

    /**
     * The field is a primitive long, so this getter and its setter have no null path, unlike
     * listId.
     */
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.timestampIndex);
    }

    /**
     * Follows the same two-path pattern as realmSet$listId, without the null branch.
     */
    public void realmSet$timestamp(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.timestampIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.timestampIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$lastSynced() {
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.lastSyncedIndex);
    }

    /**
     * Same pattern as realmSet$timestamp, but for the lastSynced column.
     */
    public void realmSet$lastSynced(long value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.lastSyncedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.lastSyncedIndex, value);
        }
    }

    /**
     * Adds the class and its five fields only when the schema lacks the class; otherwise it
     * returns the existing entry. The order of the b calls sets the field order, which matches
     * fieldNames.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("RealmCompareProductItemList")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RealmCompareProductItemList");
            realmObjectSchema.b("listName", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("listId", RealmFieldType.STRING, false, false, false);
            // The item class must exist before itemsList is declared, because
            // realmSchema.a("RealmCompareProductItem") is passed as the link target.
            if (!realmSchema.c("RealmCompareProductItem")) {
                RealmCompareProductItemRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.b("itemsList", RealmFieldType.LIST, realmSchema.a("RealmCompareProductItem"));
            realmObjectSchema.b("timestamp", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("lastSynced", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.a("RealmCompareProductItemList");
    }

    /**
     * Checks run in a fixed order: class present, column count, primary key, then each field's
     * name, type and flag. For example, 4 columns throws the "less than" error. 6 columns only
     * logs and goes on when allowExtraColumns is true, and throws when it is false.
     */
    public static RealmCompareProductItemListColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RealmCompareProductItemList")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'RealmCompareProductItemList' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RealmCompareProductItemList");
        final long columnCount = table.b();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Maps each column name to its type, so the field checks look fields up by name whatever
        // their column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks, because they compare its indexes with the table's primary
        // key column and pass them to table.a.
        final RealmCompareProductItemListColumnInfo columnInfo = new RealmCompareProductItemListColumnInfo(sharedRealm, table);

        // The table must have a primary key, and its column must be the one resolved for listName.
        if (!table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'listName' in existing Realm file. " +
                                                                "@PrimaryKey was added.");
        }
        if (table.c() != columnInfo.listNameIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " +
                                                                    table.b(table.c()) + " to field listName");
        }
        if (!columnTypes.containsKey("listName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'listName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'listName' in existing Realm file.");
        }
        // listName and listId must pass table.a(index), while timestamp and lastSynced must fail
        // it. The messages call this null support.
        if (!table.a(columnInfo.listNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'listName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // This check looks the column up by name through table.a("listName") rather than through
        // columnInfo.
        if (!table.j(table.a("listName"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'listName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("listId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'listId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'listId' in existing Realm file.");
        }
        if (!table.a(columnInfo.listIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'listId' is required. Either set @Required to field 'listId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemsList")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'itemsList'");
        }
        if (columnTypes.get("itemsList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'RealmCompareProductItem' for field 'itemsList'");
        }
        // The linked class must exist, and the link column's target table must match it, or the
        // check throws.
        if (!sharedRealm.a("class_RealmCompareProductItem")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_RealmCompareProductItem' for field 'itemsList'");
        }
        Table table_1 = sharedRealm.b("class_RealmCompareProductItem");
        if (!table.e(columnInfo.itemsListIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'itemsList': '" + table.e(columnInfo.itemsListIndex).h() + "' expected - was '" + table_1.h() + "'");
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
        if (!columnTypes.containsKey("lastSynced")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'lastSynced' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastSynced") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'long' for field 'lastSynced' in existing Realm file.");
        }
        if (table.a(columnInfo.lastSyncedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'lastSynced' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastSynced' or migrate using RealmObjectSchema.setNullable().");
        }
        // These indexes are what c() later hands to each proxy through the object context.
        return columnInfo;
    }

    /**
     * First it rejects a proxy whose realm has a different c field, as the message says those
     * belong to other threads. It then returns the object unchanged when its realm's f() equals
     * this realm's. After that comes the cache, and only then the lookup by key. With update set,
     * a row found by listName is wrapped and updated; if none is found, copy creates one.
     */
    public static RealmCompareProductItemList copyOrUpdate(Realm realm, RealmCompareProductItemList object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> previousState = objectProxy.d();
            if (previousState.a() != null) {
                BaseRealm otherRealm = previousState.a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> previousState = objectProxy.d();
            if (previousState.a() != null) {
                BaseRealm otherRealm = previousState.a();
                if (otherRealm.f().equals(realm.f())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCompareProductItemList) cachedRealmObject;
        }

        RealmCompareProductItemList realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RealmCompareProductItemList.class);
            long pkColumnIndex = table.c();
            String value = ((RealmCompareProductItemListRealmProxyInterface) object).realmGet$listName();
            long rowIndex;
            // A null key is looked up with k(pk) and a non-null key with a(pk, value). For
            // example, listName "A" stored at row 3 gives 3 and leads to update, while a missing
            // key gives -1 and falls back to copy.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this primary key
            if (rowIndex != -1L) {
                // Fills objectContext with the realm, table.f(rowIndex) and the class's column
                // info before constructing the proxy. f() sits in finally, so it runs even if
                // construction throws.
                try {
                    objectContext.a(realm, table.f(rowIndex), realm.f.d(RealmCompareProductItemList.class), false, Collections.<String> emptyList());
                    realmObject = new RealmCompareProductItemListRealmProxy();
                    // Cached before update runs, so any later reference to the same source during
                    // the item copies reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's listName, then copies listId, the items and the two
     * longs onto it. Items already in the cache are reused; the rest go through the item proxy's
     * copyOrUpdate with the caller's update flag and the same cache.
     */
    public static RealmCompareProductItemList copy(Realm realm, RealmCompareProductItemList newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCompareProductItemList) cachedRealmObject;
        }

        RealmCompareProductItemListRealmProxyInterface realmObjectSource = (RealmCompareProductItemListRealmProxyInterface) newObject;

        RealmCompareProductItemList realmObject = realm.a(RealmCompareProductItemList.class,
            realmObjectSource.realmGet$listName(),
            false, Collections.<String>emptyList());
        // Cached before the items are copied, so if the items lead back to this source, they get
        // this new row instead of a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmCompareProductItemListRealmProxyInterface realmObjectCopy = (RealmCompareProductItemListRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$listId(realmObjectSource.realmGet$listId());

        RealmList<RealmCompareProductItem> itemsListList = realmObjectSource.realmGet$itemsList();
        if (itemsListList != null) {
            RealmList<RealmCompareProductItem> itemsListRealmList = realmObjectCopy.realmGet$itemsList();
            for (int i = 0; i < itemsListList.size(); i++) {
                RealmCompareProductItem itemsListItem = itemsListList.b(i);
                RealmCompareProductItem cacheitemsList = (RealmCompareProductItem) cache.get(itemsListItem);
                if (cacheitemsList != null) {
                    itemsListRealmList.a(cacheitemsList);
                } else {
                    itemsListRealmList.a(RealmCompareProductItemRealmProxy.copyOrUpdate(realm, itemsListList.b(i), update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        realmObjectCopy.realmSet$lastSynced(realmObjectSource.realmGet$lastSynced());
        return realmObject;
    }

    /**
     * Returns null beyond maxDepth. The cache stores the depth at which each copy was built. A hit
     * at the same or greater depth is returned as it is; a hit at a shallower depth reuses the
     * object but refills it, because it was cut off earlier. For example, with maxDepth 2, an
     * object first met at depth 2 gets a null itemsList; met again at depth 1, cached.a is 2 > 1,
     * so it is refilled with items at depth 2.
     */
    public static RealmCompareProductItemList createDetachedCopy(RealmCompareProductItemList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCompareProductItemList unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmCompareProductItemList) cachedObject.b;
            } else {
                unmanagedObject = (RealmCompareProductItemList) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new RealmCompareProductItemList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        RealmCompareProductItemListRealmProxyInterface unmanagedCopy = (RealmCompareProductItemListRealmProxyInterface) unmanagedObject;
        RealmCompareProductItemListRealmProxyInterface realmSource = (RealmCompareProductItemListRealmProxyInterface) realmObject;
        // The target is the plain model class, not this proxy, so this call does not go through
        // the primary-key setter above.
        unmanagedCopy.realmSet$listName(realmSource.realmGet$listName());
        unmanagedCopy.realmSet$listId(realmSource.realmGet$listId());

        // Deep copy of itemsList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$itemsList(null);
        } else {
            RealmList<RealmCompareProductItem> manageditemsList = realmSource.realmGet$itemsList();
            RealmList<RealmCompareProductItem> unmanageditemsList = new RealmList<RealmCompareProductItem>();
            unmanagedCopy.realmSet$itemsList(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                RealmCompareProductItem item = RealmCompareProductItemRealmProxy.createDetachedCopy(manageditemsList.b(i), nextDepth, maxDepth, cache);
                unmanageditemsList.a(item);
            }
        }

        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$lastSynced(realmSource.realmGet$lastSynced());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object from newObject, leaving listName alone because that
     * key found the row. The target list is always cleared; a null source list leaves it empty.
     * Items go through copyOrUpdate with update true, whatever flag the caller of copyOrUpdate was
     * given.
     */
    static RealmCompareProductItemList update(Realm realm, RealmCompareProductItemList realmObject, RealmCompareProductItemList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmCompareProductItemListRealmProxyInterface realmObjectTarget = (RealmCompareProductItemListRealmProxyInterface) realmObject;
        RealmCompareProductItemListRealmProxyInterface realmObjectSource = (RealmCompareProductItemListRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$listId(realmObjectSource.realmGet$listId());
        RealmList<RealmCompareProductItem> itemsListList = realmObjectSource.realmGet$itemsList();
        RealmList<RealmCompareProductItem> itemsListRealmList = realmObjectTarget.realmGet$itemsList();
        itemsListRealmList.clear();
        if (itemsListList != null) {
            for (int i = 0; i < itemsListList.size(); i++) {
                RealmCompareProductItem itemsListItem = itemsListList.b(i);
                RealmCompareProductItem cacheitemsList = (RealmCompareProductItem) cache.get(itemsListItem);
                if (cacheitemsList != null) {
                    itemsListRealmList.a(cacheitemsList);
                } else {
                    itemsListRealmList.a(RealmCompareProductItemRealmProxy.copyOrUpdate(realm, itemsListList.b(i), true, cache));
                }
            }
        }
        realmObjectTarget.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        realmObjectTarget.realmSet$lastSynced(realmObjectSource.realmGet$lastSynced());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise the list shows as its size only.
     * For example, "A", null, 2 items, 5 and 7 give RealmCompareProductItemList =
     * proxy[{listName:A},{listId:null},{itemsList:RealmList<RealmCompareProductItem>[2]},{timestamp:5},{lastSynced:7}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCompareProductItemList = proxy[");
        stringBuilder.append("{listName:");
        stringBuilder.append(realmGet$listName() != null ? realmGet$listName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listId:");
        stringBuilder.append(realmGet$listId() != null ? realmGet$listId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemsList:");
        stringBuilder.append("RealmList<RealmCompareProductItem>[").append(realmGet$itemsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSynced:");
        stringBuilder.append(realmGet$lastSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate and realmSet$itemsList call d() on other proxies to compare realms. It returns
     * null until c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * The same table name that validateTable checks for.
     */
    public static String getTableName() {
        return "class_RealmCompareProductItemList";
    }

    /**
     * Lists the field names in the same order createSchema declares them. The list is
     * unmodifiable, so any attempt to change it throws UnsupportedOperationException.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("listName");
        fieldNamesList.add("listId");
        fieldNamesList.add("itemsList");
        fieldNamesList.add("timestamp");
        fieldNamesList.add("lastSynced");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }
}
