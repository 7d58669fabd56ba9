/*
 * A mutable pair that is also Comparable, so pairs can be sorted or kept in sorted collections.
 */
package sellatix.util;

/**
 * A high-order and a low-order path number together; either may be null.
 */
public interface IHoLoNum extends Comparable {

    IHoNum getHoNum();

    void setHoNum(IHoNum ho);

    ILoNum getLoNum();

    void setLoNum(ILoNum lo);
}
