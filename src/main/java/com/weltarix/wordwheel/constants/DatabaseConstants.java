package com.weltarix.wordwheel.constants;

/**
 * Database constants that are tied to the data manager. Undertstanding these values and their
 * uses are required for any direct query use that is external to the data manager.
 *
 */
public class DatabaseConstants {

    /**
     * These are the column names used by queries outside the data manager. Changing one without
     * the matching table definition breaks those queries.
     */
    private DatabaseConstants() {
        //Empty constructor since its a constant class.
    }

    /**
     * Word wheel entity column type gets defined here, as part of the word wheel table types.
     */
    public static final String WORD_WHEEL_TABLE_SEASON_FIELD = "season";

    /**
     * Seasonal entity column type gets defined here, as part of the seasonal table types.
     */
    public static final String SEASON_TYPE_TABLE_NAME_FIELD = "name";
}
