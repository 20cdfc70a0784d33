/*
 * Routes per-class operations to the proxy class for each of four model classes:
 * RealmCompareProductItemList, Sizing, RealmCompareProductItem and ProductSummary. Each
 * dispatching method compares the model class with equals against the four in turn and calls the
 * matching proxy's static method, or throws the result of c(clazz) when none matches. Schema
 * creation, table validation, table naming and instance creation take the class as an argument,
 * while copyOrUpdate and createDetachedCopy derive it from the object they are given. newInstance
 * hands the realm, row and column info to the object from BaseRealm.g.get() before constructing a
 * proxy, and calls its f() afterwards in every case.
 */
package io.realm;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.RealmCompareProductItem;
import com.bridabex.android.model.RealmCompareProductItemList;
import com.bridabex.android.model.Sizing;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class RealmModelsModuleMediator extends RealmProxyMediator {

    /**
     * Fixed at class load as an unmodifiable HashSet, so iteration order is not the insertion
     * order and any add or remove through it throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(com.bridabex.android.model.RealmCompareProductItemList.class);
        modelClasses.add(com.bridabex.android.model.Sizing.class);
        modelClasses.add(com.bridabex.android.model.RealmCompareProductItem.class);
        modelClasses.add(com.bridabex.android.model.ProductSummary.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Matching is by exact class, so a proxy class such as SizingRealmProxy.class matches no
        // branch here even though it extends Sizing.
        b(clazz);
        if (clazz.equals(com.bridabex.android.model.RealmCompareProductItemList.class)) {
            return RealmCompareProductItemListRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.bridabex.android.model.Sizing.class)) {
            return SizingRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.bridabex.android.model.RealmCompareProductItem.class)) {
            return RealmCompareProductItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.bridabex.android.model.ProductSummary.class)) {
            return ProductSummaryRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Reached for any class outside the four, proxy classes included; the Throwable built
            // by c(clazz) is thrown.
            throw c(clazz);
        }
    }

    /**
     * The immutable flag becomes each proxy's second argument; SizingRealmProxy calls it
     * allowExtraColumns and uses it to choose between logging and throwing when the table has
     * extra columns.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean immutable) {
        b(clazz);
        if (clazz.equals(com.bridabex.android.model.RealmCompareProductItemList.class)) {
            return RealmCompareProductItemListRealmProxy.validateTable(sharedRealm, immutable);
        } else if (clazz.equals(com.bridabex.android.model.Sizing.class)) {
            return SizingRealmProxy.validateTable(sharedRealm, immutable);
        } else if (clazz.equals(com.bridabex.android.model.RealmCompareProductItem.class)) {
            return RealmCompareProductItemRealmProxy.validateTable(sharedRealm, immutable);
        } else if (clazz.equals(com.bridabex.android.model.ProductSummary.class)) {
            return ProductSummaryRealmProxy.validateTable(sharedRealm, immutable);
        } else {
            throw c(clazz);
        }
    }

    /**
     * For Sizing this returns "class_Sizing", the same name SizingRealmProxy.validateTable looks
     * up.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        b(clazz);
        if (clazz.equals(com.bridabex.android.model.RealmCompareProductItemList.class)) {
            return RealmCompareProductItemListRealmProxy.getTableName();
        } else if (clazz.equals(com.bridabex.android.model.Sizing.class)) {
            return SizingRealmProxy.getTableName();
        } else if (clazz.equals(com.bridabex.android.model.RealmCompareProductItem.class)) {
            return RealmCompareProductItemRealmProxy.getTableName();
        } else if (clazz.equals(com.bridabex.android.model.ProductSummary.class)) {
            return ProductSummaryRealmProxy.getTableName();
        } else {
            throw c(clazz);
        }
    }

    /**
     * The proxies' constructors take no arguments, so the realm, row, column info and flags reach
     * the new proxy only through the object from BaseRealm.g.get().
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        try {
            // a(...) runs before the proxy is built because SizingRealmProxy.c() reads its column
            // info and ProxyState values back from BaseRealm.g.get(); that order decides what the
            // new proxy sees.
            objectContext.a((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            b(clazz);
            if (clazz.equals(com.bridabex.android.model.RealmCompareProductItemList.class)) {
                return clazz.cast(new RealmCompareProductItemListRealmProxy());
            } else if (clazz.equals(com.bridabex.android.model.Sizing.class)) {
                return clazz.cast(new SizingRealmProxy());
            } else if (clazz.equals(com.bridabex.android.model.RealmCompareProductItem.class)) {
                return clazz.cast(new RealmCompareProductItemRealmProxy());
            } else if (clazz.equals(com.bridabex.android.model.ProductSummary.class)) {
                return clazz.cast(new ProductSummaryRealmProxy());
            } else {
                throw c(clazz);
            }
        } finally {
            // In finally, so f() runs after the return, after the throw for an unknown class, and
            // also if a(...) or b(clazz) throws.
            objectContext.f();
        }
    }

    /**
     * The same unmodifiable set is returned on every call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Example: a managed SizingRealmProxy has superclass Sizing, and an unmanaged Sizing is used
     * as it is, so both reach the Sizing branch. No b(clazz) call is made here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel ,RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.bridabex.android.model.RealmCompareProductItemList.class)) {
            return clazz.cast(RealmCompareProductItemListRealmProxy.copyOrUpdate(realm, (RealmCompareProductItemList) obj, update, cache));
        } else if (clazz.equals(com.bridabex.android.model.Sizing.class)) {
            return clazz.cast(SizingRealmProxy.copyOrUpdate(realm, (Sizing) obj, update, cache));
        } else if (clazz.equals(com.bridabex.android.model.RealmCompareProductItem.class)) {
            return clazz.cast(RealmCompareProductItemRealmProxy.copyOrUpdate(realm, (RealmCompareProductItem) obj, update, cache));
        } else if (clazz.equals(com.bridabex.android.model.ProductSummary.class)) {
            return clazz.cast(ProductSummaryRealmProxy.copyOrUpdate(realm, (ProductSummary) obj, update, cache));
        } else {
            throw c(clazz);
        }
    }

    /**
     * Each proxy starts at depth 0 with the caller's maxDepth and cache. getSuperclass is applied
     * without an instanceof check, so an unmanaged Sizing passed here is matched by Sizing's
     * superclass, not by Sizing.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the generated proxy class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.bridabex.android.model.RealmCompareProductItemList.class)) {
            return clazz.cast(RealmCompareProductItemListRealmProxy.createDetachedCopy((RealmCompareProductItemList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bridabex.android.model.Sizing.class)) {
            return clazz.cast(SizingRealmProxy.createDetachedCopy((Sizing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bridabex.android.model.RealmCompareProductItem.class)) {
            return clazz.cast(RealmCompareProductItemRealmProxy.createDetachedCopy((RealmCompareProductItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bridabex.android.model.ProductSummary.class)) {
            return clazz.cast(ProductSummaryRealmProxy.createDetachedCopy((ProductSummary) realmObject, 0, maxDepth, cache));
        } else {
            throw c(clazz);
        }
    }

    /**
     * Constant true; no state is read.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
