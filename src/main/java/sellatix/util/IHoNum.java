package sellatix.util;

/**
 * A high-order path number: an STS-1 on SONET (framing type 0), a VC-4 on SDH with AU-4 framing
 * (framing type 1), a VC-3 on SDH with AU-3 framing (framing type 2).
 */
public interface IHoNum extends Comparable {

    /** The framing type: 0 SONET, 1 SDH AU-4, 2 SDH AU-3. */
    int getFramingType();

    /** The number in its own framing (STS, VC-4 or VC-3 number), from 1. */
    short getHoNum();

    /** The number as the node's IDL gives it: the first STS-1 the path starts at. */
    short getIdlHoNum();
}
