// Stand-in for Realm Java (io.realm), in-memory: the classes a migration sees, by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) { return classes.get(className); }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) { classes.remove(className); }

    /**
     * A missing oldName puts null under newName here; Realm Java throws IllegalArgumentException.
     */
    public RealmObjectSchema rename(String oldName, String newName) {
        RealmObjectSchema schema = classes.remove(oldName);
        classes.put(newName, schema);
        return schema;
    }

    public boolean contains(String className) { return classes.containsKey(className); }
}
