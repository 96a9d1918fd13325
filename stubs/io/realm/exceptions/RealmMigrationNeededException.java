// Stand-in for the Realm library's io.realm.exceptions.RealmMigrationNeededException: thrown when a
// stored table does not match the schema a proxy expects.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String message) {
        super(message + " (" + path + ")");
    }
}
