// Stand-in for the Realm library's io.realm.internal.Table: one in-memory table of a store.
// Columns are numbered 0..n-1 in creation order. A row's index is a number given when the row is
// added; it stays the row's own while the row lives (deleting other rows does not change it).
package io.realm.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {

    /** What getPrimaryKey returns when no key is set; never equal to getColumnIndex's -1. */
    private static final long NO_PRIMARY_KEY = -2;

    private static final class Column {
        final String name;
        final ColumnType type;
        final boolean nullable;
        boolean searchIndex;

        Column(String name, ColumnType type, boolean nullable) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
        }
    }

    /** The store's lock, shared by all its tables and rows. */
    final Object lock;
    private final String name;
    private final List<Column> columns = new ArrayList<Column>();
    private final Map<Long, Row> rows = new LinkedHashMap<Long, Row>();
    private long primaryKey = NO_PRIMARY_KEY;
    private long nextRowIndex = 0;

    Table(String name, Object lock) {
        this.name = name;
        this.lock = lock;
    }

    public String getName() {
        return name;
    }

    /** Adds a column at the end; existing rows get the column's default value. */
    public long addColumn(ColumnType type, String name, boolean nullable) {
        synchronized (lock) {
            if (getColumnIndex(name) != -1) {
                throw new IllegalArgumentException("Column '" + name + "' already exists in " + this.name);
            }
            Column column = new Column(name, type, nullable);
            columns.add(column);
            for (Row row : rows.values()) {
                row.addValue(defaultValue(column));
            }
            return columns.size() - 1;
        }
    }

    public long getColumnCount() {
        synchronized (lock) {
            return columns.size();
        }
    }

    /** Returns the index of the named column, or -1 when there is none. */
    public long getColumnIndex(String columnName) {
        synchronized (lock) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).name.equals(columnName)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public String getColumnName(long columnIndex) {
        return column(columnIndex).name;
    }

    public ColumnType getColumnType(long columnIndex) {
        return column(columnIndex).type;
    }

    public boolean isColumnNullable(long columnIndex) {
        return column(columnIndex).nullable;
    }

    public void addSearchIndex(long columnIndex) {
        synchronized (lock) {
            column(columnIndex).searchIndex = true;
        }
    }

    public boolean hasSearchIndex(long columnIndex) {
        synchronized (lock) {
            return column(columnIndex).searchIndex;
        }
    }

    public void setPrimaryKey(String columnName) {
        synchronized (lock) {
            long index = getColumnIndex(columnName);
            if (index == -1) {
                throw new IllegalArgumentException("No column '" + columnName + "' in " + name);
            }
            primaryKey = index;
        }
    }

    /** Returns the primary key's column index, or -2 when the table has no primary key. */
    public long getPrimaryKey() {
        synchronized (lock) {
            return primaryKey;
        }
    }

    /** Returns the index of the first row whose value in the column equals value, or -1. */
    public long findFirstString(long columnIndex, String value) {
        synchronized (lock) {
            int c = (int) columnIndex;
            checkType(column(columnIndex), ColumnType.STRING);
            for (Row row : rows.values()) {
                if (Objects.equals(row.value(c), value)) {
                    return row.getIndex();
                }
            }
            return -1;
        }
    }

    /** Returns the live row with this index. */
    public Row getUncheckedRow(long rowIndex) {
        synchronized (lock) {
            Row row = rows.get(rowIndex);
            if (row == null) {
                throw new IllegalArgumentException("No row " + rowIndex + " in " + name);
            }
            return row;
        }
    }

    /** Adds a row holding each column's default: null if nullable, else "" or 0. */
    public Row addEmptyRow() {
        synchronized (lock) {
            Row row = new Row(this, nextRowIndex++);
            for (Column column : columns) {
                row.addValue(defaultValue(column));
            }
            rows.put(row.getIndex(), row);
            return row;
        }
    }

    /** Deletes the row; handles to it become detached. */
    public void remove(long rowIndex) {
        synchronized (lock) {
            Row row = rows.remove(rowIndex);
            if (row == null) {
                throw new IllegalArgumentException("No row " + rowIndex + " in " + name);
            }
            row.detach();
        }
    }

    /** The live rows, in insertion order, as a snapshot list. */
    public List<Row> getRows() {
        synchronized (lock) {
            return new ArrayList<Row>(rows.values());
        }
    }

    private static Object defaultValue(Column column) {
        if (column.nullable) {
            return null;
        }
        return column.type == ColumnType.STRING ? (Object) "" : (Object) Long.valueOf(0);
    }

    private Column column(long columnIndex) {
        synchronized (lock) {
            if (columnIndex < 0 || columnIndex >= columns.size()) {
                throw new IllegalArgumentException("No column " + columnIndex + " in " + name);
            }
            return columns.get((int) columnIndex);
        }
    }

    private static void checkType(Column column, ColumnType type) {
        if (column.type != type) {
            throw new IllegalArgumentException("Column '" + column.name + "' is " + column.type + ", not " + type);
        }
    }

    // Used by Row, under the lock.

    void checkWrite(long columnIndex, ColumnType type, Object value, Row row) {
        Column column = column(columnIndex);
        checkType(column, type);
        if (value == null && !column.nullable) {
            throw new IllegalArgumentException("Column '" + column.name + "' is not nullable.");
        }
        if (columnIndex == primaryKey && !Objects.equals(row.value((int) columnIndex), value)) {
            for (Row other : rows.values()) {
                if (other != row && Objects.equals(other.value((int) columnIndex), value)) {
                    throw new IllegalArgumentException("Another row of " + name + " has key " + value);
                }
            }
        }
    }

    void checkRead(long columnIndex, ColumnType type) {
        checkType(column(columnIndex), type);
    }
}
