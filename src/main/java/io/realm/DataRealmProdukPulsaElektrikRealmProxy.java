/*
 * Maps the DataRealmProdukPulsaElektrik model onto the Realm table
 * class_DataRealmProdukPulsaElektrik. The nested column-info class resolves each column's index
 * once, and the proxy's getters and setters read and write the current row through those indices.
 * Static helpers either create the table (initTable) or check an existing one against the expected
 * eight columns (validateTable), and validateTable returns the column info that the proxy
 * constructor later receives. Objects enter the Realm from a JSONObject, from a streaming
 * JsonReader, or from an unmanaged instance via copyOrUpdate, which routes to copy or update
 * depending on whether a row with the same K_PRODUK already exists. Every accessor first calls
 * realm.checkIfValid(), so the inherited realm and row fields must be set before any getter or
 * setter runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmProdukPulsaElektrik;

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

public class DataRealmProdukPulsaElektrikRealmProxy extends DataRealmProdukPulsaElektrik
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the eight fields, each resolved by field name through the
     * inherited getValidColumnIndex. The indices are final, so they stay fixed for the life of
     * this info object and of every proxy that shares it.
     */
    static final class DataRealmProdukPulsaElektrikColumnInfo extends ColumnInfo {

        public final long K_PRODUKIndex;
        public final long NAMAIndex;
        public final long DENOMINASIIndex;
        public final long DENOMINASI_FORMATEDIndex;
        public final long HARGA_JUALIndex;
        public final long HARGA_JUAL_FORMATEDIndex;
        public final long K_KARTUIndex;
        public final long NAMA_PROVIDERIndex;

        DataRealmProdukPulsaElektrikColumnInfo(String path, Table table) {
            // Collects the same indices keyed by field name, in the same order as the fields
            // below, so they can also be found by name through the base class.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.K_PRODUKIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "K_PRODUK");
            indicesMap.put("K_PRODUK", this.K_PRODUKIndex);

            this.NAMAIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "NAMA");
            indicesMap.put("NAMA", this.NAMAIndex);

            this.DENOMINASIIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "DENOMINASI");
            indicesMap.put("DENOMINASI", this.DENOMINASIIndex);

            this.DENOMINASI_FORMATEDIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "DENOMINASI_FORMATED");
            indicesMap.put("DENOMINASI_FORMATED", this.DENOMINASI_FORMATEDIndex);

            this.HARGA_JUALIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "HARGA_JUAL");
            indicesMap.put("HARGA_JUAL", this.HARGA_JUALIndex);

            this.HARGA_JUAL_FORMATEDIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "HARGA_JUAL_FORMATED");
            indicesMap.put("HARGA_JUAL_FORMATED", this.HARGA_JUAL_FORMATEDIndex);

            this.K_KARTUIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "K_KARTU");
            indicesMap.put("K_KARTU", this.K_KARTUIndex);

            this.NAMA_PROVIDERIndex = getValidColumnIndex(path, table, "DataRealmProdukPulsaElektrik", "NAMA_PROVIDER");
            indicesMap.put("NAMA_PROVIDER", this.NAMA_PROVIDERIndex);

            // Registered only after all eight entries are in, so the map never holds a partial set
            // of columns.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Indices for this proxy's table, taken from the info that validateTable built; accessors use
     * them directly and never look a column up by name.
     */
    private final DataRealmProdukPulsaElektrikColumnInfo columnInfo;

    /**
     * Field names in the same order initTable adds the columns; the unmodifiable wrapper lets
     * getFieldNames hand out this one shared list without callers being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("K_PRODUK");
        fieldNames.add("NAMA");
        fieldNames.add("DENOMINASI");
        fieldNames.add("DENOMINASI_FORMATED");
        fieldNames.add("HARGA_JUAL");
        fieldNames.add("HARGA_JUAL_FORMATED");
        fieldNames.add("K_KARTU");
        fieldNames.add("NAMA_PROVIDER");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires info built for this class; passing another class's ColumnInfo throws
     * ClassCastException here, not at the first field access.
     */
    DataRealmProdukPulsaElektrikRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmProdukPulsaElektrikColumnInfo) columnInfo;
    }

    /**
     * Returns the string as stored; no null branch is needed because validateTable requires this
     * column to be non-nullable.
     */
    @SuppressWarnings("cast")
    public String getK_PRODUK() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.K_PRODUKIndex);
    }

    /**
     * Unlike the other string setters, null is rejected with IllegalArgumentException, because
     * initTable creates K_PRODUK as non-nullable and makes it the primary key.
     */
    public void setK_PRODUK(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field K_PRODUK to null.");
        }
        row.setString(columnInfo.K_PRODUKIndex, value);
    }

    @SuppressWarnings("cast")
    public String getNAMA() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.NAMAIndex);
    }

    /**
     * A null value clears the cell with setNull rather than storing a string; this is allowed
     * because validateTable insists the NAMA column is nullable.
     */
    public void setNAMA(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NAMAIndex);
            return;
        }
        row.setString(columnInfo.NAMAIndex, value);
    }

    /**
     * The column holds a 64-bit long that is narrowed to int by the cast; a stored value of 2^32 +
     * 5 would come back as 5. Values written through setDENOMINASI always start as int, so they
     * round-trip unchanged.
     */
    public int getDENOMINASI() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.DENOMINASIIndex);
    }

    /**
     * The int widens to long without loss, so any int, negative ones included, is stored exactly.
     */
    public void setDENOMINASI(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.DENOMINASIIndex, value);
    }

    @SuppressWarnings("cast")
    public String getDENOMINASI_FORMATED() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.DENOMINASI_FORMATEDIndex);
    }

    public void setDENOMINASI_FORMATED(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.DENOMINASI_FORMATEDIndex);
            return;
        }
        row.setString(columnInfo.DENOMINASI_FORMATEDIndex, value);
    }

    /**
     * Same narrowing as getDENOMINASI: the long column value is cast to int on the way out.
     */
    public int getHARGA_JUAL() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.HARGA_JUALIndex);
    }

    public void setHARGA_JUAL(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.HARGA_JUALIndex, value);
    }

    @SuppressWarnings("cast")
    public String getHARGA_JUAL_FORMATED() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.HARGA_JUAL_FORMATEDIndex);
    }

    public void setHARGA_JUAL_FORMATED(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.HARGA_JUAL_FORMATEDIndex);
            return;
        }
        row.setString(columnInfo.HARGA_JUAL_FORMATEDIndex, value);
    }

    @SuppressWarnings("cast")
    public String getK_KARTU() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.K_KARTUIndex);
    }

    public void setK_KARTU(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.K_KARTUIndex);
            return;
        }
        row.setString(columnInfo.K_KARTUIndex, value);
    }

    @SuppressWarnings("cast")
    public String getNAMA_PROVIDER() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.NAMA_PROVIDERIndex);
    }

    public void setNAMA_PROVIDER(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.NAMA_PROVIDERIndex);
            return;
        }
        row.setString(columnInfo.NAMA_PROVIDERIndex, value);
    }

    /**
     * Creates the table with all eight columns when it is absent. The third argument of each
     * addColumn matches the nullability validateTable later demands: false for K_PRODUK and the
     * two int columns, true for the other five strings.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPulsaElektrik")) {
            Table table = transaction.getTable("class_DataRealmProdukPulsaElektrik");
            table.addColumn(ColumnType.STRING, "K_PRODUK", false);
            table.addColumn(ColumnType.STRING, "NAMA", true);
            table.addColumn(ColumnType.INTEGER, "DENOMINASI", false);
            table.addColumn(ColumnType.STRING, "DENOMINASI_FORMATED", true);
            table.addColumn(ColumnType.INTEGER, "HARGA_JUAL", false);
            table.addColumn(ColumnType.STRING, "HARGA_JUAL_FORMATED", true);
            table.addColumn(ColumnType.STRING, "K_KARTU", true);
            table.addColumn(ColumnType.STRING, "NAMA_PROVIDER", true);
            // K_PRODUK gets both a search index and primary-key status; validateTable checks both,
            // and the findFirstString lookups in copyOrUpdate and createOrUpdateUsingJsonObject
            // search this column.
            table.addSearchIndex(table.getColumnIndex("K_PRODUK"));
            table.setPrimaryKey("K_PRODUK");
            return table;
        }
        // An existing table is returned untouched, with no check of its columns; validateTable is
        // the step that confirms its shape.
        return transaction.getTable("class_DataRealmProdukPulsaElektrik");
    }

    /**
     * Confirms an existing table matches this model exactly and, if so, returns its column
     * indices. Each failed check throws RealmMigrationNeededException, so a mismatched file is
     * reported before any object is read.
     */
    public static DataRealmProdukPulsaElektrikColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmProdukPulsaElektrik")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmProdukPulsaElektrik class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmProdukPulsaElektrik");
        // The count must be exactly 8, so an extra column is rejected just as a missing one is,
        // even when all expected fields are present.
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Maps each column name to its type. Looping 0 to 7 is safe only because the count check
        // above has already passed.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name before the per-field checks, because the nullability checks
        // below need each field's index.
        final DataRealmProdukPulsaElektrikColumnInfo columnInfo = new DataRealmProdukPulsaElektrikColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_PRODUK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_PRODUK") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_PRODUK' in existing Realm file.");
        }
        // The primary key column must be non-nullable, the opposite of the nullable string columns
        // checked further down.
        if (table.isColumnNullable(columnInfo.K_PRODUKIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_PRODUK' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'K_PRODUK' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key index with K_PRODUK's column index, so a primary key on
        // any other column fails this check.
        if (table.getPrimaryKey() != table.getColumnIndex("K_PRODUK")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'K_PRODUK' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("K_PRODUK"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'K_PRODUK' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("NAMA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NAMA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NAMA") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NAMA' in existing Realm file.");
        }
        // NAMA, like every string column except K_PRODUK, must be nullable, matching setters that
        // store null via setNull.
        if (!table.isColumnNullable(columnInfo.NAMAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NAMA' is required. Either set @Required to field 'NAMA' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("DENOMINASI")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'DENOMINASI' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Both int fields must be INTEGER columns that do not accept null, since their getters
        // return a primitive int with no null case.
        if (columnTypes.get("DENOMINASI") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'DENOMINASI' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.DENOMINASIIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'DENOMINASI' does support null values in the existing Realm file. Use corresponding boxed type for field 'DENOMINASI' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("DENOMINASI_FORMATED")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'DENOMINASI_FORMATED' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DENOMINASI_FORMATED") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'DENOMINASI_FORMATED' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.DENOMINASI_FORMATEDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'DENOMINASI_FORMATED' is required. Either set @Required to field 'DENOMINASI_FORMATED' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("HARGA_JUAL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'HARGA_JUAL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HARGA_JUAL") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'HARGA_JUAL' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.HARGA_JUALIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'HARGA_JUAL' does support null values in the existing Realm file. Use corresponding boxed type for field 'HARGA_JUAL' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("K_KARTU")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'K_KARTU' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("K_KARTU") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'K_KARTU' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.K_KARTUIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'K_KARTU' is required. Either set @Required to field 'K_KARTU' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("NAMA_PROVIDER")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NAMA_PROVIDER' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NAMA_PROVIDER") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NAMA_PROVIDER' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NAMA_PROVIDERIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NAMA_PROVIDER' is required. Either set @Required to field 'NAMA_PROVIDER' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // On success this info is what realm.getColumnInfo hands back for the class when proxies
        // are built below.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_DataRealmProdukPulsaElektrik";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes a JSON object into the Realm. With update true and a non-null K_PRODUK that matches a
     * row, that row is wrapped and modified; otherwise a new object is created. Only keys present
     * in the JSON are written. For example {"K_PRODUK":"A1","HARGA_JUAL":5000} with update true
     * and an existing A1 row rewrites K_PRODUK with the same value and sets HARGA_JUAL to 5000,
     * leaving the other six fields as they were.
     */
    @SuppressWarnings("cast")
    public static DataRealmProdukPulsaElektrik createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DataRealmProdukPulsaElektrik obj = null;
        if (update) {
            Table table = realm.getTable(DataRealmProdukPulsaElektrik.class);
            long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and leads to a new object.
            if (!json.isNull("K_PRODUK")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("K_PRODUK"));
                // findFirstString returns -1 when no row has this key; obj then stays null and a
                // new object is created below.
                if (rowIndex != -1L) {
                    // Builds the proxy by hand from the class's column info and points it at the
                    // found row, so the setters below write straight into that row.
                    obj = new DataRealmProdukPulsaElektrikRealmProxy(realm.getColumnInfo(DataRealmProdukPulsaElektrik.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // The object is created without a key value; K_PRODUK is filled in afterwards by
            // setK_PRODUK if the JSON contains it.
            obj = realm.createObject(DataRealmProdukPulsaElektrik.class);
        }
        if (json.has("K_PRODUK")) {
            if (json.isNull("K_PRODUK")) {
                // An explicit null key reaches setK_PRODUK, which throws IllegalArgumentException,
                // so such JSON is rejected here.
                obj.setK_PRODUK(null);
            } else {
                obj.setK_PRODUK((String) json.getString("K_PRODUK"));
            }
        }
        if (json.has("NAMA")) {
            if (json.isNull("NAMA")) {
                obj.setNAMA(null);
            } else {
                obj.setNAMA((String) json.getString("NAMA"));
            }
        }
        // The int fields have no null form, so an explicit null throws, while an absent key leaves
        // the current value in place.
        if (json.has("DENOMINASI")) {
            if (json.isNull("DENOMINASI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field DENOMINASI to null.");
            } else {
                // org.json getInt narrows other numbers to int, so a JSON value of 5000.9 is
                // stored as 5000.
                obj.setDENOMINASI((int) json.getInt("DENOMINASI"));
            }
        }
        if (json.has("DENOMINASI_FORMATED")) {
            if (json.isNull("DENOMINASI_FORMATED")) {
                obj.setDENOMINASI_FORMATED(null);
            } else {
                obj.setDENOMINASI_FORMATED((String) json.getString("DENOMINASI_FORMATED"));
            }
        }
        if (json.has("HARGA_JUAL")) {
            if (json.isNull("HARGA_JUAL")) {
                throw new IllegalArgumentException("Trying to set non-nullable field HARGA_JUAL to null.");
            } else {
                obj.setHARGA_JUAL((int) json.getInt("HARGA_JUAL"));
            }
        }
        if (json.has("HARGA_JUAL_FORMATED")) {
            if (json.isNull("HARGA_JUAL_FORMATED")) {
                obj.setHARGA_JUAL_FORMATED(null);
            } else {
                obj.setHARGA_JUAL_FORMATED((String) json.getString("HARGA_JUAL_FORMATED"));
            }
        }
        if (json.has("K_KARTU")) {
            if (json.isNull("K_KARTU")) {
                obj.setK_KARTU(null);
            } else {
                obj.setK_KARTU((String) json.getString("K_KARTU"));
            }
        }
        if (json.has("NAMA_PROVIDER")) {
            if (json.isNull("NAMA_PROVIDER")) {
                obj.setNAMA_PROVIDER(null);
            } else {
                obj.setNAMA_PROVIDER((String) json.getString("NAMA_PROVIDER"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created object. Unlike the JSONObject
     * path it never looks for an existing row by K_PRODUK, so it always creates; keys are applied
     * in the order they appear in the stream.
     */
    @SuppressWarnings("cast")
    public static DataRealmProdukPulsaElektrik createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DataRealmProdukPulsaElektrik obj = realm.createObject(DataRealmProdukPulsaElektrik.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("K_PRODUK")) {
                // The null token is consumed with skipValue before the setter runs, keeping the
                // reader positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_PRODUK(null);
                } else {
                    obj.setK_PRODUK((String) reader.nextString());
                }
            } else if (name.equals("NAMA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNAMA(null);
                } else {
                    obj.setNAMA((String) reader.nextString());
                }
            } else if (name.equals("DENOMINASI")) {
                // The null is consumed first, then the exception is thrown, because an int field
                // cannot hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field DENOMINASI to null.");
                } else {
                    // JsonReader.nextInt throws if the number cannot be represented exactly as an
                    // int, so 5000.5 fails here, whereas the JSONObject path would truncate it.
                    obj.setDENOMINASI((int) reader.nextInt());
                }
            } else if (name.equals("DENOMINASI_FORMATED")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDENOMINASI_FORMATED(null);
                } else {
                    obj.setDENOMINASI_FORMATED((String) reader.nextString());
                }
            } else if (name.equals("HARGA_JUAL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field HARGA_JUAL to null.");
                } else {
                    obj.setHARGA_JUAL((int) reader.nextInt());
                }
            } else if (name.equals("HARGA_JUAL_FORMATED")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setHARGA_JUAL_FORMATED(null);
                } else {
                    obj.setHARGA_JUAL_FORMATED((String) reader.nextString());
                }
            } else if (name.equals("K_KARTU")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setK_KARTU(null);
                } else {
                    obj.setK_KARTU((String) reader.nextString());
                }
            } else if (name.equals("NAMA_PROVIDER")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNAMA_PROVIDER(null);
                } else {
                    obj.setNAMA_PROVIDER((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped along with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader ends up just past this object, ready for the
        // caller's next token.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given instance. An object already tied to a Realm with the
     * same path is returned unchanged. With update true, the Realm is searched by K_PRODUK: on a
     * hit that row is updated in place, and on a miss, or when update is false, a fresh copy is
     * made. The cache records each source object against its managed counterpart.
     */
    public static DataRealmProdukPulsaElektrik copyOrUpdate(Realm realm, DataRealmProdukPulsaElektrik object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DataRealmProdukPulsaElektrik realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataRealmProdukPulsaElektrik.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Only the update path checks the key here; the copy path hands the key straight to
            // createObject.
            if (object.getK_PRODUK() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getK_PRODUK());
            if (rowIndex != -1L) {
                realmObject = new DataRealmProdukPulsaElektrikRealmProxy(realm.getColumnInfo(DataRealmProdukPulsaElektrik.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source object is cached against the found row before its fields are copied,
                // so the cache already holds the pair when update runs.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row with this key exists, so the update request falls back to creating a new
                // row through copy.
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
     * Creates a row keyed by the source object's K_PRODUK, caches the pair, and then copies all
     * eight fields across. Because every value is read through the source's getters, null nullable
     * strings are copied as null and the int fields are copied as they stand.
     */
    public static DataRealmProdukPulsaElektrik copy(Realm realm, DataRealmProdukPulsaElektrik newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DataRealmProdukPulsaElektrik realmObject = realm.createObject(DataRealmProdukPulsaElektrik.class, newObject.getK_PRODUK());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the same key the row was created with, so the primary key value does not change.
        realmObject.setK_PRODUK(newObject.getK_PRODUK());
        realmObject.setNAMA(newObject.getNAMA());
        realmObject.setDENOMINASI(newObject.getDENOMINASI());
        realmObject.setDENOMINASI_FORMATED(newObject.getDENOMINASI_FORMATED());
        realmObject.setHARGA_JUAL(newObject.getHARGA_JUAL());
        realmObject.setHARGA_JUAL_FORMATED(newObject.getHARGA_JUAL_FORMATED());
        realmObject.setK_KARTU(newObject.getK_KARTU());
        realmObject.setNAMA_PROVIDER(newObject.getNAMA_PROVIDER());
        return realmObject;
    }

    /**
     * Overwrites every field except K_PRODUK, which already equals the key used to find this row,
     * so the primary key never changes on update. A null NAMA in the source clears the stored
     * NAMA.
     */
    static DataRealmProdukPulsaElektrik update(Realm realm, DataRealmProdukPulsaElektrik realmObject, DataRealmProdukPulsaElektrik newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setNAMA(newObject.getNAMA());
        realmObject.setDENOMINASI(newObject.getDENOMINASI());
        realmObject.setDENOMINASI_FORMATED(newObject.getDENOMINASI_FORMATED());
        realmObject.setHARGA_JUAL(newObject.getHARGA_JUAL());
        realmObject.setHARGA_JUAL_FORMATED(newObject.getHARGA_JUAL_FORMATED());
        realmObject.setK_KARTU(newObject.getK_KARTU());
        realmObject.setNAMA_PROVIDER(newObject.getNAMA_PROVIDER());
        return realmObject;
    }

    /**
     * An invalid object yields the fixed text "Invalid object" instead of reading its row.
     * Otherwise each field is listed as {NAME:value} in column order, with nullable strings shown
     * as null, for example DataRealmProdukPulsaElektrik =
     * [{K_PRODUK:A1},{NAMA:null},{DENOMINASI:10},...].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataRealmProdukPulsaElektrik = [");
        stringBuilder.append("{K_PRODUK:");
        stringBuilder.append(getK_PRODUK());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAMA:");
        stringBuilder.append(getNAMA() != null ? getNAMA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DENOMINASI:");
        stringBuilder.append(getDENOMINASI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DENOMINASI_FORMATED:");
        stringBuilder.append(getDENOMINASI_FORMATED() != null ? getDENOMINASI_FORMATED() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HARGA_JUAL:");
        stringBuilder.append(getHARGA_JUAL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HARGA_JUAL_FORMATED:");
        stringBuilder.append(getHARGA_JUAL_FORMATED() != null ? getHARGA_JUAL_FORMATED() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{K_KARTU:");
        stringBuilder.append(getK_KARTU() != null ? getK_KARTU() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAMA_PROVIDER:");
        stringBuilder.append(getNAMA_PROVIDER() != null ? getNAMA_PROVIDER() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends on where the row lives (Realm path, table name, row index), not on field
     * values, so two proxies on the same row always hash alike, and a row's hash changes if its
     * index changes.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves; for index 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row: same Realm path, same table name
     * and same row index. Field contents are never compared, so two rows holding identical values
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged DataRealmProdukPulsaElektrik never equals
        // a proxy, even if every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        DataRealmProdukPulsaElektrikRealmProxy aDataRealmProdukPulsaElektrik = (DataRealmProdukPulsaElektrikRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmProdukPulsaElektrik.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmProdukPulsaElektrik.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDataRealmProdukPulsaElektrik.row.getIndex()) return false;

        return true;
    }

}
