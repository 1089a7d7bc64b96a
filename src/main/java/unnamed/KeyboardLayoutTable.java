package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Static layout table of keyboard rows, each row a list of key definitions.
 */
public abstract class KeyboardLayoutTable {

    /**
     * Four rows are built in order, top to bottom. Entries built from a primary label, a secondary
     * label and a list carry alternates, either one or several via
     * CollectionsKt.listOf, in the order they are given. Entries built with the leading int
     * argument take only the two labels. Rows and keys keep their source order, so editing the
     * list order changes key positions on screen.
     */
    public static final List keyboardRows = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new KeyDef[]{new KeyDef("`", "\u5382", CollectionsKt.listOf("~")), new KeyDef("1", "\u3021", CollectionsKt.listOf("\uff01")), new KeyDef("2", "\u8eca", CollectionsKt.listOf("\uff20")), new KeyDef("3", "\u7cf8", CollectionsKt.listOf("\uff03")), new KeyDef("4", "\u8a00", CollectionsKt.listOf("\uff04")), new KeyDef("5", "\u8c9d", CollectionsKt.listOf("\uff05")), new KeyDef("6", "\u96e8", CollectionsKt.listOf("\ufe3f")), new KeyDef("7", "\u3107", CollectionsKt.listOf("\uff06")), new KeyDef("8", "\u516b", CollectionsKt.listOf("\uff0a")), new KeyDef("9", "\u8033", CollectionsKt.listOf("\uff08")), new KeyDef("0", "\u9ce5", CollectionsKt.listOf("\uff09")), new KeyDef("-", "\u513f", CollectionsKt.listOf(new String[]{"_", "\u2014"})), new KeyDef("=", "\u6bcd", CollectionsKt.listOf("+"))}), CollectionsKt.listOf(new KeyDef[]{new KeyDef(4, "q", "\u624b"), new KeyDef(4, "w", "\u7530"), new KeyDef("e", "\u6c34", CollectionsKt.listOf(new String[]{"\u00e9", "\u00e8", "\u00ea", "\u00eb", "\u0113"})), new KeyDef(4, "r", "\u53e3"), new KeyDef(4, "t", "\u5efe"), new KeyDef(4, "y", "\u3001"), new KeyDef("u", "\u5c71", CollectionsKt.listOf(new String[]{"\u00fa", "\u00f9", "\u00fb", "\u00fc", "\u016b"})), new KeyDef("i", "\u6208", CollectionsKt.listOf(new String[]{"\u00ed", "\u00ec", "\u00ee", "\u00ef", "\u012b"})), new KeyDef("o", "\u4eba", CollectionsKt.listOf(new String[]{"\u00f3", "\u00f2", "\u00f4", "\u00f6", "\u014d"})), new KeyDef(4, "p", "\u5fc3"), new KeyDef("[", "\u531a", CollectionsKt.listOf("{")), new KeyDef("]", "\u3011", CollectionsKt.listOf("}"))}), CollectionsKt.listOf(new KeyDef[]{new KeyDef("a", "\u65e5", CollectionsKt.listOf(new String[]{"\u00e1", "\u00e0", "\u00e2", "\u00e4", "\u0101"})), new KeyDef("s", "\u5c38", CollectionsKt.listOf("\u00df")), new KeyDef(4, "d", "\u6728"), new KeyDef(4, "f", "\u706b"), new KeyDef(4, "g", "\u571f"), new KeyDef(4, "h", "\u7af9"), new KeyDef(4, "j", "\u5341"), new KeyDef(4, "k", "\u5927"), new KeyDef(4, "l", "\u4e2d"), new KeyDef(";", "\u5bf8", CollectionsKt.listOf(new String[]{":", "\uff1b", "\uff1a"})), new KeyDef("'", "\uff2c", CollectionsKt.listOf(new String[]{"\"", "\u2019", "\u201d"}))}), CollectionsKt.listOf(new KeyDef[]{new KeyDef(4, "z", "\u8fb6"), new KeyDef(4, "x", "\u53c8"), new KeyDef("c", "\u91d1", CollectionsKt.listOf("\u00e7")), new KeyDef(4, "v", "\u5973"), new KeyDef(4, "b", "\u6708"), new KeyDef("n", "\u5f13", CollectionsKt.listOf("\u00f1")), new KeyDef(4, "m", "\u4e00"), new KeyDef(",", "\uff0c", CollectionsKt.listOf(new String[]{"\uff0c", "\u3001", "<"})), new KeyDef(".", "\uff3c", CollectionsKt.listOf(new String[]{"\u3002", "\uff0e", "\u2026", ">"})), new KeyDef("/", "\u3119", CollectionsKt.listOf(new String[]{"\uff1f", "?"})), new KeyDef("\\", "\u7684", CollectionsKt.listOf("|"))})});

    /**
     * Returns the shared table itself, not a copy.
     */
    public static List getKeyboardRows() {
        return keyboardRows;
    }
}
