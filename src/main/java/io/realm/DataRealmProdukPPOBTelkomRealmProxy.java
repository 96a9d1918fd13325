/*
 * Maps one Realm table of ten string columns onto the DataRealmProdukPPOBTelkom model, so every
 * getter and setter reads or writes a row in the database instead of a Java field. initTable
 * creates the table when it is absent, and validateTable checks an existing table's shape and
 * returns the column indices. The proxy constructor then takes those indices, and each accessor
 * uses them together with the inherited realm and row. The static JSON and copy helpers create or
 * find rows keyed by K_PRODUK and fill them through those same setters. hashCode and equals
 * compare Realm path, table name and row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTelkom;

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
 * Managed form of DataRealmProdukPPOBTelkom: once realm and row are assigned, each accessor goes
 * through the row, so field values live in the database file and not in this object.
 */
public class DataRealmProdukPPOBTelkomRealmProxy extends DataRealmProdukPPOBTelkom
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the ten fields, looked up by name so that accessors never
     * depend on the physical column order in the file.
     */
    static final class DataRealmProdukPPOBTelkomColumnInfo extends ColumnInfo {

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

        /**
         * Resolves every field name to its index in the given table and also registers the
         * name-to-index pairs with the ColumnInfo base through setIndicesMap.
         */
        DataRealmProdukPPOBTelkomColumnInfo(String path, Table table) {
            // Initial capacity of 10 matches the ten columns registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.K_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "K_PRODUK");
            indicesMap.put("K_PRODUK", this.K_PRODUKIndex);

            this.K_JENIS_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "K_JENIS_PRODUK");
            indicesMap.put("K_JENIS_PRODUK", this.K_JENIS_PRODUKIndex);

            this.K_PROVIDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "K_PROVIDER");
            indicesMap.put("K_PROVIDER", this.K_PROVIDERIndex);

            this.NAMAIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "NAMA");
            indicesMap.put("NAMA", this.NAMAIndex);

            this.NOMINALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "NOMINAL");
            indicesMap.put("NOMINAL", this.NOMINALIndex);

            this.HARGA_JUALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "HARGA_JUAL");
            indicesMap.put("HARGA_JUAL", this.HARGA_JUALIndex);

            this.BIAYA_TRXIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "BIAYA_TRX");
            indicesMap.put("BIAYA_TRX", this.BIAYA_TRXIndex);

            this.KODE_ORDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "KODE_ORDER");
            indicesMap.put("KODE_ORDER", this.KODE_ORDERIndex);

            this.IS_BLOKIRIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "IS_BLOKIR");
            indicesMap.put("IS_BLOKIR", this.IS_BLOKIRIndex);

            this.K_SUPPLIERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTelkom", "K_SUPPLIER");
            indicesMap.put("K_SUPPLIER", this.K_SUPPLIERIndex);

            // Publishes the name lookup only after all ten indices are filled, so the base class
            // never sees a partial map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Index set shared with every other proxy of this class in the same Realm; it is cast from the
     * value that validateTable returns.
     */
    private final DataRealmProdukPPOBTelkomColumnInfo columnInfo;

    /**
     * Lists the field names in the same order as the columns that initTable adds. The list is
     * wrapped unmodifiable so callers of getFieldNames cannot change it.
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
     * The cast requires the DataRealmProdukPPOBTelkomColumnInfo built by validateTable; any other
     * ColumnInfo subtype causes a ClassCastException here. The realm and row fields are assigned
     * by the caller afterwards, as the JSON and copy helpers below do.
     */
    DataRealmProdukPPOBTelkomRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmProdukPPOBTelkomColumnInfo) columnInfo;
    }

    /**
     * Checks the owning Realm is still usable before reading. The column is created non-nullable,
     * so a stored row normally yields a non-null string here.
     */
    @Override
    public String getK_PRODUK() {
        realm.checkIfValid();
        return row.getString(columnInfo.K_PRODUKIndex);
    }

    /**
     * K_PRODUK is the primary key and its column is added with nullable set to false, so null is
     * refused here before it reaches the row.
     */
    @Override
    public void setK_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field K_PRODUK to null.");
        }
        row.setString(columnInfo.K_PRODUKIndex, value);
    }

    @Override
    public String getK_JENIS_PRODUK() {
        realm.checkIfValid();
        return row.getString(columnInfo.K_JENIS_PRODUKIndex);
    }

    /**
     * Nullable column: a null value is written as a database null through setNull and not as an
     * empty string, so the getter later returns null.
     */
    @Override
    public void setK_JENIS_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.K_JENIS_PRODUKIndex);
            return;
        }
        row.setString(columnInfo.K_JENIS_PRODUKIndex, value);
    }

    @Override
    public String getK_PROVIDER() {
        realm.checkIfValid();
        return row.getString(columnInfo.K_PROVIDERIndex);
    }

    @Override
    public void setK_PROVIDER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.K_PROVIDERIndex);
            return;
        }
        row.setString(columnInfo.K_PROVIDERIndex, value);
    }

    @Override
    public String getNAMA() {
        realm.checkIfValid();
        return row.getString(columnInfo.NAMAIndex);
    }

    @Override
    public void setNAMA(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NAMAIndex);
            return;
        }
        row.setString(columnInfo.NAMAIndex, value);
    }

    /**
     * NOMINAL is kept as text, so a value such as "10000" is stored and returned verbatim with no
     * numeric parsing or range check.
     */
    @Override
    public String getNOMINAL() {
        realm.checkIfValid();
        return row.getString(columnInfo.NOMINALIndex);
    }

    @Override
    public void setNOMINAL(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NOMINALIndex);
            return;
        }
        row.setString(columnInfo.NOMINALIndex, value);
    }

    @Override
    public String getHARGA_JUAL() {
        realm.checkIfValid();
        return row.getString(columnInfo.HARGA_JUALIndex);
    }

    @Override
    public void setHARGA_JUAL(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.HARGA_JUALIndex);
            return;
        }
        row.setString(columnInfo.HARGA_JUALIndex, value);
    }

    @Override
    public String getBIAYA_TRX() {
        realm.checkIfValid();
        return row.getString(columnInfo.BIAYA_TRXIndex);
    }

    @Override
    public void setBIAYA_TRX(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.BIAYA_TRXIndex);
            return;
        }
        row.setString(columnInfo.BIAYA_TRXIndex, value);
    }

    @Override
    public String getKODE_ORDER() {
        realm.checkIfValid();
        return row.getString(columnInfo.KODE_ORDERIndex);
    }

    @Override
    public void setKODE_ORDER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.KODE_ORDERIndex);
            return;
        }
        row.setString(columnInfo.KODE_ORDERIndex, value);
    }

    /**
     * IS_BLOKIR is also a string column, so whatever text the caller writes is what the getter
     * returns.
     */
    @Override
    public String getIS_BLOKIR() {
        realm.checkIfValid();
        return row.getString(columnInfo.IS_BLOKIRIndex);
    }

    @Override
    public void setIS_BLOKIR(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.IS_BLOKIRIndex);
            return;
        }
        row.setString(columnInfo.IS_BLOKIRIndex, value);
    }

    @Override
    public String getK_SUPPLIER() {
        realm.checkIfValid();
        return row.getString(columnInfo.K_SUPPLIERIndex);
    }

    @Override
    public void setK_SUPPLIER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.K_SUPPLIERIndex);
            return;
        }
        row.setString(columnInfo.K_SUPPLIERIndex, value);
    }

    /**
     * Creates the table on first use with K_PRODUK non-nullable and the nine other string columns
     * nullable. The columns are added in FIELD_NAMES order. If the table already exists it is
     * returned as is, without any schema check; that check is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBTelkom")) {
            Table table = transaction.getTable("class_DataRealmProdukPPOBTelkom");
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
            // Both a search index and the primary key are set on K_PRODUK, and validateTable later
            // rejects a table that lacks either one.
            table.addSearchIndex(table.getColumnIndex("K_PRODUK"));
            table.setPrimaryKey("K_PRODUK");
            return table;
        }
        return transaction.getTable("class_DataRealmProdukPPOBTelkom");
    }

    /**
     * Rejects any existing table whose schema differs from this model by throwing
     * RealmMigrationNeededException, and otherwise returns the resolved column indices. The checks
     * run in a fixed order: table presence, exact column count, then each field's presence, type
     * and nullability, and for K_PRODUK also the primary key and the search index.
     */
    public static DataRealmProdukPPOBTelkomColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBTelkom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmProdukPPOBTelkom class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmProdukPPOBTelkom");
        // The count must be exactly 10, so a file with an extra column fails here just as one with
        // a missing column does, before any name is checked.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map over column indices 0 to 9. Because the checks below look
        // fields up by name, columns stored in a different order still pass.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability tests below
        // read them from columnInfo.
        final DataRealmProdukPPOBTelkomColumnInfo columnInfo = new DataRealmProdukPPOBTelkomColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_PRODUK' in existing Realm file.");
        }
        // The primary key column must be non-nullable, which matches the null rejection in
        // setK_PRODUK.
        if (table.isColumnNullable(columnInfo.K_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_PRODUK' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'K_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column index with K_PRODUK's index, so a key on any
        // other column fails here.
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
        // The nine non-key fields must be nullable, matching their setters, which write database
        // nulls.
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

        // This instance is what callers pass to the proxy constructor, where it is cast back to
        // this class.
        return columnInfo;
    }

    /**
     * The "class_" prefix plus the model name is the table name that both initTable and
     * validateTable look for.
     */
    public static String getTableName() {
        return "class_DataRealmProdukPPOBTelkom";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, looks for an existing row whose K_PRODUK equals the JSON value and wraps
     * it in a new proxy. If no row matches, or update is false, it creates a new object. It then
     * writes only the keys present in the JSON, so absent keys keep their current values. For
     * example, updating row "A" with {"K_PRODUK":"A","NAMA":null} rewrites K_PRODUK with the same
     * "A", sets NAMA to null and leaves the other eight fields unchanged.
     */
    public static DataRealmProdukPPOBTelkom createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        DataRealmProdukPPOBTelkom obj = null;
        if (update) {
            Table table = realm.getTable(DataRealmProdukPPOBTelkom.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and falls through to creating a new object.
            if (!json.isNull("K_PRODUK")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("K_PRODUK"));
                if (rowIndex != -1L) {
                    // Built the same way as in copyOrUpdate: the column info comes from the Realm
                    // and realm and row are set directly, so the proxy is bound to the found row.
                    obj = new DataRealmProdukPPOBTelkomRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBTelkom.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = realm.createObject(DataRealmProdukPPOBTelkom.class);
        }
        if (json.has("K_PRODUK")) {
            // An explicit null K_PRODUK reaches setK_PRODUK, which throws IllegalArgumentException
            // because the key column is non-nullable.
            if (json.isNull("K_PRODUK")) {
                obj.setK_PRODUK(null);
            } else {
                obj.setK_PRODUK(json.getString("K_PRODUK"));
            }
        }
        if (json.has("K_JENIS_PRODUK")) {
            if (json.isNull("K_JENIS_PRODUK")) {
                obj.setK_JENIS_PRODUK(null);
            } else {
                obj.setK_JENIS_PRODUK(json.getString("K_JENIS_PRODUK"));
            }
        }
        if (json.has("K_PROVIDER")) {
            if (json.isNull("K_PROVIDER")) {
                obj.setK_PROVIDER(null);
            } else {
                obj.setK_PROVIDER(json.getString("K_PROVIDER"));
            }
        }
        if (json.has("NAMA")) {
            if (json.isNull("NAMA")) {
                obj.setNAMA(null);
            } else {
                obj.setNAMA(json.getString("NAMA"));
            }
        }
        if (json.has("NOMINAL")) {
            if (json.isNull("NOMINAL")) {
                obj.setNOMINAL(null);
            } else {
                obj.setNOMINAL(json.getString("NOMINAL"));
            }
        }
        if (json.has("HARGA_JUAL")) {
            if (json.isNull("HARGA_JUAL")) {
                obj.setHARGA_JUAL(null);
            } else {
                obj.setHARGA_JUAL(json.getString("HARGA_JUAL"));
            }
        }
        if (json.has("BIAYA_TRX")) {
            if (json.isNull("BIAYA_TRX")) {
                obj.setBIAYA_TRX(null);
            } else {
                obj.setBIAYA_TRX(json.getString("BIAYA_TRX"));
            }
        }
        if (json.has("KODE_ORDER")) {
            if (json.isNull("KODE_ORDER")) {
                obj.setKODE_ORDER(null);
            } else {
                obj.setKODE_ORDER(json.getString("KODE_ORDER"));
            }
        }
        if (json.has("IS_BLOKIR")) {
            if (json.isNull("IS_BLOKIR")) {
                obj.setIS_BLOKIR(null);
            } else {
                obj.setIS_BLOKIR(json.getString("IS_BLOKIR"));
            }
        }
        if (json.has("K_SUPPLIER")) {
            if (json.isNull("K_SUPPLIER")) {
                obj.setK_SUPPLIER(null);
            } else {
                obj.setK_SUPPLIER(json.getString("K_SUPPLIER"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object; it never looks up an existing row, even when K_PRODUK matches
     * one. It reads one JSON object from the stream and assigns fields in the order the keys
     * appear.
     */
    public static DataRealmProdukPPOBTelkom createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DataRealmProdukPPOBTelkom obj = realm.createObject(DataRealmProdukPPOBTelkom.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("K_PRODUK")) {
                // A null token has to be consumed with skipValue before the null is set; otherwise
                // the reader would still sit on the value when the next nextName call runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_PRODUK(null);
                } else {
                    // nextString also accepts number tokens, so a JSON value such as 123 is stored
                    // as the text "123".
                    obj.setK_PRODUK(reader.nextString());
                }
            } else if (name.equals("K_JENIS_PRODUK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_JENIS_PRODUK(null);
                } else {
                    obj.setK_JENIS_PRODUK(reader.nextString());
                }
            } else if (name.equals("K_PROVIDER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_PROVIDER(null);
                } else {
                    obj.setK_PROVIDER(reader.nextString());
                }
            } else if (name.equals("NAMA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNAMA(null);
                } else {
                    obj.setNAMA(reader.nextString());
                }
            } else if (name.equals("NOMINAL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNOMINAL(null);
                } else {
                    obj.setNOMINAL(reader.nextString());
                }
            } else if (name.equals("HARGA_JUAL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setHARGA_JUAL(null);
                } else {
                    obj.setHARGA_JUAL(reader.nextString());
                }
            } else if (name.equals("BIAYA_TRX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBIAYA_TRX(null);
                } else {
                    obj.setBIAYA_TRX(reader.nextString());
                }
            } else if (name.equals("KODE_ORDER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setKODE_ORDER(null);
                } else {
                    obj.setKODE_ORDER(reader.nextString());
                }
            } else if (name.equals("IS_BLOKIR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIS_BLOKIR(null);
                } else {
                    obj.setIS_BLOKIR(reader.nextString());
                }
            } else if (name.equals("K_SUPPLIER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_SUPPLIER(null);
                } else {
                    obj.setK_SUPPLIER(reader.nextString());
                }
            } else {
                // Keys that match no field are skipped along with their whole value, including
                // nested objects or arrays, so the loop stays aligned with the stream.
                reader.skipValue();
            }
        }
        // Closes the object that beginObject opened, leaving the reader positioned after it for
        // the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm at the same path. Otherwise,
     * when update is true, it looks up the row by K_PRODUK: a match is overwritten through update,
     * and no match is inserted through copy. A null key throws only on the update path, because
     * the lookup happens only there.
     */
    public static DataRealmProdukPPOBTelkom copyOrUpdate(Realm realm,
            DataRealmProdukPPOBTelkom object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm == null || !object.realm.getPath().equals(realm.getPath())) {
            DataRealmProdukPPOBTelkom realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DataRealmProdukPPOBTelkom.class);
                long pkColumnIndex = table.getPrimaryKey();
                if (object.getK_PRODUK() == null) {
                    throw new IllegalArgumentException("Primary key value must not be null.");
                }
                long rowIndex = table.findFirstString(pkColumnIndex, object.getK_PRODUK());
                if (rowIndex != -1L) {
                    realmObject = new DataRealmProdukPPOBTelkomRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBTelkom.class));
                    realmObject.realm = realm;
                    realmObject.row = table.getUncheckedRow(rowIndex);
                    // Records the input-to-managed mapping in cache before the fields are copied,
                    // so the caller's cache already holds this object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // Without a matching row the object is inserted instead, and copy still
                    // receives the original update flag.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        } else {
            return object;
        }
    }

    /**
     * Creates the row with its primary key value, then copies all ten fields through the setters,
     * including K_PRODUK a second time. A null K_PRODUK in newObject fails at the latest at
     * setK_PRODUK.
     */
    public static DataRealmProdukPPOBTelkom copy(Realm realm, DataRealmProdukPPOBTelkom newObject,
            boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DataRealmProdukPPOBTelkom realmObject = realm.createObject(DataRealmProdukPPOBTelkom.class, newObject.getK_PRODUK());
        // The cache entry is added before the fields are set, so the mapping exists even if a
        // setter throws partway through.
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
     * Copies every field except K_PRODUK, because the target row was found by that key and already
     * holds the same value.
     */
    static DataRealmProdukPPOBTelkom update(Realm realm, DataRealmProdukPPOBTelkom realmObject,
            DataRealmProdukPPOBTelkom newObject, Map<RealmObject, RealmObjectProxy> cache) {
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
     * Returns "Invalid object" for a row that is no longer valid. Otherwise it produces text such
     * as "DataRealmProdukPPOBTelkom = [{K_PRODUK:A},{K_JENIS_PRODUK:null},...,{K_SUPPLIER:null}]".
     * K_PRODUK is appended without a null check because its column is non-nullable.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataRealmProdukPPOBTelkom = [");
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
     * Hashes row identity (Realm path, table name, row index) with the 17 and 31 scheme, so it
     * agrees with equals, which compares the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for row index 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row index of the same table in a
     * Realm with the same path. Two rows holding identical field values are therefore still
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test makes any object that is not this proxy class, including a plain
        // DataRealmProdukPPOBTelkom, compare unequal.
        if (o == null || getClass() != o.getClass()) return false;

        DataRealmProdukPPOBTelkomRealmProxy aDataRealmProdukPPOBTelkom = (DataRealmProdukPPOBTelkomRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmProdukPPOBTelkom.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmProdukPPOBTelkom.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDataRealmProdukPPOBTelkom.row.getIndex()) return false;

        return true;
    }

}
