// Stand-in for the Realm library's io.realm.RealmResults: a snapshot list of managed objects, in
// which remove(int) also deletes the object from the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<E>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes the object at location from the store (needs a transaction) and drops it from the list. */
    @Override
    public E remove(int location) {
        E object = objects.get(location);
        realm.deleteRow(object.row);
        objects.remove(location);
        modCount++;
        return object;
    }
}
