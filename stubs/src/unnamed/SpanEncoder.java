// Stand-in for Compose's clipboard EncodeHelper (span fields into a Parcel).
package unnamed;

import android.os.Parcel;

public class SpanEncoder {
    public Parcel parcel;

    public void encodeByte(byte value) {
        parcel.writeByte(value);
    }

    public void encodeFloat(float value) {
        parcel.writeFloat(value);
    }

    /**
     * This writes the packed long, unlike Compose, which writes a unit byte and then a float.
     */
    public void encodeTextUnit(long value) {
        parcel.writeLong(value);
    }
}
