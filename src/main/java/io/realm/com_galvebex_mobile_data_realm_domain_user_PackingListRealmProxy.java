/*
 * Binds the PackingList model to one Realm table row: managed getters and setters read and write
 * that row through column keys held in PackingListColumnInfo, where invoiceNumber is an integer
 * primary key, shipmentDate is a required string and packingListItems is a list of links to
 * PackingListItem rows. Static helpers move data the other way: they copy plain objects into a
 * Realm, write them straight to native tables, build them from JSON, or copy managed objects back
 * into plain ones. A proxy is created only while the thread-local BaseRealm.objectContext is
 * filled in: the caller sets the context, constructs the proxy and then clears it, and
 * realm$injectObjectContext copies the realm, row, column info and flags out of it. The cache maps
 * handed through copy, insert and detach calls are shared with the PackingListItem proxy's
 * matching methods, so each source object yields one target even when references repeat.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galvebex.mobile.data.realm.domain.user.PackingList;
import com.galvebex.mobile.data.realm.domain.user.PackingListItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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
 * Managed form of PackingList: every accessor checks the Realm through proxyState and then works
 * on the bound row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy extends PackingList
    implements RealmObjectProxy, com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface {

  /**
   * Holds the column keys of the PackingList table; they are resolved by field name from the live
   * schema, so the rest of the class never relies on column positions.
   */
  static final class PackingListColumnInfo extends ColumnInfo {
    /**
     * Opaque keys passed to every row read, row write and native call below.
     */
    long invoiceNumberColKey;
    long shipmentDateColKey;
    long packingListItemsColKey;

    PackingListColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three addColumnDetails calls that follow.
      super(3);
      // The class name looked up here is the same string returned by getSimpleClassName and stored
      // in ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackingList");
      this.invoiceNumberColKey = addColumnDetails("invoiceNumber", "invoiceNumber", objectSchemaInfo);
      this.shipmentDateColKey = addColumnDetails("shipmentDate", "shipmentDate", objectSchemaInfo);
      this.packingListItemsColKey = addColumnDetails("packingListItems", "packingListItems", objectSchemaInfo);
    }

    /**
     * The base constructor takes the shared state and the mutable flag, and copy then fills in the
     * three keys of this subclass.
     */
    PackingListColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new PackingListColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PackingListColumnInfo src = (PackingListColumnInfo) rawSrc;
      final PackingListColumnInfo dst = (PackingListColumnInfo) rawDst;
      dst.invoiceNumberColKey = src.invoiceNumberColKey;
      dst.shipmentDateColKey = src.shipmentDateColKey;
      dst.packingListItemsColKey = src.packingListItemsColKey;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; every accessor relies on it.
   */
  private PackingListColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; it carries the Realm, the row and the
   * construction-time flags.
   */
  private ProxyState<PackingList> proxyState;
  /**
   * Lazily created wrapper over the row's link list, kept so repeated getter calls return the same
   * RealmList.
   */
  private RealmList<PackingListItem> packingListItemsRealmList;

  /**
   * proxyState is dereferenced here, so it must already have been set through
   * realm$injectObjectContext during superclass construction; once construction is marked
   * finished, setters stop taking the construction-time path.
   */
  com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call is a no-op, so the state injected first stays bound for the proxy's whole
    // life.
    if (this.proxyState != null) {
      return;
    }

    // Callers such as newProxyInstance fill this thread-local just before constructing the proxy
    // and clear it right after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (PackingListColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<PackingList>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two flags only affect setters that run while the proxy is still under construction.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$invoiceNumber() {
    proxyState.getRealm$realm().checkIfValid();
    // The integer column is read as a long and narrowed to the int type of the model field.
    return (int) proxyState.getRow$realm().getLong(columnInfo.invoiceNumberColKey);
  }

  @Override
  public void realmSet$invoiceNumber(int value) {
    // During construction the key was already written when the row was created, so a value
    // arriving here is ignored.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field.
      return;
    }

    // The primary key cannot be changed once the object exists.
    proxyState.getRealm$realm().checkIfValid();
    // After construction every call throws, even when the new value equals the stored key.
    throw new RealmException("Primary key field 'invoiceNumber' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shipmentDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipmentDateColKey);
  }

  @Override
  public void realmSet$shipmentDate(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as in every context set in this class, construction-time
      // writes are dropped so an existing row keeps its value.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'shipmentDate' to null.");
      }
      // The trailing true flags this write as a default value.
      row.getTable().setString(columnInfo.shipmentDateColKey, row.getObjectKey(),  value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The column is required, so null is rejected before anything reaches the row.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'shipmentDate' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.shipmentDateColKey, value);
  }

  @Override
  public RealmList<PackingListItem> realmGet$packingListItems() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (packingListItemsRealmList != null) {
      return packingListItemsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.packingListItemsColKey);
      packingListItemsRealmList = new RealmList<PackingListItem>(PackingListItem.class, osList, proxyState.getRealm$realm());
      return packingListItemsRealmList;
    }
  }

  @Override
  public void realmSet$packingListItems(RealmList<PackingListItem> value) {
    if (proxyState.isUnderConstruction()) {
      // Skipped for the same reason as in realmSet$shipmentDate: contexts in this class pass false
      // for acceptDefaultValue.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      // JSON import puts "packingListItems" in the exclude list because it fills the list itself
      // afterwards.
      if (proxyState.getExcludeFields$realm().contains("packingListItems")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<PackingListItem> original = value;
        value = new RealmList<PackingListItem>();
        for (PackingListItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both the construction path and a normal call end up here to write the links.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.packingListItemsColKey);
    int objects = (value == null) ? 0 : value.size();
    // Same length means each slot is overwritten with setRow, otherwise the list is emptied and
    // rebuilt; for example three stored links and a new list of three give three setRow calls,
    // while a new list of two gives removeAll and then two addRow calls.
    if ((value != null) && (objects == links.size())) {
      // For lists of equal lengths, we need to set each element directly
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Every element must pass checkValidObject before its object key is taken from its proxy
        // state.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      links.removeAll();
      // A null value leaves the link list empty instead of failing.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // One class with three persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PackingList", 3, 0);
    // The three flags are primary key, indexed and required: the key is all three, while
    // shipmentDate is only required.
    builder.addPersistedProperty("invoiceNumber", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("shipmentDate", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("packingListItems", RealmFieldType.LIST, "PackingListItem");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called when the schema is opened, to resolve the column keys against the actual table.
   */
  public static PackingListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PackingListColumnInfo(schemaInfo);
  }

  /**
   * With update true an existing row whose invoiceNumber matches the JSON is reused, otherwise a
   * new object is created with that key; only fields present in the JSON are written, and absent
   * ones keep their current or default value.
   */
  public static PackingList createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Holds at most the one link field, which is filled from the JSON rather than from defaults.
    List<String> excludeFields = new ArrayList<String>(1);
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(PackingList.class);
      long pkColumnKey = ((PackingListColumnInfo) realm.getSchema().getColumnInfo(PackingList.class)).invoiceNumberColKey;
      long rowKey = Table.NO_MATCH;
      // A null key skips the lookup, so the new-object path below takes over.
      if (!json.isNull("invoiceNumber")) {
        rowKey = table.findFirstLong(pkColumnKey, json.getLong("invoiceNumber"));
      }
      if (rowKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The try and finally make sure the thread-local context is cleared even if construction
          // throws.
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(PackingList.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // The list is excluded from default handling because it is rebuilt from the JSON array
      // further down.
      if (json.has("packingListItems")) {
        excludeFields.add("packingListItems");
      }
      if (json.has("invoiceNumber")) {
        if (json.isNull("invoiceNumber")) {
          obj = (io.realm.com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy) realm.createObjectInternal(PackingList.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy) realm.createObjectInternal(PackingList.class, json.getInt("invoiceNumber"), true, excludeFields);
        }
      } else {
        // Reached when the JSON has no key at all, whether or not update was requested.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'invoiceNumber'.");
      }
    }
    final com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface objProxy = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) obj;
    if (json.has("shipmentDate")) {
      if (json.isNull("shipmentDate")) {
        // obj is a constructed proxy at this point, so a JSON null for shipmentDate makes the
        // setter throw IllegalArgumentException.
        objProxy.realmSet$shipmentDate(null);
      } else {
        objProxy.realmSet$shipmentDate((String) json.getString("shipmentDate"));
      }
    }
    if (json.has("packingListItems")) {
      if (json.isNull("packingListItems")) {
        objProxy.realmSet$packingListItems(null);
      } else {
        // Existing links are cleared before the items are appended, so for example a stored list
        // of four items and a JSON array of two ends up holding exactly those two.
        objProxy.realmGet$packingListItems().clear();
        JSONArray array = json.getJSONArray("packingListItems");
        for (int i = 0; i < array.length(); i++) {
          // Each element goes through the item proxy's JSON import with the same update flag and
          // the same Realm.
          PackingListItem item = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$packingListItems().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads the fields into a plain PackingList first and copies it into the Realm only after the
   * whole object has been consumed; unknown names are skipped.
   */
  public static PackingList createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    PackingList obj = new PackingList();
    // On the plain object the proxy-interface setters only store values, so nothing here touches
    // the database.
    final com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface objProxy = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("invoiceNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // A null key is consumed from the reader and then rejected.
          throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNumber' to null.");
        } else {
          objProxy.realmSet$invoiceNumber((int) reader.nextInt());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("shipmentDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$shipmentDate(null);
        } else {
          objProxy.realmSet$shipmentDate((String) reader.nextString());
        }
      } else if (name.equals("packingListItems")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$packingListItems(null);
        } else {
          // A fresh plain list is installed before the array is read, so items are appended to it
          // and not to an earlier value.
          objProxy.realmSet$packingListItems(new RealmList<PackingListItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is read from the same reader by the PackingListItem proxy.
            PackingListItem item = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$packingListItems().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key check runs only after the object has been read to its end, because the key may
    // appear after other fields.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'invoiceNumber'.");
    }
    // The whole object graph collected above is copied in with copyToRealm.
    return realm.copyToRealm(obj);
  }

  /**
   * Binds a new proxy to a row that already exists, for example one just created by
   * OsObjectBuilder.
   */
  private static com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Unlike the other context users in this class, set and clear are not wrapped in try and
    // finally.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackingList.class), false, Collections.<String>emptyList());
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy obj = new io.realm.com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Decides between returning the object, reusing a cached copy, updating an existing row or
   * copying into a new row; for example with update true and a stored row for invoiceNumber 7, a
   * plain object with key 7 is written onto that row, while key 8 with no stored row is copied in
   * as a new object.
   */
  public static PackingList copyOrUpdate(Realm realm, PackingListColumnInfo columnInfo,
      PackingList object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen proxies skip this shortcut and are copied like plain objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (realm$realm != null) {
        if (realm$realm.threadId != realm.threadId) {
          // A managed object from a Realm on another thread is rejected outright.
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread but a different file path falls through, so the object is copied into this
        // Realm.
        if (realm$realm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this source was already handled earlier in the same operation.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PackingList) cachedRealmObject;
    }

    PackingList realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(PackingList.class);
      long pkColumnKey = columnInfo.invoiceNumberColKey;
      // The lookup uses the integer primary key read from the source object.
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
      if (rowIndex == Table.NO_MATCH) {
        // With no matching row, copy still receives the original update flag, so linked items may
        // still be updated.
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy();
          // The proxy is cached before update runs, so a reference back to this object inside the
          // item graph resolves to it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject: scalar fields first, then the row itself, then the links.
   */
  public static PackingList copy(Realm realm, PackingListColumnInfo columnInfo,
      PackingList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PackingList) cachedRealmObject;
    }

    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface realmObjectSource = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) newObject;

    Table table = realm.getTable(PackingList.class);
    // The import flags are handed to the builder, which applies them when the row is written.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.invoiceNumberColKey, realmObjectSource.realmGet$invoiceNumber());
    builder.addString(columnInfo.shipmentDateColKey, realmObjectSource.realmGet$shipmentDate());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching right after creation lets nested copies that refer back to newObject reuse this row.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<PackingListItem> packingListItemsList = realmObjectSource.realmGet$packingListItems();
    if (packingListItemsList != null) {
      RealmList<PackingListItem> packingListItemsRealmList = realmObjectCopy.realmGet$packingListItems();
      // Clearing first makes the stored list hold exactly the source items, in the source order.
      packingListItemsRealmList.clear();
      for (int i = 0; i < packingListItemsList.size(); i++) {
        PackingListItem packingListItemsItem = packingListItemsList.get(i);
        // Items already converted in this operation are reused; the others go through the item
        // proxy's copyOrUpdate with the same update flag and cache.
        PackingListItem cachepackingListItems = (PackingListItem) cache.get(packingListItemsItem);
        if (cachepackingListItems != null) {
          packingListItemsRealmList.add(cachepackingListItems);
        } else {
          packingListItemsRealmList.add(com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.PackingListItemColumnInfo) realm.getSchema().getColumnInfo(PackingListItem.class), packingListItemsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object with native table calls and no proxies, returning the row's object key; a
   * stored row with the same key makes it throw.
   */
  public static long insert(Realm realm, PackingList object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // An object already managed by a Realm with this path is not written again; its existing key
      // is returned.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PackingList.class);
    long tableNativePtr = table.getNativePtr();
    PackingListColumnInfo columnInfo = (PackingListColumnInfo) realm.getSchema().getColumnInfo(PackingList.class);
    long pkColumnKey = columnInfo.invoiceNumberColKey;
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface object_local = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object;
    // The getter returns an int, so the boxed key is never null and the lookup below always runs.
    Integer primaryKeyValue = (Integer) object_local.realmGet$invoiceNumber();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
    } else {
      // Any existing row with this key raises the duplicate primary key exception.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the links are written, so an item that refers back to this object finds its
    // key.
    cache.put(object, rowIndex);
    String realmGet$shipmentDate = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$shipmentDate();
    // A null shipmentDate leaves the column untouched here, whereas insertOrUpdate writes null in
    // the same case.
    if (realmGet$shipmentDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, realmGet$shipmentDate, false);
    }

    RealmList<PackingListItem> packingListItemsList = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$packingListItems();
    if (packingListItemsList != null) {
      // The new row's link list is appended to; items not yet in the cache are inserted through
      // the item proxy first.
      OsList packingListItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingListItemsColKey);
      for (PackingListItem packingListItemsItem : packingListItemsList) {
        Long cacheItemIndexpackingListItems = cache.get(packingListItemsItem);
        if (cacheItemIndexpackingListItems == null) {
          cacheItemIndexpackingListItems = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insert(realm, packingListItemsItem, cache);
        }
        packingListItemsOsList.addRow(cacheItemIndexpackingListItems);
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insert: the table, column info and key column are looked up once, and each
   * object then takes the same path as the single-object version.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PackingList.class);
    long tableNativePtr = table.getNativePtr();
    PackingListColumnInfo columnInfo = (PackingListColumnInfo) realm.getSchema().getColumnInfo(PackingList.class);
    long pkColumnKey = columnInfo.invoiceNumberColKey;
    PackingList object = null;
    while (objects.hasNext()) {
      object = (PackingList) objects.next();
      // Objects already in the cache, including duplicates within the iterator, are skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy)object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Objects managed by a Realm with this path only record their existing key and are not
            // written.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface object_local = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object;
        Integer primaryKeyValue = (Integer) object_local.realmGet$invoiceNumber();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$shipmentDate = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$shipmentDate();
        if (realmGet$shipmentDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, realmGet$shipmentDate, false);
        }

        RealmList<PackingListItem> packingListItemsList = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$packingListItems();
        if (packingListItemsList != null) {
          OsList packingListItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingListItemsColKey);
          for (PackingListItem packingListItemsItem : packingListItemsList) {
            Long cacheItemIndexpackingListItems = cache.get(packingListItemsItem);
            if (cacheItemIndexpackingListItems == null) {
              cacheItemIndexpackingListItems = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insert(realm, packingListItemsItem, cache);
            }
            packingListItemsOsList.addRow(cacheItemIndexpackingListItems);
          }
        }

      }
    }
  }

  /**
   * Like insert, but an existing row with the same key is overwritten instead of raising an error,
   * and every field is written, nulls included.
   */
  public static long insertOrUpdate(Realm realm, PackingList object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PackingList.class);
    long tableNativePtr = table.getNativePtr();
    PackingListColumnInfo columnInfo = (PackingListColumnInfo) realm.getSchema().getColumnInfo(PackingList.class);
    long pkColumnKey = columnInfo.invoiceNumberColKey;
    long rowIndex = Table.NO_MATCH;
    Integer primaryKeyValue = (Integer) ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
    }
    if (rowIndex == Table.NO_MATCH) {
      // Only a missing row is created; a found row is reused as it is.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
    }
    cache.put(object, rowIndex);
    String realmGet$shipmentDate = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$shipmentDate();
    if (realmGet$shipmentDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, realmGet$shipmentDate, false);
    } else {
      // A null shipmentDate is written as null instead of being skipped.
      Table.nativeSetNull(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, false);
    }

    // The row's current link list is reconciled the same way realmSet$packingListItems does it.
    OsList packingListItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingListItemsColKey);
    RealmList<PackingListItem> packingListItemsList = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$packingListItems();
    // For example, a stored list of two links and a source list of two overwrite both slots, while
    // a null source list falls to removeAll and leaves the list empty.
    if (packingListItemsList != null && packingListItemsList.size() == packingListItemsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objectCount = packingListItemsList.size();
      for (int i = 0; i < objectCount; i++) {
        PackingListItem packingListItemsItem = packingListItemsList.get(i);
        Long cacheItemIndexpackingListItems = cache.get(packingListItemsItem);
        if (cacheItemIndexpackingListItems == null) {
          // Items missing from the cache are written through the item proxy's insertOrUpdate,
          // which returns their object keys.
          cacheItemIndexpackingListItems = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insertOrUpdate(realm, packingListItemsItem, cache);
        }
        packingListItemsOsList.setRow(i, cacheItemIndexpackingListItems);
      }
    } else {
      packingListItemsOsList.removeAll();
      if (packingListItemsList != null) {
        for (PackingListItem packingListItemsItem : packingListItemsList) {
          Long cacheItemIndexpackingListItems = cache.get(packingListItemsItem);
          if (cacheItemIndexpackingListItems == null) {
            cacheItemIndexpackingListItems = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insertOrUpdate(realm, packingListItemsItem, cache);
          }
          packingListItemsOsList.addRow(cacheItemIndexpackingListItems);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
   * batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PackingList.class);
    long tableNativePtr = table.getNativePtr();
    PackingListColumnInfo columnInfo = (PackingListColumnInfo) realm.getSchema().getColumnInfo(PackingList.class);
    long pkColumnKey = columnInfo.invoiceNumberColKey;
    PackingList object = null;
    while (objects.hasNext()) {
      object = (PackingList) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy)object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = (Integer) ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$invoiceNumber());
        }
        cache.put(object, rowIndex);
        String realmGet$shipmentDate = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$shipmentDate();
        if (realmGet$shipmentDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, realmGet$shipmentDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, false);
        }

        OsList packingListItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packingListItemsColKey);
        RealmList<PackingListItem> packingListItemsList = ((com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) object).realmGet$packingListItems();
        // Same reconciliation as the single-object version: equal lengths are overwritten slot by
        // slot, and any other case is cleared and rebuilt.
        if (packingListItemsList != null && packingListItemsList.size() == packingListItemsOsList.size()) {
          int objectCount = packingListItemsList.size();
          for (int i = 0; i < objectCount; i++) {
            PackingListItem packingListItemsItem = packingListItemsList.get(i);
            Long cacheItemIndexpackingListItems = cache.get(packingListItemsItem);
            if (cacheItemIndexpackingListItems == null) {
              cacheItemIndexpackingListItems = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insertOrUpdate(realm, packingListItemsItem, cache);
            }
            packingListItemsOsList.setRow(i, cacheItemIndexpackingListItems);
          }
        } else {
          packingListItemsOsList.removeAll();
          if (packingListItemsList != null) {
            for (PackingListItem packingListItemsItem : packingListItemsList) {
              Long cacheItemIndexpackingListItems = cache.get(packingListItemsItem);
              if (cacheItemIndexpackingListItems == null) {
                cacheItemIndexpackingListItems = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insertOrUpdate(realm, packingListItemsItem, cache);
              }
              packingListItemsOsList.addRow(cacheItemIndexpackingListItems);
            }
          }
        }

      }
    }
  }

  /**
   * Copies a managed object into a plain one, following links down to maxDepth; for example with
   * maxDepth 0 only the two scalar fields are copied and the list is null, and a call with
   * currentDepth above maxDepth returns null.
   */
  public static PackingList createDetachedCopy(PackingList realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PackingList unmanagedObject;
    // The cache records the shallowest depth at which each source object has been copied.
    if (cachedObject == null) {
      unmanagedObject = new PackingList();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (PackingList)cachedObject.object;
      }
      unmanagedObject = (PackingList)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface unmanagedCopy = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) unmanagedObject;
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface realmSource = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) realmObject;
    // These setters act on the plain copy, so they only store the values.
    unmanagedCopy.realmSet$invoiceNumber(realmSource.realmGet$invoiceNumber());
    unmanagedCopy.realmSet$shipmentDate(realmSource.realmGet$shipmentDate());

    // Deep copy of packingListItems
    if (currentDepth == maxDepth) {
      // At the depth limit the link list is set to null rather than left empty.
      unmanagedCopy.realmSet$packingListItems(null);
    } else {
      RealmList<PackingListItem> managedpackingListItemsList = realmSource.realmGet$packingListItems();
      RealmList<PackingListItem> unmanagedpackingListItemsList = new RealmList<PackingListItem>();
      unmanagedCopy.realmSet$packingListItems(unmanagedpackingListItemsList);
      // Items are copied one level deeper through the item proxy, sharing the same cache.
      int nextDepth = currentDepth + 1;
      int size = managedpackingListItemsList.size();
      for (int i = 0; i < size; i++) {
        PackingListItem item = com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.createDetachedCopy(managedpackingListItemsList.get(i), nextDepth, maxDepth, cache);
        unmanagedpackingListItemsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Writes every field of newObject onto the existing managed realmObject, so a null source list
   * becomes an empty stored list instead of leaving the old links in place.
   */
  static PackingList update(Realm realm, PackingListColumnInfo columnInfo, PackingList realmObject,
      PackingList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface realmObjectTarget = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) realmObject;
    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface realmObjectSource = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxyInterface) newObject;
    Table table = realm.getTable(PackingList.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.invoiceNumberColKey, realmObjectSource.realmGet$invoiceNumber());
    builder.addString(columnInfo.shipmentDateColKey, realmObjectSource.realmGet$shipmentDate());

    RealmList<PackingListItem> packingListItemsList = realmObjectSource.realmGet$packingListItems();
    if (packingListItemsList != null) {
      RealmList<PackingListItem> packingListItemsManagedCopy = new RealmList<PackingListItem>();
      for (int i = 0; i < packingListItemsList.size(); i++) {
        PackingListItem packingListItemsItem = packingListItemsList.get(i);
        PackingListItem cachepackingListItems = (PackingListItem) cache.get(packingListItemsItem);
        if (cachepackingListItems != null) {
          packingListItemsManagedCopy.add(cachepackingListItems);
        } else {
          // Linked items are always copied with update true, so existing item rows with matching
          // keys are overwritten.
          packingListItemsManagedCopy.add(com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.PackingListItemColumnInfo) realm.getSchema().getColumnInfo(PackingListItem.class), packingListItemsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.packingListItemsColKey, packingListItemsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.packingListItemsColKey, new RealmList<PackingListItem>());
    }


    // All values collected in the builder are written to the existing object in a single call.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * For example: PackingList =
   * proxy[{invoiceNumber:7},{shipmentDate:...},{packingListItems:RealmList<PackingListItem>[2]}];
   * the list is shown only by its size.
   */
  @Override
  public String toString() {
    // An invalid object is reported without touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PackingList = proxy[");
    stringBuilder.append("{invoiceNumber:");
    stringBuilder.append(realmGet$invoiceNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shipmentDate:");
    stringBuilder.append(realmGet$shipmentDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{packingListItems:");
    stringBuilder.append("RealmList<PackingListItem>[").append(realmGet$packingListItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, the table name and the object key, so proxies for the same row hash
   * alike; the 64-bit key is folded by XOR of its two halves, for example a key of 5 contributes
   * 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy aPackingList = (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy)o;

    BaseRealm otherRealm = aPackingList.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();

    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

    OsSharedRealm sharedRealm1 = thisRealm.sharedRealm;
    OsSharedRealm sharedRealm2 = otherRealm.sharedRealm;
    // Comparing versions keeps snapshots of the same row from different points in time apart.
    if (!sharedRealm1.getVersionID().equals(sharedRealm2.getVersionID())) return false;


    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aPackingList.proxyState.getRow$realm().getTable().getName();
    if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

    return proxyState.getRow$realm().getObjectKey() == aPackingList.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Returns the same class name that is used for the schema lookup.
   */
  public static String getSimpleClassName() {
    return "PackingList";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "PackingList";
  }
}
