package io.realm;

/**
 * Stand-in for Realm's schema-level view of a database, handed to RealmMigration; the app calls
 * none of its members yet.
 */
public class DynamicRealm {
    DynamicRealm() {
    }
}
