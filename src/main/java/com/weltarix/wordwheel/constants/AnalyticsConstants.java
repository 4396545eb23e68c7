package com.weltarix.wordwheel.constants;

/**
 * Class that holds the analytics event and parameter names used in the application.
 *
 */
public class AnalyticsConstants {

    /**
     * Private so the class is never instantiated. The strings are the event and parameter names
     * sent through the analytics wrapper. Renaming one splits reporting between the old and new
     * names. The welcome screen logs the main-screen events with empty parameter maps.
     */
    private AnalyticsConstants() {
        //Private constructor as the class is for constants, and should not be instantiated.
    }

    //A new game is requested from the main screen.
    public static final String ANALYTICS_EVENT_MAIN_NEW_GAME = "New_Game_Selected_From_Main";

    //A resume game is requested from the main screen.
    public static final String ANALYTICS_EVENT_MAIN_RESUME_GAME = "Resume_Game_Selected_From_Main";

    //A seasonal game is requested from the main screen.
    public static final String ANALYTICS_EVENT_MAIN_SEASONAL_GAME = "Seasonal_Game_Selected_From_Main";

    //An achievement page is requested from the main screen.
    public static final String ANALYTICS_EVENT_MAIN_ACHIEVEMENTS = "Achievements_Selected_From_Main";

    //A statistics page is requested from the main screen.
    public static final String ANALYTICS_EVENT_MAIN_STATISTICS = "Statistics_Selected_From_Main";

    //An about page is requested from the main screen.
    public static final String ANALYTICS_EVENT_MAIN_ABOUT = "About_Selected_From_Main";

    //A new game is requested from the seasonal screen.
    public static final String ANALYTICS_EVENT_SEASONAL_NEW_GAME = "Seasonal_Game_Selected_From_Seasonal";

    //A resumed game is requested from the seasonal screen.
    public static final String ANALYTICS_EVENT_SEASONAL_RESUMED = "Resume_Game_Selected_From_Seasonal";

    //Analytics param name for the achievement awarded level.
    public static final String ANALYTICS_PARAM_ACHIEVEMENT_LEVEL = "Achievement_Awarded_Level";

    //Analytics param name for the achievement awarded name.
    public static final String ANALYTICS_PARAM_ACHIEVEMENT_NAME = "Achievement_Awarded_Name";

    //Analytics param name for the season name.
    public static final String ANALYTICS_PARAM_SEASON_NAME = "Season_Name";

    //Analytics used when an achievement is awarded.
    public static final String ANALYTICS_EVENT_ACHIEVEMENT_AWARDED = "Achievement_Awarded";

    /**
     * Analytics used when a game is being started, through whatever means.
     */
    public static final String ANALYTICS_EVENT_NEW_GAME = "New_Game";

    /**
     * Analytics used when a user chooses to opt in to analytics.
     */
    public static final String ANALYTICS_EVENT_OPTED_IN = "Analytics_Opted_IN";

    /**
     * Analytics used when a user chooses to opt out of analytics.
     */
    public static final String ANALYTICS_EVENT_OPTED_OUT = "Analytics_Opted_Out";

}
