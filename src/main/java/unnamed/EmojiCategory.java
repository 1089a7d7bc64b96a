package unnamed;

import java.util.List;

/** One emoji tab: its icon and the emoji of its grid. */
public final class EmojiCategory {
    public final String icon;
    /**
     * The emoji in file order, as split from one emoji.txt line.
     */
    public final List emojis;

    public EmojiCategory(String icon, List emojis) {
        this.icon = icon;
        this.emojis = emojis;
    }
}
