/*
 * Maps DataRealmProdukVoucherGamePLN objects onto rows of the Realm table
 * class_DataRealmProdukVoucherGamePLN. initTable creates the ten-column table with KODE_PRODUK as
 * indexed primary key, and validateTable checks an existing table against that same layout and
 * returns the column-index lookup that the proxy constructor needs. Each proxy reads and writes
 * its row through those indices, calling realm.checkIfValid() before every access. The static
 * helpers fill rows from a JSONObject, a streaming JsonReader or a plain object, reusing an
 * existing row when update is requested and the primary key already matches. equals and hashCode
 * identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmProdukVoucherGamePLN;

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
 * Extends the model class so a proxy can be handed out wherever the model type is expected; the
 * inherited realm and row fields bind it to one stored row, and every accessor below goes to that
 * row instead of to Java fields.
 */
public class DataRealmProdukVoucherGamePLNRealmProxy extends DataRealmProdukVoucherGamePLN
        implements RealmObjectProxy {

    /**
     * Holds the table column index for each of the ten fields, resolved once by name so accessors
     * never search for a column at run time.
     */
    static final class DataRealmProdukVoucherGamePLNColumnInfo extends ColumnInfo {

        /**
         * Each index is the position of the named column in the table as it exists on disk, not
         * the order of the field in FIELD_NAMES; a table built in another column order still gets
         * correct indices here.
         */
        public final long KODE_PRODUKIndex;
        public final long NAMA_PRODUKIndex;
        public final long HARGA_JUALIndex;
        public final long MASA_AKTIFIndex;
        public final long MASA_TENGGANGIndex;
        public final long JENISIndex;
        public final long TIPEIndex;
        public final long HARGA_JUAL_FORMATEDIndex;
        public final long PROVIDERIndex;
        public final long PROVIDER_2Index;

        /**
         * Resolves every field by name against the given table, storing each index both in its own
         * final field and in a name-keyed map; the path is passed along with each lookup.
         */
        DataRealmProdukVoucherGamePLNColumnInfo(String path, Table table) {
            final int columnCount = 10;
            // Sized to the ten columns the loop below fills, so the map is not rehashed while it
            // is built.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(columnCount);
            this.KODE_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "KODE_PRODUK");
            indicesMap.put("KODE_PRODUK", this.KODE_PRODUKIndex);
            this.NAMA_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "NAMA_PRODUK");
            indicesMap.put("NAMA_PRODUK", this.NAMA_PRODUKIndex);
            this.HARGA_JUALIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "HARGA_JUAL");
            indicesMap.put("HARGA_JUAL", this.HARGA_JUALIndex);
            this.MASA_AKTIFIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "MASA_AKTIF");
            indicesMap.put("MASA_AKTIF", this.MASA_AKTIFIndex);
            this.MASA_TENGGANGIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "MASA_TENGGANG");
            indicesMap.put("MASA_TENGGANG", this.MASA_TENGGANGIndex);
            this.JENISIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "JENIS");
            indicesMap.put("JENIS", this.JENISIndex);
            this.TIPEIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "TIPE");
            indicesMap.put("TIPE", this.TIPEIndex);
            this.HARGA_JUAL_FORMATEDIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "HARGA_JUAL_FORMATED");
            indicesMap.put("HARGA_JUAL_FORMATED", this.HARGA_JUAL_FORMATEDIndex);
            this.PROVIDERIndex = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "PROVIDER");
            indicesMap.put("PROVIDER", this.PROVIDERIndex);
            this.PROVIDER_2Index = getValidColumnIndex(path, table, "DataRealmProdukVoucherGamePLN", "PROVIDER_2");
            indicesMap.put("PROVIDER_2", this.PROVIDER_2Index);

            // Hands the name-to-index map to the ColumnInfo base so columns can also be looked up
            // by field name, beside the typed fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared lookup of column indices used by every getter and setter; it is cast from the base
     * type in the constructor, so passing the ColumnInfo of another class fails there with a
     * ClassCastException.
     */
    private final DataRealmProdukVoucherGamePLNColumnInfo columnInfo;

    /**
     * Field names in the order the table columns are declared in initTable; the list is built once
     * per class load.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("KODE_PRODUK");
        fieldNames.add("NAMA_PRODUK");
        fieldNames.add("HARGA_JUAL");
        fieldNames.add("MASA_AKTIF");
        fieldNames.add("MASA_TENGGANG");
        fieldNames.add("JENIS");
        fieldNames.add("TIPE");
        fieldNames.add("HARGA_JUAL_FORMATED");
        fieldNames.add("PROVIDER");
        fieldNames.add("PROVIDER_2");
        // Wrapped as unmodifiable because getFieldNames returns this same instance to every
        // caller, and a change by one caller would be seen by all.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only sets the column lookup; realm and row are assigned afterwards by the code that creates
     * the proxy, as createOrUpdateUsingJsonObject and copyOrUpdate do, and no accessor may be
     * called before both are set.
     */
    DataRealmProdukVoucherGamePLNRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmProdukVoucherGamePLNColumnInfo) columnInfo;
    }


    @SuppressWarnings("cast")
    public String getKODE_PRODUK() {
        // Checked before every row access in this class, so a proxy whose Realm can no longer be
        // used fails here rather than inside the row read.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.KODE_PRODUKIndex);
    }

    /**
     * KODE_PRODUK is the primary key and its column is created non-nullable, so null is rejected
     * before the row is touched, unlike the nullable string setters below that write a null.
     */
    public void setKODE_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field KODE_PRODUK to null.");
        } else {
            row.setString(columnInfo.KODE_PRODUKIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getNAMA_PRODUK() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.NAMA_PRODUKIndex);
    }

    /**
     * Null is stored as a real null through setNull rather than as an empty string, matching the
     * column being created nullable in initTable; the same pattern is used for JENIS, TIPE,
     * HARGA_JUAL_FORMATED, PROVIDER and PROVIDER_2.
     */
    public void setNAMA_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NAMA_PRODUKIndex);
        } else {
            row.setString(columnInfo.NAMA_PRODUKIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public int getHARGA_JUAL() {
        realm.checkIfValid();
        // The column holds a long, and the narrowing cast keeps only the low 32 bits, so a stored
        // value outside int range wraps; for example 4294967297 is read back as 1.
        return (int) row.getLong(columnInfo.HARGA_JUALIndex);
    }

    /**
     * Widening an int to long is lossless, so anything written through this setter reads back
     * unchanged through the getter; MASA_AKTIF and MASA_TENGGANG follow the same rule.
     */
    public void setHARGA_JUAL(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.HARGA_JUALIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int getMASA_AKTIF() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.MASA_AKTIFIndex);
    }

    public void setMASA_AKTIF(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.MASA_AKTIFIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int getMASA_TENGGANG() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.MASA_TENGGANGIndex);
    }

    public void setMASA_TENGGANG(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.MASA_TENGGANGIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String getJENIS() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.JENISIndex);
    }

    public void setJENIS(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.JENISIndex);
        } else {
            row.setString(columnInfo.JENISIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getTIPE() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.TIPEIndex);
    }

    public void setTIPE(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.TIPEIndex);
        } else {
            row.setString(columnInfo.TIPEIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getHARGA_JUAL_FORMATED() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.HARGA_JUAL_FORMATEDIndex);
    }

    public void setHARGA_JUAL_FORMATED(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.HARGA_JUAL_FORMATEDIndex);
        } else {
            row.setString(columnInfo.HARGA_JUAL_FORMATEDIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getPROVIDER() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.PROVIDERIndex);
    }

    public void setPROVIDER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.PROVIDERIndex);
        } else {
            row.setString(columnInfo.PROVIDERIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getPROVIDER_2() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.PROVIDER_2Index);
    }

    public void setPROVIDER_2(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.PROVIDER_2Index);
        } else {
            row.setString(columnInfo.PROVIDER_2Index, (String) value);
        }
    }

    /**
     * Creates the table with all ten columns when it does not exist yet and returns it; otherwise
     * it returns the existing table without checking its layout, which is the job of
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukVoucherGamePLN")) {
            Table table = transaction.getTable("class_DataRealmProdukVoucherGamePLN");
            // The third argument is the nullable flag: only the string columns other than
            // KODE_PRODUK accept null, and validateTable later rejects any table whose flags
            // differ from these.
            table.addColumn(ColumnType.STRING, "KODE_PRODUK", false);
            table.addColumn(ColumnType.STRING, "NAMA_PRODUK", true);
            table.addColumn(ColumnType.INTEGER, "HARGA_JUAL", false);
            table.addColumn(ColumnType.INTEGER, "MASA_AKTIF", false);
            table.addColumn(ColumnType.INTEGER, "MASA_TENGGANG", false);
            table.addColumn(ColumnType.STRING, "JENIS", true);
            table.addColumn(ColumnType.STRING, "TIPE", true);
            table.addColumn(ColumnType.STRING, "HARGA_JUAL_FORMATED", true);
            table.addColumn(ColumnType.STRING, "PROVIDER", true);
            table.addColumn(ColumnType.STRING, "PROVIDER_2", true);
            // The search index is added before KODE_PRODUK becomes the primary key; validateTable
            // requires both on this column, so removing either step makes a fresh table fail
            // validation.
            table.addSearchIndex(table.getColumnIndex("KODE_PRODUK"));
            table.setPrimaryKey("KODE_PRODUK");
            return table;
        }
        // An existing table is returned as it is, even if its columns differ from the ones
        // declared above.
        return transaction.getTable("class_DataRealmProdukVoucherGamePLN");
    }

    /**
     * Checks the stored table against the expected layout and throws RealmMigrationNeededException
     * at the first difference: table missing, column count not ten, or any field with a missing
     * name, wrong type or wrong nullability, and for KODE_PRODUK also a missing primary key or
     * search index. On success it returns the column lookup for building proxies.
     */
    public static DataRealmProdukVoucherGamePLNColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukVoucherGamePLN")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmProdukVoucherGamePLN class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmProdukVoucherGamePLN");
        // Checked before any per-field test, so a table with an extra or a missing column fails
        // here with both counts in the message, before the name checks are reached.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Builds a name-to-type map over the ten column positions; the count check above
        // guarantees positions 0 to 9 exist, and the checks below then look columns up by name, so
        // column order on disk does not matter.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column lookup is built before the per-field checks and is used by them to ask about
        // nullability by index.
        final DataRealmProdukVoucherGamePLNColumnInfo columnInfo = new DataRealmProdukVoucherGamePLNColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("KODE_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'KODE_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("KODE_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'KODE_PRODUK' in existing Realm file.");
        }
        // The primary key column must be non-nullable, so a stored table that allows null here is
        // rejected even though it has the right name and type.
        if (table.isColumnNullable(columnInfo.KODE_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'KODE_PRODUK' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'KODE_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares column positions: the table's primary key must be exactly the column named
        // KODE_PRODUK, so a key defined on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("KODE_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'KODE_PRODUK' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("KODE_PRODUK"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'KODE_PRODUK' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("NAMA_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NAMA_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NAMA_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NAMA_PRODUK' in existing Realm file.");
        }
        // Each nullable string field requires the stored column to be nullable too; a non-nullable
        // column here does not match the declaration in initTable and is rejected.
        if (!table.isColumnNullable(columnInfo.NAMA_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NAMA_PRODUK' is required. Either set @Required to field 'NAMA_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("HARGA_JUAL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'HARGA_JUAL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HARGA_JUAL") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'HARGA_JUAL' in existing Realm file.");
        }
        // The int fields need non-nullable integer columns, matching the false flag used when
        // initTable adds them.
        if (table.isColumnNullable(columnInfo.HARGA_JUALIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'HARGA_JUAL' does support null values in the existing Realm file. Use corresponding boxed type for field 'HARGA_JUAL' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("MASA_AKTIF")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'MASA_AKTIF' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MASA_AKTIF") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'MASA_AKTIF' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.MASA_AKTIFIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'MASA_AKTIF' does support null values in the existing Realm file. Use corresponding boxed type for field 'MASA_AKTIF' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("MASA_TENGGANG")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'MASA_TENGGANG' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MASA_TENGGANG") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'MASA_TENGGANG' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.MASA_TENGGANGIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'MASA_TENGGANG' does support null values in the existing Realm file. Use corresponding boxed type for field 'MASA_TENGGANG' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("JENIS")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'JENIS' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JENIS") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'JENIS' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.JENISIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'JENIS' is required. Either set @Required to field 'JENIS' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("TIPE")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TIPE' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TIPE") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TIPE' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TIPEIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TIPE' is required. Either set @Required to field 'TIPE' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("HARGA_JUAL_FORMATED")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'HARGA_JUAL_FORMATED' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HARGA_JUAL_FORMATED") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'HARGA_JUAL_FORMATED' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.HARGA_JUAL_FORMATEDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'HARGA_JUAL_FORMATED' is required. Either set @Required to field 'HARGA_JUAL_FORMATED' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("PROVIDER")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PROVIDER' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PROVIDER") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'PROVIDER' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PROVIDERIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'PROVIDER' is required. Either set @Required to field 'PROVIDER' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("PROVIDER_2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PROVIDER_2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PROVIDER_2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'PROVIDER_2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PROVIDER_2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'PROVIDER_2' is required. Either set @Required to field 'PROVIDER_2' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Only reached when all ten fields passed every check, so the returned indices can be used
        // by proxies without further checks.
        return columnInfo;
    }

    /**
     * Same name used by initTable and validateTable, so callers can find the table without knowing
     * the class-prefix naming.
     */
    public static String getTableName() {
        return "class_DataRealmProdukVoucherGamePLN";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, in column declaration order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills one row from a JSONObject. With update set and a non-null KODE_PRODUK in the JSON, the
     * row holding that key is reused; otherwise a new row is created. Only keys present in the
     * JSON are written, so on a reused row an absent key keeps its stored value.
     */
    @SuppressWarnings("cast")
    public static DataRealmProdukVoucherGamePLN createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        DataRealmProdukVoucherGamePLN obj = null;
        if (update) {
            Table table = realm.getTable(DataRealmProdukVoucherGamePLN.class);
            long pkColumnIndex = table.getPrimaryKey();
            // For org.json, isNull is true both for a missing key and for an explicit null, so in
            // either case no lookup is done and a new object is created below.
            if (!json.isNull("KODE_PRODUK")) {
                long index = table.findFirstString(pkColumnIndex, json.getString("KODE_PRODUK"));
                // findFirstString returns -1 when no row has this key, and then the object stays
                // null so the fallback below creates a new row.
                if (index != -1L) {
                    // A reused row gets a fresh proxy wired by hand: the column lookup comes from
                    // the Realm, and realm and row are set right after, before any setter runs.
                    obj = new DataRealmProdukVoucherGamePLNRealmProxy(realm.getColumnInfo(DataRealmProdukVoucherGamePLN.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(index);
                }
            }
        }
        // Reached when update is false, when the JSON gives no key, or when no row matched; the
        // new row is created without a primary key value here and gets one from the KODE_PRODUK
        // step below if the JSON has it.
        if (obj == null) {
            obj = realm.createObject(DataRealmProdukVoucherGamePLN.class);
        }
        // Keys are applied one by one in this order; a key the JSON does not contain leaves that
        // column untouched.
        if (json.has("KODE_PRODUK")) {
            if (json.isNull("KODE_PRODUK")) {
                // An explicit null primary key is passed on to the setter, which throws
                // IllegalArgumentException, so a JSON null for KODE_PRODUK never reaches the row.
                obj.setKODE_PRODUK(null);
            } else {
                obj.setKODE_PRODUK((String) json.getString("KODE_PRODUK"));
            }
        }
        if (json.has("NAMA_PRODUK")) {
            if (json.isNull("NAMA_PRODUK")) {
                obj.setNAMA_PRODUK(null);
            } else {
                obj.setNAMA_PRODUK((String) json.getString("NAMA_PRODUK"));
            }
        }
        if (json.has("HARGA_JUAL")) {
            if (json.isNull("HARGA_JUAL")) {
                // A null for an int field throws at once, but the row found or created above and
                // any fields set before this point have already been written by then.
                throw new IllegalArgumentException("Trying to set non-nullable field HARGA_JUAL to null.");
            } else {
                // getInt coerces the JSON value, so a numeric string or a double is accepted and a
                // double is truncated toward zero; for example 1500.9 is stored as 1500.
                obj.setHARGA_JUAL((int) json.getInt("HARGA_JUAL"));
            }
        }
        if (json.has("MASA_AKTIF")) {
            if (json.isNull("MASA_AKTIF")) {
                throw new IllegalArgumentException("Trying to set non-nullable field MASA_AKTIF to null.");
            } else {
                obj.setMASA_AKTIF((int) json.getInt("MASA_AKTIF"));
            }
        }
        if (json.has("MASA_TENGGANG")) {
            if (json.isNull("MASA_TENGGANG")) {
                throw new IllegalArgumentException("Trying to set non-nullable field MASA_TENGGANG to null.");
            } else {
                obj.setMASA_TENGGANG((int) json.getInt("MASA_TENGGANG"));
            }
        }
        if (json.has("JENIS")) {
            if (json.isNull("JENIS")) {
                obj.setJENIS(null);
            } else {
                obj.setJENIS((String) json.getString("JENIS"));
            }
        }
        if (json.has("TIPE")) {
            if (json.isNull("TIPE")) {
                obj.setTIPE(null);
            } else {
                obj.setTIPE((String) json.getString("TIPE"));
            }
        }
        if (json.has("HARGA_JUAL_FORMATED")) {
            if (json.isNull("HARGA_JUAL_FORMATED")) {
                obj.setHARGA_JUAL_FORMATED(null);
            } else {
                obj.setHARGA_JUAL_FORMATED((String) json.getString("HARGA_JUAL_FORMATED"));
            }
        }
        if (json.has("PROVIDER")) {
            if (json.isNull("PROVIDER")) {
                obj.setPROVIDER(null);
            } else {
                obj.setPROVIDER((String) json.getString("PROVIDER"));
            }
        }
        if (json.has("PROVIDER_2")) {
            if (json.isNull("PROVIDER_2")) {
                obj.setPROVIDER_2(null);
            } else {
                obj.setPROVIDER_2((String) json.getString("PROVIDER_2"));
            }
        }
        return obj;
    }

    /**
     * Fills a new row from a streaming JsonReader positioned at an object; unlike the JSONObject
     * variant it never looks up an existing row, so it always creates one.
     */
    @SuppressWarnings("cast")
    public static DataRealmProdukVoucherGamePLN createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The row is created before reading starts, so an exception part way through leaves a row
        // with only the fields read so far.
        DataRealmProdukVoucherGamePLN obj = realm.createObject(DataRealmProdukVoucherGamePLN.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("KODE_PRODUK")) {
                // peek shows a null without consuming it, and skipValue consumes it, so the reader
                // stays aligned on the next name even though no string is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setKODE_PRODUK(null);
                } else {
                    obj.setKODE_PRODUK((String) reader.nextString());
                }
            } else if (name.equals("NAMA_PRODUK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNAMA_PRODUK(null);
                } else {
                    obj.setNAMA_PRODUK((String) reader.nextString());
                }
            } else if (name.equals("HARGA_JUAL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed first and then the exception is thrown, leaving
                    // the reader past that value but the object unfinished.
                    throw new IllegalArgumentException("Trying to set non-nullable field HARGA_JUAL to null.");
                } else {
                    // nextInt throws if the token cannot be read as an int, for example a number
                    // with a fraction or one outside int range.
                    obj.setHARGA_JUAL((int) reader.nextInt());
                }
            } else if (name.equals("MASA_AKTIF")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field MASA_AKTIF to null.");
                } else {
                    obj.setMASA_AKTIF((int) reader.nextInt());
                }
            } else if (name.equals("MASA_TENGGANG")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field MASA_TENGGANG to null.");
                } else {
                    obj.setMASA_TENGGANG((int) reader.nextInt());
                }
            } else if (name.equals("JENIS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setJENIS(null);
                } else {
                    obj.setJENIS((String) reader.nextString());
                }
            } else if (name.equals("TIPE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTIPE(null);
                } else {
                    obj.setTIPE((String) reader.nextString());
                }
            } else if (name.equals("HARGA_JUAL_FORMATED")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setHARGA_JUAL_FORMATED(null);
                } else {
                    obj.setHARGA_JUAL_FORMATED((String) reader.nextString());
                }
            } else if (name.equals("PROVIDER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPROVIDER(null);
                } else {
                    obj.setPROVIDER((String) reader.nextString());
                }
            } else if (name.equals("PROVIDER_2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPROVIDER_2(null);
                } else {
                    obj.setPROVIDER_2((String) reader.nextString());
                }
            } else {
                // Names that match no field have their whole value skipped, including nested
                // objects and arrays, so extra keys in the input are ignored instead of breaking
                // the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, so after the call the reader sits on whatever
        // follows it in the stream.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a proxy in the given Realm for the object. An object already tied to a Realm with
     * the same path is returned as it is; otherwise, with update set, an existing row with the
     * same primary key is overwritten, and if none exists a new row is copied in. Each source
     * object is recorded in cache against the proxy it produced.
     */
    public static DataRealmProdukVoucherGamePLN copyOrUpdate(Realm realm, DataRealmProdukVoucherGamePLN object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Matching is by Realm file path, so an object from another open instance of the same file
        // is also returned unchanged, while an object from a different file is copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DataRealmProdukVoucherGamePLN realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataRealmProdukVoucherGamePLN.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is needed for the lookup below, so a null key fails here with a clear
            // message instead of inside findFirstString.
            if (object.getKODE_PRODUK() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long index = table.findFirstString(pkColumnIndex, object.getKODE_PRODUK());
            if (index != -1L) {
                realmObject = new DataRealmProdukVoucherGamePLNRealmProxy(realm.getColumnInfo(DataRealmProdukVoucherGamePLN.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(index);
                // The mapping is recorded as soon as the row is found, before its fields are
                // updated.
                cache.put(object, (RealmObjectProxy)realmObject);
            } else {
                // No row has this key, so the call falls back to a copy that creates a new row
                // with it.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Only reached when a row with the same key was found, so realmObject is non-null
            // here.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source object's KODE_PRODUK and copies all ten fields into
     * it; update is accepted but not used in this method.
     */
    public static DataRealmProdukVoucherGamePLN copy(Realm realm, DataRealmProdukVoucherGamePLN newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        DataRealmProdukVoucherGamePLN realmObject = realm.createObject(DataRealmProdukVoucherGamePLN.class, newObject.getKODE_PRODUK());
        // The cache entry is added before any field is copied, so the source object is mapped to
        // its row even if a later setter throws.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the same key value the row was created with; the setter still rejects a null key
        // with IllegalArgumentException.
        realmObject.setKODE_PRODUK(newObject.getKODE_PRODUK());
        realmObject.setNAMA_PRODUK(newObject.getNAMA_PRODUK());
        realmObject.setHARGA_JUAL(newObject.getHARGA_JUAL());
        realmObject.setMASA_AKTIF(newObject.getMASA_AKTIF());
        realmObject.setMASA_TENGGANG(newObject.getMASA_TENGGANG());
        realmObject.setJENIS(newObject.getJENIS());
        realmObject.setTIPE(newObject.getTIPE());
        realmObject.setHARGA_JUAL_FORMATED(newObject.getHARGA_JUAL_FORMATED());
        realmObject.setPROVIDER(newObject.getPROVIDER());
        realmObject.setPROVIDER_2(newObject.getPROVIDER_2());
        return realmObject;
    }

    /**
     * Copies every field except KODE_PRODUK onto an existing row; the key is left alone because
     * the row was found by that same value. The cache parameter is not used here.
     */
    static DataRealmProdukVoucherGamePLN update(Realm realm, DataRealmProdukVoucherGamePLN realmObject, DataRealmProdukVoucherGamePLN newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setNAMA_PRODUK(newObject.getNAMA_PRODUK());
        realmObject.setHARGA_JUAL(newObject.getHARGA_JUAL());
        realmObject.setMASA_AKTIF(newObject.getMASA_AKTIF());
        realmObject.setMASA_TENGGANG(newObject.getMASA_TENGGANG());
        realmObject.setJENIS(newObject.getJENIS());
        realmObject.setTIPE(newObject.getTIPE());
        realmObject.setHARGA_JUAL_FORMATED(newObject.getHARGA_JUAL_FORMATED());
        realmObject.setPROVIDER(newObject.getPROVIDER());
        realmObject.setPROVIDER_2(newObject.getPROVIDER_2());
        return realmObject;
    }

    /**
     * Builds a text dump of all ten fields from the row; int fields print their number and null
     * strings print as the word null, for example DataRealmProdukVoucherGamePLN =
     * [{KODE_PRODUK:A1},{NAMA_PRODUK:null},...].
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on a proxy whose row or Realm can no
        // longer be used; such a proxy yields a fixed text instead.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataRealmProdukVoucherGamePLN = [");
        stringBuilder.append("{KODE_PRODUK:");
        // No null check is needed for the key, since the setter and the non-nullable column keep
        // it from being null.
        stringBuilder.append(getKODE_PRODUK());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAMA_PRODUK:");
        stringBuilder.append(getNAMA_PRODUK() != null ? getNAMA_PRODUK() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HARGA_JUAL:");
        stringBuilder.append(getHARGA_JUAL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MASA_AKTIF:");
        stringBuilder.append(getMASA_AKTIF());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MASA_TENGGANG:");
        stringBuilder.append(getMASA_TENGGANG());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JENIS:");
        stringBuilder.append(getJENIS() != null ? getJENIS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TIPE:");
        stringBuilder.append(getTIPE() != null ? getTIPE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HARGA_JUAL_FORMATED:");
        stringBuilder.append(getHARGA_JUAL_FORMATED() != null ? getHARGA_JUAL_FORMATED() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PROVIDER:");
        stringBuilder.append(getPROVIDER() != null ? getPROVIDER() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PROVIDER_2:");
        stringBuilder.append(getPROVIDER_2() != null ? getPROVIDER_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the stored row, not its field values, so the result stays the same
     * when fields change, matching equals below.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and folds each part in with a factor of 31; a null path or table name adds
        // 0 rather than failing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for row index
        // 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same Realm path, same table name and
     * same row index. Field values are not compared, so two different rows with equal fields are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain model object that is not a proxy is never equal to a
        // proxy, even for the same data.
        if (o == null || getClass() != o.getClass()) return false;

        DataRealmProdukVoucherGamePLNRealmProxy aDataRealmProdukVoucherGamePLN = (DataRealmProdukVoucherGamePLNRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmProdukVoucherGamePLN.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmProdukVoucherGamePLN.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last and cheapest check: path and table already match, so the same row index means the
        // same stored row.
        if (row.getIndex() != aDataRealmProdukVoucherGamePLN.row.getIndex()) return false;

        return true;
    }

}
