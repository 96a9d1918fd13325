// Stand-in for the Realm library's row handle (the type of RealmObject.row and of
// Table.getUncheckedRow). A handle points at its row; once the row is deleted it is detached and
// its accessors throw IllegalStateException.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class Row {

    private final Table table;
    private final long index;
    private final List<Object> values = new ArrayList<Object>();
    private boolean attached = true;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    /** The row's index in its table, stable while the row lives. */
    public long getIndex() {
        return index;
    }

    public boolean isAttached() {
        synchronized (table.lock) {
            return attached;
        }
    }

    public boolean isNull(long columnIndex) {
        synchronized (table.lock) {
            checkAttached();
            table.getColumnType(columnIndex); // range check
            return values.get((int) columnIndex) == null;
        }
    }

    public String getString(long columnIndex) {
        synchronized (table.lock) {
            checkAttached();
            table.checkRead(columnIndex, ColumnType.STRING);
            return (String) values.get((int) columnIndex);
        }
    }

    public void setString(long columnIndex, String value) {
        synchronized (table.lock) {
            checkAttached();
            table.checkWrite(columnIndex, ColumnType.STRING, value, this);
            values.set((int) columnIndex, value);
        }
    }

    public long getLong(long columnIndex) {
        synchronized (table.lock) {
            checkAttached();
            table.checkRead(columnIndex, ColumnType.INTEGER);
            Long value = (Long) values.get((int) columnIndex);
            return value == null ? 0 : value;
        }
    }

    public void setLong(long columnIndex, long value) {
        synchronized (table.lock) {
            checkAttached();
            table.checkWrite(columnIndex, ColumnType.INTEGER, value, this);
            values.set((int) columnIndex, value);
        }
    }

    /** Sets a nullable column to null; a non-nullable column throws IllegalArgumentException. */
    public void setNull(long columnIndex) {
        synchronized (table.lock) {
            checkAttached();
            table.checkWrite(columnIndex, table.getColumnType(columnIndex), null, this);
            values.set((int) columnIndex, null);
        }
    }

    private void checkAttached() {
        if (!attached) {
            throw new IllegalStateException("The row has been deleted.");
        }
    }

    // Used by Table, under the lock.

    Object value(int columnIndex) {
        return values.get(columnIndex);
    }

    void addValue(Object value) {
        values.add(value);
    }

    void detach() {
        attached = false;
    }
}
