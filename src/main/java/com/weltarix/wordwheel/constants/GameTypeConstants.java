package com.weltarix.wordwheel.constants;

/**
 * Class used to keep the game type used in the application, whether it is a resumed or new game.
 *
 */
public class GameTypeConstants {

    /**
     * Values sent under IntentConstants.GAME_TYPE_INTENT. Sender and receiver must compare against
     * these exact strings.
     */
    private GameTypeConstants() {
        //Prevent instantiation
    }

    /**
     * Resume game corresponds to a GameType, but is only applicable to an Intent.
     */
    public static final String RESUME_GAME = "resume";

    /**
     * New game corresponds to a GameType, but is only applicable to an Intent.
     */
    public static final String NEW_GAME = "new";
}
