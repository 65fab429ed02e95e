/*
 * Maps the Country model onto a Realm table row: six String properties each read and write one
 * column, "currencies" holds an ordered list of links to RealmStr rows, and "flags" holds a single
 * link to a CountryFlags row. CountryColumnInfo holds the column keys resolved from the opened
 * schema, and each accessor reaches the row through proxyState, which realm$injectObjectContext
 * fills from the thread-local object context that newProxyInstance sets just before construction
 * and clears after. Static methods build managed objects from JSON objects or streams, copy
 * unmanaged object graphs into a Realm, bulk-insert through native table calls, and copy managed
 * objects out to detached instances up to a chosen depth. Each method that walks a graph threads a
 * cache map keyed by source object, so shared or cyclic references are copied or inserted once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvebex.mobile.data.realm.domain.Country;
import com.galvebex.mobile.data.realm.domain.CountryFlags;
import com.galvebex.mobile.data.realm.domain.RealmStr;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass used for managed Country instances: it overrides every accessor so reads and writes go
 * to the database row rather than to the Java fields. columnInfo and proxyState stay null until
 * realm$injectObjectContext runs, and every accessor depends on both.
 */
public class com_galvebex_mobile_data_realm_domain_CountryRealmProxy extends Country
        implements RealmObjectProxy, com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface {

    /**
     * Column keys for the eight Country properties, resolved against the schema of the Realm
     * actually opened. The keys are opaque longs that are only passed back into Row and Table
     * calls.
     */
    static final class CountryColumnInfo extends ColumnInfo {
        long lovColKey;
        long isoColKey;
        long nameColKey;
        long tldColKey;
        long USDColKey;
        long siteColKey;
        long currenciesColKey;
        long flagsColKey;

        /**
         * super(8) sizes the base info for eight columns. Each addColumnDetails call maps the Java
         * field name to the internal column name, identical here, and returns that column's key.
         */
        CountryColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Country");
            this.lovColKey = addColumnDetails("lov", "lov", objectSchemaInfo);
            this.isoColKey = addColumnDetails("iso", "iso", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.tldColKey = addColumnDetails("tld", "tld", objectSchemaInfo);
            this.USDColKey = addColumnDetails("USD", "USD", objectSchemaInfo);
            this.siteColKey = addColumnDetails("site", "site", objectSchemaInfo);
            this.currenciesColKey = addColumnDetails("currencies", "currencies", objectSchemaInfo);
            this.flagsColKey = addColumnDetails("flags", "flags", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor copies the shared column details, then copy(src,
         * this) transfers the eight keys held only by this subclass.
         */
        CountryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CountryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CountryColumnInfo src = (CountryColumnInfo) rawSrc;
            final CountryColumnInfo dst = (CountryColumnInfo) rawDst;
            dst.lovColKey = src.lovColKey;
            dst.isoColKey = src.isoColKey;
            dst.nameColKey = src.nameColKey;
            dst.tldColKey = src.tldColKey;
            dst.USDColKey = src.USDColKey;
            dst.siteColKey = src.siteColKey;
            dst.currenciesColKey = src.currenciesColKey;
            dst.flagsColKey = src.flagsColKey;
        }
    }

    /**
     * Built once when the class loads: the table "Country" with eight persisted properties and no
     * computed ones, which is the layout the accessors below assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CountryColumnInfo columnInfo;
    private ProxyState<Country> proxyState;
    /**
     * Wrapper around the row's currencies list, created on the first realmGet$currencies call and
     * then reused, so repeated calls return the same RealmList object.
     */
    private RealmList<RealmStr> currenciesRealmList;

    /**
     * proxyState must already be non-null when this body runs, which means
     * realm$injectObjectContext has filled it earlier in construction. Marking construction
     * finished moves every setter off its default-value branch and onto the checked write branch.
     */
    com_galvebex_mobile_data_realm_domain_CountryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection idempotent, so a second call cannot replace a live
     * proxyState with a stale context. All five values come from the per-thread context that
     * newProxyInstance sets just before it calls the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Country>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lov() {
        // checkIfValid stops the read when the Realm can no longer be used from this point; a null
        // column is returned as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lovColKey);
    }

    /**
     * While the object is under construction, which covers field initializers running in Country,
     * a write is kept only when the context accepts default values, and the final true argument
     * tags it as a default write. newProxyInstance passes false, so initializer values cannot
     * overwrite a row that was just created. After construction the normal path checks validity
     * and then writes; null clears the column.
     */
    @Override
    public void realmSet$lov(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lovColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lovColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lovColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lovColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iso() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared not required in the expected schema, so null comes back for a
        // cleared value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isoColKey);
    }

    @Override
    public void realmSet$iso(String value) {
        // Same two-phase write as realmSet$lov: defaults are dropped unless accepted, and later
        // writes are checked against the Realm's state.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isoColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the live row each time; nothing is cached in this proxy for string columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-phase pattern as the other string setters; null is valid because the column is
        // nullable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tld() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string or null; the row is read directly after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tldColKey);
    }

    @Override
    public void realmSet$tld(String value) {
        // Under construction with default values refused, the value is silently ignored rather
        // than written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tldColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tldColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tldColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tldColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$USD() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain string column, read the same way as the other five.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.USDColKey);
    }

    @Override
    public void realmSet$USD(String value) {
        // Same two-phase write; an empty string is stored as given, distinct from null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.USDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.USDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.USDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.USDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$site() {
        proxyState.getRealm$realm().checkIfValid();
        // Last of the six string getters; each follows the same check-then-read order.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siteColKey);
    }

    @Override
    public void realmSet$site(String value) {
        // Same two-phase write as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.siteColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.siteColKey, value);
        }
    }

    @Override
    public RealmList<RealmStr> realmGet$currencies() {
        // The cached RealmList is a live view of the stored OsList, so later changes to the row's
        // list show through the same object.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (currenciesRealmList != null) {
            return currenciesRealmList;
        } else {
            // First access only: wrap the row's link list together with the owning Realm and keep
            // the wrapper in currenciesRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.currenciesColKey);
            currenciesRealmList = new RealmList<RealmStr>(RealmStr.class, osList, proxyState.getRealm$realm());
            return currenciesRealmList;
        }
    }

    @Override
    public void realmSet$currencies(RealmList<RealmStr> value) {
        // During construction the value is skipped when defaults are refused or when "currencies"
        // is in the exclude list, which createOrUpdateUsingJsonObject fills so Country's own
        // initializer cannot clobber the list that JSON will supply. An unmanaged list is rebuilt
        // with each unmanaged item copied into this Realm and managed or null items kept as they
        // are. This branch has no return, so control falls through to the shared list write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currencies")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmStr> original = value;
                value = new RealmList<RealmStr>();
                for (RealmStr item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes go straight into the row's link list; nothing is stored in currenciesRealmList
        // here.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.currenciesColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            // Example: stored [a, b, c] with new [x, y, z] gives setRow at indices 0, 1 and 2,
            // replacing the links in place without resizing the list.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm, since its row key is
                // what gets stored.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any size mismatch, or a null value, clears the stored list first. Example: stored
            // [a, b, c] with new [x, y] ends as [x, y]; with null it ends empty and the method
            // returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CountryFlags realmGet$flags() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null without touching CountryFlags. Otherwise the linked row is
        // wrapped as a managed CountryFlags with defaults refused and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.flagsColKey)) {
            return null;
        }
        return (CountryFlags) proxyState.getRealm$realm().get(CountryFlags.class,
                proxyState.getRow$realm().getLink(columnInfo.flagsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$flags(CountryFlags value) {
        // Construction phase: it is skipped when defaults are refused or "flags" is excluded, and
        // an unmanaged value is first copied into this Realm so a managed row key exists to link
        // to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("flags")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.flagsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The final true marks this link write as a default value, matching the string
            // setters' construction path.
            row.getTable().setLink(columnInfo.flagsColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path: null clears the link; otherwise the target must be a valid managed object
        // of this Realm before its row key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.flagsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.flagsColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, the persisted property count (8) and the computed
        // property count (0). For each string property the three flags are primary key, indexed
        // and required, all false, so none is a key, none is indexed and each may be null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Country", 8, 0);
        builder.addPersistedProperty("lov", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iso", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tld", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("USD", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("site", RealmFieldType.STRING, false, false, false);
        // currencies links to a list of RealmStr rows and flags to one CountryFlags row; the named
        // target classes must also exist in the schema.
        builder.addPersistedLinkProperty("currencies", RealmFieldType.LIST, "RealmStr");
        builder.addPersistedLinkProperty("flags", RealmFieldType.OBJECT, "CountryFlags");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; each call builds a new CountryColumnInfo.
     */
    public static CountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryColumnInfo(schemaInfo);
    }

    /**
     * Both this name and INTERNAL_CLASS_NAME must match the table name used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Country";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Country";
    }
    /**
     * Always creates a new Country row with defaults accepted; the update flag is only passed down
     * to nested RealmStr and CountryFlags creation. A link key present in the JSON goes into the
     * exclude list so its initializer default is skipped, while string keys are written afterwards
     * whether or not defaults ran. A missing key leaves that column as construction set it, and an
     * explicit JSON null writes null.
     */
    public static Country createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("currencies")) {
            excludeFields.add("currencies");
        }
        if (json.has("flags")) {
            excludeFields.add("flags");
        }
        Country obj = realm.createObjectInternal(Country.class, true, excludeFields);
        final com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface objProxy
                = (com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) obj;
        if (json.has("lov")) {
            if (json.isNull("lov")) {
                objProxy.realmSet$lov(null);
            } else {
                // getString coerces non-string JSON values such as numbers into their string form
                // rather than failing.
                objProxy.realmSet$lov((String) json.getString("lov"));
            }
        }
        if (json.has("iso")) {
            if (json.isNull("iso")) {
                objProxy.realmSet$iso(null);
            } else {
                objProxy.realmSet$iso((String) json.getString("iso"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("tld")) {
            if (json.isNull("tld")) {
                objProxy.realmSet$tld(null);
            } else {
                objProxy.realmSet$tld((String) json.getString("tld"));
            }
        }
        if (json.has("USD")) {
            if (json.isNull("USD")) {
                objProxy.realmSet$USD(null);
            } else {
                objProxy.realmSet$USD((String) json.getString("USD"));
            }
        }
        if (json.has("site")) {
            if (json.isNull("site")) {
                objProxy.realmSet$site(null);
            } else {
                objProxy.realmSet$site((String) json.getString("site"));
            }
        }
        if (json.has("currencies")) {
            if (json.isNull("currencies")) {
                objProxy.realmSet$currencies(null);
            } else {
                // The list is cleared first, then each array element, which must be a JSON object
                // or JSONException is thrown, becomes a RealmStr appended in array order. Example:
                // [{..}, {..}] yields two entries at indices 0 and 1.
                objProxy.realmGet$currencies().clear();
                JSONArray array = json.getJSONArray("currencies");
                for (int i = 0; i < array.length(); i++) {
                    RealmStr item = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$currencies().add(item);
                }
            }
        }
        if (json.has("flags")) {
            if (json.isNull("flags")) {
                objProxy.realmSet$flags(null);
            } else {
                // The nested object is created or updated first, then linked through the normal
                // setter, which requires it to be managed in this Realm.
                CountryFlags flagsObj = com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("flags"), update);
                objProxy.realmSet$flags(flagsObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Country createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Country obj = new Country();
        final com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface objProxy
                = (com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lov")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lov((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lov(null);
                }
            } else if (name.equals("iso")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iso((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iso(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("tld")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tld((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tld(null);
                }
            } else if (name.equals("USD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$USD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$USD(null);
                }
            } else if (name.equals("site")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$site((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$site(null);
                }
            } else if (name.equals("currencies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencies(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read, so elements
                    // are appended to it in stream order.
                    objProxy.realmSet$currencies(new RealmList<RealmStr>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmStr item = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$currencies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("flags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$flags(null);
                } else {
                    // The nested reader call consumes the whole flags object, leaving the reader
                    // positioned at the next name.
                    CountryFlags flagsObj = com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$flags(flagsObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Everything read so far lives only in memory; this copy is what creates the managed rows
        // and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    private static com_galvebex_mobile_data_realm_domain_CountryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because injection reads it during
        // construction; passing false keeps Country's field initializers from overwriting the row
        // just created.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
        com_galvebex_mobile_data_realm_domain_CountryRealmProxy obj = new com_galvebex_mobile_data_realm_domain_CountryRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot inherit this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen object already managed by a Realm on another thread is rejected; one already
     * managed by a Realm with the same path is returned unchanged. Frozen objects and objects from
     * a different Realm file fall through and are copied. A cache hit returns the copy made
     * earlier in the same operation.
     */
    public static Country copyOrUpdate(Realm realm, CountryColumnInfo columnInfo, Country object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Country copy(Realm realm, CountryColumnInfo columnInfo, Country newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        final com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface realmObjectSource = (com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) newObject;

        // Every string property goes into the builder first, so the row is created in one step
        // with all scalar values set.
        Table table = realm.getTable(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.lovColKey, realmObjectSource.realmGet$lov());
        builder.addString(columnInfo.isoColKey, realmObjectSource.realmGet$iso());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.tldColKey, realmObjectSource.realmGet$tld());
        builder.addString(columnInfo.USDColKey, realmObjectSource.realmGet$USD());
        builder.addString(columnInfo.siteColKey, realmObjectSource.realmGet$site());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_galvebex_mobile_data_realm_domain_CountryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before following links means a path that leads back to this source
        // object resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmStr> currenciesList = realmObjectSource.realmGet$currencies();
        // A null source list leaves the copy's list as it was created. Otherwise the copy's list
        // is cleared and refilled in source order, each item taken from the cache or copied
        // through copyOrUpdate, so an item repeated in the list is copied once and linked twice.
        if (currenciesList != null) {
            RealmList<RealmStr> currenciesRealmList = realmObjectCopy.realmGet$currencies();
            currenciesRealmList.clear();
            for (int i = 0; i < currenciesList.size(); i++) {
                RealmStr currenciesItem = currenciesList.get(i);
                RealmStr cachecurrencies = (RealmStr) cache.get(currenciesItem);
                if (cachecurrencies != null) {
                    currenciesRealmList.add(cachecurrencies);
                } else {
                    currenciesRealmList.add(com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.RealmStrColumnInfo) realm.getSchema().getColumnInfo(RealmStr.class), currenciesItem, update, cache, flags));
                }
            }
        }

        // Null clears the link; otherwise a cached copy is reused or the flags object is copied
        // with the same update flag, cache and import flags.
        CountryFlags flagsObj = realmObjectSource.realmGet$flags();
        if (flagsObj == null) {
            realmObjectCopy.realmSet$flags(null);
        } else {
            CountryFlags cacheflags = (CountryFlags) cache.get(flagsObj);
            if (cacheflags != null) {
                realmObjectCopy.realmSet$flags(cacheflags);
            } else {
                realmObjectCopy.realmSet$flags(com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.CountryFlagsColumnInfo) realm.getSchema().getColumnInfo(CountryFlags.class), flagsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without building a proxy and returns the new row's key. An unfrozen object already
     * managed by a Realm with the same path is not reinserted; its existing key is returned. The
     * key goes into the cache before links are followed so cyclic references resolve to it. Null
     * strings are not written, so those columns keep the new row's defaults.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lov = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$lov();
        if (realmGet$lov != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lovColKey, objKey, realmGet$lov, false);
        }
        String realmGet$iso = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$iso();
        if (realmGet$iso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isoColKey, objKey, realmGet$iso, false);
        }
        String realmGet$name = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$tld = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$tld();
        if (realmGet$tld != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tldColKey, objKey, realmGet$tld, false);
        }
        String realmGet$USD = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$USD();
        if (realmGet$USD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.USDColKey, objKey, realmGet$USD, false);
        }
        String realmGet$site = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$site();
        if (realmGet$site != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteColKey, objKey, realmGet$site, false);
        }

        RealmList<RealmStr> currenciesList = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$currencies();
        if (currenciesList != null) {
            // Items are appended to the new row's link list in source order; each key comes from
            // the cache or from inserting that RealmStr.
            OsList currenciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
            for (RealmStr currenciesItem : currenciesList) {
                Long cacheItemIndexcurrencies = cache.get(currenciesItem);
                if (cacheItemIndexcurrencies == null) {
                    cacheItemIndexcurrencies = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insert(realm, currenciesItem, cache);
                }
                currenciesOsList.addRow(cacheItemIndexcurrencies);
            }
        }

        CountryFlags flags = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$flags();
        if (flags != null) {
            // The same flags object reached through several countries is inserted once and linked
            // by its cached key.
            Long cacheflags = cache.get(flags);
            if (cacheflags == null) {
                cacheflags = com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insert(realm, flags, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.flagsColKey, objKey, cacheflags, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once for the
     * whole batch. An object already in the cache, such as a duplicate in the iterator, is
     * skipped; a managed object of the same Realm file is recorded with its existing key and not
     * reinserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object gets the same per-field writes as the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lov = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$lov();
            if (realmGet$lov != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lovColKey, objKey, realmGet$lov, false);
            }
            String realmGet$iso = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$iso();
            if (realmGet$iso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isoColKey, objKey, realmGet$iso, false);
            }
            String realmGet$name = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$tld = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$tld();
            if (realmGet$tld != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tldColKey, objKey, realmGet$tld, false);
            }
            String realmGet$USD = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$USD();
            if (realmGet$USD != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.USDColKey, objKey, realmGet$USD, false);
            }
            String realmGet$site = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$site();
            if (realmGet$site != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteColKey, objKey, realmGet$site, false);
            }

            RealmList<RealmStr> currenciesList = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$currencies();
            if (currenciesList != null) {
                // Links are appended in source order, reusing cached keys so shared RealmStr items
                // are inserted once.
                OsList currenciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
                for (RealmStr currenciesItem : currenciesList) {
                    Long cacheItemIndexcurrencies = cache.get(currenciesItem);
                    if (cacheItemIndexcurrencies == null) {
                        cacheItemIndexcurrencies = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insert(realm, currenciesItem, cache);
                    }
                    currenciesOsList.addRow(cacheItemIndexcurrencies);
                }
            }

            CountryFlags flags = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$flags();
            if (flags != null) {
                Long cacheflags = cache.get(flags);
                if (cacheflags == null) {
                    cacheflags = com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insert(realm, flags, cache);
                }
                // Links to the cached or newly inserted flags row by its key.
                table.setLink(columnInfo.flagsColKey, objKey, cacheflags, false);
            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls and a null flags clears the
     * link, so every column of the row is set. Nested RealmStr and CountryFlags objects are also
     * stored through insertOrUpdate rather than insert. The same-Realm early return and the cache
     * entry before link handling work as in insert.
     */
    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lov = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$lov();
        if (realmGet$lov != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lovColKey, objKey, realmGet$lov, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lovColKey, objKey, false);
        }
        String realmGet$iso = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$iso();
        if (realmGet$iso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isoColKey, objKey, realmGet$iso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isoColKey, objKey, false);
        }
        String realmGet$name = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$tld = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$tld();
        if (realmGet$tld != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tldColKey, objKey, realmGet$tld, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tldColKey, objKey, false);
        }
        String realmGet$USD = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$USD();
        if (realmGet$USD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.USDColKey, objKey, realmGet$USD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.USDColKey, objKey, false);
        }
        String realmGet$site = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$site();
        if (realmGet$site != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteColKey, objKey, realmGet$site, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteColKey, objKey, false);
        }

        // The source list is compared by size with the row's stored list. Example: stored size 0
        // and a source of 3 items takes the else branch, which clears the list and appends all 3
        // keys.
        OsList currenciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
        RealmList<RealmStr> currenciesList = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$currencies();
        if (currenciesList != null && currenciesList.size() == currenciesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = currenciesList.size();
            for (int i = 0; i < objects; i++) {
                RealmStr currenciesItem = currenciesList.get(i);
                Long cacheItemIndexcurrencies = cache.get(currenciesItem);
                if (cacheItemIndexcurrencies == null) {
                    cacheItemIndexcurrencies = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insertOrUpdate(realm, currenciesItem, cache);
                }
                // Equal sizes overwrite positions in place, so index i of the stored list ends up
                // linking the key of source item i.
                currenciesOsList.setRow(i, cacheItemIndexcurrencies);
            }
        } else {
            currenciesOsList.removeAll();
            if (currenciesList != null) {
                for (RealmStr currenciesItem : currenciesList) {
                    Long cacheItemIndexcurrencies = cache.get(currenciesItem);
                    if (cacheItemIndexcurrencies == null) {
                        cacheItemIndexcurrencies = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insertOrUpdate(realm, currenciesItem, cache);
                    }
                    currenciesOsList.addRow(cacheItemIndexcurrencies);
                }
            }
        }

        CountryFlags flags = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$flags();
        // Either path leaves the link fully determined by the source: set to the resolved key, or
        // nullified.
        if (flags != null) {
            Long cacheflags = cache.get(flags);
            if (cacheflags == null) {
                cacheflags = com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insertOrUpdate(realm, flags, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.flagsColKey, objKey, cacheflags, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.flagsColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the table and column info resolved once. Objects already in
     * the cache are skipped, and managed same-file objects record their existing key instead of
     * being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each new row then receives the same explicit writes, nulls included, as the
            // single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lov = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$lov();
            if (realmGet$lov != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lovColKey, objKey, realmGet$lov, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lovColKey, objKey, false);
            }
            String realmGet$iso = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$iso();
            if (realmGet$iso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isoColKey, objKey, realmGet$iso, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isoColKey, objKey, false);
            }
            String realmGet$name = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$tld = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$tld();
            if (realmGet$tld != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tldColKey, objKey, realmGet$tld, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tldColKey, objKey, false);
            }
            String realmGet$USD = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$USD();
            if (realmGet$USD != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.USDColKey, objKey, realmGet$USD, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.USDColKey, objKey, false);
            }
            String realmGet$site = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$site();
            if (realmGet$site != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteColKey, objKey, realmGet$site, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siteColKey, objKey, false);
            }

            OsList currenciesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
            RealmList<RealmStr> currenciesList = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$currencies();
            // Same size rule as the single-object form; the counter is named objectsCount so it
            // does not shadow the iterator parameter.
            if (currenciesList != null && currenciesList.size() == currenciesOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = currenciesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmStr currenciesItem = currenciesList.get(i);
                    Long cacheItemIndexcurrencies = cache.get(currenciesItem);
                    if (cacheItemIndexcurrencies == null) {
                        cacheItemIndexcurrencies = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insertOrUpdate(realm, currenciesItem, cache);
                    }
                    currenciesOsList.setRow(i, cacheItemIndexcurrencies);
                }
            } else {
                currenciesOsList.removeAll();
                if (currenciesList != null) {
                    for (RealmStr currenciesItem : currenciesList) {
                        Long cacheItemIndexcurrencies = cache.get(currenciesItem);
                        if (cacheItemIndexcurrencies == null) {
                            cacheItemIndexcurrencies = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insertOrUpdate(realm, currenciesItem, cache);
                        }
                        currenciesOsList.addRow(cacheItemIndexcurrencies);
                    }
                }
            }

            CountryFlags flags = ((com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) object).realmGet$flags();
            // The flags link is set from the cached or stored key, or cleared when the source has
            // none.
            if (flags != null) {
                Long cacheflags = cache.get(flags);
                if (cacheflags == null) {
                    cacheflags = com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insertOrUpdate(realm, flags, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.flagsColKey, objKey, cacheflags, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.flagsColKey, objKey);
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth passes maxDepth, which bounds how far the
     * link graph is followed. A new copy is cached before its fields are filled, so a cycle back
     * to this object returns the copy under construction. A cached copy reached again at the same
     * or a greater depth is returned as is; reached at a smaller depth, it is refilled so its
     * links can go deeper.
     */
    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Country)cachedObject.object;
            }
            unmanagedObject = (Country)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface unmanagedCopy = (com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) unmanagedObject;
        com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface realmSource = (com_galvebex_mobile_data_realm_domain_CountryRealmProxyInterface) realmObject;
        // The strings are read from the managed source and set on the unmanaged copy; no Realm
        // link is kept.
        unmanagedCopy.realmSet$lov(realmSource.realmGet$lov());
        unmanagedCopy.realmSet$iso(realmSource.realmGet$iso());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$tld(realmSource.realmGet$tld());
        unmanagedCopy.realmSet$USD(realmSource.realmGet$USD());
        unmanagedCopy.realmSet$site(realmSource.realmGet$site());

        // Deep copy of currencies
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. Example:
            // with maxDepth 0 the top Country gets its strings, currencies null and, through the
            // call below at depth 1, flags null.
            unmanagedCopy.realmSet$currencies(null);
        } else {
            // Below the limit each RealmStr is copied one level deeper and appended in order; a
            // copy returned as null by its own depth check is still added.
            RealmList<RealmStr> managedcurrenciesList = realmSource.realmGet$currencies();
            RealmList<RealmStr> unmanagedcurrenciesList = new RealmList<RealmStr>();
            unmanagedCopy.realmSet$currencies(unmanagedcurrenciesList);
            int nextDepth = currentDepth + 1;
            int size = managedcurrenciesList.size();
            for (int i = 0; i < size; i++) {
                RealmStr item = com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.createDetachedCopy(managedcurrenciesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcurrenciesList.add(item);
            }
        }

        // Deep copy of flags
        unmanagedCopy.realmSet$flags(com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.createDetachedCopy(realmSource.realmGet$flags(), (currentDepth + 1), maxDepth, cache));
        // flags was copied at currentDepth + 1, so at the depth limit that call returned null and
        // the link on the copy stays empty.
        return unmanagedObject;
    }

    /**
     * Returns the live proxy state, which is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
