// Stand-in for the Realm library's io.realm.RealmConfiguration: the store file's path and the
// model classes of its schema.
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {

    private final String path;
    private final List<Class<?>> schema;

    private RealmConfiguration(String path, List<Class<?>> schema) {
        this.path = path;
        this.schema = schema;
    }

    /** The absolute path of the store file, {@code <filesDir>/<name>}. */
    public String getPath() {
        return path;
    }

    /** The model classes named by the modules, in order. */
    List<Class<?>> getSchema() {
        return schema;
    }

    public static class Builder {

        private final File folder;
        private String name;
        private final List<Class<?>> schema = new ArrayList<Class<?>>();

        public Builder(Context context) {
            this.folder = context.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Takes the schema from each module's {@code @RealmModule(classes = ...)}. */
        public Builder setModules(Object baseModule, Object... additionalModules) {
            schema.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module + " is not a @RealmModule");
            }
            for (Class<?> clazz : annotation.classes()) {
                if (!schema.contains(clazz)) {
                    schema.add(clazz);
                }
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(folder, name).getAbsolutePath(),
                    Collections.unmodifiableList(new ArrayList<Class<?>>(schema)));
        }
    }
}
