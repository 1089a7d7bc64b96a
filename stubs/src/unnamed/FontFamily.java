// Stand-in for Compose's FontListFontFamily.
package unnamed;

import java.util.List;

public class FontFamily implements FontSpec {
    public List fonts;
}
