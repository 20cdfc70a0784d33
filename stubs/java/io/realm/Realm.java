/* Stand-in for Realm Java (io.realm:realm-android-library, not served; its native store cannot load on a JVM): an in-memory object store per configuration, written from the app's calls. */
package io.realm;

import android.content.Context;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A handle on the objects stored under one configuration. Stored ("managed") objects are the
 * instances queries return; copyFromRealm hands out detached copies. Data lives as long as the process.
 */
public class Realm implements Closeable {

    /** Work done inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static final Map<String, Long> VERSIONS = new HashMap<>();
    private static final Map<Object, Map<Class<?>, List<Object>>> OWNERS = new IdentityHashMap<>();
    private static final Set<Object> DELETED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Object DEFAULT_MODULE = new Object();
    private static RealmConfiguration defaultConfiguration;
    private static Context applicationContext;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;
    private boolean closed;

    private Realm(RealmConfiguration configuration, Map<Class<?>, List<Object>> store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // The stores stand for the files of one installed app: another application (a host that starts the
            // app afresh in the same process) starts with none.
            if (applicationContext != app) {
                applicationContext = app;
                STORES.clear();
                VERSIONS.clear();
                OWNERS.clear();
                DELETED.clear();
            }
        }
    }

    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    /**
     * Needs no earlier call to init, unlike Realm, which throws IllegalStateException here until
     * init has been called.
     */
    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            return getInstance(defaultConfiguration);
        }
    }

    /** A schema version other than the stored one empties the Realm when the configuration allows it. */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (LOCK) {
            String name = configuration.getRealmFileName();
            Long version = VERSIONS.get(name);
            // When the version differs and deleting is not allowed, the stored objects are kept.
            // Realm instead requires a migration, and throws RealmMigrationNeededException when
            // none is set.
            if (version != null && version != configuration.getSchemaVersion()
                    && configuration.shouldDeleteRealmIfMigrationNeeded()) {
                STORES.remove(name);
            }
            VERSIONS.put(name, configuration.getSchemaVersion());
            return new Realm(configuration, STORES.computeIfAbsent(name, n -> new HashMap<>()));
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /**
     * No rollback is made: changes done before execute throws stay in the store, unlike Realm,
     * which cancels the transaction when execute throws.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (LOCK) {
            transaction.execute(this);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> table(Class<E> clazz) {
        synchronized (LOCK) {
            return new ArrayList<>((List<E>) (List<?>) store.getOrDefault(clazz, Collections.emptyList()));
        }
    }

    /**
     * Needs no open write transaction, unlike Realm, which throws IllegalStateException outside
     * one. The same holds for copyToRealm and copyToRealmOrUpdate.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        synchronized (LOCK) {
            E object = newInstance(clazz);
            manage(object);
            return object;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        synchronized (LOCK) {
            return managedCopy(object, false, new IdentityHashMap<>());
        }
    }

    /**
     * A class without a primary key is copied in as a new object here, unlike Realm, which throws
     * IllegalArgumentException for such a class.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        synchronized (LOCK) {
            return managedCopy(object, true, new IdentityHashMap<>());
        }
    }

    /**
     * Copies any object, managed or not, even through a closed handle, unlike Realm, which throws
     * for an object it does not manage or a closed instance.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (LOCK) {
            return detachedCopy(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            List<E> copies = new ArrayList<>();
            for (E object : objects) {
                copies.add(detachedCopy(object, done));
            }
            return copies;
        }
    }

    /**
     * Only marks this handle closed, unlike Realm, which counts its instances and frees resources
     * when the last one closes. Other handles and the stored objects are untouched.
     */
    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    // ---- object bookkeeping shared with RealmObject, RealmList and RealmQuery ----

    static boolean isLive(Object object) {
        synchronized (LOCK) {
            return !DELETED.contains(object);
        }
    }

    static Object owner(Object object) {
        synchronized (LOCK) {
            return OWNERS.get(object);
        }
    }

    static void delete(Object object) {
        synchronized (LOCK) {
            Map<Class<?>, List<Object>> owner = OWNERS.remove(object);
            if (owner == null) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            List<Object> table = owner.get(object.getClass());
            if (table != null) {
                table.removeIf(each -> each == object);
            }
            DELETED.add(object);
        }
    }

    private void manage(Object object) {
        store.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        OWNERS.put(object, store);
    }

    @SuppressWarnings("unchecked")
    private <E> E managedCopy(E object, boolean update, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (OWNERS.get(object) == store) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKey(clazz);
        Object target = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (Object existing : store.getOrDefault(clazz, Collections.emptyList())) {
                if (Objects.equals(read(primaryKey, existing), key)) {
                    target = existing;
                }
            }
            if (target != null && !update) {
                // Throws IllegalArgumentException here, where Realm throws
                // RealmPrimaryKeyConstraintException for a duplicate primary key.
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = managedCopy(value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add((RealmModel) managedCopy(item, update, done));
                }
                value = list;
            }
            write(field, target, value);
        }
        if (created) {
            manage(target);
        }
        return (E) target;
    }

    @SuppressWarnings("unchecked")
    private static <E> E detachedCopy(E object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = detachedCopy(value, done);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add((RealmModel) detachedCopy(item, done));
                }
                value = list;
            }
            write(field, copy, value);
        }
        return (E) copy;
    }

    // ---- reflection over the model classes' persisted fields ----

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || Modifier.isFinal(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object fieldValue(Object object, String name) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(name)) {
                return read(field, object);
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + object.getClass().getSimpleName());
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A model class needs a constructor without arguments: " + clazz, e);
        }
    }
}
