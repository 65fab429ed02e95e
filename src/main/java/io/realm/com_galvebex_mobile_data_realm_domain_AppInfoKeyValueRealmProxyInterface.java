/*
 * Declares Realm get and set accessors for an AppInfoKeyValue object's key and value strings.
 */
package io.realm;

public interface com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
