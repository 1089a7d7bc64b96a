// Stand-in for kotlin.jvm.internal.Ref.BooleanRef; Kotlin code reads the one flag as .flag or .handled (KotlinAliases.kt).
package unnamed;

public final class EntryCounter {
    public boolean found;
}
