// Stand-in for Realm Java (io.realm), in-memory: the migration view of a store. Stores here start
// empty at their configured schema version, so it holds no rows to migrate: queries find nothing
// and created objects stay detached.
package io.realm;

import java.util.ArrayList;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() { return schema; }

    public RealmQuery<DynamicRealmObject> where(String className) { return new RealmQuery<>(null, ArrayList::new); }

    public DynamicRealmObject createObject(String className) { return new DynamicRealmObject(); }

    public void delete(String className) {}
}
