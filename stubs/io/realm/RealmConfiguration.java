/*
 * Holds database file, schema version and migration; the builder names the file default.realm in
 * the context's files folder, version 0 unless set.
 */
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Realm's configuration (see Realm): the database file in the app's files folder, the
 * schema version and the migration for older stored versions.
 */
public class RealmConfiguration {

    private final File mFile;
    private final long mSchemaVersion;
    private final RealmMigration mMigration;

    private RealmConfiguration(File file, long schemaVersion, RealmMigration migration) {
        mFile = file;
        mSchemaVersion = schemaVersion;
        mMigration = migration;
    }

    File getFile() {
        return mFile;
    }

    long getSchemaVersion() {
        return mSchemaVersion;
    }

    RealmMigration getMigration() {
        return mMigration;
    }

    public static class Builder {
        private final File mDirectory;
        private long mSchemaVersion;
        private RealmMigration mMigration;

        public Builder(Context context) {
            mDirectory = context.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            mMigration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(mDirectory, "default.realm"), mSchemaVersion, mMigration);
        }
    }
}
