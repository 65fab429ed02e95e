// Stand-in for Realm Java (io.realm), in-memory: a list that is managed once a stored object holds it.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;

public class RealmList<E> extends ArrayList<E> {
    transient RealmStore store;

    public RealmList() {}

    @SafeVarargs
    public RealmList(E... objects) { Collections.addAll(this, objects); }

    public boolean isManaged() { return store != null; }

    public boolean isValid() { return true; }

    public RealmQuery<E> where() { return new RealmQuery<>(null, () -> new ArrayList<>(this)); }

    public void deleteAllFromRealm() {
        if (store != null) store.delete(new ArrayList<>(this));
        clear();
    }
}
