/*
 * Holds an inclusive SVLAN ID range; toString prints one ID when the ends match, else low-high,
 * for example 10-20.
 */
package sellatix.util;

/**
 * A range of SVLAN IDs, both ends included.
 */
public class SvlanRange {
    public final short low;
    public final short high;

    public SvlanRange(short low, short high) {
        this.low = low;
        this.high = high;
    }

    public boolean contains(int id) {
        return id >= low && id <= high;
    }

    public String toString() {
        return low == high ? Short.toString(low) : low + "-" + high;
    }
}
