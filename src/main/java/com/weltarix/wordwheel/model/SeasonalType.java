/*
 * Realm-persisted seasonal type identified by its name, with a colour theme stored as a plain
 * string.
 */
package com.weltarix.wordwheel.model;

import io.realm.RealmObject;

public class SeasonalType extends RealmObject {

    private String name;
    private String colorTheme;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorTheme() {
        return colorTheme;
    }

    public void setColorTheme(String colorTheme) {
        this.colorTheme = colorTheme;
    }
}
