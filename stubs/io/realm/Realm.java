/*
 * Keeps all objects in memory; commitTransaction rewrites the whole file from them, changed or
 * not, and a load that runs the migration writes the file back at once.
 */
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's database, whose engine is native Android code that cannot load on the JVM.
 * It keeps the objects of each model class and stores them, with the schema version, as JSON in
 * the configured file: written on commitTransaction and read by getInstance, which runs the
 * configured migration when the stored version is older. Only the members the app calls exist.
 */
public class Realm {

    private static final String KEY_SCHEMA_VERSION = "schemaVersion";
    private static final String KEY_OBJECTS = "objects";

    private final RealmConfiguration mConfiguration;
    private final Map<Class<?>, List<RealmModel>> mObjects = new LinkedHashMap<>();

    private Realm(RealmConfiguration configuration) {
        mConfiguration = configuration;
    }

    /**
     * Each call makes a new instance loaded from the file, unlike Realm, which hands back the
     * instance already open on the same thread for that configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = new Realm(configuration);
        realm.read();
        return realm;
    }

    /**
     * Objects are changed in place; commitTransaction stores them.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        JSONObject objects = new JSONObject();
        try {
            for (Map.Entry<Class<?>, List<RealmModel>> entry : mObjects.entrySet()) {
                JSONArray array = new JSONArray();
                for (RealmModel object : entry.getValue()) {
                    JSONObject json = new JSONObject();
                    for (Field field : fields(entry.getKey())) {
                        json.put(field.getName(), field.get(object));
                    }
                    array.put(json);
                }
                objects.put(entry.getKey().getName(), array);
            }
            JSONObject stored = new JSONObject()
                    .put(KEY_SCHEMA_VERSION, mConfiguration.getSchemaVersion())
                    .put(KEY_OBJECTS, objects);
            Files.write(mConfiguration.getFile().toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IllegalAccessException | IOException e) {
            throw new IllegalStateException("Unable to store " + mConfiguration.getFile(), e);
        }
    }

    public void delete(Class<? extends RealmModel> type) {
        objectsOf(type).clear();
    }

    /**
     * Works with or without beginTransaction, unlike Realm, which throws IllegalStateException
     * outside a write transaction.
     */
    public <E extends RealmModel> E createObject(Class<E> type) {
        try {
            E object = type.getDeclaredConstructor().newInstance();
            objectsOf(type).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to create " + type.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        // The query runs over a copy of the list taken now, so objects created afterwards are not
        // in its results, unlike Realm, whose queries read the database as it stands when run.
        return new RealmQuery<>((List<E>) new ArrayList<>(objectsOf(type)));
    }

    /**
     * Creates one object per JSON object, setting each field from the key of the same name; a
     * String field takes the value's JSON text. A null array creates nothing.
     */
    public <E extends RealmModel> void createAllFromJson(Class<E> type, JSONArray json) {
        if (json == null) {
            return;
        }
        try {
            for (int i = 0; i < json.length(); i++) {
                E object = createObject(type);
                JSONObject values = json.getJSONObject(i);
                for (Field field : fields(type)) {
                    String name = field.getName();
                    if (!values.has(name)) {
                        continue;
                    }
                    if (field.getType() == int.class) {
                        field.setInt(object, values.getInt(name));
                    } else if (field.getType() == boolean.class) {
                        field.setBoolean(object, values.getBoolean(name));
                    } else {
                        field.set(object, values.isNull(name) ? null : values.getString(name));
                    }
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException("JSON does not fit " + type.getName(), e);
        }
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass(), e);
        }
    }

    private List<RealmModel> objectsOf(Class<?> type) {
        List<RealmModel> objects = mObjects.get(type);
        if (objects == null) {
            objects = new ArrayList<>();
            mObjects.put(type, objects);
        }
        return objects;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private void read() {
        File file = mConfiguration.getFile();
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject stored = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONObject objects = stored.getJSONObject(KEY_OBJECTS);
            for (Iterator<String> names = objects.keys(); names.hasNext(); ) {
                String name = names.next();
                createAllFromJson((Class<? extends RealmModel>) Class.forName(name), objects.getJSONArray(name));
            }
            long storedVersion = stored.getLong(KEY_SCHEMA_VERSION);
            if (storedVersion < mConfiguration.getSchemaVersion() && mConfiguration.getMigration() != null) {
                mConfiguration.getMigration().migrate(new DynamicRealm(), storedVersion,
                        mConfiguration.getSchemaVersion());
                commitTransaction();
            }
        } catch (JSONException | IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Unable to read " + file, e);
        }
    }
}
