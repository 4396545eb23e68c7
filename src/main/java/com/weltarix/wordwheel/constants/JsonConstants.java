package com.weltarix.wordwheel.constants;

/**
 * Constants for word decoding that form part of the Json Parsing section of the application.
 *
 */
public class JsonConstants {

    /**
     * Keys must match the bundled JSON exactly. A mismatched key leaves that section unread, and
     * no words are loaded from it.
     */
    private JsonConstants() {
        //Private constructor for the class to avoid initialisation.
    }

    /**
     * Json key to handle the version of the data, to know if JSON has to be re-parsed to populate
     * the database.
     */
    public static final String JSON_KEY_DATA_VERSION = "dataVersion";

    /**
     * Json key to handle words that correspond to seasonal values.
     */
    public static final String JSON_KEY_SEASONAL = "seasons";

    /**
     * Json key to handle words that correspond to word wheels.
     */
    public static final String JSON_KEY_WORD_WHEEL = "word_wheels";
}
