/*
 * Maps the DataRealmProdukPPOBTVBerbayar model onto a Realm table named
 * class_DataRealmProdukPPOBTVBerbayar with ten string columns, K_PRODUK being the non-nullable,
 * indexed primary key. initTable creates that table and validateTable checks an existing one,
 * returning the column indices that a proxy instance caches. Each getter and setter reads or
 * writes the proxy's bound row through those indices, after checking that the owning Realm is
 * still valid. The static factories build or update managed objects from JSONObject input, from a
 * streaming JsonReader, or from an unmanaged instance. In the copy path, K_PRODUK decides whether
 * an existing row is reused or a new one is created.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBTVBerbayar;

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
 * Subclass whose accessors redirect every field to a row in the Realm table rather than to Java
 * fields; it relies on the inherited realm and row fields being set before any accessor runs.
 */
public class DataRealmProdukPPOBTVBerbayarRealmProxy extends DataRealmProdukPPOBTVBerbayar
    implements RealmObjectProxy {

    /**
     * Column positions for the ten fields, looked up once per table so accessors do not have to
     * resolve names on each call.
     */
    static final class DataRealmProdukPPOBTVBerbayarColumnInfo extends ColumnInfo {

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
         * Resolves each field name to its column index in the given table and records the same
         * pairs in a name-to-index map. The order of lookups matches the order of FIELD_NAMES and
         * of the columns that initTable adds.
         */
        DataRealmProdukPPOBTVBerbayarColumnInfo(String path, Table table) {
            // Initial capacity 10 matches the number of fields put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.K_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "K_PRODUK");
            indicesMap.put("K_PRODUK", this.K_PRODUKIndex);
            this.K_JENIS_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "K_JENIS_PRODUK");
            indicesMap.put("K_JENIS_PRODUK", this.K_JENIS_PRODUKIndex);
            this.K_PROVIDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "K_PROVIDER");
            indicesMap.put("K_PROVIDER", this.K_PROVIDERIndex);
            this.NAMAIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "NAMA");
            indicesMap.put("NAMA", this.NAMAIndex);
            this.NOMINALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "NOMINAL");
            indicesMap.put("NOMINAL", this.NOMINALIndex);
            this.HARGA_JUALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "HARGA_JUAL");
            indicesMap.put("HARGA_JUAL", this.HARGA_JUALIndex);
            this.BIAYA_TRXIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "BIAYA_TRX");
            indicesMap.put("BIAYA_TRX", this.BIAYA_TRXIndex);
            this.KODE_ORDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "KODE_ORDER");
            indicesMap.put("KODE_ORDER", this.KODE_ORDERIndex);
            this.IS_BLOKIRIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "IS_BLOKIR");
            indicesMap.put("IS_BLOKIR", this.IS_BLOKIRIndex);
            this.K_SUPPLIERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBTVBerbayar", "K_SUPPLIER");
            indicesMap.put("K_SUPPLIER", this.K_SUPPLIERIndex);

            // Registers the name-to-index map with the ColumnInfo base class, so that the indices
            // can also be looked up by field name.
            setIndicesMap(indicesMap);
        }

    }

    /**
     * Shared column indices for this table. The constructor casts whatever ColumnInfo it receives,
     * so passing info for another class fails with a ClassCastException.
     */
    private final DataRealmProdukPPOBTVBerbayarColumnInfo columnInfo;
    /**
     * Field names in the same order as the table columns, exposed through getFieldNames.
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
        // Wrapped as unmodifiable because the same list instance is handed out to every caller of
        // getFieldNames.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Leaves realm and row unset. Callers in this file assign both right after construction, and
     * any accessor called before that would dereference null fields.
     */
    DataRealmProdukPPOBTVBerbayarRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmProdukPPOBTVBerbayarColumnInfo) columnInfo;
    }

    @Override
    public String getK_PRODUK() {
        // Every accessor calls checkIfValid first, so a closed or otherwise invalid Realm fails
        // here instead of touching a stale row.
        realm.checkIfValid();
        return row.getString(columnInfo.K_PRODUKIndex);
    }

    @Override
    public void setK_PRODUK(String value) {
        realm.checkIfValid();
        // K_PRODUK is the non-nullable primary key column, so null is refused here rather than
        // handed to the row. This also makes JSON input with a null K_PRODUK throw.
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

    @Override
    public void setK_JENIS_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            // Unlike K_PRODUK, this column and all the remaining ones are created nullable, so a
            // Java null is stored as a database null.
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
     * Creates the table and its ten columns only when the transaction does not already hold it. An
     * existing table is returned as is, with no schema checks; validateTable does those.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBTVBerbayar")) {
            Table table = transaction.getTable("class_DataRealmProdukPPOBTVBerbayar");
            // The third argument is nullability. Only K_PRODUK is false, which matches the null
            // check in setK_PRODUK and the nullability rules that validateTable enforces.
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
            // The search index is added before the column becomes the primary key, because
            // validateTable later requires both of them on K_PRODUK.
            table.addSearchIndex(table.getColumnIndex("K_PRODUK"));
            table.setPrimaryKey("K_PRODUK");
            return table;
        }
        return transaction.getTable("class_DataRealmProdukPPOBTVBerbayar");
    }

    /**
     * Compares the stored table against the ten-column schema and throws
     * RealmMigrationNeededException at the first mismatch. On success it returns the column
     * indices that proxies use for row access.
     */
    public static DataRealmProdukPPOBTVBerbayarColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBTVBerbayar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmProdukPPOBTVBerbayar class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmProdukPPOBTVBerbayar");
        final long columnCount = table.getColumnCount();
        // Any column count other than 10 is rejected before the per-field checks. For example, a
        // table with one extra column of any name fails here with "expected 10 but was 11".
        if (columnCount != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + columnCount);
        }
        // Snapshot of name-to-type pairs, so the presence and type checks below are map lookups
        // rather than column scans.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below read column
        // indices from it.
        final DataRealmProdukPPOBTVBerbayarColumnInfo columnInfo = new DataRealmProdukPPOBTVBerbayarColumnInfo(transaction.getPath(), table);

        // Check if all required fields are there
        if (!columnTypes.containsKey("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_PRODUK' in existing Realm file.");
        }
        // The primary key column must be non-nullable. A nullable K_PRODUK column fails even if
        // its type is correct.
        if (table.isColumnNullable(columnInfo.K_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_PRODUK' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'K_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares column indices, so the check fails both when no primary key is set and when a
        // different column holds the primary key.
        if (table.getPrimaryKey() != table.getColumnIndex("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'K_PRODUK' in existing Realm file. Add @PrimaryKey.");
        }
        // Absence of a search index on K_PRODUK is treated as a schema mismatch, matching the
        // index that initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("K_PRODUK"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'K_PRODUK' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("K_JENIS_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_JENIS_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_JENIS_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_JENIS_PRODUK' in existing Realm file.");
        }
        // For every non-key field the rule is reversed: the column must accept nulls, because the
        // setters write nulls into it.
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
        // Reached only when all ten fields exist, have type STRING and have the expected
        // nullability.
        return columnInfo;
    }

    /**
     * The stored name carries a "class_" prefix in front of the model name, the same string that
     * initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_DataRealmProdukPPOBTVBerbayar";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills one managed object from a JSONObject. With update true and a matching K_PRODUK, the
     * existing row is rebound and overwritten; otherwise a new row is created. Keys missing from
     * the JSON leave the column untouched, so a reused row keeps its old values for them.
     */
    public static DataRealmProdukPPOBTVBerbayar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DataRealmProdukPPOBTVBerbayar obj = null;
        if (update) {
            Table table = realm.getTable(DataRealmProdukPPOBTVBerbayar.class);
            long pkColumnIndex = table.getPrimaryKey();
            // For org.json, isNull is true both for an explicit null and for an absent key, so
            // either case skips the lookup and falls through to creating a new object.
            if (!json.isNull("K_PRODUK")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("K_PRODUK"));
                // findFirstString returns -1 when no row has this key. In that case obj stays null
                // and a new object is created below, even though update was requested.
                if (rowIndex != -1L) {
                    obj = new io.realm.DataRealmProdukPPOBTVBerbayarRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBTVBerbayar.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // Created without a primary key value; K_PRODUK is then written by the setter below
            // when the JSON supplies it.
            obj = realm.createObject(DataRealmProdukPPOBTVBerbayar.class);
        }
        // Applied even when the row was found by this same value, which rewrites the key with its
        // current content. A JSON null here reaches setK_PRODUK(null) and throws
        // IllegalArgumentException.
        if (json.has("K_PRODUK")) {
            if (json.isNull("K_PRODUK")) {
                obj.setK_PRODUK(null);
            } else {
                obj.setK_PRODUK(json.getString("K_PRODUK"));
            }
        }
        // Each optional field follows the same three-way rule: key absent leaves the column alone,
        // JSON null stores null, and any other value is read with getString.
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
     * Unlike the JSONObject path, this one always creates a new object and never looks up an
     * existing row by K_PRODUK. The reader must be positioned at the start of an object.
     */
    public static DataRealmProdukPPOBTVBerbayar createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DataRealmProdukPPOBTVBerbayar obj = realm.createObject(DataRealmProdukPPOBTVBerbayar.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("K_PRODUK")) {
                // A null token has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would find the null instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_PRODUK(null);
                } else {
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
                // Names that match no field are skipped together with their whole value, so nested
                // objects or arrays under unknown keys do not break the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object so that a caller
        // reading an array can continue.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed copy of object in this Realm. An instance already managed by a Realm at
     * the same path is returned unchanged. With update true, an existing row with the same
     * K_PRODUK is overwritten; otherwise a new row is created.
     */
    public static DataRealmProdukPPOBTVBerbayar copyOrUpdate(Realm realm, DataRealmProdukPPOBTVBerbayar object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Only the path is compared, so an object from another Realm instance opened on the same
        // file also counts as already present.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DataRealmProdukPPOBTVBerbayar realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataRealmProdukPPOBTVBerbayar.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is checked only when update is true; with update false, a null key goes
            // straight to copy and to createObject.
            if (object.getK_PRODUK() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getK_PRODUK());
            if (rowIndex != -1L) {
                realmObject = new io.realm.DataRealmProdukPPOBTVBerbayarRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBTVBerbayar.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source object is cached against its managed counterpart before update runs,
                // so callers sharing this cache can find the pairing.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row with this key exists, so the update request turns into a plain copy,
                // which creates the row.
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
     * Creates a row keyed by the source's K_PRODUK and copies all ten fields across. The cache
     * entry is recorded before the setters run. K_PRODUK is written again through its setter,
     * which repeats the null check.
     */
    public static DataRealmProdukPPOBTVBerbayar copy(Realm realm, DataRealmProdukPPOBTVBerbayar newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DataRealmProdukPPOBTVBerbayar realmObject = realm.createObject(DataRealmProdukPPOBTVBerbayar.class, newObject.getK_PRODUK());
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
     * Overwrites only the nine non-key fields. K_PRODUK is left alone because the row was found by
     * that very value in copyOrUpdate.
     */
    static DataRealmProdukPPOBTVBerbayar update(Realm realm, DataRealmProdukPPOBTVBerbayar realmObject, DataRealmProdukPPOBTVBerbayar newObject, Map<RealmObject, RealmObjectProxy> cache) {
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

    @Override
    public String toString() {
        // An invalid object (for example, one whose row was deleted) is not read, since the
        // getters would fail on its row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataRealmProdukPPOBTVBerbayar = [");
        stringBuilder.append("{K_PRODUK:");
        // Appended without a null guard because the setter and the schema both keep K_PRODUK
        // non-null. The other fields print the text "null" when empty.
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
     * Hash from the Realm path, table name and row index, matching the three values that equals
     * compares. Field contents play no part, so editing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For row 5, 5 ^ 0 = 5. For row 4294967297, the
        // upper word is 1, the XOR gives 4294967296, and the int cast keeps 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged DataRealmProdukPPOBTVBerbayar never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DataRealmProdukPPOBTVBerbayarRealmProxy aDataRealmProdukPPOBTVBerbayar = (DataRealmProdukPPOBTVBerbayarRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmProdukPPOBTVBerbayar.realm.getPath();
        // Null-tolerant path comparison: two null paths count as equal, while a null path and a
        // non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmProdukPPOBTVBerbayar.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path, same table and same row index mean the same stored record, regardless
        // of which proxy instance points at it.
        if (row.getIndex() != aDataRealmProdukPPOBTVBerbayar.row.getIndex()) return false;

        return true;
    }

}
