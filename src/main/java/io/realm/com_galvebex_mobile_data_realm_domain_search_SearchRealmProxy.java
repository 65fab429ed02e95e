/*
 * Maps the Search model onto rows of a Realm table. A proxy subclass reads and writes ten columns
 * through a ProxyState that holds the Realm and the Row, and static helpers create, copy, insert,
 * update and detach Search objects. SearchColumnInfo looks up each column key by name once per
 * schema, and every accessor and helper then addresses cells by those keys. Six scalar columns,
 * with uuid as primary key, are written directly. Four link lists point at Sorter, Category and
 * ParametricFilter rows, which their own proxy classes handle. Recursive operations pass one
 * identity cache through the child proxies, so a shared or cyclic reference resolves to one row or
 * one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy type that stands in for a managed Search. An instance only works after
 * realm$injectObjectContext has filled columnInfo and proxyState. After construction, every getter
 * and setter first calls checkIfValid on the owning Realm, so a closed Realm is reported there
 * before any cell is touched.
 */
@SuppressWarnings("all")
public class com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy extends com.galvebex.mobile.data.realm.domain.search.Search
    implements RealmObjectProxy, com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface {

    /**
     * Holds the column key of each Search property as found in the open file's schema. The keys
     * are looked up by name at runtime and not fixed in code. The copy constructor and the two
     * copy overrides let the ColumnInfo base class duplicate an instance field by field.
     */
    static final class SearchColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, and every accessor and static helper in the outer class
         * indexes cells with these. Adding a property therefore means adding a field here, a line
         * in the schema constructor, a line in copy(ColumnInfo, ColumnInfo) and an entry in
         * createExpectedObjectSchemaInfo.
         */
        long uuidColKey;
        long lastUpdatedColKey;
        long countColKey;
        long offsetColKey;
        long keywordsColKey;
        long sharedSearchIdColKey;
        long sortersColKey;
        long categoriesColKey;
        long parametricFiltersColKey;
        long toggleGroupsColKey;

        /**
         * super(10) matches the ten addColumnDetails calls below and the property count given to
         * the schema builder, so adding a column means raising both numbers. Each call pairs the
         * Java field name with the internal column name, identical here, and returns that column's
         * key from the "Search" object schema.
         */
        SearchColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Search");
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.offsetColKey = addColumnDetails("offset", "offset", objectSchemaInfo);
            this.keywordsColKey = addColumnDetails("keywords", "keywords", objectSchemaInfo);
            this.sharedSearchIdColKey = addColumnDetails("sharedSearchId", "sharedSearchId", objectSchemaInfo);
            this.sortersColKey = addColumnDetails("sorters", "sorters", objectSchemaInfo);
            this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.parametricFiltersColKey = addColumnDetails("parametricFilters", "parametricFilters", objectSchemaInfo);
            this.toggleGroupsColKey = addColumnDetails("toggleGroups", "toggleGroups", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records whether the copy is
         * mutable, and copy(src, this) then moves over the ten keys. Because of the casts inside
         * copy, src must be a SearchColumnInfo.
         */
        SearchColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the requested mutability by delegating to the copy constructor,
         * so the key transfer lives in one method.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SearchColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the matching key from src. Both arguments are cast to
         * SearchColumnInfo, so column info for another model fails here with ClassCastException. A
         * field left out of this list would stay at its default of 0 in each copy while the source
         * held the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchColumnInfo src = (SearchColumnInfo) rawSrc;
            final SearchColumnInfo dst = (SearchColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.lastUpdatedColKey = src.lastUpdatedColKey;
            dst.countColKey = src.countColKey;
            dst.offsetColKey = src.offsetColKey;
            dst.keywordsColKey = src.keywordsColKey;
            dst.sharedSearchIdColKey = src.sharedSearchIdColKey;
            dst.sortersColKey = src.sortersColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.parametricFiltersColKey = src.parametricFiltersColKey;
            dst.toggleGroupsColKey = src.toggleGroupsColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all instances. getExpectedObjectSchemaInfo
     * returns this same object unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only in realm$injectObjectContext and stay null until then. Any accessor
     * that runs before that call fails on a null dereference.
     */
    private SearchColumnInfo columnInfo;
    private ProxyState<com.galvebex.mobile.data.realm.domain.search.Search> proxyState;
    /**
     * Lazily created wrappers around the row's four link lists, filled on the first realmGet$ of
     * each list. Repeated gets then return the same RealmList instance. The list setters write
     * through a fresh OsList for the column and leave these fields as they are.
     */
    private RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersRealmList;
    private RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesRealmList;
    private RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersRealmList;
    private RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsRealmList;

    /**
     * proxyState is dereferenced here, and this class gives it no initializer, so it must already
     * be filled by realm$injectObjectContext while the superclass constructor runs. The callers in
     * this file set BaseRealm.objectContext before calling new and clear it afterwards. Marking
     * construction finished moves every setter from its under-construction branch to the normal
     * write path.
     */
    com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context (Realm, Row, column info, default-value flag and
     * excluded fields) into a new ProxyState. The early return makes a second call do nothing, so
     * a proxy's state is set once. The caller must set the context first, as newProxyInstance and
     * the lookup paths in copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galvebex.mobile.data.realm.domain.search.Search>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names matter only while the proxy is under
        // construction. The setters read both back at that stage to decide whether to write at
        // all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Unlike realmGet$lastUpdated, this getter makes no isNull test and returns the value from
        // getString directly.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    /**
     * uuid is the primary key, since its first builder flag is true in
     * createExpectedObjectSchemaInfo. Its value is fixed when the row is created, by
     * createObjectInternal or by OsObjectBuilder.createNewObject, so a construction-time call here
     * writes nothing.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key cannot change once the object is constructed.
            return;
        }
        // After construction every call fails, even one that passes the current value. The
        // validity check runs first, so a closed Realm is reported as that; otherwise a
        // RealmException is thrown.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        // lastUpdated is optional (its required flag is false), so a null cell is returned as null
        // before getDate is reached.
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastUpdatedColKey);
    }

    /**
     * All scalar setters follow one pattern. While the proxy is under construction, a write
     * happens only if the context accepts default values, and it goes through the Table with a
     * trailing true that marks it as a default. When defaults are refused, the call is dropped,
     * which stops construction-time setter calls from overwriting a row that is only being
     * wrapped; the lookup paths pass false for this reason. After construction the write goes
     * through the Row.
     */
    @Override
    public void realmSet$lastUpdated(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null clears the cell instead of storing a date. This is allowed only because the
            // column is nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastUpdatedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastUpdatedColKey, (java.util.Date) value);
        }
    }

    /**
     * The column stores a long, and the cast keeps only its low 32 bits. A stored 4294967297 (2^32
     * + 1) would read back as 1. Values written through realmSet$count always fit, because they
     * start as an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    /**
     * count is a required integer (last builder flag true), so there is no null branch. The int
     * widens to a long on its way to setLong.
     */
    @Override
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }

    /**
     * Narrows the same way as realmGet$count. A stored -4294967296 (-2^32) would read back as 0.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$offset() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.offsetColKey);
    }

    /**
     * Mirrors realmSet$count for the offset column, which is also required and has no null branch.
     */
    @Override
    public void realmSet$offset(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offsetColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offsetColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$keywords() {
        // keywords is a nullable string, and the getString result is returned as it is.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keywordsColKey);
    }

    /**
     * Optional string. null clears the cell in both the construction branch and the normal branch,
     * and any other value is stored as given.
     */
    @Override
    public void realmSet$keywords(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keywordsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keywordsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keywordsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sharedSearchId() {
        // Nullable string read with no isNull test, like keywords.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sharedSearchIdColKey);
    }

    /**
     * Same write rules as realmSet$keywords, applied to the sharedSearchId column.
     */
    @Override
    public void realmSet$sharedSearchId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sharedSearchIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sharedSearchIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sharedSearchIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sharedSearchIdColKey, value);
        }
    }

    /**
     * The first call wraps the row's link list in a RealmList of Sorter bound to this Realm and
     * stores it in sortersRealmList. Later calls return that same instance after the validity
     * check. The wrapper is managed, so later changes to the row's list, including those made by
     * realmSet$sorters, show through it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> realmGet$sorters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sortersRealmList != null) {
            return sortersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sortersColKey);
            sortersRealmList = new RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter>(com.galvebex.mobile.data.realm.domain.search.Sorter.class, osList, proxyState.getRealm$realm());
            return sortersRealmList;
        }
    }

    /**
     * During construction the write is skipped if defaults are refused or if "sorters" is among
     * the excluded fields. This lets a JSON import keep a default list from being applied before
     * the JSON list is written. An unmanaged input list is rebuilt: null and already managed
     * elements are kept, and each unmanaged element is replaced by its copyToRealm result. The
     * cast means this path needs a Realm, not another BaseRealm subtype. The construction branch
     * then falls through to the write below.
     */
    @Override
    public void realmSet$sorters(RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sorters")) {
                return;
            }
            // The element copying happens only on the construction path. After construction, an
            // unmanaged element reaches checkValidObject below unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> original = value;
                value = new RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter>();
                for (com.galvebex.mobile.data.realm.domain.search.Sorter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. Each element goes through checkValidObject and is then linked by
        // the object key of its row, so every element has to be a RealmObjectProxy, as the cast
        // requires.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sortersColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: with three links stored and a new list of three, indices 0, 1 and 2 are
            // replaced in place and the size stays 3.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.Sorter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached when the sizes differ or value is null. All links are removed first, so a
            // null input leaves an empty list. With three links stored and a list of two given,
            // removeAll runs and then two addRow calls append in input order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.Sorter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$sorters, for the Category link list stored in
     * categoriesRealmList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.galvebex.mobile.data.realm.domain.search.Category> realmGet$categories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
            categoriesRealmList = new RealmList<com.galvebex.mobile.data.realm.domain.search.Category>(com.galvebex.mobile.data.realm.domain.search.Category.class, osList, proxyState.getRealm$realm());
            return categoriesRealmList;
        }
    }

    /**
     * Same construction, exclusion and copy rules as realmSet$sorters, checking "categories" in
     * the excluded fields and linking Category rows.
     */
    @Override
    public void realmSet$categories(RealmList<com.galvebex.mobile.data.realm.domain.search.Category> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.galvebex.mobile.data.realm.domain.search.Category> original = value;
                value = new RealmList<com.galvebex.mobile.data.realm.domain.search.Category>();
                for (com.galvebex.mobile.data.realm.domain.search.Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$sorters, for the ParametricFilter link list in the
     * parametricFilters column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> realmGet$parametricFilters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parametricFiltersRealmList != null) {
            return parametricFiltersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parametricFiltersColKey);
            parametricFiltersRealmList = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>(com.galvebex.mobile.data.realm.domain.search.ParametricFilter.class, osList, proxyState.getRealm$realm());
            return parametricFiltersRealmList;
        }
    }

    /**
     * Same rules as realmSet$sorters, keyed on the "parametricFilters" exclusion and the
     * parametricFilters column.
     */
    @Override
    public void realmSet$parametricFilters(RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parametricFilters")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> original = value;
                value = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>();
                for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parametricFiltersColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * toggleGroups links to ParametricFilter, the same target class as parametricFilters, but it
     * is a separate column with its own cached wrapper, so the two lists change independently.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> realmGet$toggleGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (toggleGroupsRealmList != null) {
            return toggleGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.toggleGroupsColKey);
            toggleGroupsRealmList = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>(com.galvebex.mobile.data.realm.domain.search.ParametricFilter.class, osList, proxyState.getRealm$realm());
            return toggleGroupsRealmList;
        }
    }

    /**
     * Same rules as realmSet$sorters, keyed on the "toggleGroups" exclusion. Only the toggleGroups
     * column changes, even though the element type matches parametricFilters.
     */
    @Override
    public void realmSet$toggleGroups(RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("toggleGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> original = value;
                value = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>();
                for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.toggleGroupsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table shape: "Search" with 10 persisted properties and 0 computed ones. The
     * three booleans are primary key, indexed and required. uuid is a nullable string key, count
     * and offset are required integers, and the other scalars are optional. Each list property
     * names its target class, and both toggleGroups and parametricFilters link to
     * ParametricFilter.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Search", 10, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("lastUpdated", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("offset", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("keywords", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sharedSearchId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("sorters", RealmFieldType.LIST, "Sorter");
        builder.addPersistedLinkProperty("categories", RealmFieldType.LIST, "Category");
        builder.addPersistedLinkProperty("parametricFilters", RealmFieldType.LIST, "ParametricFilter");
        builder.addPersistedLinkProperty("toggleGroups", RealmFieldType.LIST, "ParametricFilter");
        return builder.build();
    }

    /**
     * Returns the schema description built when the class loaded, with no rebuilding per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new SearchColumnInfo whose keys are looked up by name in the given schema, so the
     * result is only valid for that schema.
     */
    public static SearchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchColumnInfo(schemaInfo);
    }

    /**
     * The literal "Search" appears four times in this file: here, in ClassNameHelper, in the
     * schema builder and in SearchColumnInfo's lookup. Renaming the table means changing all four.
     */
    public static String getSimpleClassName() {
        return "Search";
    }

    /**
     * Exposes the internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Search";
    }

    /**
     * Imports one JSON object. With update true, an existing row with the same uuid is wrapped in
     * a proxy and modified. Otherwise, or when no row matches, a new object is created and the
     * uuid key must be present. Only keys present in the JSON are written, so absent fields keep
     * their stored or default values. List fields present in the JSON are replaced whole, and
     * their items are imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.galvebex.mobile.data.realm.domain.search.Search createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 covers the four list fields, which are the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.galvebex.mobile.data.realm.domain.search.Search obj = null;
        if (update) {
            Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
            SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Search.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for an absent key. A JSON object
            // without uuid therefore looks up the row whose key is null, and if such a row exists
            // it is updated, even though the create path below would reject the missing key.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is set to
                // the found row with defaults refused (false) and no excluded fields. It is
                // cleared in finally even if construction throws, so the next construction on this
                // thread does not pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Search.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each list key present in the JSON, even
        // with a null value, is excluded while the object is created, because it is written
        // further down.
        if (obj == null) {
            if (json.has("sorters")) {
                excludeFields.add("sorters");
            }
            if (json.has("categories")) {
                excludeFields.add("categories");
            }
            if (json.has("parametricFilters")) {
                excludeFields.add("parametricFilters");
            }
            if (json.has("toggleGroups")) {
                excludeFields.add("toggleGroups");
            }
            // has() separates an absent key, which throws, from an explicit null, which creates
            // the object with a null primary key.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy) realm.createObjectInternal(com.galvebex.mobile.data.realm.domain.search.Search.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy) realm.createObjectInternal(com.galvebex.mobile.data.realm.domain.search.Search.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // The created or found object is a finished proxy, so each realmSet$ below writes straight
        // to its row through the normal branch.
        final com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface objProxy = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) obj;

        // A string is parsed with JsonUtils.stringToDate; any other value is read with getLong and
        // handed to new Date as milliseconds.
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                objProxy.realmSet$lastUpdated(null);
            } else {
                Object timestamp = json.get("lastUpdated");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastUpdated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastUpdated(new Date(json.getLong("lastUpdated")));
                }
            }
        }
        // count and offset are required columns, so an explicit JSON null throws
        // IllegalArgumentException. getInt throws JSONException if the value cannot be read as an
        // int.
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                objProxy.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("offset")) {
            if (json.isNull("offset")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offset' to null.");
            } else {
                objProxy.realmSet$offset((int) json.getInt("offset"));
            }
        }
        // For keywords and sharedSearchId, a JSON null clears the cell and any other value is
        // written from getString.
        if (json.has("keywords")) {
            if (json.isNull("keywords")) {
                objProxy.realmSet$keywords(null);
            } else {
                objProxy.realmSet$keywords((String) json.getString("keywords"));
            }
        }
        if (json.has("sharedSearchId")) {
            if (json.isNull("sharedSearchId")) {
                objProxy.realmSet$sharedSearchId(null);
            } else {
                objProxy.realmSet$sharedSearchId((String) json.getString("sharedSearchId"));
            }
        }
        // The managed list is cleared first. Each array element is then imported by the Sorter
        // proxy with the same Realm and update flag and appended in array order. An empty array
        // leaves an empty list, and a JSON null clears it through realmSet$sorters(null).
        // realmGet$sorters returns the cached wrapper each time, so the clear and the adds act on
        // one list.
        if (json.has("sorters")) {
            if (json.isNull("sorters")) {
                objProxy.realmSet$sorters(null);
            } else {
                objProxy.realmGet$sorters().clear();
                JSONArray array = json.getJSONArray("sorters");
                for (int i = 0; i < array.length(); i++) {
                    com.galvebex.mobile.data.realm.domain.search.Sorter item = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sorters().add(item);
                }
            }
        }
        // Same replace-then-fill steps as for sorters, with Category items imported by the
        // Category proxy.
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                objProxy.realmSet$categories(null);
            } else {
                objProxy.realmGet$categories().clear();
                JSONArray array = json.getJSONArray("categories");
                for (int i = 0; i < array.length(); i++) {
                    com.galvebex.mobile.data.realm.domain.search.Category item = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$categories().add(item);
                }
            }
        }
        // Same steps for parametricFilters, each item imported by the ParametricFilter proxy.
        if (json.has("parametricFilters")) {
            if (json.isNull("parametricFilters")) {
                objProxy.realmSet$parametricFilters(null);
            } else {
                objProxy.realmGet$parametricFilters().clear();
                JSONArray array = json.getJSONArray("parametricFilters");
                for (int i = 0; i < array.length(); i++) {
                    com.galvebex.mobile.data.realm.domain.search.ParametricFilter item = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$parametricFilters().add(item);
                }
            }
        }
        // Same steps for toggleGroups. Items also go through the ParametricFilter proxy but land
        // in this column only.
        if (json.has("toggleGroups")) {
            if (json.isNull("toggleGroups")) {
                objProxy.realmSet$toggleGroups(null);
            } else {
                objProxy.realmGet$toggleGroups().clear();
                JSONArray array = json.getJSONArray("toggleGroups");
                for (int i = 0; i < array.length(); i++) {
                    com.galvebex.mobile.data.realm.domain.search.ParametricFilter item = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$toggleGroups().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain Search and then copies it into the Realm with
     * copyToRealm as the last step. Unlike createOrUpdateUsingJsonObject, it has no update mode
     * and never looks up an existing row. List elements are built by each child proxy's
     * createUsingJsonStream while the array is read.
     */
    @SuppressWarnings("cast")
    public static com.galvebex.mobile.data.realm.domain.search.Search createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the uuid key appeared at all. A JSON null counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain Search, not a proxy, so the realmSet$ calls below go to Search's own
        // implementation rather than to a row.
        final com.galvebex.mobile.data.realm.domain.search.Search obj = new com.galvebex.mobile.data.realm.domain.search.Search();
        final com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface objProxy = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastUpdated")) {
                // lastUpdated accepts a JSON null, a number or a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A number of -1 or below is consumed
                    // and the field keeps whatever the new Search holds.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastUpdated(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastUpdated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("count")) {
                // The null value is consumed before the exception, but the stream is abandoned
                // either way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    objProxy.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("offset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offset' to null.");
                } else {
                    objProxy.realmSet$offset((int) reader.nextInt());
                }
            } else if (name.equals("keywords")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$keywords((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$keywords(null);
                }
            } else if (name.equals("sharedSearchId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sharedSearchId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sharedSearchId(null);
                }
            } else if (name.equals("sorters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sorters(null);
                } else {
                    // A new unmanaged list is installed before the array is read, and each element
                    // built by the Sorter proxy is appended in stream order. endArray then
                    // consumes the closing bracket.
                    objProxy.realmSet$sorters(new RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvebex.mobile.data.realm.domain.search.Sorter item = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sorters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("categories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categories(null);
                } else {
                    objProxy.realmSet$categories(new RealmList<com.galvebex.mobile.data.realm.domain.search.Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvebex.mobile.data.realm.domain.search.Category item = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$categories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("parametricFilters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parametricFilters(null);
                } else {
                    objProxy.realmSet$parametricFilters(new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvebex.mobile.data.realm.domain.search.ParametricFilter item = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$parametricFilters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("toggleGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$toggleGroups(null);
                } else {
                    objProxy.realmSet$toggleGroups(new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galvebex.mobile.data.realm.domain.search.ParametricFilter item = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$toggleGroups().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so the stream position is
        // already past it when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The returned object is the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Defaults are refused (false) and no fields are
     * excluded, so setter calls during construction cannot overwrite the row. The context is
     * cleared right after, so later constructions on this thread do not see this row.
     */
    private static com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Search.class), false, Collections.<String>emptyList());
        io.realm.com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy obj = new io.realm.com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Search for the given object. An object already managed by a Realm at the
     * same path comes back as it is. With update true and a row holding the same uuid, that row is
     * overwritten through update; otherwise copy creates a new row. The cache maps each source
     * object to its managed counterpart for the whole operation, so an object reached twice is
     * handled once.
     */
    public static com.galvebex.mobile.data.realm.domain.search.Search copyOrUpdate(Realm realm, SearchColumnInfo columnInfo, com.galvebex.mobile.data.realm.domain.search.Search object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the lookup and copy steps like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a Realm on another thread is rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the counterpart already produced earlier in this operation, which also ends
        // recursion on cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galvebex.mobile.data.realm.domain.search.Search) cachedRealmObject;
        }

        com.galvebex.mobile.data.realm.domain.search.Search realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by uuid, using findFirstNull for a null key. A match is wrapped in a
        // proxy and cached before update runs, so nested references back to this object resolve to
        // the existing row. No match turns the call into a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
            long pkColumnKey = columnInfo.uuidColKey;
            com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface searchObject = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object;
            String value = searchObject.realmGet$uuid();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still gets the original update flag, so child objects can be updated even when this
        // Search is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a Search. The six scalar values are collected in an OsObjectBuilder
     * and written together by createNewObject. The four lists are filled afterwards, so a list
     * element that links back to this object finds it already cached.
     */
    public static com.galvebex.mobile.data.realm.domain.search.Search copy(Realm realm, SearchColumnInfo columnInfo, com.galvebex.mobile.data.realm.domain.search.Search newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galvebex.mobile.data.realm.domain.search.Search) cachedRealmObject;
        }

        com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface searchObject = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) newObject;

        Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, searchObject.realmGet$uuid());
        builder.addDate(columnInfo.lastUpdatedColKey, searchObject.realmGet$lastUpdated());
        builder.addInteger(columnInfo.countColKey, searchObject.realmGet$count());
        builder.addInteger(columnInfo.offsetColKey, searchObject.realmGet$offset());
        builder.addString(columnInfo.keywordsColKey, searchObject.realmGet$keywords());
        builder.addString(columnInfo.sharedSearchIdColKey, searchObject.realmGet$sharedSearchId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and filled in source order, each element taken from the cache if already handled, or
        // else passed to the Sorter proxy's copyOrUpdate.
        RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersList = searchObject.realmGet$sorters();
        if (sortersList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersRealmList = realmObjectCopy.realmGet$sorters();
            sortersRealmList.clear();
            for (int i = 0; i < sortersList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem = sortersList.get(i);
                com.galvebex.mobile.data.realm.domain.search.Sorter cachesortersItem = (com.galvebex.mobile.data.realm.domain.search.Sorter) cache.get(sortersItem);
                if (cachesortersItem != null) {
                    sortersRealmList.add(cachesortersItem);
                } else {
                    sortersRealmList.add(com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.SorterColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Sorter.class), sortersItem, update, cache, flags));
                }
            }
        }

        // Same fill steps for categories, with new elements handled by the Category proxy.
        RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesList = searchObject.realmGet$categories();
        if (categoriesList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesRealmList = realmObjectCopy.realmGet$categories();
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.Category categoriesItem = categoriesList.get(i);
                com.galvebex.mobile.data.realm.domain.search.Category cachecategoriesItem = (com.galvebex.mobile.data.realm.domain.search.Category) cache.get(categoriesItem);
                if (cachecategoriesItem != null) {
                    categoriesRealmList.add(cachecategoriesItem);
                } else {
                    categoriesRealmList.add(com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Category.class), categoriesItem, update, cache, flags));
                }
            }
        }

        // Same fill steps for parametricFilters through the ParametricFilter proxy.
        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersList = searchObject.realmGet$parametricFilters();
        if (parametricFiltersList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersRealmList = realmObjectCopy.realmGet$parametricFilters();
            parametricFiltersRealmList.clear();
            for (int i = 0; i < parametricFiltersList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem = parametricFiltersList.get(i);
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter cacheparametricFiltersItem = (com.galvebex.mobile.data.realm.domain.search.ParametricFilter) cache.get(parametricFiltersItem);
                if (cacheparametricFiltersItem != null) {
                    parametricFiltersRealmList.add(cacheparametricFiltersItem);
                } else {
                    parametricFiltersRealmList.add(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.ParametricFilterColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.ParametricFilter.class), parametricFiltersItem, update, cache, flags));
                }
            }
        }

        // Same fill steps for toggleGroups, which also uses the ParametricFilter proxy and column
        // info.
        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsList = searchObject.realmGet$toggleGroups();
        if (toggleGroupsList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsRealmList = realmObjectCopy.realmGet$toggleGroups();
            toggleGroupsRealmList.clear();
            for (int i = 0; i < toggleGroupsList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem = toggleGroupsList.get(i);
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter cachetoggleGroupsItem = (com.galvebex.mobile.data.realm.domain.search.ParametricFilter) cache.get(toggleGroupsItem);
                if (cachetoggleGroupsItem != null) {
                    toggleGroupsRealmList.add(cachetoggleGroupsItem);
                } else {
                    toggleGroupsRealmList.add(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.ParametricFilterColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.ParametricFilter.class), toggleGroupsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Search as a new row using low-level Table calls, without creating proxies, and
     * returns the row's object key. A managed object in the same Realm file returns its existing
     * key. An existing row with the same uuid is reported through
     * Table.throwDuplicatePrimaryKeyException, so this method is meant for new keys only.
     */
    public static long insert(Realm realm, com.galvebex.mobile.data.realm.domain.search.Search object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$uuid();
        // A null uuid is matched with nativeFindFirstNull, because the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the lists are written, so a child insert that reaches this
        // object again finds it in the cache and does not insert it twice.
        cache.put(object, rowIndex);
        Date realmGet$lastUpdated = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$lastUpdated();
        // Null optional values are skipped rather than written as null. The row was created just
        // above, so those cells keep whatever the new row holds.
        if (realmGet$lastUpdated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated.getTime(), false);
        }
        // count and offset are always written. The trailing false marks these as ordinary writes,
        // not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offsetColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$offset(), false);
        String realmGet$keywords = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
        }
        String realmGet$sharedSearchId = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sharedSearchId();
        if (realmGet$sharedSearchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharedSearchIdColKey, rowIndex, realmGet$sharedSearchId, false);
        }

        // Each element's key comes from the cache if it was already inserted, or else from the
        // Sorter proxy's insert. Links are appended in list order, and a null list writes nothing.
        RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sorters();
        if (sortersList != null) {
            OsList sortersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sortersColKey);
            for (com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem : sortersList) {
                Long cacheItemIndexsorters = cache.get(sortersItem);
                if (cacheItemIndexsorters == null) {
                    cacheItemIndexsorters = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insert(realm, sortersItem, cache);
                }
                sortersOsList.addRow(cacheItemIndexsorters);
            }
        }

        // Same steps for categories, inserting unseen elements through the Category proxy.
        RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$categories();
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
            for (com.galvebex.mobile.data.realm.domain.search.Category categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insert(realm, categoriesItem, cache);
                }
                categoriesOsList.addRow(cacheItemIndexcategories);
            }
        }

        // Same steps for parametricFilters through the ParametricFilter proxy.
        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$parametricFilters();
        if (parametricFiltersList != null) {
            OsList parametricFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametricFiltersColKey);
            for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem : parametricFiltersList) {
                Long cacheItemIndexparametricFilters = cache.get(parametricFiltersItem);
                if (cacheItemIndexparametricFilters == null) {
                    cacheItemIndexparametricFilters = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insert(realm, parametricFiltersItem, cache);
                }
                parametricFiltersOsList.addRow(cacheItemIndexparametricFilters);
            }
        }

        // Same steps for toggleGroups, with unseen elements also inserted by the ParametricFilter
        // proxy.
        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$toggleGroups();
        if (toggleGroupsList != null) {
            OsList toggleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toggleGroupsColKey);
            for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem : toggleGroupsList) {
                Long cacheItemIndextoggleGroups = cache.get(toggleGroupsItem);
                if (cacheItemIndextoggleGroups == null) {
                    cacheItemIndextoggleGroups = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insert(realm, toggleGroupsItem, cache);
                }
                toggleGroupsOsList.addRow(cacheItemIndextoggleGroups);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for all
     * objects. Objects already in the cache are skipped, and managed objects in the same file only
     * record their key. The rest follow the single-object steps, with duplicate keys reported the
     * same way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com.galvebex.mobile.data.realm.domain.search.Search object = null;
        while (objects.hasNext()) {
            object = (com.galvebex.mobile.data.realm.domain.search.Search) objects.next();
            // An object that appears twice in the iterator, or was reached earlier as a child, is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$lastUpdated = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offsetColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$offset(), false);
                String realmGet$keywords = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
                }
                String realmGet$sharedSearchId = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sharedSearchId();
                if (realmGet$sharedSearchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sharedSearchIdColKey, rowIndex, realmGet$sharedSearchId, false);
                }

                RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sorters();
                if (sortersList != null) {
                    OsList sortersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sortersColKey);
                    for (com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem : sortersList) {
                        Long cacheItemIndexsorters = cache.get(sortersItem);
                        if (cacheItemIndexsorters == null) {
                            cacheItemIndexsorters = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insert(realm, sortersItem, cache);
                        }
                        sortersOsList.addRow(cacheItemIndexsorters);
                    }
                }

                RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$categories();
                if (categoriesList != null) {
                    OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
                    for (com.galvebex.mobile.data.realm.domain.search.Category categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insert(realm, categoriesItem, cache);
                        }
                        categoriesOsList.addRow(cacheItemIndexcategories);
                    }
                }

                RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$parametricFilters();
                if (parametricFiltersList != null) {
                    OsList parametricFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametricFiltersColKey);
                    for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem : parametricFiltersList) {
                        Long cacheItemIndexparametricFilters = cache.get(parametricFiltersItem);
                        if (cacheItemIndexparametricFilters == null) {
                            cacheItemIndexparametricFilters = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insert(realm, parametricFiltersItem, cache);
                        }
                        parametricFiltersOsList.addRow(cacheItemIndexparametricFilters);
                    }
                }

                RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$toggleGroups();
                if (toggleGroupsList != null) {
                    OsList toggleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toggleGroupsColKey);
                    for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem : toggleGroupsList) {
                        Long cacheItemIndextoggleGroups = cache.get(toggleGroupsItem);
                        if (cacheItemIndextoggleGroups == null) {
                            cacheItemIndextoggleGroups = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insert(realm, toggleGroupsItem, cache);
                        }
                        toggleGroupsOsList.addRow(cacheItemIndextoggleGroups);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * reported. Every column is written, with nulls set explicitly, so the row ends up matching
     * the object. Lists are reconciled the same way the realmSet$ list setters do it: overwritten
     * in place when the lengths are equal, and rebuilt otherwise.
     */
    public static long insertOrUpdate(Realm realm, com.galvebex.mobile.data.realm.domain.search.Search object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check here: a row that was found is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$lastUpdated = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offsetColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$offset(), false);
        String realmGet$keywords = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColKey, rowIndex, false);
        }
        String realmGet$sharedSearchId = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sharedSearchId();
        if (realmGet$sharedSearchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharedSearchIdColKey, rowIndex, realmGet$sharedSearchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sharedSearchIdColKey, rowIndex, false);
        }

        // Example: with [x, y] stored and [p, q] in the object, setRow puts p's key at index 0 and
        // q's at index 1. With [p] or null, removeAll empties the row's list and then p is
        // appended, or nothing for null. Children not yet cached go through their proxy's
        // insertOrUpdate.
        OsList sortersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sortersColKey);
        RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sorters();
        if (sortersList != null && sortersList.size() == sortersOsList.size()) {
            // For lists of equal size, write back all elements
            int objects = sortersList.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem = sortersList.get(i);
                Long cacheItemIndexsorters = cache.get(sortersItem);
                if (cacheItemIndexsorters == null) {
                    cacheItemIndexsorters = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insertOrUpdate(realm, sortersItem, cache);
                }
                sortersOsList.setRow(i, cacheItemIndexsorters);
            }
        } else {
            // Otherwise, delete everything and update
            sortersOsList.removeAll();
            if (sortersList != null) {
                for (com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem : sortersList) {
                    Long cacheItemIndexsorters = cache.get(sortersItem);
                    if (cacheItemIndexsorters == null) {
                        cacheItemIndexsorters = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insertOrUpdate(realm, sortersItem, cache);
                    }
                    sortersOsList.addRow(cacheItemIndexsorters);
                }
            }
        }

        // Same reconciliation for categories, with elements handled by the Category proxy.
        OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
        RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$categories();
        if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
            // For lists of equal size, write back all elements
            int objects = categoriesList.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.Category categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                }
                categoriesOsList.setRow(i, cacheItemIndexcategories);
            }
        } else {
            // Otherwise, delete everything and update
            categoriesOsList.removeAll();
            if (categoriesList != null) {
                for (com.galvebex.mobile.data.realm.domain.search.Category categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    categoriesOsList.addRow(cacheItemIndexcategories);
                }
            }
        }

        // Same reconciliation for parametricFilters through the ParametricFilter proxy.
        OsList parametricFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametricFiltersColKey);
        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$parametricFilters();
        if (parametricFiltersList != null && parametricFiltersList.size() == parametricFiltersOsList.size()) {
            // For lists of equal size, write back all elements
            int objects = parametricFiltersList.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem = parametricFiltersList.get(i);
                Long cacheItemIndexparametricFilters = cache.get(parametricFiltersItem);
                if (cacheItemIndexparametricFilters == null) {
                    cacheItemIndexparametricFilters = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, parametricFiltersItem, cache);
                }
                parametricFiltersOsList.setRow(i, cacheItemIndexparametricFilters);
            }
        } else {
            // Otherwise, delete everything and update
            parametricFiltersOsList.removeAll();
            if (parametricFiltersList != null) {
                for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem : parametricFiltersList) {
                    Long cacheItemIndexparametricFilters = cache.get(parametricFiltersItem);
                    if (cacheItemIndexparametricFilters == null) {
                        cacheItemIndexparametricFilters = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, parametricFiltersItem, cache);
                    }
                    parametricFiltersOsList.addRow(cacheItemIndexparametricFilters);
                }
            }
        }

        // Same reconciliation for toggleGroups, also through the ParametricFilter proxy.
        OsList toggleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toggleGroupsColKey);
        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$toggleGroups();
        if (toggleGroupsList != null && toggleGroupsList.size() == toggleGroupsOsList.size()) {
            // For lists of equal size, write back all elements
            int objects = toggleGroupsList.size();
            for (int i = 0; i < objects; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem = toggleGroupsList.get(i);
                Long cacheItemIndextoggleGroups = cache.get(toggleGroupsItem);
                if (cacheItemIndextoggleGroups == null) {
                    cacheItemIndextoggleGroups = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, toggleGroupsItem, cache);
                }
                toggleGroupsOsList.setRow(i, cacheItemIndextoggleGroups);
            }
        } else {
            // Otherwise, delete everything and update
            toggleGroupsOsList.removeAll();
            if (toggleGroupsList != null) {
                for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem : toggleGroupsList) {
                    Long cacheItemIndextoggleGroups = cache.get(toggleGroupsItem);
                    if (cacheItemIndextoggleGroups == null) {
                        cacheItemIndextoggleGroups = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, toggleGroupsItem, cache);
                    }
                    toggleGroupsOsList.addRow(cacheItemIndextoggleGroups);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares the table lookups across the iterator. Each object
     * not yet in the cache is written as in the single-object version. The loop counter is called
     * objectsCount because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Search.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com.galvebex.mobile.data.realm.domain.search.Search object = null;
        while (objects.hasNext()) {
            object = (com.galvebex.mobile.data.realm.domain.search.Search) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$lastUpdated = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offsetColKey, rowIndex, ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$offset(), false);
                String realmGet$keywords = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColKey, rowIndex, false);
                }
                String realmGet$sharedSearchId = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sharedSearchId();
                if (realmGet$sharedSearchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sharedSearchIdColKey, rowIndex, realmGet$sharedSearchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sharedSearchIdColKey, rowIndex, false);
                }

                OsList sortersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sortersColKey);
                RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$sorters();
                if (sortersList != null && sortersList.size() == sortersOsList.size()) {
                    // For lists of equal size, write back all elements
                    int objectsCount = sortersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem = sortersList.get(i);
                        Long cacheItemIndexsorters = cache.get(sortersItem);
                        if (cacheItemIndexsorters == null) {
                            cacheItemIndexsorters = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insertOrUpdate(realm, sortersItem, cache);
                        }
                        sortersOsList.setRow(i, cacheItemIndexsorters);
                    }
                } else {
                    // Otherwise, delete everything and update
                    sortersOsList.removeAll();
                    if (sortersList != null) {
                        for (com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem : sortersList) {
                            Long cacheItemIndexsorters = cache.get(sortersItem);
                            if (cacheItemIndexsorters == null) {
                                cacheItemIndexsorters = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insertOrUpdate(realm, sortersItem, cache);
                            }
                            sortersOsList.addRow(cacheItemIndexsorters);
                        }
                    }
                }

                OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
                RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$categories();
                if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
                    // For lists of equal size, write back all elements
                    int objectsCount = categoriesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.galvebex.mobile.data.realm.domain.search.Category categoriesItem = categoriesList.get(i);
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }
                        categoriesOsList.setRow(i, cacheItemIndexcategories);
                    }
                } else {
                    // Otherwise, delete everything and update
                    categoriesOsList.removeAll();
                    if (categoriesList != null) {
                        for (com.galvebex.mobile.data.realm.domain.search.Category categoriesItem : categoriesList) {
                            Long cacheItemIndexcategories = cache.get(categoriesItem);
                            if (cacheItemIndexcategories == null) {
                                cacheItemIndexcategories = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                            }
                            categoriesOsList.addRow(cacheItemIndexcategories);
                        }
                    }
                }

                OsList parametricFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametricFiltersColKey);
                RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$parametricFilters();
                if (parametricFiltersList != null && parametricFiltersList.size() == parametricFiltersOsList.size()) {
                    // For lists of equal size, write back all elements
                    int objectsCount = parametricFiltersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem = parametricFiltersList.get(i);
                        Long cacheItemIndexparametricFilters = cache.get(parametricFiltersItem);
                        if (cacheItemIndexparametricFilters == null) {
                            cacheItemIndexparametricFilters = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, parametricFiltersItem, cache);
                        }
                        parametricFiltersOsList.setRow(i, cacheItemIndexparametricFilters);
                    }
                } else {
                    // Otherwise, delete everything and update
                    parametricFiltersOsList.removeAll();
                    if (parametricFiltersList != null) {
                        for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem : parametricFiltersList) {
                            Long cacheItemIndexparametricFilters = cache.get(parametricFiltersItem);
                            if (cacheItemIndexparametricFilters == null) {
                                cacheItemIndexparametricFilters = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, parametricFiltersItem, cache);
                            }
                            parametricFiltersOsList.addRow(cacheItemIndexparametricFilters);
                        }
                    }
                }

                OsList toggleGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toggleGroupsColKey);
                RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsList = ((com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) object).realmGet$toggleGroups();
                if (toggleGroupsList != null && toggleGroupsList.size() == toggleGroupsOsList.size()) {
                    // For lists of equal size, write back all elements
                    int objectsCount = toggleGroupsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem = toggleGroupsList.get(i);
                        Long cacheItemIndextoggleGroups = cache.get(toggleGroupsItem);
                        if (cacheItemIndextoggleGroups == null) {
                            cacheItemIndextoggleGroups = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, toggleGroupsItem, cache);
                        }
                        toggleGroupsOsList.setRow(i, cacheItemIndextoggleGroups);
                    }
                } else {
                    // Otherwise, delete everything and update
                    toggleGroupsOsList.removeAll();
                    if (toggleGroupsList != null) {
                        for (com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem : toggleGroupsList) {
                            Long cacheItemIndextoggleGroups = cache.get(toggleGroupsItem);
                            if (cacheItemIndextoggleGroups == null) {
                                cacheItemIndextoggleGroups = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, toggleGroupsItem, cache);
                            }
                            toggleGroupsOsList.addRow(cacheItemIndextoggleGroups);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Search, following links down to maxDepth levels.
     * currentDepth counts from the root. At currentDepth == maxDepth the scalars are copied but
     * the lists become null, and past maxDepth, or for a null input, the result is null. The cache
     * maps each managed object to its copy and to the shallowest depth at which it was copied.
     */
    public static com.galvebex.mobile.data.realm.domain.search.Search createDetachedCopy(com.galvebex.mobile.data.realm.domain.search.Search realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galvebex.mobile.data.realm.domain.search.Search unmanagedObject;
        // On the first visit the copy is registered before its lists are walked, so a cycle back
        // to this object returns this copy instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new com.galvebex.mobile.data.realm.domain.search.Search();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.galvebex.mobile.data.realm.domain.search.Search) cachedObject.object;
            }
            // Reached when the object is met again at a shallower depth than before. For example,
            // first seen at depth 2 and now at depth 1, the same instance is refilled from depth
            // 1, so its lists go one level deeper, and minDepth becomes 1.
            unmanagedObject = (com.galvebex.mobile.data.realm.domain.search.Search) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface unmanagedCopy = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) unmanagedObject;
        com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface realmSource = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) realmObject;
        // The scalars, uuid included, are copied through the unmanaged object's setters. There is
        // no primary-key restriction on an unmanaged object.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());
        unmanagedCopy.realmSet$offset(realmSource.realmGet$offset());
        unmanagedCopy.realmSet$keywords(realmSource.realmGet$keywords());
        unmanagedCopy.realmSet$sharedSearchId(realmSource.realmGet$sharedSearchId());

        // Deep copy of sorters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sorters(null);
        } else {
            // Each element is detached at currentDepth + 1 by the Sorter proxy. The new list is
            // installed before it is filled, so the copy already holds it while the children are
            // built.
            RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> managedsortersList = realmSource.realmGet$sorters();
            RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> unmanagedsortersList = new RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter>();
            unmanagedCopy.realmSet$sorters(unmanagedsortersList);
            int nextDepth = currentDepth + 1;
            int size = managedsortersList.size();
            for (int i = 0; i < size; i++) {
                com.galvebex.mobile.data.realm.domain.search.Sorter item = com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.createDetachedCopy(managedsortersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsortersList.add(item);
            }
        }

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$categories(null);
        } else {
            // Same depth handling for categories, with elements detached by the Category proxy.
            RealmList<com.galvebex.mobile.data.realm.domain.search.Category> managedcategoriesList = realmSource.realmGet$categories();
            RealmList<com.galvebex.mobile.data.realm.domain.search.Category> unmanagedcategoriesList = new RealmList<com.galvebex.mobile.data.realm.domain.search.Category>();
            unmanagedCopy.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                com.galvebex.mobile.data.realm.domain.search.Category item = com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.createDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(item);
            }
        }

        // Deep copy of parametricFilters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$parametricFilters(null);
        } else {
            // Same depth handling for parametricFilters through the ParametricFilter proxy.
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> managedparametricFiltersList = realmSource.realmGet$parametricFilters();
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> unmanagedparametricFiltersList = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>();
            unmanagedCopy.realmSet$parametricFilters(unmanagedparametricFiltersList);
            int nextDepth = currentDepth + 1;
            int size = managedparametricFiltersList.size();
            for (int i = 0; i < size; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter item = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createDetachedCopy(managedparametricFiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedparametricFiltersList.add(item);
            }
        }

        // Deep copy of toggleGroups
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$toggleGroups(null);
        } else {
            // Same depth handling for toggleGroups, also through the ParametricFilter proxy.
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> managedtoggleGroupsList = realmSource.realmGet$toggleGroups();
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> unmanagedtoggleGroupsList = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>();
            unmanagedCopy.realmSet$toggleGroups(unmanagedtoggleGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedtoggleGroupsList.size();
            for (int i = 0; i < size; i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter item = com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createDetachedCopy(managedtoggleGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtoggleGroupsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and returns realmObject, the
     * proxy for that row. All columns are gathered in one OsObjectBuilder and applied together by
     * updateExistingObject. Lists are replaced whole, and each element is taken from the cache or
     * passed to copyOrUpdate with update true.
     */
    static com.galvebex.mobile.data.realm.domain.search.Search update(Realm realm, SearchColumnInfo columnInfo, com.galvebex.mobile.data.realm.domain.search.Search realmObject, com.galvebex.mobile.data.realm.domain.search.Search newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface realmObjectTarget = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) realmObject;
        com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface realmObjectSource = (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxyInterface) newObject;
        Table table = realm.getTable(com.galvebex.mobile.data.realm.domain.search.Search.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid is passed along with the rest. It equals the row's key, because copyOrUpdate found
        // this row by it.
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addDate(columnInfo.lastUpdatedColKey, realmObjectSource.realmGet$lastUpdated());
        builder.addInteger(columnInfo.countColKey, realmObjectSource.realmGet$count());
        builder.addInteger(columnInfo.offsetColKey, realmObjectSource.realmGet$offset());
        builder.addString(columnInfo.keywordsColKey, realmObjectSource.realmGet$keywords());
        builder.addString(columnInfo.sharedSearchIdColKey, realmObjectSource.realmGet$sharedSearchId());

        // A null source list is written as an empty list, which clears the row's links.
        RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersList = realmObjectSource.realmGet$sorters();
        if (sortersList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter> sortersManagedCopy = new RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter>();
            for (int i = 0; i < sortersList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.Sorter sortersItem = sortersList.get(i);
                com.galvebex.mobile.data.realm.domain.search.Sorter cachesorters = (com.galvebex.mobile.data.realm.domain.search.Sorter) cache.get(sortersItem);
                if (cachesorters != null) {
                    sortersManagedCopy.add(cachesorters);
                } else {
                    sortersManagedCopy.add(com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.SorterColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Sorter.class), sortersItem, true, cache, flags));
                }
            }
            // The managed list holds one element per source element in source order; for example,
            // a source of three Sorters gives three entries for the builder to store.
            builder.addObjectList(columnInfo.sortersColKey, sortersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.sortersColKey, new RealmList<com.galvebex.mobile.data.realm.domain.search.Sorter>());
        }

        RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesList = realmObjectSource.realmGet$categories();
        if (categoriesList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.Category> categoriesManagedCopy = new RealmList<com.galvebex.mobile.data.realm.domain.search.Category>();
            for (int i = 0; i < categoriesList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.Category categoriesItem = categoriesList.get(i);
                com.galvebex.mobile.data.realm.domain.search.Category cachecategories = (com.galvebex.mobile.data.realm.domain.search.Category) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesManagedCopy.add(cachecategories);
                } else {
                    categoriesManagedCopy.add(com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.Category.class), categoriesItem, true, cache, flags));
                }
            }
            // Same replacement for categories, with uncached elements handled by the Category
            // proxy.
            builder.addObjectList(columnInfo.categoriesColKey, categoriesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.categoriesColKey, new RealmList<com.galvebex.mobile.data.realm.domain.search.Category>());
        }

        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersList = realmObjectSource.realmGet$parametricFilters();
        if (parametricFiltersList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> parametricFiltersManagedCopy = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>();
            for (int i = 0; i < parametricFiltersList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter parametricFiltersItem = parametricFiltersList.get(i);
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter cacheparametricFilters = (com.galvebex.mobile.data.realm.domain.search.ParametricFilter) cache.get(parametricFiltersItem);
                if (cacheparametricFilters != null) {
                    parametricFiltersManagedCopy.add(cacheparametricFilters);
                } else {
                    parametricFiltersManagedCopy.add(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.ParametricFilterColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.ParametricFilter.class), parametricFiltersItem, true, cache, flags));
                }
            }
            // Same replacement for parametricFilters through the ParametricFilter proxy.
            builder.addObjectList(columnInfo.parametricFiltersColKey, parametricFiltersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.parametricFiltersColKey, new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>());
        }

        RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsList = realmObjectSource.realmGet$toggleGroups();
        if (toggleGroupsList != null) {
            RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter> toggleGroupsManagedCopy = new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>();
            for (int i = 0; i < toggleGroupsList.size(); i++) {
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter toggleGroupsItem = toggleGroupsList.get(i);
                com.galvebex.mobile.data.realm.domain.search.ParametricFilter cachetoggleGroups = (com.galvebex.mobile.data.realm.domain.search.ParametricFilter) cache.get(toggleGroupsItem);
                if (cachetoggleGroups != null) {
                    toggleGroupsManagedCopy.add(cachetoggleGroups);
                } else {
                    toggleGroupsManagedCopy.add(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.ParametricFilterColumnInfo) realm.getSchema().getColumnInfo(com.galvebex.mobile.data.realm.domain.search.ParametricFilter.class), toggleGroupsItem, true, cache, flags));
                }
            }
            // Same replacement for toggleGroups, also through the ParametricFilter proxy.
            builder.addObjectList(columnInfo.toggleGroupsColKey, toggleGroupsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.toggleGroupsColKey, new RealmList<com.galvebex.mobile.data.realm.domain.search.ParametricFilter>());
        }

        // Nothing reaches the row until this call. The flags passed in by the caller were handed
        // to the builder when it was created.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the object is deleted or its Realm is closed. Otherwise it
     * returns a one-line dump of all fields. Lists appear only as their element type and size, for
     * example {sorters:RealmList<Sorter>[2]}, so the call never walks linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Search = proxy[");
        stringBuilder.append("{uuid:");
        // A null value prints as the text "null", and each getter runs twice when its value is
        // non-null.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offset:");
        stringBuilder.append(realmGet$offset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        stringBuilder.append(realmGet$keywords() != null ? realmGet$keywords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharedSearchId:");
        stringBuilder.append(realmGet$sharedSearchId() != null ? realmGet$sharedSearchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sorters:");
        stringBuilder.append("RealmList<Sorter>[").append(realmGet$sorters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<Category>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parametricFilters:");
        stringBuilder.append("RealmList<ParametricFilter>[").append(realmGet$parametricFilters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toggleGroups:");
        stringBuilder.append("RealmList<ParametricFilter>[").append(realmGet$toggleGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set in realm$injectObjectContext. The static helpers in this file read its
     * Realm and Row to tell managed objects from unmanaged ones and to fetch object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
