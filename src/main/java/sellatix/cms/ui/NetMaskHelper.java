package sellatix.cms.ui;

/**
 * Static-only helper for netmask arithmetic on a 32-bit mask held in an int.
 */
public class NetMaskHelper {
    private NetMaskHelper() {
    }

    /**
     * Calculate the prefix length of a netMask.
     */
    public static short calculateNetMaskLength(final int netMask) {
        // Tests the sign bit, then shifts left, 32 times, so it counts every set bit. Example:
        // 0xFFFFFF00 gives 24.
        int reminder = netMask;
        short count = 0;
        for (short i = 0; i < 32; i ++) {
            if (reminder < 0) {
                count ++;
            }
            reminder = reminder << 1;
        }
        return count;
    }
}
