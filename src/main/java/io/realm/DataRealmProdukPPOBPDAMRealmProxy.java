/*
 * Binds one product record with ten string columns to a row of a Realm table, with the non-null
 * K_PRODUK column as its primary key. initTable creates the table schema when it is absent.
 * validateTable checks an existing file's table against that same schema and builds the
 * column-index holder that each proxy keeps. The getters and setters read and write the bound row
 * through those indices after checking that the Realm is still valid. The static factories build
 * managed objects from a JSONObject, a streaming JsonReader or an unmanaged instance; copyOrUpdate
 * chooses between updating the row already holding the key and copying into a new row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPDAM;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model. It uses the realm and row fields it inherits, which the factories
 * assign as obj.realm and obj.row. An instance is usable only after both are set, because its
 * constructor assigns neither.
 */
public class DataRealmProdukPPOBPDAMRealmProxy extends DataRealmProdukPPOBPDAM
    implements RealmObjectProxy {

    /**
     * Resolves the position of each of the ten fields in the table once, so that accessors index
     * the row directly instead of looking up names on every call.
     */
    static final class DataRealmProdukPPOBPDAMColumnInfo extends ColumnInfo {

        public final long K_PRODUKIndex;
        public final long K_JENIS_PRODUKIndex;
        public final long K_PROVIDERIndex;
        public final long NAMAIndex;
        public final long NOMINALIndex;
        public final long HARGA_JUALIndex;
        public final long BIAYA_TRXIndex;
        public final long KODE_ORDERIndex;
        public final long IS_BLOKIRIndex;
        public final long K_SUPPLIERIndex;

        DataRealmProdukPPOBPDAMColumnInfo(String path, Table table) {
            // The map is sized for the ten columns. It is handed to setIndicesMap at the end, so
            // code holding only this ColumnInfo can still turn a field name into its column index.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.K_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "K_PRODUK");
            indicesMap.put("K_PRODUK", K_PRODUKIndex);
            this.K_JENIS_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "K_JENIS_PRODUK");
            indicesMap.put("K_JENIS_PRODUK", K_JENIS_PRODUKIndex);
            this.K_PROVIDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "K_PROVIDER");
            indicesMap.put("K_PROVIDER", K_PROVIDERIndex);
            this.NAMAIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "NAMA");
            indicesMap.put("NAMA", NAMAIndex);
            this.NOMINALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "NOMINAL");
            indicesMap.put("NOMINAL", NOMINALIndex);
            this.HARGA_JUALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "HARGA_JUAL");
            indicesMap.put("HARGA_JUAL", HARGA_JUALIndex);
            this.BIAYA_TRXIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "BIAYA_TRX");
            indicesMap.put("BIAYA_TRX", BIAYA_TRXIndex);
            this.KODE_ORDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "KODE_ORDER");
            indicesMap.put("KODE_ORDER", KODE_ORDERIndex);
            this.IS_BLOKIRIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "IS_BLOKIR");
            indicesMap.put("IS_BLOKIR", IS_BLOKIRIndex);
            this.K_SUPPLIERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPDAM", "K_SUPPLIER");
            indicesMap.put("K_SUPPLIER", K_SUPPLIERIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared per-table indices that every accessor reads. The constructor casts whatever
     * ColumnInfo it is given, so passing another ColumnInfo subtype fails there with
     * ClassCastException.
     */
    private final DataRealmProdukPPOBPDAMColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns added in initTable. The list is wrapped
     * unmodifiable because getFieldNames hands out this single instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("K_PRODUK");
        fieldNames.add("K_JENIS_PRODUK");
        fieldNames.add("K_PROVIDER");
        fieldNames.add("NAMA");
        fieldNames.add("NOMINAL");
        fieldNames.add("HARGA_JUAL");
        fieldNames.add("BIAYA_TRX");
        fieldNames.add("KODE_ORDER");
        fieldNames.add("IS_BLOKIR");
        fieldNames.add("K_SUPPLIER");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Leaves realm and row unset. createOrUpdateUsingJsonObject and copyOrUpdate assign both right
     * after constructing a proxy over an existing row.
     */
    DataRealmProdukPPOBPDAMRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmProdukPPOBPDAMColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String getK_PRODUK() {
        // Every accessor validates the owning Realm before touching the row, so a proxy whose
        // Realm is no longer usable fails here rather than inside the native row access.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.K_PRODUKIndex);
    }

    /**
     * K_PRODUK is the primary key and its column is created non-nullable, so null is rejected here
     * with IllegalArgumentException. An explicit JSON null for K_PRODUK ends up at this check.
     */
    public void setK_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field K_PRODUK to null.");
        }
        row.setString(columnInfo.K_PRODUKIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getK_JENIS_PRODUK() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.K_JENIS_PRODUKIndex);
    }

    /**
     * The other nine columns are nullable, so their setters map null to setNull instead of
     * rejecting it; this setter is the pattern they all repeat.
     */
    public void setK_JENIS_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.K_JENIS_PRODUKIndex);
        } else {
            row.setString(columnInfo.K_JENIS_PRODUKIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getK_PROVIDER() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.K_PROVIDERIndex);
    }

    public void setK_PROVIDER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.K_PROVIDERIndex);
        } else {
            row.setString(columnInfo.K_PROVIDERIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getNAMA() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.NAMAIndex);
    }

    public void setNAMA(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NAMAIndex);
        } else {
            row.setString(columnInfo.NAMAIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getNOMINAL() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.NOMINALIndex);
    }

    public void setNOMINAL(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NOMINALIndex);
        } else {
            row.setString(columnInfo.NOMINALIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getHARGA_JUAL() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.HARGA_JUALIndex);
    }

    public void setHARGA_JUAL(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.HARGA_JUALIndex);
        } else {
            row.setString(columnInfo.HARGA_JUALIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getBIAYA_TRX() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.BIAYA_TRXIndex);
    }

    public void setBIAYA_TRX(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.BIAYA_TRXIndex);
        } else {
            row.setString(columnInfo.BIAYA_TRXIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getKODE_ORDER() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.KODE_ORDERIndex);
    }

    public void setKODE_ORDER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.KODE_ORDERIndex);
        } else {
            row.setString(columnInfo.KODE_ORDERIndex, (String) value);
        }
    }

    /**
     * IS_BLOKIR is stored as free text like the other columns, so any string is accepted and
     * nothing is checked here.
     */
    @SuppressWarnings("cast")
    public String getIS_BLOKIR() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.IS_BLOKIRIndex);
    }

    public void setIS_BLOKIR(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.IS_BLOKIRIndex);
        } else {
            row.setString(columnInfo.IS_BLOKIRIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getK_SUPPLIER() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.K_SUPPLIERIndex);
    }

    public void setK_SUPPLIER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.K_SUPPLIERIndex);
        } else {
            row.setString(columnInfo.K_SUPPLIERIndex, (String) value);
        }
    }

    /**
     * Creates the table only when the transaction lacks it. The order of addColumn calls fixes the
     * column positions that FIELD_NAMES mirrors. K_PRODUK is added non-nullable (false) and the
     * other nine nullable (true). An existing table is returned as it is, without any schema
     * check; validateTable performs that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBPDAM")) {
            Table table = transaction.getTable("class_DataRealmProdukPPOBPDAM");
            table.addColumn(ColumnType.STRING, "K_PRODUK", false);
            table.addColumn(ColumnType.STRING, "K_JENIS_PRODUK", true);
            table.addColumn(ColumnType.STRING, "K_PROVIDER", true);
            table.addColumn(ColumnType.STRING, "NAMA", true);
            table.addColumn(ColumnType.STRING, "NOMINAL", true);
            table.addColumn(ColumnType.STRING, "HARGA_JUAL", true);
            table.addColumn(ColumnType.STRING, "BIAYA_TRX", true);
            table.addColumn(ColumnType.STRING, "KODE_ORDER", true);
            table.addColumn(ColumnType.STRING, "IS_BLOKIR", true);
            table.addColumn(ColumnType.STRING, "K_SUPPLIER", true);
            // The search index on K_PRODUK is set together with the primary key, and validateTable
            // later requires both on an existing file.
            table.addSearchIndex(table.getColumnIndex("K_PRODUK"));
            table.setPrimaryKey("K_PRODUK");
            return table;
        }
        return transaction.getTable("class_DataRealmProdukPPOBPDAM");
    }

    /**
     * Checks run in a fixed order: the table exists, it has exactly ten columns, and then for each
     * field its presence, a STRING type and the expected nullability. K_PRODUK must also be the
     * primary key and have a search index. The first mismatch throws RealmMigrationNeededException
     * carrying the file path. On success it returns the column info that proxies are built with.
     */
    public static DataRealmProdukPPOBPDAMColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBPDAM")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmProdukPPOBPDAM class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmProdukPPOBPDAM");
        // The count check comes before any per-field check, so a table with all ten expected
        // columns plus one extra still fails, with "expected 10 but was 11".
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map over column positions 0 to 9. Reading exactly ten positions is
        // in range because the count was just confirmed to be ten.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field presence checks below. The nullability
        // checks then use its indices rather than looking names up again.
        final DataRealmProdukPPOBPDAMColumnInfo columnInfo = new DataRealmProdukPPOBPDAMColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_PRODUK' in existing Realm file.");
        }
        // For the key column the nullability rule is inverted: K_PRODUK must not accept null,
        // while every other field below must.
        if (table.isColumnNullable(columnInfo.K_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_PRODUK' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'K_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary-key column position with the position of K_PRODUK, so a key
        // set on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'K_PRODUK' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("K_PRODUK"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'K_PRODUK' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("K_JENIS_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_JENIS_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_JENIS_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_JENIS_PRODUK' in existing Realm file.");
        }
        // The remaining nine fields must be nullable. A non-nullable column for any of them fails,
        // because their setters write null through setNull.
        if (!table.isColumnNullable(columnInfo.K_JENIS_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_JENIS_PRODUK' is required. Either set @Required to field 'K_JENIS_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("K_PROVIDER")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_PROVIDER' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_PROVIDER") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_PROVIDER' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.K_PROVIDERIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_PROVIDER' is required. Either set @Required to field 'K_PROVIDER' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("NAMA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NAMA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NAMA") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NAMA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NAMAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NAMA' is required. Either set @Required to field 'NAMA' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("NOMINAL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NOMINAL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NOMINAL") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NOMINAL' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NOMINALIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NOMINAL' is required. Either set @Required to field 'NOMINAL' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("HARGA_JUAL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'HARGA_JUAL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HARGA_JUAL") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'HARGA_JUAL' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.HARGA_JUALIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'HARGA_JUAL' is required. Either set @Required to field 'HARGA_JUAL' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("BIAYA_TRX")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'BIAYA_TRX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BIAYA_TRX") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'BIAYA_TRX' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BIAYA_TRXIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'BIAYA_TRX' is required. Either set @Required to field 'BIAYA_TRX' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("KODE_ORDER")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'KODE_ORDER' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("KODE_ORDER") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'KODE_ORDER' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.KODE_ORDERIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'KODE_ORDER' is required. Either set @Required to field 'KODE_ORDER' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("IS_BLOKIR")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'IS_BLOKIR' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IS_BLOKIR") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'IS_BLOKIR' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.IS_BLOKIRIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'IS_BLOKIR' is required. Either set @Required to field 'IS_BLOKIR' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("K_SUPPLIER")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_SUPPLIER' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_SUPPLIER") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_SUPPLIER' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.K_SUPPLIERIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_SUPPLIER' is required. Either set @Required to field 'K_SUPPLIER' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    /**
     * The "class_" table name must match the literal used in initTable and validateTable, or the
     * three would address different tables.
     */
    public static String getTableName() {
        return "class_DataRealmProdukPPOBPDAM";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true and the JSON carries a non-null K_PRODUK, the row holding that key is
     * wrapped in a new proxy; otherwise a new object is created. Each key present in the JSON is
     * then written, and absent keys leave the field untouched. For example, with update true, an
     * existing row "A1" and JSON {"K_PRODUK":"A1","NAMA":null}, NAMA becomes null and the other
     * eight columns keep their values.
     */
    @SuppressWarnings("cast")
    public static DataRealmProdukPPOBPDAM createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DataRealmProdukPPOBPDAM obj = null;
        if (update) {
            Table table = realm.getTable(DataRealmProdukPPOBPDAM.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json's isNull is also true when the key is absent, so JSON without K_PRODUK
            // skips the lookup and falls through to creating a new object.
            if (!json.isNull("K_PRODUK")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("K_PRODUK"));
                // findFirstString returns -1 when no row holds the key, which leaves obj null and
                // leads to createObject.
                if (rowIndex != -1L) {
                    obj = new DataRealmProdukPPOBPDAMRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBPDAM.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = (DataRealmProdukPPOBPDAM) realm.createObject(DataRealmProdukPPOBPDAM.class);
        }
        // has() separates a missing key, which is skipped, from an explicit null, which is written
        // through the setter and throws for K_PRODUK.
        if (json.has("K_PRODUK")) {
            if (json.isNull("K_PRODUK")) {
                obj.setK_PRODUK(null);
            } else {
                // Android's org.json getString coerces non-string values, so a numeric key such as
                // 123 is stored as the text "123".
                obj.setK_PRODUK((String) json.getString("K_PRODUK"));
            }
        }
        if (json.has("K_JENIS_PRODUK")) {
            if (json.isNull("K_JENIS_PRODUK")) {
                obj.setK_JENIS_PRODUK(null);
            } else {
                obj.setK_JENIS_PRODUK((String) json.getString("K_JENIS_PRODUK"));
            }
        }
        if (json.has("K_PROVIDER")) {
            if (json.isNull("K_PROVIDER")) {
                obj.setK_PROVIDER(null);
            } else {
                obj.setK_PROVIDER((String) json.getString("K_PROVIDER"));
            }
        }
        if (json.has("NAMA")) {
            if (json.isNull("NAMA")) {
                obj.setNAMA(null);
            } else {
                obj.setNAMA((String) json.getString("NAMA"));
            }
        }
        if (json.has("NOMINAL")) {
            if (json.isNull("NOMINAL")) {
                obj.setNOMINAL(null);
            } else {
                obj.setNOMINAL((String) json.getString("NOMINAL"));
            }
        }
        if (json.has("HARGA_JUAL")) {
            if (json.isNull("HARGA_JUAL")) {
                obj.setHARGA_JUAL(null);
            } else {
                obj.setHARGA_JUAL((String) json.getString("HARGA_JUAL"));
            }
        }
        if (json.has("BIAYA_TRX")) {
            if (json.isNull("BIAYA_TRX")) {
                obj.setBIAYA_TRX(null);
            } else {
                obj.setBIAYA_TRX((String) json.getString("BIAYA_TRX"));
            }
        }
        if (json.has("KODE_ORDER")) {
            if (json.isNull("KODE_ORDER")) {
                obj.setKODE_ORDER(null);
            } else {
                obj.setKODE_ORDER((String) json.getString("KODE_ORDER"));
            }
        }
        if (json.has("IS_BLOKIR")) {
            if (json.isNull("IS_BLOKIR")) {
                obj.setIS_BLOKIR(null);
            } else {
                obj.setIS_BLOKIR((String) json.getString("IS_BLOKIR"));
            }
        }
        if (json.has("K_SUPPLIER")) {
            if (json.isNull("K_SUPPLIER")) {
                obj.setK_SUPPLIER(null);
            } else {
                obj.setK_SUPPLIER((String) json.getString("K_SUPPLIER"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object and never looks up an existing row by key. Fields are applied in
     * stream order, and a name that repeats overwrites the earlier value. An explicit null for
     * K_PRODUK throws through its setter.
     */
    @SuppressWarnings("cast")
    public static DataRealmProdukPPOBPDAM createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DataRealmProdukPPOBPDAM obj = realm.createObject(DataRealmProdukPPOBPDAM.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("K_PRODUK")) {
                // A null token has to be consumed with skipValue before moving on, because
                // nextString would not accept it and the reader would stay positioned on the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_PRODUK(null);
                } else {
                    obj.setK_PRODUK((String) reader.nextString());
                }
            } else if (name.equals("K_JENIS_PRODUK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_JENIS_PRODUK(null);
                } else {
                    obj.setK_JENIS_PRODUK((String) reader.nextString());
                }
            } else if (name.equals("K_PROVIDER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_PROVIDER(null);
                } else {
                    obj.setK_PROVIDER((String) reader.nextString());
                }
            } else if (name.equals("NAMA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNAMA(null);
                } else {
                    obj.setNAMA((String) reader.nextString());
                }
            } else if (name.equals("NOMINAL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNOMINAL(null);
                } else {
                    obj.setNOMINAL((String) reader.nextString());
                }
            } else if (name.equals("HARGA_JUAL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setHARGA_JUAL(null);
                } else {
                    obj.setHARGA_JUAL((String) reader.nextString());
                }
            } else if (name.equals("BIAYA_TRX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBIAYA_TRX(null);
                } else {
                    obj.setBIAYA_TRX((String) reader.nextString());
                }
            } else if (name.equals("KODE_ORDER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setKODE_ORDER(null);
                } else {
                    obj.setKODE_ORDER((String) reader.nextString());
                }
            } else if (name.equals("IS_BLOKIR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIS_BLOKIR(null);
                } else {
                    obj.setIS_BLOKIR((String) reader.nextString());
                }
            } else if (name.equals("K_SUPPLIER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_SUPPLIER(null);
                } else {
                    obj.setK_SUPPLIER((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * An object already held by a Realm with the same file path is returned unchanged. Otherwise,
     * with update true, the key must be non-null and the row holding it is wrapped and updated;
     * when no row holds it, the method falls back to copy. The cache maps each source object to
     * the managed object made for it.
     */
    public static DataRealmProdukPPOBPDAM copyOrUpdate(Realm realm, DataRealmProdukPPOBPDAM object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Ownership is decided by comparing file paths only, so an object managed by a Realm on a
        // different file is copied like an unmanaged one.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DataRealmProdukPPOBPDAM realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataRealmProdukPPOBPDAM.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The null-key check happens only on the update branch. With update false, the key
            // goes straight to copy and createObject.
            if (object.getK_PRODUK() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getK_PRODUK());
            if (rowIndex != -1L) {
                realmObject = new DataRealmProdukPPOBPDAMRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBPDAM.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row holds the key, so the object is inserted through copy even though update
                // was requested.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the key value passed to createObject and registers the
     * source-to-managed mapping in the cache. It then copies all ten fields from the source
     * through its getters, writing K_PRODUK once more with the same value.
     */
    public static DataRealmProdukPPOBPDAM copy(Realm realm, DataRealmProdukPPOBPDAM newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DataRealmProdukPPOBPDAM realmObject = (DataRealmProdukPPOBPDAM) realm.createObject(DataRealmProdukPPOBPDAM.class, newObject.getK_PRODUK());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setK_PRODUK(newObject.getK_PRODUK());
        realmObject.setK_JENIS_PRODUK(newObject.getK_JENIS_PRODUK());
        realmObject.setK_PROVIDER(newObject.getK_PROVIDER());
        realmObject.setNAMA(newObject.getNAMA());
        realmObject.setNOMINAL(newObject.getNOMINAL());
        realmObject.setHARGA_JUAL(newObject.getHARGA_JUAL());
        realmObject.setBIAYA_TRX(newObject.getBIAYA_TRX());
        realmObject.setKODE_ORDER(newObject.getKODE_ORDER());
        realmObject.setIS_BLOKIR(newObject.getIS_BLOKIR());
        realmObject.setK_SUPPLIER(newObject.getK_SUPPLIER());
        return realmObject;
    }

    /**
     * Copies nine fields and skips K_PRODUK, because the row was found by that key and already
     * holds the same value. Each setter still rejects use of an invalid Realm.
     */
    static DataRealmProdukPPOBPDAM update(Realm realm, DataRealmProdukPPOBPDAM realmObject, DataRealmProdukPPOBPDAM newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setK_JENIS_PRODUK(newObject.getK_JENIS_PRODUK());
        realmObject.setK_PROVIDER(newObject.getK_PROVIDER());
        realmObject.setNAMA(newObject.getNAMA());
        realmObject.setNOMINAL(newObject.getNOMINAL());
        realmObject.setHARGA_JUAL(newObject.getHARGA_JUAL());
        realmObject.setBIAYA_TRX(newObject.getBIAYA_TRX());
        realmObject.setKODE_ORDER(newObject.getKODE_ORDER());
        realmObject.setIS_BLOKIR(newObject.getIS_BLOKIR());
        realmObject.setK_SUPPLIER(newObject.getK_SUPPLIER());
        return realmObject;
    }

    /**
     * Returns "Invalid object" before any getter runs, since the getters would fail on an invalid
     * Realm. A valid row prints as DataRealmProdukPPOBPDAM =
     * [{K_PRODUK:A1},{K_JENIS_PRODUK:null},...] with null fields shown as the text null.
     */
    @Override
    public String toString() {
        if (!isValid()) { return "Invalid object"; };
        StringBuilder stringBuilder = new StringBuilder("DataRealmProdukPPOBPDAM = [");
        stringBuilder.append("{K_PRODUK:");
        stringBuilder.append(getK_PRODUK());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{K_JENIS_PRODUK:");
        stringBuilder.append(getK_JENIS_PRODUK() != null ? getK_JENIS_PRODUK() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{K_PROVIDER:");
        stringBuilder.append(getK_PROVIDER() != null ? getK_PROVIDER() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAMA:");
        stringBuilder.append(getNAMA() != null ? getNAMA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NOMINAL:");
        stringBuilder.append(getNOMINAL() != null ? getNOMINAL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HARGA_JUAL:");
        stringBuilder.append(getHARGA_JUAL() != null ? getHARGA_JUAL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BIAYA_TRX:");
        stringBuilder.append(getBIAYA_TRX() != null ? getBIAYA_TRX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KODE_ORDER:");
        stringBuilder.append(getKODE_ORDER() != null ? getKODE_ORDER() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IS_BLOKIR:");
        stringBuilder.append(getIS_BLOKIR() != null ? getIS_BLOKIR() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{K_SUPPLIER:");
        stringBuilder.append(getK_SUPPLIER() != null ? getK_SUPPLIER() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its values: Realm file path, table name and row index,
     * combined with the usual 17/31 scheme. The long index is folded into an int by XOR-ing its
     * high and low halves; an index of 5 contributes 5. Two proxies over the same row therefore
     * hash alike.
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
     * Two proxies are equal when they share the Realm path, the table name and the row index.
     * Field values are not compared, so two rows with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged DataRealmProdukPPOBPDAM never equals a proxy,
        // even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        DataRealmProdukPPOBPDAMRealmProxy aDataRealmProdukPPOBPDAM = (DataRealmProdukPPOBPDAMRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmProdukPPOBPDAM.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmProdukPPOBPDAM.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDataRealmProdukPPOBPDAM.row.getIndex()) return false;

        return true;
    }

}
