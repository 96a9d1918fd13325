// Stand-in for the Realm library's io.realm.RealmObject: base of the models. An object made with
// new is unmanaged (realm and row null); the proxies the store hands out are managed.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Realm realm;
    protected Row row;

    /** Deletes this object's row; needs the handle's transaction. */
    public void removeFromRealm() {
        if (realm == null || row == null) {
            throw new IllegalStateException("Only an object the store handed out can be deleted.");
        }
        realm.deleteRow(row);
    }

    /** False for an unmanaged object, a deleted row, or a closed handle. */
    public boolean isValid() {
        return realm != null && row != null && !realm.isClosed() && row.isAttached();
    }
}
