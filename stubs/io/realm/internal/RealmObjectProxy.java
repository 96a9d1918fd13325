// Stand-in for the Realm library's io.realm.internal.RealmObjectProxy: the marker interface of the
// generated proxy classes.
package io.realm.internal;

public interface RealmObjectProxy {
}
