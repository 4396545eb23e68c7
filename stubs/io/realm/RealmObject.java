package io.realm;

/**
 * Stand-in for Realm's base class of stored models (see Realm); each declared field is stored.
 */
public abstract class RealmObject implements RealmModel {
}
