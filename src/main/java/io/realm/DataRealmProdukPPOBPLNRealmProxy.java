/*
 * Backs the product model with a Realm table row: each getter and setter reads or writes one
 * string column of the bound row, using column positions resolved once per table. Schema code runs
 * first: initTable creates the ten-column table with K_PRODUK as the indexed, non-null primary
 * key, and validateTable checks an existing file against that same shape and returns the position
 * holder that the constructor needs. The JSON, stream and object-copy paths each create or find a
 * row first and then push values through the setters, so the null rules live in the setters.
 * Equality and hashing use file path, table name and row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN;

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
 * Subclasses the model so callers holding the model type get row-backed behaviour; it relies on
 * the inherited realm and row fields being set before any accessor runs, which the static factory
 * methods do right after construction.
 */
public class DataRealmProdukPPOBPLNRealmProxy extends com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN
    implements RealmObjectProxy {

    /**
     * Holds the column position of each of the ten fields in one concrete table; positions are
     * looked up by name, so they stay correct even if a file stores the columns in an order other
     * than the one initTable uses.
     */
    static final class DataRealmProdukPPOBPLNColumnInfo extends ColumnInfo {

        /**
         * Column positions, one per field, fixed at construction; accessors pass these to the row
         * instead of looking names up on every read or write.
         */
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
         * Resolves each field name with getValidColumnIndex and records name-to-position pairs in
         * a map handed to the base class, so the positions are reachable both as typed fields and
         * by name.
         */
        DataRealmProdukPPOBPLNColumnInfo(String path, Table table) {
            // Initial capacity 10 matches the ten fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.K_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "K_PRODUK");
            indicesMap.put("K_PRODUK", this.K_PRODUKIndex);
            this.K_JENIS_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "K_JENIS_PRODUK");
            indicesMap.put("K_JENIS_PRODUK", this.K_JENIS_PRODUKIndex);
            this.K_PROVIDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "K_PROVIDER");
            indicesMap.put("K_PROVIDER", this.K_PROVIDERIndex);
            this.NAMAIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "NAMA");
            indicesMap.put("NAMA", this.NAMAIndex);
            this.NOMINALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "NOMINAL");
            indicesMap.put("NOMINAL", this.NOMINALIndex);
            this.HARGA_JUALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "HARGA_JUAL");
            indicesMap.put("HARGA_JUAL", this.HARGA_JUALIndex);
            this.BIAYA_TRXIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "BIAYA_TRX");
            indicesMap.put("BIAYA_TRX", this.BIAYA_TRXIndex);
            this.KODE_ORDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "KODE_ORDER");
            indicesMap.put("KODE_ORDER", this.KODE_ORDERIndex);
            this.IS_BLOKIRIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "IS_BLOKIR");
            indicesMap.put("IS_BLOKIR", this.IS_BLOKIRIndex);
            this.K_SUPPLIERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBPLN", "K_SUPPLIER");
            indicesMap.put("K_SUPPLIER", this.K_SUPPLIERIndex);

            // Called only after all ten entries are in the map, because the map is handed over
            // once and this constructor does not touch it again.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor from the general ColumnInfo type; a holder built for another
     * class fails here with ClassCastException rather than at the first field access.
     */
    private final DataRealmProdukPPOBPLNColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns created by initTable; wrapped as unmodifiable
     * so the shared list returned by getFieldNames cannot be altered by callers.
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
     * Takes the holder from realm.getColumnInfo or validateTable; the new instance has no row yet,
     * so callers must assign realm and row before any accessor, as createOrUpdateUsingJsonObject
     * and copyOrUpdate do.
     */
    DataRealmProdukPPOBPLNRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmProdukPPOBPLNColumnInfo) columnInfo;
    }

    /**
     * Reads the primary key straight from the bound row on every call; nothing is cached in the
     * object, so the value always reflects the current row contents.
     */
    @Override
    public String getK_PRODUK() {
        realm.checkIfValid();
        return row.getString(columnInfo.K_PRODUKIndex);
    }

    /**
     * The primary key column is created non-nullable, so null is rejected here with
     * IllegalArgumentException before the row is touched.
     */
    @Override
    public void setK_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field K_PRODUK to null.");
        }
        row.setString(columnInfo.K_PRODUKIndex, value);
    }

    /**
     * May return null, because this column is nullable, unlike K_PRODUK.
     */
    @Override
    public String getK_JENIS_PRODUK() {
        realm.checkIfValid();
        return row.getString(columnInfo.K_JENIS_PRODUKIndex);
    }

    /**
     * Nullable column: a null value clears the cell with setNull and returns early, so setString
     * only ever receives a non-null string. The remaining optional setters follow this same
     * pattern.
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
     * Stored and returned as a string, not a number; any numeric parsing is up to the caller, and
     * the value may be null.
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

    /**
     * Also a nullable string column; no numeric check happens on read or write.
     */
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
     * Returned as a string, not a boolean, since its column is STRING like every other column
     * here; it may be null.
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
     * Creates the table only when it is absent, so calling this on a file that already has it
     * changes nothing and just returns the table. Creation order fixes positions 0 to 9 in a new
     * file, matching FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBPLN")) {
            Table table = transaction.getTable("class_DataRealmProdukPPOBPLN");
            // false marks K_PRODUK non-nullable; the other nine columns pass true, which is
            // exactly what validateTable later requires of them.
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
            // The search index and primary key set here are both checked by validateTable, which
            // rejects a file where K_PRODUK lacks either.
            table.addSearchIndex(table.getColumnIndex("K_PRODUK"));
            table.setPrimaryKey("K_PRODUK");
            return table;
        }
        return transaction.getTable("class_DataRealmProdukPPOBPLN");
    }

    /**
     * Checks an existing file without changing it, throwing RealmMigrationNeededException with the
     * file path at the first mismatch. Order: table exists, exactly ten columns, then for each
     * field presence, STRING type and nullability, plus primary key and search index for K_PRODUK.
     */
    public static DataRealmProdukPPOBPLNColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBPLN")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmProdukPPOBPLN class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmProdukPPOBPLN");
        // Exact count: an extra column, even an unrelated one, fails here; eleven columns gives
        // 'expected 10 but was 11'.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map from positions 0 to 9, which the count check above makes
        // valid; the checks below look fields up by name, so column order does not matter.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so nullability can be tested by resolved position; its
        // constructor resolves names against this same table.
        final DataRealmProdukPPOBPLNColumnInfo columnInfo = new DataRealmProdukPPOBPLNColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_PRODUK' in existing Realm file.");
        }
        // K_PRODUK must be non-nullable, the reverse of the other nine fields, matching the null
        // rejection in setK_PRODUK.
        if (table.isColumnNullable(columnInfo.K_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_PRODUK' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'K_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the stored primary key position with the position of K_PRODUK; a file whose key
        // is another column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(),"Primary key not defined for field 'K_PRODUK' in existing Realm file. Add @PrimaryKey.");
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
        // Each remaining field must be nullable in the file, since its setter writes null through
        // setNull.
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
        // This holder reaches the accessors through the constructor, so it describes this exact
        // file's column positions.
        return columnInfo;
    }

    /**
     * The same name is used by initTable and validateTable; the stored table name carries the
     * class_ prefix while the model class name does not.
     */
    public static String getTableName() {
        return "class_DataRealmProdukPPOBPLN";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null K_PRODUK in the JSON, looks for an existing row by primary
     * key and binds a new proxy to it; otherwise, or when no row matches, a new object is created.
     * Then each key present in the JSON is written through the setters, and absent keys leave
     * existing values alone. Example: update true, {"K_PRODUK":"A1","NAMA":null} with row A1
     * present rewrites A1, clears NAMA and keeps the other eight columns.
     */
    public static com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN obj = null;
        if (update) {
            Table table = realm.getTable(com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json isNull is also true when the key is absent, so JSON without K_PRODUK skips
            // the lookup and falls through to creating a new object.
            if (!json.isNull("K_PRODUK")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("K_PRODUK"));
                // findFirstString returns -1 when no row holds this key, leaving obj null so the
                // creation branch below runs.
                if (rowIndex != -1L) {
                    obj = new io.realm.DataRealmProdukPPOBPLNRealmProxy(realm.getColumnInfo(com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // createObject is called here without a key value, unlike copy, which passes K_PRODUK.
            obj = realm.createObject(com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN.class);
        }
        // An explicit JSON null for K_PRODUK reaches setK_PRODUK(null), which throws
        // IllegalArgumentException; only a missing key leaves the key column untouched.
        if (json.has("K_PRODUK")) {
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
     * Always creates a new object, with no primary-key lookup, and fills it as names arrive in
     * stream order. The reader must be positioned at the start of an object; beginObject and
     * endObject consume its braces.
     */
    public static com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN obj = realm.createObject(com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name;
            name = reader.nextName();
            if (name.equals("K_PRODUK")) {
                // A JSON null is consumed with skipValue before the setter runs, so the reader
                // moves past the null token before the next nextName call; for K_PRODUK the setter
                // then throws.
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
                // Skipping an unknown value, including a nested object or array, keeps the loop
                // aligned on the next field name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already bound to a Realm with the same path is returned as is, with no copy and no
     * cache entry. With update true the key is looked up: a match is bound to a new proxy, cached
     * against the source object and overwritten through update; no match, or update false, goes to
     * copy, which adds a new row.
     */
    public static com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN copyOrUpdate(Realm realm, com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null key is rejected with IllegalArgumentException before findFirstString is
            // called with it.
            if (object.getK_PRODUK() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getK_PRODUK());
            if (rowIndex != -1L) {
                realmObject = new io.realm.DataRealmProdukPPOBPLNRealmProxy(realm.getColumnInfo(com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Records the pairing of the source object and its managed counterpart in the
                // caller's map before the fields are overwritten.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // Switches to the copy path so a key not yet stored gets a fresh row instead of an
                // update.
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
     * Creates the row with the primary key passed to createObject, records the pairing in the
     * cache, then copies all ten fields through the setters, so nullable fields may carry null
     * while K_PRODUK is written again with the same value.
     */
    public static com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN copy(Realm realm, com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN realmObject = realm.createObject(com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN.class, newObject.getK_PRODUK());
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
     * Copies the nine non-key fields onto an existing row; K_PRODUK is left as is because the row
     * was found by that same value.
     */
    static com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN update(Realm realm, com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN realmObject, com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBPLN newObject, Map<RealmObject, RealmObjectProxy> cache) {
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
     * Returns 'Invalid object' when the row is no longer valid instead of reading it. Otherwise
     * each field appears as {NAME:value}, joined by commas inside 'DataRealmProdukPPOBPLN =
     * [...]', with null shown as null; a row with K_PRODUK A1 and nothing else set starts
     * 'DataRealmProdukPPOBPLN = [{K_PRODUK:A1},{K_JENIS_PRODUK:null},...'.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataRealmProdukPPOBPLN = [");
        stringBuilder.append("{K_PRODUK:");
        // K_PRODUK has no null branch because its column is non-nullable.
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
     * Combines file path, table name and row index with the usual 17 and 31 multipliers, which
     * keeps it consistent with equals, since equals compares the same three values. Field contents
     * play no part, so editing a row leaves its hash unchanged, while a change of row index
     * changes it.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its high and low halves; rowIndex 5 has a
        // zero high half and contributes 5, while 2^32+5 contributes 1 XOR 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * file; the getClass check rules out every other type, including the plain model class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataRealmProdukPPOBPLNRealmProxy aDataRealmProdukPPOBPLN = (DataRealmProdukPPOBPLNRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmProdukPPOBPLN.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmProdukPPOBPLN.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDataRealmProdukPPOBPLN.row.getIndex()) return false;

        return true;
    }

}
