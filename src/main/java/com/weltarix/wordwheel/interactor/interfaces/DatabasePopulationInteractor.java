/*
 * Declares clearing the database and reading and saving its integer data version.
 */
package com.weltarix.wordwheel.interactor.interfaces;

public interface DatabasePopulationInteractor {
    void clearDatabase();

    int getCurrentDataVersion();

    void saveDataVersion(int newDatabaseVersion);
}
