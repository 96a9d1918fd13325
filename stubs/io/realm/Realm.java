// Stand-in for the Realm library's io.realm.Realm: a handle on an in-memory store, one store per
// configuration path, worked through the generated proxies (io.realm.<Model>RealmProxy), which
// are reached by name. Each commit writes the store's tables to the file at the path; the first
// open of a path in a process reads them back.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<String, Store>();
    private static volatile RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Returns a new handle on the store for the configuration's path. The first open of a path
     * in a process loads the file if there is one, sets up the schema through the proxies, and
     * writes the file.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getPath());
            if (store == null) {
                store = Store.open(configuration);
                STORES.put(configuration.getPath(), store);
            }
            return new Realm(store);
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("A transaction is already open on this handle.");
        }
        inTransaction = true;
    }

    /** Ends the transaction and writes the store to its file. */
    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("No transaction is open on this handle.");
        }
        inTransaction = false;
        store.write();
    }

    /** Inserts the object, or overwrites the stored object with the same primary key. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkInTransaction();
        Class<?> model = schemaClass(object.getClass());
        try {
            Method copyOrUpdate = proxyClass(model).getMethod("copyOrUpdate", Realm.class, model, boolean.class, Map.class);
            synchronized (lock()) {
                return (E) copyOrUpdate.invoke(null, this, object, true, new HashMap<RealmObject, RealmObjectProxy>());
            }
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz, getTable(clazz));
    }

    /** Closes this handle only; the store and other handles are unaffected. */
    public void close() {
        closed = true;
        inTransaction = false;
    }

    /** The store's path; the same for every handle on one file. */
    public String getPath() {
        return store.path;
    }

    /** Adds a row with the primary key set and returns a managed proxy on it. */
    <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkInTransaction();
        Table table = getTable(clazz);
        long primaryKey = table.getPrimaryKey();
        if (primaryKey < 0) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
        }
        if (!(primaryKeyValue instanceof String)) {
            throw new IllegalArgumentException("The stand-in keys rows by text only: " + primaryKeyValue);
        }
        synchronized (lock()) {
            if (table.findFirstString(primaryKey, (String) primaryKeyValue) != -1) {
                throw new IllegalArgumentException("A row with this key is stored already: " + primaryKeyValue);
            }
            Row row = table.addEmptyRow();
            row.setString(primaryKey, (String) primaryKeyValue);
            return newProxy(clazz, row);
        }
    }

    /** Adds a row holding default values and returns a managed proxy on it. */
    <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        checkInTransaction();
        Table table = getTable(clazz);
        if (table.getPrimaryKey() >= 0) {
            return createObject(clazz, "");
        }
        synchronized (lock()) {
            return newProxy(clazz, table.addEmptyRow());
        }
    }

    Table getTable(Class<? extends RealmObject> clazz) {
        Class<?> model = schemaClass(clazz);
        return store.tables.getTable("class_" + model.getSimpleName());
    }

    /** The column info that the model's proxy built in validateTable. */
    ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
        return store.columnInfos.get(schemaClass(clazz));
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This handle is closed.");
        }
    }

    boolean isClosed() {
        return closed;
    }

    Object lock() {
        return store.tables;
    }

    /** Deletes a row inside this handle's transaction. */
    void deleteRow(Row row) {
        checkIfValid();
        checkInTransaction();
        synchronized (lock()) {
            if (!row.isAttached()) {
                throw new IllegalStateException("The object has already been deleted.");
            }
            row.getTable().remove(row.getIndex());
        }
    }

    /** A new managed proxy of the model class on the row. */
    <E extends RealmObject> E newProxy(Class<E> clazz, Row row) {
        Class<?> model = modelClass(clazz);
        ColumnInfo columnInfo = getColumnInfo(clazz);
        try {
            Constructor<?> constructor = proxyClass(model).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            E object = clazz.cast(constructor.newInstance(columnInfo));
            object.realm = this;
            object.row = row;
            return object;
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Writes need beginTransaction() on this handle first.");
        }
    }

    private Class<?> schemaClass(Class<?> clazz) {
        Class<?> model = modelClass(clazz);
        if (!store.columnInfos.containsKey(model)) {
            throw new IllegalArgumentException(model.getSimpleName() + " is in none of this store's modules.");
        }
        return model;
    }

    /** The model class: a proxy's superclass, or the class itself. */
    private static Class<?> modelClass(Class<?> clazz) {
        return RealmObjectProxy.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz;
    }

    private static Class<?> proxyClass(Class<?> model) {
        try {
            return Class.forName("io.realm." + model.getSimpleName() + "RealmProxy", true, model.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No proxy class for " + model.getName(), e);
        }
    }

    private static Object invokeStatic(Class<?> proxy, String name, ImplicitTransaction transaction) {
        try {
            return proxy.getMethod(name, ImplicitTransaction.class).invoke(null, transaction);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }

    /**
     * The shared state behind the handles of one path: its tables (the ImplicitTransaction, which
     * is also the lock) and the column infos the proxies built.
     *
     * File format (java.io.DataOutputStream): the text MAGIC; the table count; per table its
     * name, column count, per column (name, type name, nullable, search index), the primary key's
     * column index (-2 for none), the row count, and per row per column a present flag followed by
     * the value (STRING: byte count and UTF-8 bytes; INTEGER: long). An empty file is an empty store.
     */
    private static final class Store {

        private static final String MAGIC = "io.realm stand-in store, version 1";

        final String path;
        final ImplicitTransaction tables;
        final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

        private Store(String path) {
            this.path = path;
            this.tables = new ImplicitTransaction(path);
        }

        static Store open(RealmConfiguration configuration) {
            Store store = new Store(configuration.getPath());
            synchronized (store.tables) {
                File file = new File(store.path);
                if (file.length() > 0) {
                    store.read(file);
                }
                List<Class<?>> schema = configuration.getSchema();
                for (Class<?> model : schema) {
                    invokeStatic(proxyClass(model), "initTable", store.tables);
                }
                for (Class<?> model : schema) {
                    store.columnInfos.put(model, (ColumnInfo) invokeStatic(proxyClass(model), "validateTable", store.tables));
                }
                store.write();
            }
            return store;
        }

        void write() {
            synchronized (tables) {
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    DataOutputStream out = new DataOutputStream(bytes);
                    out.writeUTF(MAGIC);
                    List<Table> all = tables.getTables();
                    out.writeInt(all.size());
                    for (Table table : all) {
                        out.writeUTF(table.getName());
                        long columnCount = table.getColumnCount();
                        out.writeInt((int) columnCount);
                        for (long c = 0; c < columnCount; c++) {
                            out.writeUTF(table.getColumnName(c));
                            out.writeUTF(table.getColumnType(c).name());
                            out.writeBoolean(table.isColumnNullable(c));
                            out.writeBoolean(table.hasSearchIndex(c));
                        }
                        out.writeLong(table.getPrimaryKey());
                        List<Row> rows = table.getRows();
                        out.writeInt(rows.size());
                        for (Row row : rows) {
                            for (long c = 0; c < columnCount; c++) {
                                boolean present = !row.isNull(c);
                                out.writeBoolean(present);
                                if (!present) {
                                    continue;
                                }
                                if (table.getColumnType(c) == ColumnType.STRING) {
                                    byte[] text = row.getString(c).getBytes(StandardCharsets.UTF_8);
                                    out.writeInt(text.length);
                                    out.write(text);
                                } else {
                                    out.writeLong(row.getLong(c));
                                }
                            }
                        }
                    }
                    out.flush();
                    File file = new File(path);
                    File folder = file.getParentFile();
                    if (folder != null) {
                        folder.mkdirs();
                    }
                    Files.write(file.toPath(), bytes.toByteArray());
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot write " + path, e);
                }
            }
        }

        private void read(File file) {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())));
                if (!MAGIC.equals(in.readUTF())) {
                    throw new IOException("not a store file");
                }
                int tableCount = in.readInt();
                for (int t = 0; t < tableCount; t++) {
                    Table table = tables.getTable(in.readUTF());
                    int columnCount = in.readInt();
                    ColumnType[] types = new ColumnType[columnCount];
                    for (int c = 0; c < columnCount; c++) {
                        String name = in.readUTF();
                        types[c] = ColumnType.valueOf(in.readUTF());
                        boolean nullable = in.readBoolean();
                        boolean searchIndex = in.readBoolean();
                        table.addColumn(types[c], name, nullable);
                        if (searchIndex) {
                            table.addSearchIndex(c);
                        }
                    }
                    long primaryKey = in.readLong();
                    if (primaryKey >= 0) {
                        table.setPrimaryKey(table.getColumnName(primaryKey));
                    }
                    int rowCount = in.readInt();
                    for (int r = 0; r < rowCount; r++) {
                        Row row = table.addEmptyRow();
                        for (int c = 0; c < columnCount; c++) {
                            if (!in.readBoolean()) {
                                row.setNull(c);
                            } else if (types[c] == ColumnType.STRING) {
                                byte[] text = new byte[in.readInt()];
                                in.readFully(text);
                                row.setString(c, new String(text, StandardCharsets.UTF_8));
                            } else {
                                row.setLong(c, in.readLong());
                            }
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Cannot read " + path, e);
            }
        }

    }
}
