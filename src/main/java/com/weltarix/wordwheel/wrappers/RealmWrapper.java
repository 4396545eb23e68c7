package com.weltarix.wordwheel.wrappers;

import io.realm.Realm;
import io.realm.RealmObject;

import org.json.JSONArray;

/**
 * Wrapper Class for the Realm Db Object
 */
@SuppressWarnings("WeakerAccess")
public class RealmWrapper {

    /**
     * Every write method below goes through this instance, so writes belong between
     * beginTransaction and commitTransaction.
     */
    private Realm mRealm;

    /**
     * Constructor for the RealmWrapper
     * @param realm the realm database object to hold within the wrapper
     */
    public RealmWrapper(Realm realm) {
        this.mRealm = realm;
    }

    /**
     * Method that calls beginTransaction on the realms wrapped
     */
    public void beginTransaction() {
        // Must be matched by commitTransaction. Realm rejects createObject, delete and
        // createAllFromJson outside a transaction.
        mRealm.beginTransaction();
    }

    /**
     * Method that calls commitTransaction on the realms wrapped
     */
    public void commitTransaction() {
        mRealm.commitTransaction();
    }

    /**
     * Method that clears data from the realms wrapped
     * @param realmType the TYPE to delete from the database
     */
    public void clear(Class<? extends  RealmObject> realmType) {
        // Removes every stored object of this type, and needs an open transaction.
        mRealm.delete(realmType);
    }

    /**
     * Method that creates a database object of the parameterized class type
     * @param type the database table type to create an object for
     * @param <E> the specific database table type to create an object for
     * @return an instance of the database table specified
     */
    public <E extends RealmObject> E createObject(Class<E> type) {
        // Realm creates the object already managed, so it needs an open transaction.
        return mRealm.createObject(type);
    }

    /**
     * Method that returns a query to the underlying database table using the parameterized
     * specified type as the table to find
     * @param type the database table type to search in
     * @return a RealmQueryWrapper given where we can operate to filter the query
     */
    public RealmQueryWrapper where(Class type) {
        // Accepts a raw Class, so a type that is not a Realm model fails only when run.
        return new RealmQueryWrapper(mRealm.where(type));
    }

    /**
     * Method that returns a wrapper object returning all the stored objects in the specified type
     * of database table
     * @param type the database table type to return results for
     * @return a wrapper around all the results contained in the database for the realm type
     */
    public RealmResultsWrapper allObjects(Class<? extends RealmObject> type) {
        // Same as where(type).findAll(), but uses Realm directly and returns every object,
        // unfiltered.
        return new RealmResultsWrapper(mRealm.where(type).findAll());
    }

    /**
     * Method that wraps the underlying realm method in order to create all objects for a realm type
     * given a JSONArray to populate with
     * @param realmModel the type to create the database objects for
     * @param jsonArray the array of values to use to populate the created objects
     */
    public void createAllFromJson(Class<? extends RealmObject> realmModel, JSONArray jsonArray) {
        // Realm throws on entries that do not fit the model, and this call needs an open
        // transaction.
        mRealm.createAllFromJson(realmModel, jsonArray);
    }
}
