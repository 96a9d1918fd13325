// Stand-in for the Realm library's io.realm.internal.ColumnType: the column types the proxies use.
package io.realm.internal;

public enum ColumnType {
    STRING,
    INTEGER
}
