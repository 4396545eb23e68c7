/*
 * Folds each condition into one predicate, left to right, applying a pending or() or not();
 * findAll tests the given list and, unlike Realm's live results, returns a fixed list.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's query (see Realm). Conditions join with AND; or() joins the next one with
 * OR and not() negates the next one, in the order they are added.
 */
public class RealmQuery<E extends RealmModel> {

    private final List<E> mObjects;
    private Predicate<E> mCondition;
    private boolean mOr;
    private boolean mNot;

    RealmQuery(List<E> objects) {
        mObjects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(object -> {
            Object fieldValue = Realm.fieldValue(object, fieldName);
            return casing == Case.INSENSITIVE && value != null
                    ? value.equalsIgnoreCase((String) fieldValue) : Objects.equals(value, fieldValue);
        });
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return add(object -> Boolean.valueOf(value).equals(Realm.fieldValue(object, fieldName)));
    }

    public RealmQuery<E> or() {
        mOr = true;
        return this;
    }

    public RealmQuery<E> not() {
        mNot = !mNot;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : mObjects) {
            if (mCondition == null || mCondition.test(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(found);
    }

    /**
     * Null when no object matches.
     */
    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.size() > 0 ? found.get(0) : null;
    }

    private RealmQuery<E> add(Predicate<E> condition) {
        Predicate<E> next = mNot ? condition.negate() : condition;
        mCondition = mCondition == null ? next : mOr ? mCondition.or(next) : mCondition.and(next);
        mOr = false;
        mNot = false;
        return this;
    }
}
