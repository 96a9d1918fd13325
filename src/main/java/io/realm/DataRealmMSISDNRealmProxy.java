package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.mellato.mdpulsa.realm_model.DataRealmMSISDN;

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
 * Proxy that stores each DataRealmMSISDN field in a Realm table row. Two string columns exist, and
 * NO_AWAL is the primary key.
 */
public class DataRealmMSISDNRealmProxy extends DataRealmMSISDN
    implements RealmObjectProxy {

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

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("NO_AWAL");
        fieldNames.add("SINGKAT");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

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
        if (value == null) {
            row.setNull(columnInfo.SINGKATIndex);
            return;
        }
        row.setString(columnInfo.SINGKATIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataRealmMSISDN")) {
            Table table = transaction.getTable("class_DataRealmMSISDN");
            table.addColumn(ColumnType.STRING, "NO_AWAL", false);
            table.addColumn(ColumnType.STRING, "SINGKAT", true);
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
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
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
        if (table.isColumnNullable(columnInfo.NO_AWALIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NO_AWAL' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'NO_AWAL' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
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

    public static String getTableName() {
        return "class_DataRealmMSISDN";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DataRealmMSISDN createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DataRealmMSISDN obj = null;
        if (update) {
            Table table = realm.getTable(DataRealmMSISDN.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("NO_AWAL")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("NO_AWAL"));
                if (rowIndex != -1L) {
                    obj = new DataRealmMSISDNRealmProxy(realm.getColumnInfo(DataRealmMSISDN.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = realm.createObject(DataRealmMSISDN.class);
        }
        if (json.has("NO_AWAL")) {
            if (json.isNull("NO_AWAL")) {
                obj.setNO_AWAL(null);
            } else {
                obj.setNO_AWAL((String) json.getString("NO_AWAL"));
            }
        }
        if (json.has("SINGKAT")) {
            if (json.isNull("SINGKAT")) {
                obj.setSINGKAT(null);
            } else {
                obj.setSINGKAT((String) json.getString("SINGKAT"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DataRealmMSISDN createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DataRealmMSISDN obj = realm.createObject(DataRealmMSISDN.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("NO_AWAL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNO_AWAL(null);
                } else {
                    obj.setNO_AWAL((String) reader.nextString());
                }
            } else if (name.equals("SINGKAT")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSINGKAT(null);
                } else {
                    obj.setSINGKAT((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static DataRealmMSISDN copyOrUpdate(Realm realm, DataRealmMSISDN object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DataRealmMSISDN realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataRealmMSISDN.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (object.getNO_AWAL() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getNO_AWAL());
            if (rowIndex != -1L) {
                realmObject = new DataRealmMSISDNRealmProxy(realm.getColumnInfo(DataRealmMSISDN.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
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
        DataRealmMSISDN realmObject = realm.createObject(DataRealmMSISDN.class, newObject.getNO_AWAL());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setNO_AWAL(newObject.getNO_AWAL());
        realmObject.setSINGKAT(newObject.getSINGKAT());
        return realmObject;
    }

    static DataRealmMSISDN update(Realm realm, DataRealmMSISDN realmObject, DataRealmMSISDN newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setSINGKAT(newObject.getSINGKAT());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataRealmMSISDN = [");
        stringBuilder.append("{NO_AWAL:");
        stringBuilder.append(getNO_AWAL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SINGKAT:");
        stringBuilder.append(getSINGKAT() != null ? getSINGKAT() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataRealmMSISDNRealmProxy aDataRealmMSISDN = (DataRealmMSISDNRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDataRealmMSISDN.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDataRealmMSISDN.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDataRealmMSISDN.row.getIndex()) return false;

        return true;
    }

}
