// Stand-in for the Realm library's io.realm.annotations.RealmModule: lists the model classes of a
// schema. Read at run time by RealmConfiguration.Builder.setModules.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes();
}
