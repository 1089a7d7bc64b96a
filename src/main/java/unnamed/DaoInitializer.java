package unnamed;

import kotlin.jvm.functions.Function0;
import org.renvirix.app.rakurakuime.data.ImeDatabase_Impl;

/** Builds a DAO on first use: kind 0 the word DAO, kind 1 the user-phrase DAO. */
public final class DaoInitializer implements Function0 {
    public final ImeDatabase_Impl database;
    public final int kind;

    public DaoInitializer(ImeDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 gives the word DAO; every other kind builds the user-phrase DAO.
        if (this.kind == 0) {
            return new DatabaseHolder(this.database);
        }
        return new UserPhraseDao(this.database);
    }
}
