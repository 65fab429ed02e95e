// Stand-in for Realm Java (io.realm), in-memory: an object is managed once it is held by a store.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient RealmStore store;
    transient boolean deleted;

    public final boolean isManaged() { return store != null; }

    public final boolean isValid() { return !deleted; }

    public final void deleteFromRealm() {
        if (store != null) store.delete(Collections.singletonList(this));
    }

    public Realm getRealm() { return store == null ? null : new Realm(store); }
}
