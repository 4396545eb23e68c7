package com.weltarix.wordwheel.util;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Brings a stored database up to WordWheelApplication's schema version. Version 1 is the first
 * stored schema, so there is no older version to change yet; a step for each later version goes
 * here, keyed on oldVersion.
 */
public class Migration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
