/*
 * Holds a mutable HO and LO pair that sorts by HO number, then LO number, through HoLoComparator;
 * null parts sort first and two nulls count as equal.
 */
package sellatix.util;

/**
 * A high-order and a low-order path number together; ordered by HO then LO, nulls first.
 */
public class HoLoNum implements IHoLoNum {
    private IHoNum ho;
    private ILoNum lo;

    public HoLoNum(IHoNum ho, ILoNum lo) {
        this.ho = ho;
        this.lo = lo;
    }

    public IHoNum getHoNum() {
        return ho;
    }

    public void setHoNum(IHoNum ho) {
        this.ho = ho;
    }

    public ILoNum getLoNum() {
        return lo;
    }

    public void setLoNum(ILoNum lo) {
        this.lo = lo;
    }

    public int compareTo(Object o) {
        IHoLoNum h = (IHoLoNum) o;
        int c = HoLoComparator.instance().compare(ho, h.getHoNum());
        return c != 0 ? c : HoLoComparator.instance().compare(lo, h.getLoNum());
    }

    public boolean equals(Object o) {
        return o instanceof IHoLoNum && compareTo(o) == 0;
    }

    public int hashCode() {
        // Hashes the same two parts that decide equality, so changing a part through a setter
        // changes the hash and the pair's place in any hashed or sorted collection holding it.
        return (ho == null ? 0 : ho.hashCode()) * 31 + (lo == null ? 0 : lo.hashCode());
    }

    public String toString() {
        return HoLoHelper.getSlashSeparatedDisplay(ho, lo);
    }
}
