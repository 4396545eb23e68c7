package io.realm;

/**
 * Stand-in for Realm's marker of a stored model class (see Realm).
 */
public interface RealmModel {
}
