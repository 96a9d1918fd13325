/*
 * Maps the DataRealmProdukPPOBAngsuranMultifinance model onto a Realm table of ten string columns,
 * with K_PRODUK as its non-null, indexed primary key. initTable creates that table when it is
 * absent, and validateTable checks an existing one and returns the column indices that every proxy
 * then reads through its ColumnInfo. Each accessor first checks that the owning Realm is still
 * valid, then reads or writes the bound row by column index. Static helpers fill managed objects
 * from a JSONObject, a streaming JsonReader or an unmanaged instance, either adding a row or, in
 * update mode, reusing the row whose K_PRODUK already matches. equals and hashCode compare row
 * identity (Realm path, table name, row index) rather than field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPPOBAngsuranMultifinance;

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
 * Managed view of one table row: it holds no field values of its own, and every getter and setter
 * goes through the inherited realm and row references, which must be assigned before the first
 * accessor call.
 */
public class DataRealmProdukPPOBAngsuranMultifinanceRealmProxy extends DataRealmProdukPPOBAngsuranMultifinance
    implements RealmObjectProxy {

    /**
     * Holds the table position of each of the ten columns, resolved by name once per table so that
     * accessors index the row directly instead of searching by column name on every call.
     */
    static final class DataRealmProdukPPOBAngsuranMultifinanceColumnInfo extends ColumnInfo {

        /**
         * Each ...Index value is a column position within the table, not a row number; the
         * accessor with the matching field name passes it to the row.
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
         * Resolves every column by name against the given table and records it twice: in its own
         * final field for direct use, and in a name-to-index map handed to the base class.
         */
        DataRealmProdukPPOBAngsuranMultifinanceColumnInfo(String path, Table table) {
            // Initial capacity of ten matches the ten columns recorded below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.K_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "K_PRODUK");
            indicesMap.put("K_PRODUK", this.K_PRODUKIndex);

            this.K_JENIS_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "K_JENIS_PRODUK");
            indicesMap.put("K_JENIS_PRODUK", this.K_JENIS_PRODUKIndex);

            this.K_PROVIDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "K_PROVIDER");
            indicesMap.put("K_PROVIDER", this.K_PROVIDERIndex);

            this.NAMAIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "NAMA");
            indicesMap.put("NAMA", this.NAMAIndex);

            this.NOMINALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "NOMINAL");
            indicesMap.put("NOMINAL", this.NOMINALIndex);

            this.HARGA_JUALIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "HARGA_JUAL");
            indicesMap.put("HARGA_JUAL", this.HARGA_JUALIndex);

            this.BIAYA_TRXIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "BIAYA_TRX");
            indicesMap.put("BIAYA_TRX", this.BIAYA_TRXIndex);

            this.KODE_ORDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "KODE_ORDER");
            indicesMap.put("KODE_ORDER", this.KODE_ORDERIndex);

            this.IS_BLOKIRIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "IS_BLOKIR");
            indicesMap.put("IS_BLOKIR", this.IS_BLOKIRIndex);

            this.K_SUPPLIERIndex = getValidColumnIndex(path, table, "DataRealmProdukPPOBAngsuranMultifinance", "K_SUPPLIER");
            indicesMap.put("K_SUPPLIER", this.K_SUPPLIERIndex);

            // Registers the name-to-index map with the base ColumnInfo, so the same indices can
            // also be looked up by field name rather than only through the typed fields.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Column positions shared by all accessors of this proxy; the constructor casts whatever
     * ColumnInfo it receives to this type.
     */
    private final DataRealmProdukPPOBAngsuranMultifinanceColumnInfo columnInfo;

    /**
     * Model field names in the same order as the columns that initTable adds, wrapped as
     * unmodifiable so callers of getFieldNames cannot alter the list.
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
     * Takes the column indices only; callers such as createOrUpdateUsingJsonObject and
     * copyOrUpdate set realm and row right after construction, and any accessor used before that
     * has no row to read.
     */
    DataRealmProdukPPOBAngsuranMultifinanceRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmProdukPPOBAngsuranMultifinanceColumnInfo) columnInfo;
    }

    /**
     * Reads the primary key column; checkIfValid runs first so that a closed Realm or a removed
     * row is rejected before the row is touched.
     */
    @Override
    public String getK_PRODUK() {
        realm.checkIfValid();
        return row.getString(columnInfo.K_PRODUKIndex);
    }

    /**
     * Null is rejected here because initTable adds K_PRODUK as a non-nullable column, so a null
     * would otherwise reach a column that cannot store it.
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
     * The other nine columns are nullable, so a null argument is written as an explicit null cell
     * with setNull and the method returns before setString is reached.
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
     * The value is kept and returned as text; nothing here parses it into a number, so callers
     * receive exactly the string that was written.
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
     * Stored as a nullable string rather than a boolean, so the getter returns whatever text was
     * written, or null.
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
     * Creates the backing table with its schema only if the transaction does not have it yet; an
     * existing table is returned unchanged without checking its columns, which is the job of
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBAngsuranMultifinance")) {
            Table table = transaction.getTable("class_DataRealmProdukPPOBAngsuranMultifinance");
            // The third argument is nullability: K_PRODUK is the only column added as
            // non-nullable, matching the null check in setK_PRODUK and the checks in
            // validateTable.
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
            // Index and primary key are set after all columns exist, because both look K_PRODUK up
            // by name through getColumnIndex.
            table.addSearchIndex(table.getColumnIndex("K_PRODUK"));
            table.setPrimaryKey("K_PRODUK");
            return table;
        }
        // Reached when the table already exists; the same name string is used so both branches
        // return the one table.
        return transaction.getTable("class_DataRealmProdukPPOBAngsuranMultifinance");
    }

    /**
     * Checks an existing table against this model and throws RealmMigrationNeededException at the
     * first mismatch, so a Realm file with a changed schema is refused before any proxy uses wrong
     * column indices.
     */
    public static DataRealmProdukPPOBAngsuranMultifinanceColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPPOBAngsuranMultifinance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmProdukPPOBAngsuranMultifinance class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmProdukPPOBAngsuranMultifinance");
        // Count is checked first; with exactly ten columns the loop below can read names and types
        // for indices 0 to 9 without running past the table.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        // Name-to-type map lets each field be checked by name, independent of the order in which
        // the columns sit in the file.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks because the nullability tests
        // below look columns up through these indices.
        final DataRealmProdukPPOBAngsuranMultifinanceColumnInfo columnInfo = new DataRealmProdukPPOBAngsuranMultifinanceColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_PRODUK' in existing Realm file.");
        }
        // K_PRODUK must be non-nullable, the reverse of every other column, since it is the
        // primary key and setK_PRODUK never writes null.
        if (table.isColumnNullable(columnInfo.K_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_PRODUK' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'K_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The table's primary key position must equal the position of K_PRODUK; a table keyed on
        // any other column, or with none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'K_PRODUK' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on K_PRODUK is required as well, mirroring the addSearchIndex call in
        // initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("K_PRODUK"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'K_PRODUK' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("K_JENIS_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_JENIS_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_JENIS_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_JENIS_PRODUK' in existing Realm file.");
        }
        // For the nine other fields the rule flips: the column must accept null, since their
        // setters write null through setNull.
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
        // Only reached when all ten fields pass presence, type and nullability checks; the
        // returned indices are what proxies for this table receive.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable pass to the transaction, with the class_ prefix
     * before the model name.
     */
    public static String getTableName() {
        return "class_DataRealmProdukPPOBAngsuranMultifinance";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the Realm: in update mode it reuses the row whose K_PRODUK
     * matches, otherwise it adds a row, and then copies every key present in the JSON onto that
     * object.
     */
    public static DataRealmProdukPPOBAngsuranMultifinance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DataRealmProdukPPOBAngsuranMultifinance obj = null;
        // Lookup needs a primary key value; JSONObject.isNull is true for both a missing key and
        // an explicit null, so in either case no row is reused.
        if (update) {
            Table table = realm.getTable(DataRealmProdukPPOBAngsuranMultifinance.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("K_PRODUK")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("K_PRODUK"));
                // findFirstString returns -1 when no row holds this key; only a found row is bound
                // to a fresh proxy here.
                if (rowIndex != -1L) {
                    obj = new DataRealmProdukPPOBAngsuranMultifinanceRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBAngsuranMultifinance.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Reached when update is false, the key is absent or null, or no row matched; a new row is
        // added in each case.
        if (obj == null) {
            obj = realm.createObject(DataRealmProdukPPOBAngsuranMultifinance.class);
        }
        // Keys missing from the JSON leave that column as it is, while an explicit null goes to
        // the setter; for K_PRODUK that null makes setK_PRODUK throw IllegalArgumentException.
        if (json.has("K_PRODUK")) {
            if (json.isNull("K_PRODUK")) {
                obj.setK_PRODUK(null);
            } else {
                obj.setK_PRODUK(json.getString("K_PRODUK"));
            }
        }
        // Same has-then-isNull pattern for each nullable field: explicit JSON null clears the
        // cell, a string value overwrites it, and an absent key is skipped.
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
     * Reads one JSON object token by token into a newly added row; unlike the JSONObject variant
     * it has no update mode, so no existing row is ever reused.
     */
    public static DataRealmProdukPPOBAngsuranMultifinance createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is added before any token is read, so it already exists when a later field fails
        // to parse.
        DataRealmProdukPPOBAngsuranMultifinance obj = realm.createObject(DataRealmProdukPPOBAngsuranMultifinance.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("K_PRODUK")) {
                // A JSON null is consumed with skipValue before the setter runs so the reader
                // moves past it; for K_PRODUK the setter then throws on null.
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
                // Names that match no column are skipped along with their whole value, nested
                // objects included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Closing the object after the loop leaves the reader positioned just past this object,
        // ready for a caller that reads further tokens.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this Realm: one already managed by a Realm at the same path is
     * returned as is; otherwise update mode overwrites the row sharing its K_PRODUK, and in all
     * other cases a new row is copied in.
     */
    public static DataRealmProdukPPOBAngsuranMultifinance copyOrUpdate(Realm realm, DataRealmProdukPPOBAngsuranMultifinance object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Matching is by file path, so an object from another Realm instance opened on the same
        // file is also returned unchanged.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DataRealmProdukPPOBAngsuranMultifinance realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataRealmProdukPPOBAngsuranMultifinance.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Update mode needs the key to find a row, so a null K_PRODUK is rejected before the
            // table lookup.
            if (object.getK_PRODUK() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getK_PRODUK());
            // Example: with update true and K_PRODUK "A1" already stored, the row is found and
            // bound; if "A1" is absent, rowIndex is -1 and the object is copied instead.
            if (rowIndex != -1L) {
                realmObject = new DataRealmProdukPPOBAngsuranMultifinanceRealmProxy(realm.getColumnInfo(DataRealmProdukPPOBAngsuranMultifinance.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Caching the source object against its proxy lets the caller recognise an object
                // it has already brought in.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row with this key exists, so the update request falls back to adding a new
                // row through copy.
                canUpdate = false;
            }
        }

        // canUpdate is true only when update was requested and a row with the same key was found.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Adds a new row keyed by the source object's K_PRODUK and copies all ten fields into it,
     * reading each value through the source's getters.
     */
    public static DataRealmProdukPPOBAngsuranMultifinance copy(Realm realm, DataRealmProdukPPOBAngsuranMultifinance newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Passing the key to createObject sets the primary key as the row is added.
        DataRealmProdukPPOBAngsuranMultifinance realmObject = realm.createObject(DataRealmProdukPPOBAngsuranMultifinance.class, newObject.getK_PRODUK());
        // Recorded before the fields are set, so the mapping exists even if a later setter throws.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Rewrites the key the row was created with; a null key would throw here because
        // setK_PRODUK rejects null.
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
     * Overwrites the nine non-key columns of an already bound row with the source object's values,
     * including nulls, which clear those cells.
     */
    static DataRealmProdukPPOBAngsuranMultifinance update(Realm realm, DataRealmProdukPPOBAngsuranMultifinance realmObject, DataRealmProdukPPOBAngsuranMultifinance newObject, Map<RealmObject,RealmObjectProxy> cache) {
        // K_PRODUK is not written because the row was found by that same key value, so it already
        // matches.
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
     * Builds a one-line dump of all ten columns, each wrapped as {NAME:value} and separated by
     * commas.
     */
    @Override
    public String toString() {
        // Checked first so that no getter is called on a closed Realm or a removed row, where
        // checkIfValid would throw.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataRealmProdukPPOBAngsuranMultifinance = [");
        stringBuilder.append("{K_PRODUK:");
        // Appended without a null test since the primary key column is non-nullable; the other
        // fields print the text null when empty, for example {NAMA:null}.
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
     * Hashes row identity, not field values, so the result stays stable when fields change and
     * agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17/31 combination over path, table name and row index, with 0 used for a null
        // string.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half; for
        // index 5 the term is 5, and for 0x100000002 it is 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged instance of the model class never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DataRealmProdukPPOBAngsuranMultifinanceRealmProxy aDataRealmProdukPPOBAngsuranMultifinance = (DataRealmProdukPPOBAngsuranMultifinanceRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmProdukPPOBAngsuranMultifinance.realm.getPath();
        // Null-aware comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmProdukPPOBAngsuranMultifinance.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the path and table checks have established that both
        // indices refer to the same table.
        if (row.getIndex() != aDataRealmProdukPPOBAngsuranMultifinance.row.getIndex()) return false;

        return true;
    }

}
