package sellatix.util;

/**
 * A low-order path number inside a high-order path: a VT in an STS-1 (SONET), a TU in a TUG-3 of
 * a VC-4 (SDH AU-4) or in a VC-3 (SDH AU-3). The LO paths of one size are numbered in their
 * transmission order, group number first: the next path after group g, number n is group g + 1,
 * number n, and after the last group comes group 1, number n + 1 (for AU-4 the TUG-3 turns
 * fastest, then the TUG-2).
 */
public interface ILoNum extends Comparable {

    /** The framing type: 0 SONET, 1 SDH AU-4, 2 SDH AU-3. */
    int getFramingType();

    /** The circuit size code of the path. */
    int getCircuitSize();

    /** The width of the path, as the node's IDL gives it. */
    int getLoPathWidth();

    /** The TUG-3 (AU-4) the path is in, from 1; 1 for the other framings. */
    short getVc3OrSts1();

    /** The VT group or TUG-2, from 1. */
    int getTug2OrVtGroupNum();

    /** The group number as the IDL gives it: for AU-4 the TUG-2 counted over the VC-4 (1-21). */
    short getIdlGroupNum();

    /** The number of the path in its group, from 1. */
    short getIdlNumInGroup();

    /** The position of the path in the transmission order of its HO path, from 1. */
    short getIdlFlatNum();

    /** The group and number in the group, as "g-n" (AU-4: "k-l-m"). */
    String groupString();
}
