// Stand-in for Realm Java (io.realm), in-memory: names the store that Realm.getInstance opens.
package io.realm;

public class RealmConfiguration {
    final String name;
    final boolean inMemory;
    final byte[] encryptionKey;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder b) {
        name = b.name;
        inMemory = b.inMemory;
        encryptionKey = b.encryptionKey;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    /** Stores are told apart by name, in-memory and encryption. */
    String storeKey() { return name + "|" + inMemory + "|" + (encryptionKey != null); }

    public static class Builder {
        private String name = "default.realm";
        private boolean inMemory;
        private byte[] encryptionKey;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String name) { this.name = name; return this; }

        public Builder inMemory() { inMemory = true; return this; }

        /**
         * Any key, null or of any length, is accepted here; Realm Java throws
         * IllegalArgumentException for a null key or one that is not 64 bytes long.
         */
        public Builder encryptionKey(byte[] key) { encryptionKey = key; return this; }

        public Builder schemaVersion(long version) { schemaVersion = version; return this; }

        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
