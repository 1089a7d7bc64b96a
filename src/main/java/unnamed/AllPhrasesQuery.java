package unnamed;

/** The generated query for every user phrase (PrefixQuery kind 3). */
public final class AllPhrasesQuery extends PrefixQuery {
    /**
     * Takes no parameter: the first argument is 0 and the text null.
     */
    public AllPhrasesQuery(int kind) {
        super(0, kind, null);
    }
}
