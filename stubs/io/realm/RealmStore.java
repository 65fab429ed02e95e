// Stand-in for Realm Java (io.realm), in-memory: the store behind one configuration, kept for the
// life of the process. Objects are read and written by reflection over their fields.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {
    static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    long schemaVersion;
    volatile long version;

    RealmStore(long schemaVersion) { this.schemaVersion = schemaVersion; }

    /** Stored fields: declared ones up to RealmObject, without static, transient and @Ignore fields. */
    static List<Field> fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> r = new ArrayList<>();
            for (Class<?> x = k; x != null && x != RealmObject.class && x != Object.class; x = x.getSuperclass()) {
                for (Field f : x.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    r.add(f);
                }
            }
            return r;
        });
    }

    static Object get(Field f, Object o) {
        try { return f.get(o); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static void set(Field f, Object o, Object v) {
        try { f.set(o, v); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static Object value(Object o, String name) {
        if (o instanceof DynamicRealmObject) return ((DynamicRealmObject) o).get(name);
        for (Field f : fields(o.getClass())) if (f.getName().equals(name)) return get(f, o);
        throw new IllegalArgumentException("No field '" + name + "' in " + o.getClass().getSimpleName());
    }

    private static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static <E> E newInstance(Class<E> c) {
        try {
            java.lang.reflect.Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + c.getName(), e);
        }
    }

    private List<RealmObject> table(Class<?> c) { return tables.computeIfAbsent(c, k -> new ArrayList<>()); }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> c) { return new ArrayList<>((List<E>) table(c)); }

    private RealmObject byKey(RealmObject src) {
        Field pk = primaryKey(src.getClass());
        if (pk == null) return null;
        Object key = get(pk, src);
        for (RealmObject r : table(src.getClass())) if (Objects.equals(get(pk, r), key)) return r;
        return null;
    }

    /**
     * Copies a value graph. With a target store, objects not yet in it are stored (an object with
     * the primary key of a stored one updates that one) and objects already in it are kept; with
     * none, every object and list is copied detached.
     */
    static Object copy(Object v, RealmStore to, Map<Object, Object> seen) {
        if (v instanceof RealmList) {
            RealmList<Object> l = new RealmList<>();
            for (Object e : (RealmList<?>) v) l.add(copy(e, to, seen));
            l.store = to;
            return l;
        }
        if (!(v instanceof RealmObject) || v instanceof DynamicRealmObject) return v;
        RealmObject src = (RealmObject) v;
        if (to != null && src.store == to && !src.deleted) return src;
        Object done = seen.get(src);
        if (done != null) return done;
        // A copied object whose primary key matches a stored one overwrites that one; Realm Java's
        // copyToRealm throws RealmPrimaryKeyConstraintException in that case, and only
        // copyToRealmOrUpdate updates.
        RealmObject dst = to == null ? null : to.byKey(src);
        boolean fresh = dst == null;
        if (fresh) dst = newInstance(src.getClass());
        seen.put(src, dst);
        for (Field f : fields(src.getClass())) set(f, dst, copy(get(f, src) == null && to != null && f.getType() == RealmList.class ? new RealmList<>() : get(f, src), to, seen));
        if (fresh && to != null) {
            dst.store = to;
            to.table(src.getClass()).add(dst);
        }
        return dst;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E manage(E o) {
        E r = (E) copy(o, this, new IdentityHashMap<>());
        version++;
        return r;
    }

    /** At commit: objects and lists put into stored objects become stored too, as Realm's setters do. */
    synchronized void adopt() {
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (List<RealmObject> t : new ArrayList<>(tables.values())) {
            for (RealmObject o : new ArrayList<>(t)) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (v instanceof RealmList && ((RealmList<?>) v).store == this) {
                        @SuppressWarnings("unchecked") ListIterator<Object> it = ((RealmList<Object>) v).listIterator();
                        while (it.hasNext()) {
                            Object e = it.next(), c = copy(e, this, seen);
                            if (c != e) it.set(c);
                        }
                    } else {
                        Object c = copy(v, this, seen);
                        if (c != v) set(f, o, c);
                    }
                }
            }
        }
        version++;
    }

    /** Removes the objects; links to them become null and lists drop them. */
    synchronized void delete(Collection<?> gone) {
        Set<Object> set = Collections.newSetFromMap(new IdentityHashMap<>());
        // Objects not held by this store, unmanaged ones included, are skipped without error;
        // Realm Java's RealmObject.deleteFromRealm throws IllegalArgumentException for an
        // unmanaged object.
        for (Object o : gone) if (o instanceof RealmObject && ((RealmObject) o).store == this) set.add(o);
        if (set.isEmpty()) return;
        for (Object o : set) ((RealmObject) o).deleted = true;
        for (List<RealmObject> t : tables.values()) t.removeIf(set::contains);
        for (List<RealmObject> t : tables.values()) {
            for (RealmObject o : t) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (v instanceof RealmList) ((RealmList<?>) v).removeIf(set::contains);
                    else if (v != null && set.contains(v)) set(f, o, null);
                }
            }
        }
        version++;
    }

    synchronized void clear() {
        List<Object> everything = new ArrayList<>();
        for (List<RealmObject> t : tables.values()) everything.addAll(t);
        delete(everything);
    }
}
