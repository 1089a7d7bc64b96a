/*
 * Concrete database behind ImeDatabase. It declares no auto-migrations and no required
 * auto-migration specs. It builds an invalidation tracker over the dictionary, dictionary_fts and
 * user_phrases tables and hands opening to an open delegate. Each DAO is created lazily on first
 * request and reused afterwards.
 */
package org.renvirix.app.rakurakuime.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import unnamed.UserPhraseDao;
import unnamed.DatabaseHolder;
import unnamed.OpenDelegate;
import unnamed.InvalidationTracker;
import unnamed.DaoInitializer;
import unnamed.ImeDatabaseOpenDelegate;
import kotlin.collections.CollectionsKt;

public final class ImeDatabase_Impl extends ImeDatabase {
    /**
     * Both DAOs come from DaoInitializer, told apart only by index 0 or 1; each lazy runs once,
     * and the getters cast its cached value.
     */
    public final Lazy wordDaoLazy = LazyKt.lazy(new DaoInitializer(this, 0));
    public final Lazy userPhraseDaoLazy = LazyKt.lazy(new DaoInitializer(this, 1));

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Records dictionary_fts as the shadow table of dictionary, passed to the tracker
        // alongside the three observed table names.
        LinkedHashMap shadowTables = new LinkedHashMap();
        shadowTables.put("dictionary_fts", "dictionary");
        return new InvalidationTracker(this, shadowTables, new LinkedHashMap(), "dictionary", "dictionary_fts", "user_phrases");
    }

    @Override
    public final OpenDelegate createOpenDelegate() {
        return new ImeDatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Both DAO classes map to the same empty list, so neither declares a required type
        // converter.
        List empty = CollectionsKt.emptyList();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), empty);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(UserPhraseDao.class), empty);
        return linkedHashMap;
    }

    @Override
    public final DatabaseHolder wordDao() {
        return (DatabaseHolder) this.wordDaoLazy.getValue();
    }

    @Override
    public final UserPhraseDao userPhraseDao() {
        return (UserPhraseDao) this.userPhraseDaoLazy.getValue();
    }
}
