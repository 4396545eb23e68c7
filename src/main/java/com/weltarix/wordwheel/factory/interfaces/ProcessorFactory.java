/*
 * Declares one accessor that supplies an AchievementProcessor instance.
 */
package com.weltarix.wordwheel.factory.interfaces;

import com.weltarix.wordwheel.processor.interfaces.AchievementProcessor;

public interface ProcessorFactory {
    AchievementProcessor getAchievementProcessor();
}
