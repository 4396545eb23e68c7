/*
 * Declares the game lifecycle. It generates a random nine letter word for a seasonal type and
 * reports it to a listener. It stores, loads and clears a saved game. It handles a finished game's
 * achievements through a processor and listener.
 */
package com.weltarix.wordwheel.interactor.interfaces;

import com.weltarix.wordwheel.listener.AchievementAwardedListener;
import com.weltarix.wordwheel.listener.GameWordsGeneratorCompleteListener;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.processor.interfaces.AchievementProcessor;

public interface GameInteractor {

    /**
     * Returns nothing, so the generated words reach the caller only through the listener callback.
     */
    void generateRandomNineLetterWord(GameWordsGeneratorCompleteListener listener, SeasonalType seasonalType);

    void storeGame(Game game, String seasonName);

    Game loadStoredGame();

    void clearStoredGame();

    /**
     * The games played level and count are passed in separately from the game.
     */
    void handlePreviousGame(Game game, int gamesPlayedLevel, int totalGamesPlayed, AchievementProcessor achievementProcessor, AchievementAwardedListener listener);
}
