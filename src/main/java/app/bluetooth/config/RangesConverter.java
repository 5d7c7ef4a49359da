/*
 * Packs two pairs of float bounds, ecMin/ecMax then mcMin/mcMax, into four 16-bit values, each
 * holding its bound in hundredths. Equality and hashing work on the raw float values, not on the
 * scaled shorts.
 */
package app.bluetooth.config;

import encoding.ByteEncoding;
import encoding.ConverterBase;

import app.codec.Converter2;

public final class RangesConverter extends ConverterBase implements Converter2 {
    private final float ecMin;
    private final float ecMax;
    private final float mcMin;
    private final float mcMax;

    public RangesConverter(float ecMin, float ecMax, float mcMin, float mcMax) {
        this.ecMin = ecMin;
        this.ecMax = ecMax;
        this.mcMin = mcMin;
        this.mcMax = mcMax;
    }

    @Override
    public byte[] toBytes() {
        // Scaling multiplies by 100, truncates toward zero to an int, then narrows to a short. So
        // 1.25 becomes 125 and -0.5 becomes -50, but 400 gives 40000, which wraps to -25536.
        short ecMinScaled = (short) ((int) (ecMin * (float) 100));
        short ecMaxScaled = (short) ((int) (ecMax * (float) 100));
        float bound = mcMin;
        short mcMinScaled = (short) ((int) (bound * (float) 100));
        bound = mcMax;
        // The packed order is ecMin, ecMax, mcMin, mcMax. The last bound is scaled inline in the
        // same way as the others.
        return pack(ByteEncoding.ofShort(ecMinScaled), ByteEncoding.ofShort(ecMaxScaled), ByteEncoding.ofShort(mcMinScaled),
                ByteEncoding.ofShort((short) ((int) (bound * (float) 100))));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RangesConverter)) return false;

        RangesConverter otherConverter = (RangesConverter) other;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // floatToIntBits in hashCode, so equal objects hash equally.
        if (Float.compare(this.ecMin, otherConverter.ecMin) != 0) return false;
        if (Float.compare(this.ecMax, otherConverter.ecMax) != 0) return false;
        if (Float.compare(this.mcMin, otherConverter.mcMin) != 0) return false;
        if (Float.compare(this.mcMax, otherConverter.mcMax) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = Float.floatToIntBits(this.ecMin);
        hash = (hash * 31) + Float.floatToIntBits(this.ecMax);
        hash = (hash * 31) + Float.floatToIntBits(this.mcMin);
        hash = (hash * 31) + Float.floatToIntBits(this.mcMax);

        return hash;
    }

    @Override
    public String toString() {
        return "RangesConverter(ecMin=" + ecMin + ", ecMax=" + ecMax + ", mcMin=" + mcMin + ", mcMax=" + mcMax + ")";
    }
}
