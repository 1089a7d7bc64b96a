// Stand-in for kotlin.text.Charsets.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset PRIMARY = Charsets.UTF_8;
}
