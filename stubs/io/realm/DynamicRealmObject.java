// Stand-in for Realm Java (io.realm), in-memory: an object addressed by field names.
package io.realm;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Any field name is accepted and an unset one gives null, 0 or false; Realm throws
     * IllegalArgumentException for a name outside the schema.
     */
    @SuppressWarnings("unchecked")
    public <E> E get(String field) { return (E) values.get(field); }

    public void set(String field, Object value) { values.put(field, value); }

    public String getString(String field) { return get(field); }

    public void setString(String field, String value) { set(field, value); }

    public int getInt(String field) {
        Number n = get(field);
        return n == null ? 0 : n.intValue();
    }

    public void setInt(String field, int value) { set(field, value); }

    public boolean getBoolean(String field) { return Boolean.TRUE.equals(get(field)); }

    public void setBoolean(String field, boolean value) { set(field, value); }

    public Date getDate(String field) { return get(field); }

    public void setDate(String field, Date value) { set(field, value); }

    public DynamicRealmObject getObject(String field) { return get(field); }

    public void setObject(String field, DynamicRealmObject value) { set(field, value); }

    public RealmList<DynamicRealmObject> getList(String field) {
        RealmList<DynamicRealmObject> list = get(field);
        if (list == null) set(field, list = new RealmList<>());
        return list;
    }

    public <E> void setList(String field, RealmList<E> list) { set(field, list); }
}
