package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm's query results (see Realm): the objects a query found, in stored order.
 */
public class RealmResults<E extends RealmModel> {

    private final List<E> mObjects;

    RealmResults(List<E> objects) {
        mObjects = objects;
    }

    public E get(int location) {
        return mObjects.get(location);
    }

    public int size() {
        return mObjects.size();
    }

    /**
     * Returns new results ordered by the field; these stay as they are.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> byField = Comparator.comparing(object -> (Comparable) Realm.fieldValue(object, fieldName));
        List<E> sorted = new ArrayList<>(mObjects);
        sorted.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return new RealmResults<>(sorted);
    }
}
