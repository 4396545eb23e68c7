package com.weltarix.wordwheel.wrappers;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.AbstractList;

/**
 * Wrapper Class for the Realm Results Object
 */
public class RealmResultsWrapper<E extends RealmObject> extends AbstractList<E> {

    /**
     * Replaced by sort, so a reference taken earlier from getResults keeps the old order.
     */
    private RealmResults<E> mRealmResults;

    /**
     * Constructor for the RealmResultsWrapper
     * @param realmResults the results to hold within the wrapper
     */
    public RealmResultsWrapper(RealmResults realmResults) {
        // Accepts raw results, so the element type is not checked here.
        this.mRealmResults = realmResults;
    }

    /**
     * Method that returns the object at the specified index from within the wrapped results object
     * @param location the location of the looked for object within the results object
     * @return the object found withing the RealmResults at the specified index
     */
    @Override
    public E get(int location) {
        // An index outside 0 to size() - 1 throws.
        return mRealmResults.get(location);
    }

    /**
     * Method that returns the size of the wrapped results object
     * @return the size of the wrapped results object
     */
    @Override
    public int size() {
        // Together with get, this gives iteration through AbstractList. Operations that change the
        // list, such as add, are unsupported.
        return mRealmResults.size();
    }

    /**
     * Method that returns the wrapped RealmResults
     * @return the wrapped RealmResults
     */
    public RealmResults<E> getResults() {
        return mRealmResults;
    }

    /**
     * Method that sorts the realmResults stored within the wrapper with the specified field and
     * sorting method
     * @param field the field to sort against
     * @param sort the type of sorting method to use
     */
    public void sort(String field, Sort sort) {
        // Realm's sort returns a new sorted results object and leaves the original unchanged, so
        // the result must be assigned back.
        this.mRealmResults = mRealmResults.sort(field, sort);
    }
}
