/*
 * Binds the recently-viewed-item model to a Realm table named "class_RealmRecentlyViewedItem",
 * which holds eleven columns and uses productId as its primary key. initTable creates that table
 * when it is missing. validateTable checks an existing table column by column and returns the
 * column indexes, which the constructor takes. Each getter and setter first checks the owning
 * Realm, then reads or writes a single row through those indexes. copyOrUpdate either matches an
 * existing row by productId or creates a new one, copies every field into it, and records the
 * source-to-proxy pairing in the caller's cache. equals and hashCode identify an object by Realm
 * path, table name and row index.
 */
package io.realm;

import com.bridabex.android.sqlite.model.RealmRecentlyViewedItem;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every accessor uses the inherited realm and row fields, so both must be set before any getter or
 * setter runs; the constructor sets neither, and copyOrUpdate fills them in for the update branch.
 */
@SuppressWarnings("all")
public class RealmRecentlyViewedItemRealmProxy extends RealmRecentlyViewedItem
    implements RealmObjectProxy {

  /**
   * Holds the table column index of each model field, resolved once from the live table, so
   * accessors can address a column by number instead of by name.
   */
  static final class RealmRecentlyViewedItemColumnInfo extends ColumnInfo {

    public final long productIdIndex;
    public final long parentAsinIndex;
    public final long childAsinIndex;
    public final long styleIdIndex;
    public final long productNameIndex;
    public final long brandNameIndex;
    public final long thumbnailImageUrlIndex;
    public final long priceIndex;
    public final long originalPriceIndex;
    public final long productRatingIndex;
    public final long timestampIndex;

    /**
     * Resolves the eleven field names in the same order as FIELD_NAMES and initTable, and also
     * builds a name-to-index map that is handed to setIndicesMap; the map's initial capacity of 11
     * matches the field count.
     */
    RealmRecentlyViewedItemColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
      this.productIdIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "productId");
      indicesMap.put("productId", this.productIdIndex);
      this.parentAsinIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "parentAsin");
      indicesMap.put("parentAsin", this.parentAsinIndex);
      this.childAsinIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "childAsin");
      indicesMap.put("childAsin", this.childAsinIndex);
      this.styleIdIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "styleId");
      indicesMap.put("styleId", this.styleIdIndex);
      this.productNameIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "productName");
      indicesMap.put("productName", this.productNameIndex);
      this.brandNameIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "brandName");
      indicesMap.put("brandName", this.brandNameIndex);
      this.thumbnailImageUrlIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "thumbnailImageUrl");
      indicesMap.put("thumbnailImageUrl", this.thumbnailImageUrlIndex);
      this.priceIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "price");
      indicesMap.put("price", this.priceIndex);
      this.originalPriceIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "originalPrice");
      indicesMap.put("originalPrice", this.originalPriceIndex);
      this.productRatingIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "productRating");
      indicesMap.put("productRating", this.productRatingIndex);
      this.timestampIndex = getValidColumnIndex(path, table, "RealmRecentlyViewedItem", "timestamp");
      indicesMap.put("timestamp", this.timestampIndex);

      setIndicesMap(indicesMap);
    }
  }

  /**
   * Cast once in the constructor so the accessors can read the typed index fields directly.
   */
  private final RealmRecentlyViewedItemColumnInfo columnInfo;

  /**
   * Field names in the same order as the columns added in initTable, wrapped as unmodifiable so no
   * caller can change them.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("productId");
    fieldNames.add("parentAsin");
    fieldNames.add("childAsin");
    fieldNames.add("styleId");
    fieldNames.add("productName");
    fieldNames.add("brandName");
    fieldNames.add("thumbnailImageUrl");
    fieldNames.add("price");
    fieldNames.add("originalPrice");
    fieldNames.add("productRating");
    fieldNames.add("timestamp");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Throws ClassCastException if given a ColumnInfo of any other subtype; only the column indexes
   * are stored here, not a row.
   */
  RealmRecentlyViewedItemRealmProxy(ColumnInfo columnInfo) {
    this.columnInfo = (RealmRecentlyViewedItemColumnInfo) columnInfo;
  }

  @Override
  public String getProductId() {
    // Checked on every read and write so that a closed or wrong-thread Realm fails before the row
    // is touched.
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.productIdIndex);
  }

  @Override
  public void setProductId(String value) {
    realm.checkIfValid();
    // productId is the primary key and its column is created NOT_NULLABLE, so a null is rejected
    // here before it can reach the row.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field productId to null.");
    }
    row.setString(columnInfo.productIdIndex, value);
  }

  @Override
  public String getParentAsin() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.parentAsinIndex);
  }

  @Override
  public void setParentAsin(String value) {
    realm.checkIfValid();
    // The nullable string columns store a null through setNull rather than setString; the same
    // pattern repeats for every optional string field below.
    if (value == null) {
      row.setNull(columnInfo.parentAsinIndex);
      return;
    }
    row.setString(columnInfo.parentAsinIndex, value);
  }

  @Override
  public String getChildAsin() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.childAsinIndex);
  }

  @Override
  public void setChildAsin(String value) {
    realm.checkIfValid();
    if (value == null) {
      row.setNull(columnInfo.childAsinIndex);
      return;
    }
    row.setString(columnInfo.childAsinIndex, value);
  }

  @Override
  public String getStyleId() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.styleIdIndex);
  }

  @Override
  public void setStyleId(String value) {
    realm.checkIfValid();
    if (value == null) {
      row.setNull(columnInfo.styleIdIndex);
      return;
    }
    row.setString(columnInfo.styleIdIndex, value);
  }

  @Override
  public String getProductName() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.productNameIndex);
  }

  @Override
  public void setProductName(String value) {
    realm.checkIfValid();
    if (value == null) {
      row.setNull(columnInfo.productNameIndex);
      return;
    }
    row.setString(columnInfo.productNameIndex, value);
  }

  @Override
  public String getBrandName() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.brandNameIndex);
  }

  @Override
  public void setBrandName(String value) {
    realm.checkIfValid();
    if (value == null) {
      row.setNull(columnInfo.brandNameIndex);
      return;
    }
    row.setString(columnInfo.brandNameIndex, value);
  }

  @Override
  public String getThumbnailImageUrl() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.thumbnailImageUrlIndex);
  }

  @Override
  public void setThumbnailImageUrl(String value) {
    realm.checkIfValid();
    if (value == null) {
      row.setNull(columnInfo.thumbnailImageUrlIndex);
      return;
    }
    row.setString(columnInfo.thumbnailImageUrlIndex, value);
  }

  @Override
  public String getPrice() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.priceIndex);
  }

  @Override
  public void setPrice(String value) {
    realm.checkIfValid();
    if (value == null) {
      row.setNull(columnInfo.priceIndex);
      return;
    }
    row.setString(columnInfo.priceIndex, value);
  }

  @Override
  public String getOriginalPrice() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.originalPriceIndex);
  }

  @Override
  public void setOriginalPrice(String value) {
    realm.checkIfValid();
    if (value == null) {
      row.setNull(columnInfo.originalPriceIndex);
      return;
    }
    row.setString(columnInfo.originalPriceIndex, value);
  }

  @Override
  public float getProductRating() {
    realm.checkIfValid();
    // productRating and timestamp are primitives on non-nullable columns, so their setters have no
    // null branch.
    return (float) row.getFloat(columnInfo.productRatingIndex);
  }

  @Override
  public void setProductRating(float value) {
    realm.checkIfValid();
    row.setFloat(columnInfo.productRatingIndex, value);
  }

  @Override
  public long getTimestamp() {
    realm.checkIfValid();
    return (long) row.getLong(columnInfo.timestampIndex);
  }

  @Override
  public void setTimestamp(long value) {
    realm.checkIfValid();
    row.setLong(columnInfo.timestampIndex, value);
  }

  /**
   * On first use, creates the table with all eleven columns, a search index and the primary key;
   * when the table already exists, it is returned untouched and its shape is not checked, because
   * that is the job of validateTable.
   */
  public static Table initTable(ImplicitTransaction transaction) {
    if (!transaction.hasTable("class_RealmRecentlyViewedItem")) {
      final Table table = transaction.getTable("class_RealmRecentlyViewedItem");
      table.addColumn(ColumnType.STRING, "productId", Table.NOT_NULLABLE);
      table.addColumn(ColumnType.STRING, "parentAsin", Table.NULLABLE);
      table.addColumn(ColumnType.STRING, "childAsin", Table.NULLABLE);
      table.addColumn(ColumnType.STRING, "styleId", Table.NULLABLE);
      table.addColumn(ColumnType.STRING, "productName", Table.NULLABLE);
      table.addColumn(ColumnType.STRING, "brandName", Table.NULLABLE);
      table.addColumn(ColumnType.STRING, "thumbnailImageUrl", Table.NULLABLE);
      table.addColumn(ColumnType.STRING, "price", Table.NULLABLE);
      table.addColumn(ColumnType.STRING, "originalPrice", Table.NULLABLE);
      table.addColumn(ColumnType.FLOAT, "productRating", Table.NOT_NULLABLE);
      table.addColumn(ColumnType.INTEGER, "timestamp", Table.NOT_NULLABLE);
      // The search index and primary key are both set on productId, and validateTable later
      // rejects a table that lacks either of them.
      table.addSearchIndex(table.getColumnIndex("productId"));
      table.setPrimaryKey("productId");
      return table;
    }
    return transaction.getTable("class_RealmRecentlyViewedItem");
  }

  /**
   * Rejects an existing table whose shape differs from the model and throws
   * RealmMigrationNeededException at the first mismatch; on success it returns the column indexes
   * that the proxy constructor needs.
   */
  public static RealmRecentlyViewedItemColumnInfo validateTable(ImplicitTransaction transaction) {
    if (!transaction.hasTable("class_RealmRecentlyViewedItem")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "The RealmRecentlyViewedItem class is missing from the schema for this Realm.");
    }
    Table table = transaction.getTable("class_RealmRecentlyViewedItem");
    // The count must be exactly 11, so a table with an extra column fails here just as one with a
    // missing column does.
    if (table.getColumnCount() != 11) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
    }
    Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
    // Maps each column name to its type for positions 0 through 10, which lets the per-field
    // checks below look columns up by name regardless of their order.
    for (long i = 0; i < 11; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the per-field checks because the nullability checks below read the indexes
    // stored in it.
    final RealmRecentlyViewedItemColumnInfo columnInfo = new RealmRecentlyViewedItemColumnInfo(transaction.getPath(), table);

    if (!columnTypes.containsKey("productId")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("productId") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productId' in existing Realm file.");
    }
    // productId must be non-nullable, be the primary key and carry a search index; all three are
    // checked in sequence.
    if (table.isColumnNullable(columnInfo.productIdIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'productId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
    }
    // Compares the table's primary-key column index with the index of the productId column, so a
    // primary key on any other column fails.
    if (table.getPrimaryKey() != table.getColumnIndex("productId")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'productId' in existing Realm file. Add @PrimaryKey.");
    }
    if (!table.hasSearchIndex(table.getColumnIndex("productId"))) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'productId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("parentAsin")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'parentAsin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("parentAsin") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'parentAsin' in existing Realm file.");
    }
    // Each optional string column must be nullable; a column that was made required in the file
    // fails this check.
    if (!table.isColumnNullable(columnInfo.parentAsinIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'parentAsin' is required. Either set @Required to field 'parentAsin' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("childAsin")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'childAsin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("childAsin") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'childAsin' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.childAsinIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'childAsin' is required. Either set @Required to field 'childAsin' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("styleId")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'styleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("styleId") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'styleId' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.styleIdIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'styleId' is required. Either set @Required to field 'styleId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("productName")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("productName") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productName' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.productNameIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productName' is required. Either set @Required to field 'productName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("brandName")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'brandName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("brandName") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'brandName' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.brandNameIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'brandName' is required. Either set @Required to field 'brandName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("thumbnailImageUrl")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbnailImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("thumbnailImageUrl") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumbnailImageUrl' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.thumbnailImageUrlIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbnailImageUrl' is required. Either set @Required to field 'thumbnailImageUrl' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("price")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("price") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.priceIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price' is required. Either set @Required to field 'price' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("originalPrice")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'originalPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("originalPrice") != ColumnType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'originalPrice' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.originalPriceIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'originalPrice' is required. Either set @Required to field 'originalPrice' or migrate using io.realm.internal.Table.convertColumnToNullable().");
    }
    if (!columnTypes.containsKey("productRating")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productRating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("productRating") != ColumnType.FLOAT) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'productRating' in existing Realm file.");
    }
    // The primitive float and long fields cannot hold null, so a nullable column for either one is
    // rejected.
    if (table.isColumnNullable(columnInfo.productRatingIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productRating' does support null values in the existing Realm file. Use corresponding boxed type for field 'productRating' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
    }
    if (!columnTypes.containsKey("timestamp")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("timestamp") != ColumnType.INTEGER) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.timestampIndex)) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
    }
    return columnInfo;
  }

  /**
   * Returns the same literal used by initTable and validateTable.
   */
  public static String getTableName() {
    return "class_RealmRecentlyViewedItem";
  }

  /**
   * With update true, the source's productId is looked up first. If a row matches, that row is
   * overwritten; otherwise, or when update is false, a new row is created. For example, with
   * update true and productId "A" found at row 3, the result is a proxy bound to row 3 whose other
   * ten fields are replaced from the source.
   */
  public static RealmRecentlyViewedItem copyOrUpdate(Realm realm, RealmRecentlyViewedItem object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
    // An object already managed by a Realm at the same path is returned as is, with no copy; paths
    // are compared rather than Realm instances.
    if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
      return object;
    }
    RealmRecentlyViewedItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmRecentlyViewedItem.class);
      final long pkColumnIndex = table.getPrimaryKey();
      // The primary key is read and checked before the lookup because findFirstString needs a
      // value to search for.
      if (object.getProductId() == null) {
          throw new IllegalArgumentException("Primary key value must not be null.");
      }
      long rowIndex = table.findFirstString(pkColumnIndex, object.getProductId());
      // NO_MATCH turns canUpdate off, so a missing key falls through to the create branch instead
      // of failing.
      if (rowIndex != Table.NO_MATCH) {
        realmObject = new RealmRecentlyViewedItemRealmProxy(realm.getColumnInfo(RealmRecentlyViewedItem.class));
        realmObject.realm = realm;
        realmObject.row = table.getUncheckedRow(rowIndex);
        // Records the source-to-proxy pairing in the caller's cache before any field is copied.
        cache.put(object, (RealmObjectProxy) realmObject);
      } else {
        canUpdate = false;
      }
    }

    // The update branch skips productId because the matched row already holds that key value.
    if (canUpdate) {
      realmObject.setParentAsin(object.getParentAsin());
      realmObject.setChildAsin(object.getChildAsin());
      realmObject.setStyleId(object.getStyleId());
      realmObject.setProductName(object.getProductName());
      realmObject.setBrandName(object.getBrandName());
      realmObject.setThumbnailImageUrl(object.getThumbnailImageUrl());
      realmObject.setPrice(object.getPrice());
      realmObject.setOriginalPrice(object.getOriginalPrice());
      realmObject.setProductRating(object.getProductRating());
      realmObject.setTimestamp(object.getTimestamp());
      return realmObject;
    } else {
      // The row is created with productId as its primary-key value and registered in the cache
      // before the remaining fields are written; the following setProductId writes that same value
      // again.
      RealmRecentlyViewedItem newObject = realm.createObject(RealmRecentlyViewedItem.class, object.getProductId());
      cache.put(object, (RealmObjectProxy) newObject);
      newObject.setProductId(object.getProductId());
      newObject.setParentAsin(object.getParentAsin());
      newObject.setChildAsin(object.getChildAsin());
      newObject.setStyleId(object.getStyleId());
      newObject.setProductName(object.getProductName());
      newObject.setBrandName(object.getBrandName());
      newObject.setThumbnailImageUrl(object.getThumbnailImageUrl());
      newObject.setPrice(object.getPrice());
      newObject.setOriginalPrice(object.getOriginalPrice());
      newObject.setProductRating(object.getProductRating());
      newObject.setTimestamp(object.getTimestamp());
      return newObject;
    }
  }

  @Override
  public String toString() {
    // An object whose row or Realm is no longer valid prints a fixed marker instead of reading its
    // columns, because a read would fail.
    if (!isValid()) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmRecentlyViewedItem = [");
    stringBuilder.append("{productId:");
    stringBuilder.append(getProductId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentAsin:");
    // Nullable strings print the word null when absent; productId and the two numeric fields have
    // no null case, so they are appended directly.
    stringBuilder.append(getParentAsin() != null ? getParentAsin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{childAsin:");
    stringBuilder.append(getChildAsin() != null ? getChildAsin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{styleId:");
    stringBuilder.append(getStyleId() != null ? getStyleId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productName:");
    stringBuilder.append(getProductName() != null ? getProductName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{brandName:");
    stringBuilder.append(getBrandName() != null ? getBrandName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailImageUrl:");
    stringBuilder.append(getThumbnailImageUrl() != null ? getThumbnailImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(getPrice() != null ? getPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originalPrice:");
    stringBuilder.append(getOriginalPrice() != null ? getOriginalPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productRating:");
    stringBuilder.append(getProductRating());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(getTimestamp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built from the same three values that equals compares, so proxies that are equal always share
   * a hash code. The long row index is folded into an int by XOR-ing its high and low halves; for
   * example, rowIndex 5 contributes 5.
   */
  @Override
  public int hashCode() {
    String realmName = realm.getPath();
    String tableName = row.getTable().getName();
    long rowIndex = row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share a class, a Realm path, a table name and a row index.
   * Distinct instances bound to the same row are therefore equal, and field values are never
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RealmRecentlyViewedItemRealmProxy aRealmRecentlyViewedItem = (RealmRecentlyViewedItemRealmProxy)o;

    String path = realm.getPath();
    String otherPath = aRealmRecentlyViewedItem.realm.getPath();
    // Path equality is checked null-safely: two null paths count as equal, and a null path never
    // equals a non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = row.getTable().getName();
    String otherTableName = aRealmRecentlyViewedItem.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (row.getIndex() != aRealmRecentlyViewedItem.row.getIndex()) return false;

    return true;
  }

}
