package com.weltarix.wordwheel.constants;

/**
 * Intent constants that are associated with calling intents between activities and fragments.
 *
 */
public class IntentConstants {

    private IntentConstants() {
        //Empty constructor since its a constant class.
    }

    /**
     * Intent key used to communicate whether a game is new or resumed.
     */
    public static final String GAME_TYPE_INTENT = "com.weltarix.wordwheel.GAME_TYPE";

    /**
     * Keys carry the application package prefix so these extras stay distinct from any other keys
     * in the same Intent.
     */
    public static final String SAVED_GAME_PRESENT = "com.weltarix.wordwheel.SAVED_GAME_PRESENT";

    public static final String GAME_TYPE_SEASONAL_NAME_INTENT = "com.weltarix.wordwheel.GAME_TYPE_SEASONAL_NAME";

    public static final String SEASONAL_GAME_RESUMED_FROM_MAIN = "com.weltarix.wordwheel.SEASONAL_GAME_RESUMED_FROM_MAIN";
}
