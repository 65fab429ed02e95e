// Stand-in for Realm Java (io.realm), in-memory: an instance over the store of its configuration.
// Transactions mark the instance; on commit, objects linked from stored ones are stored too, and
// cancel ends the transaction without rolling back.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    Realm(RealmStore store) { this.store = store; }

    public static void init(Context context) {}

    public static Realm getInstance(RealmConfiguration config) {
        RealmStore store;
        synchronized (RealmStore.STORES) {
            store = RealmStore.STORES.computeIfAbsent(config.storeKey(), k -> new RealmStore(config.schemaVersion));
        }
        synchronized (store) {
            if (store.schemaVersion < config.schemaVersion && config.migration != null) {
                config.migration.migrate(new DynamicRealm(), store.schemaVersion, config.schemaVersion);
            }
            store.schemaVersion = Math.max(store.schemaVersion, config.schemaVersion);
        }
        // A new instance on each call here, while Realm reuses a cached instance per thread and
        // counts references.
        return new Realm(store);
    }

    public static boolean deleteRealm(RealmConfiguration config) {
        RealmStore store;
        synchronized (RealmStore.STORES) { store = RealmStore.STORES.get(config.storeKey()); }
        if (store != null) store.clear();
        // Clears the store even while instances are open, where Realm throws instead.
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, () -> store.all(clazz));
    }

    /**
     * No transaction is needed for writes here, while Realm throws IllegalStateException for a
     * write outside one.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) { return store.manage(RealmStore.newInstance(clazz)); }

    public <E extends RealmModel> E copyToRealm(E object) { return store.manage(object); }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) { return store.manage(object); }

    public void insertOrUpdate(RealmModel object) { store.manage(object); }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) RealmStore.copy(object, null, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> seen = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E o : objects) copies.add((E) RealmStore.copy(o, null, seen));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) { store.delete(store.all(clazz)); }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() { inTransaction = true; }

    public void commitTransaction() {
        store.adopt();
        inTransaction = false;
    }

    public void cancelTransaction() { inTransaction = false; }

    public boolean isInTransaction() { return inTransaction; }

    @Override
    public void close() { closed = true; }

    public boolean isClosed() { return closed; }
}
