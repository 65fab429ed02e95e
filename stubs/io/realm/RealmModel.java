// Stand-in for Realm Java (io.realm), in-memory.
package io.realm;

public interface RealmModel {}
