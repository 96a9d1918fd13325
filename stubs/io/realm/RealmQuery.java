// Stand-in for the Realm library's io.realm.RealmQuery: exact string matches over one table.
package io.realm;

import io.realm.internal.ColumnType;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Unlike Realm's RealmQuery, which also offers numeric, boolean, range and or() conditions, this
 * stub keeps only string equalTo conditions, and a row must meet all of them.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<String> values = new ArrayList<String>();

    RealmQuery(Realm realm, Class<E> clazz, Table table) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
    }

    /** Keeps rows whose field equals value exactly; null matches null. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        long column = table.getColumnIndex(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException(table.getName() + " has no column " + fieldName);
        }
        if (table.getColumnType(column) != ColumnType.STRING) {
            throw new IllegalArgumentException(fieldName + " holds no text, so it cannot be matched to one.");
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    /** All matches, in insertion order; never null. */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, find(false));
    }

    /** The first match, or null. */
    public E findFirst() {
        List<E> found = find(true);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<E> find(boolean firstOnly) {
        realm.checkIfValid();
        List<E> found = new ArrayList<E>();
        synchronized (realm.lock()) {
            for (Row row : table.getRows()) {
                if (matches(row)) {
                    found.add(realm.newProxy(clazz, row));
                    if (firstOnly) {
                        break;
                    }
                }
            }
        }
        return found;
    }

    private boolean matches(Row row) {
        for (int i = 0; i < columns.size(); i++) {
            if (!Objects.equals(row.getString(columns.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
