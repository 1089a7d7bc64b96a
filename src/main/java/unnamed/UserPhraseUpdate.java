/*
 * Updates the character and keystroke of one user_phrases row, chosen by id, on the SqlConnection
 * passed to invoke, and returns the number of rows changed as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UserPhraseUpdate implements Function1 {
	public final String character;
	public final String keystroke;
	public final long   phraseId;

	public UserPhraseUpdate(String character, String keystroke, long phraseId) {
		this.character = character;
		this.keystroke = keystroke;
		this.phraseId  = phraseId;
	}

	@Override public final Object invoke(Object object) {
		try {
			String character    = this.character;
			String keystroke    = this.keystroke;
			long   phraseId     = this.phraseId;
			// Any other argument type fails here with ClassCastException, which leaves through the
			// catch below.
			SqlConnection db    = (SqlConnection) object;
			int           count;

			// If a constraint conflict blocks the update, OR IGNORE skips the row instead of
			// failing, so the count becomes 0.
			SqlStatement statement = (
				db.prepare("UPDATE OR IGNORE user_phrases SET character = ?, keystroke = ? WHERE id = ?")
			);
			try {
				statement.bindString(1, character);
				statement.bindString(2, keystroke);
				statement.bindLong(3, phraseId);
				statement.execute();

				// Number of rows changed by the update
				count = SqlUtil.changes(db);
			} finally {
				// Closing in finally releases the statement even when binding or execution throws.
				statement.close();
			}

			return count;
		} catch (Throwable exception) {
			// rethrow never returns; the throw keyword only tells the compiler this path ends.
			throw rethrow(exception);
		}
	}

	// Throws any exception, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
