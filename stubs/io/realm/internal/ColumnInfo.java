// Stand-in for the Realm library's io.realm.internal.ColumnInfo: base of the proxies' nested
// column-index holders.
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ColumnInfo {

    private Map<String, Long> indicesMap = Collections.emptyMap();

    /**
     * Returns the index of the named column, or throws RealmMigrationNeededException when the
     * table has no such column.
     */
    protected long getValidColumnIndex(String path, Table table, String className, String columnName) {
        long index = table.getColumnIndex(columnName);
        if (index == -1) {
            throw new RealmMigrationNeededException(path,
                    className + " is stored without a " + columnName + " column");
        }
        return index;
    }

    protected void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(new HashMap<String, Long>(indicesMap));
    }
}
