/*
 * Immutable base whose values are ordered by framing type, then by number, with equals and
 * hashCode agreeing with that order. getIdlHoNum converts a framing-type-1 number to its first
 * STS-1.
 */
package sellatix.util;

/**
 * The common part of the HO numbers: the framing type and the number in that framing. A VC-4
 * spans three STS-1s, so VC-4 n starts at STS-1 3(n - 1) + 1.
 */
public abstract class AbstractHoNum implements IHoNum {
    private final int framingType;
    private final short hoNum;

    protected AbstractHoNum(int framingType, int hoNum) {
        this.framingType = framingType;
        // Narrowed to a short here, so only the low 16 bits of the number are kept.
        this.hoNum = (short) hoNum;
    }

    /** The VC-4 that STS-1 sts is in. */
    public static int StsNum2Vc4(int sts) {
        // STS-1s 4, 5 and 6 all give 2, since (3..5) / 3 + 1 = 2; Vc4Num2Sts(2) gives 4 back.
        return (sts - 1) / 3 + 1;
    }

    /** The first STS-1 of VC-4 vc4. */
    public static int Vc4Num2Sts(int vc4) {
        return (vc4 - 1) * 3 + 1;
    }

    public int getFramingType() {
        return framingType;
    }

    public short getHoNum() {
        return hoNum;
    }

    public short getIdlHoNum() {
        return (short) (framingType == 1 ? Vc4Num2Sts(hoNum) : hoNum);
    }

    /** By framing type, then number. */
    public int compareTo(Object o) {
        IHoNum h = (IHoNum) o;
        int c = ComparisonUtil.compare(framingType, h.getFramingType());
        return c != 0 ? c : ComparisonUtil.compare(hoNum, h.getHoNum());
    }

    public boolean equals(Object o) {
        return o instanceof IHoNum && compareTo(o) == 0;
    }

    public int hashCode() {
        // Framing 1 with number 5 gives 1029, so equal values always hash alike.
        return framingType * 1024 + hoNum;
    }

    public String toString() {
        return HoLoHelper.getDisplay(this, false);
    }
}
