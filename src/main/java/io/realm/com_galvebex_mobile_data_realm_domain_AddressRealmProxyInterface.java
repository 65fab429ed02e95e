/*
 * Lists the accessor pairs Realm uses for an Address object's persisted fields, with one realmGet$
 * and one realmSet$ per field. Realm's proxy for the model implements this interface, so reads and
 * writes go through the database when the object is managed. Most fields are strings, country
 * links to another Realm object, and isEditableInCheckout and geocode are primitives.
 */
package io.realm;

import com.galvebex.mobile.data.realm.domain.Country;

public interface com_galvebex_mobile_data_realm_domain_AddressRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$phoneAdditional();
    public void realmSet$phoneAdditional(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    public String realmGet$line1();
    public void realmSet$line1(String value);
    public String realmGet$line2();
    public void realmSet$line2(String value);
    public String realmGet$line3();
    public void realmSet$line3(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$postalCodeAdditional();
    public void realmSet$postalCodeAdditional(String value);
    /**
     * Returns a Country object rather than an identifier, so the address refers to a linked
     * Country record, which may be null.
     */
    public Country realmGet$country();
    public void realmSet$country(Country value);
    public String realmGet$mailStop();
    public void realmSet$mailStop(String value);
    public String realmGet$foreignTerritory();
    public void realmSet$foreignTerritory(String value);
    /**
     * Primitive boolean and int fields cannot hold null, unlike the String fields, so an unset
     * value reads as false or 0.
     */
    public boolean realmGet$isEditableInCheckout();
    public void realmSet$isEditableInCheckout(boolean value);
    public String realmGet$county();
    public void realmSet$county(String value);
    public int realmGet$geocode();
    public void realmSet$geocode(int value);
}
