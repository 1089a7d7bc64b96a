package org.renvirix.app.rakurakuime.data;

import unnamed.SettingsRepository;
import unnamed.FlowDispatch;
import unnamed.DatabaseHolder;
import unnamed.LockHolder;

/**
 * Room database for the input method: the dictionary and user phrases. INSTANCE and lock hold the
 * shared singleton.
 */
public abstract class ImeDatabase extends FlowDispatch {

    public static volatile ImeDatabase INSTANCE;
    public static final LockHolder lock = new LockHolder(10);

    public abstract DatabaseHolder wordDao();
    public abstract SettingsRepository userPhraseDao();
}
