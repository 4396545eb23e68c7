package com.weltarix.wordwheel.wrappers;

import io.realm.Case;
import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Wrapper Class for the Realm Query object
 */
@SuppressWarnings("WeakerAccess")
public class RealmQueryWrapper {

    /**
     * Held as a raw type, so results and findFirst lose the model type.
     */
    private RealmQuery mRealmQuery;

    /**
     * Constructor for the RealmQueryWrapper
     * @param realmQuery the realm query to hold within the wrapper
     */
    public RealmQueryWrapper(RealmQuery realmQuery) {
        // Every chaining method wraps whatever RealmQuery Realm returns in a new wrapper, so
        // callers must use the returned wrapper.
        this.mRealmQuery = realmQuery;
    }

    /**
     * Method that calls findAll in the wrapped RealmQuery object
     * @return the wrapping results object
     */
    public RealmResultsWrapper findAll() {
        return new RealmResultsWrapper(mRealmQuery.findAll());
    }

    /**
     * Method that calls equalTo in the wrapped RealmQuery object for comparing a String field
     * @param fieldName the name of the field in the database
     * @param value the value to check for equality to when querying the database
     * @return the wrapping RealmQuery object
     */
    public RealmQueryWrapper equalTo(String fieldName, String value) {
        // String matches ignore case, unlike the boolean overload below.
        return new RealmQueryWrapper(mRealmQuery.equalTo(fieldName, value, Case.INSENSITIVE));
    }

    /**
     * Method that calls equalTo in the wrapped RealmQuery object for comparing a boolean field
     * @param fieldName the name of the field in the database
     * @param value the value to check for equality to when querying the database
     * @return the wrapping RealmQuery object
     */
    public RealmQueryWrapper equalTo(String fieldName, boolean value) {
        return new RealmQueryWrapper(mRealmQuery.equalTo(fieldName, value));
    }

    /**
     * Method that calls or within the wrapped RealmQuery object
     * @return the wrapping RealmQuery object
     */
    public RealmQueryWrapper or() {
        // Joins the condition before it with the next one in the chain, so the order of calls sets
        // the filter.
        return new RealmQueryWrapper(mRealmQuery.or());
    }

    /**
     * Method that calls not within the wrapped RealmQuery object
     * @return the wrapping RealmQuery object
     */
    public RealmQueryWrapper not() {
        return new RealmQueryWrapper(mRealmQuery.not());
    }

    /**
     * Method that calls findFirst within the wrapped RealmQuery object
     * @return the first RealmModel encountered
     */
    public RealmModel findFirst() {
        // Realm returns null when no object matches, so callers must check.
        return mRealmQuery.findFirst();
    }
}
