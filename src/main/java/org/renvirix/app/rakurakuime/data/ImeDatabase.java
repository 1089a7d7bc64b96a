/*
 * Abstract database exposing a word DAO and a user-phrase DAO, with one shared instance created
 * lazily under a lock.
 */
package org.renvirix.app.rakurakuime.data;

import android.content.Context;

import unnamed.UserPhraseDao;
import unnamed.FlowDispatch;
import unnamed.DatabaseHolder;
import unnamed.LockHolder;

public abstract class ImeDatabase extends FlowDispatch {

    /**
     * volatile makes the published instance visible to all threads once assigned.
     */
    public static volatile ImeDatabase INSTANCE;
    public static final LockHolder lock = new LockHolder(10);

    public abstract DatabaseHolder wordDao();
    public abstract UserPhraseDao userPhraseDao();

    // One instance per process over <databases>/ime.db, opened on first use.
    public static ImeDatabase getInstance(Context context) {
        // Checking and assigning inside the lock means concurrent first calls create only one
        // database; the application context is passed so the instance does not hold the caller's
        // context.
        synchronized (lock) {
            if (INSTANCE == null) {
                ImeDatabase_Impl database = new ImeDatabase_Impl();
                database.open(context.getApplicationContext(), "ime.db");
                INSTANCE = database;
            }
            return INSTANCE;
        }
    }

    /**
     * Delegates straight to the static getInstance, so both paths share the same instance.
     */
    public static final class Companion {
        public static ImeDatabase getInstance(Context context) {
            return ImeDatabase.getInstance(context);
        }
    }
}
