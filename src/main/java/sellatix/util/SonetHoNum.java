/*
 * Names an STS-1 number as a high-order number whose framing type is always 0.
 */
package sellatix.util;

/**
 * An STS-1 number (framing type 0).
 */
public class SonetHoNum extends AbstractHoNum {

    public SonetHoNum(int stsNum) {
        super(0, stsNum);
    }

    public int getStsNum() {
        return getHoNum();
    }
}
