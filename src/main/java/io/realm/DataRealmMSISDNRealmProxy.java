/*
 * Binds DataRealmMSISDN to the Realm table class_DataRealmMSISDN, which has a required, indexed
 * primary-key string column NO_AWAL and a nullable string column SINGKAT. initTable creates that
 * table when it is absent. validateTable instead checks an existing table's column count, types,
 * nullability, primary key and index, throws RealmMigrationNeededException on the first mismatch,
 * and otherwise returns the resolved column indexes. Each proxy reads and writes its row through
 * those indexes. copyOrUpdate decides whether a detached object becomes a new row through copy or
 * overwrites the row sharing its key through update.
 */
package io.realm;

import com.mellato.mdpulsa.realm_model.DataRealmMSISDN;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Proxy that stores each DataRealmMSISDN field in a Realm table row. Two string columns exist, and
 * NO_AWAL is the primary key.
 */
public class DataRealmMSISDNRealmProxy extends DataRealmMSISDN
    implements RealmObjectProxy {

    /**
     * Resolves the column index of each field once, so the accessors need no lookup by name. The
     * map given to setIndicesMap holds the same two name-to-index pairs.
     */
    static final class DataRealmMSISDNColumnInfo extends ColumnInfo {

        public final long NO_AWALIndex;
        public final long SINGKATIndex;

        DataRealmMSISDNColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.NO_AWALIndex = getValidColumnIndex(path, table, "DataRealmMSISDN", "NO_AWAL");
            indicesMap.put("NO_AWAL", this.NO_AWALIndex);

            this.SINGKATIndex = getValidColumnIndex(path, table, "DataRealmMSISDN", "SINGKAT");
            indicesMap.put("SINGKAT", this.SINGKATIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final DataRealmMSISDNColumnInfo columnInfo;

    /**
     * The cast requires the ColumnInfo passed in to be a DataRealmMSISDNColumnInfo; any other
     * subclass throws ClassCastException here.
     */
    DataRealmMSISDNRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataRealmMSISDNColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String getNO_AWAL() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.NO_AWALIndex);
    }

    public void setNO_AWAL(String value) {
        realm.checkIfValid();
        // NO_AWAL is created non-nullable in initTable, so null is rejected before the row is
        // touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field NO_AWAL to null.");
        }
        row.setString(columnInfo.NO_AWALIndex, value);
    }

    @SuppressWarnings("cast")
    public String getSINGKAT() {
        realm.checkIfValid();
        return (String) row.getString(columnInfo.SINGKATIndex);
    }

    public void setSINGKAT(String value) {
        realm.checkIfValid();
        // SINGKAT's column is nullable, so null clears the cell instead of failing.
        if (value == null) {
            row.setNull(columnInfo.SINGKATIndex);
            return;
        }
        row.setString(columnInfo.SINGKATIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // A fresh table gets both columns, the search index and the primary key in one pass. An
        // existing table is returned as it is, without checking its shape.
        if (!transaction.hasTable("class_DataRealmMSISDN")) {
            Table table = transaction.getTable("class_DataRealmMSISDN");
            table.addColumn(ColumnType.STRING, "NO_AWAL", false);
            table.addColumn(ColumnType.STRING, "SINGKAT", true);
            // The search index and the primary key both go on NO_AWAL, and validateTable later
            // demands both.
            table.addSearchIndex(table.getColumnIndex("NO_AWAL"));
            table.setPrimaryKey("NO_AWAL");
            return table;
        }
        return transaction.getTable("class_DataRealmMSISDN");
    }

    public static DataRealmMSISDNColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmMSISDN")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataRealmMSISDN class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataRealmMSISDN");
        // Exactly two columns are expected, so an extra column added outside this class also
        // forces a migration.
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Indexes 0 and 1 exist because the count check above passed.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final DataRealmMSISDNColumnInfo columnInfo = new DataRealmMSISDNColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("NO_AWAL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NO_AWAL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NO_AWAL") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NO_AWAL' in existing Realm file.");
        }
        // NO_AWAL must be non-nullable and SINGKAT nullable, matching the flags passed to
        // addColumn in initTable.
        if (table.isColumnNullable(columnInfo.NO_AWALIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NO_AWAL' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'NO_AWAL' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, so it is compared with NO_AWAL's index.
        if (table.getPrimaryKey() != table.getColumnIndex("NO_AWAL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'NO_AWAL' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("NO_AWAL"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'NO_AWAL' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("SINGKAT")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'SINGKAT' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SINGKAT") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'SINGKAT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SINGKATIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'SINGKAT' is required. Either set @Required to field 'SINGKAT' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static DataRealmMSISDN copyOrUpdate(Realm realm, DataRealmMSISDN object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as it is, with no copy
        // and no cache entry.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DataRealmMSISDN realmObject = null;
        // canUpdate falls to false when no row has the key, so update mode with a new key ends in
        // copy. For example, with NO_AWAL "0812" absent a new row is created; with it present,
        // that row's SINGKAT is overwritten.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataRealmMSISDN.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (object.getNO_AWAL() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            // Finds the first row whose primary key equals NO_AWAL; -1 means there is none.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getNO_AWAL());
            if (rowIndex != -1L) {
                realmObject = new DataRealmMSISDNRealmProxy(realm.getColumnInfo(DataRealmMSISDN.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The cache maps the detached source object to its managed proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static DataRealmMSISDN copy(Realm realm, DataRealmMSISDN newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // createObject receives the key value up front, so the row exists with its primary key
        // before the setters run. setNO_AWAL then writes the same value again.
        DataRealmMSISDN realmObject = realm.createObject(DataRealmMSISDN.class, newObject.getNO_AWAL());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setNO_AWAL(newObject.getNO_AWAL());
        realmObject.setSINGKAT(newObject.getSINGKAT());
        return realmObject;
    }

    /**
     * Only SINGKAT is written because the matched row already carries the same NO_AWAL key. The
     * realm and cache parameters are not used here.
     */
    static DataRealmMSISDN update(Realm realm, DataRealmMSISDN realmObject, DataRealmMSISDN newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setSINGKAT(newObject.getSINGKAT());
        return realmObject;
    }
}
