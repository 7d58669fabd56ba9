/*
 * Builds HO numbers, LO numbers and HO/LO pairs from IDL numbering, and moves them by offsets.
 * Every LO number is a private LoNum holding one 0-based position k in the transmission order. The
 * IDL constructors compute k from group coordinates, checked rejects any k outside the HO path,
 * and the LoNum getters turn k back into TUG-3, group, number in group and flat number.
 * increaseGroupOffset carries positions past the HO path's capacity into the HO number, so both
 * fields of the pair change.
 */
package sellatix.util;

import sellatix.cms.model.ICircuitSize;

/**
 * Creates and moves HO and LO path numbers.
 *
 * An HO number holds the framing type (0 SONET, 1 SDH AU-4, 2 SDH AU-3) and its number in that
 * framing; the node's IDL numbers HO paths by their first STS-1.
 *
 * An LO number holds the framing type, its circuit size code and its 0-based position in the
 * transmission order of its HO path (see ILoNum). An HO path has 7 groups (VT groups or TUG-2s;
 * 21 TUG-2s, in 3 TUG-3s, for AU-4); a group holds 4 paths of size code 0 (VT1.5, TU-11), 3 of
 * size code 1 (VT2, TU-12) and 1 of any larger size. The width the IDL gives a LO path is taken
 * to be its size code.
 */
public class HoLoFactory {

    private HoLoFactory() {}

    // ---- HO numbers

    /** The HO number that starts at IDL STS-1 sts. */
    public static IHoNum idlSts2HoNum(int framingType, int sts) {
        // Only AU-4 passes the STS-1 number through AbstractHoNum.StsNum2Vc4; SONET and AU-3 use
        // it as their own number.
        return ho2HoNum(framingType, framingType == 1 ? AbstractHoNum.StsNum2Vc4(sts) : sts);
    }

    /** The HO number hoNum in its own framing. */
    public static IHoNum ho2HoNum(int framingType, int hoNum) {
        return framingType == 0 ? new SonetHoNum(hoNum) : new SdhHoNum(framingType, hoNum);
    }

    public static IHoNum createFirstHoNum(int framingType) {
        return ho2HoNum(framingType, 1);
    }

    /** The HO number offset paths after ho. */
    public static IHoNum addOffset(IHoNum ho, int offset) {
        return ho2HoNum(ho.getFramingType(), ho.getHoNum() + offset);
    }

    /** The HO number that is HO path number offset of the paths starting at ho (1 gives ho). */
    public static IHoNum addOffset(IHoNum ho, IHoNum offset) {
        // Subtracts 1 because HO numbers start at 1, so an offset of HO number 3 moves ho two
        // paths on.
        return addOffset(ho, offset.getHoNum() - 1);
    }

    // ---- LO numbers

    public static ILoNum createFirstLoNum(int framingType, int circuitSize) {
        return new LoNum(framingType, circuitSize, 0);
    }

    /** The LO number with IDL flat number vtNum. */
    public static ILoNum idlVt2LoNum(int framingType, int circuitSize, int vtNum) {
        // The flat number is 1-based and k is 0-based, so vtNum 10 gives k 9; vtNum 0, or any
        // number past the capacity, throws from checked.
        return checked(new LoNum(framingType, circuitSize, vtNum - 1));
    }

    /**
     * The LO number in TUG-3 (1 for SONET and AU-3) vc3OrSts1, group tug2OrVtGroup, number
     * numInGroup.
     *
     * @throws IllegalArgumentException when a number is out of range
     */
    public static ILoNum idlVtStruct2LoNum(int framingType, int circuitSize, int vc3OrSts1,
            int tug2OrVtGroup, int numInGroup) {
        boolean au4 = framingType == 1;
        // Only the TUG-3 and the group are checked here; a numInGroup below 1 or above the size's
        // paths per group pushes k out of range, and checked rejects that.
        if (vc3OrSts1 < 1 || vc3OrSts1 > (au4 ? 3 : 1) || tug2OrVtGroup < 1 || tug2OrVtGroup > 7) {
            throw new IllegalArgumentException("no LO path " + vc3OrSts1 + "-" + tug2OrVtGroup);
        }
        // For AU-4 the TUG-3 turns fastest, then the TUG-2: TUG-3 2, TUG-2 5, number 3 gives k 42
        // + 12 + 1 = 55; SONET group 3, number 2 gives k 7 + 2 = 9.
        int k = au4 ? (numInGroup - 1) * 21 + (tug2OrVtGroup - 1) * 3 + (vc3OrSts1 - 1)
                : (numInGroup - 1) * 7 + (tug2OrVtGroup - 1);
        return checked(new LoNum(framingType, circuitSize, k));
    }

    /**
     * The LO number in IDL group groupNum (for AU-4 the TUG-2 counted over the VC-4, 1-21), number
     * numInGroup.
     *
     * @throws IllegalArgumentException when a number is out of range
     */
    public static ILoNum idlVtStruct2LoNum(int framingType, int circuitSize, int groupNum,
            int numInGroup) {
        if (framingType == 1) {
            if (groupNum < 1 || groupNum > 21) {
                throw new IllegalArgumentException("no TUG-2 " + groupNum);
            }
            // Splits the VC-4-wide TUG-2 number into a TUG-3 and a TUG-2 within it: group 12 gives
            // TUG-3 11 / 7 + 1 = 2 and TUG-2 11 % 7 + 1 = 5.
            return idlVtStruct2LoNum(1, circuitSize, (groupNum - 1) / 7 + 1, (groupNum - 1) % 7 + 1,
                    numInGroup);
        }
        return idlVtStruct2LoNum(framingType, circuitSize, 1, groupNum, numInGroup);
    }

    /** The SONET LO number of the given size in VT group groupNum, number numInGroup. */
    public static ILoNum createSonetLoNum(ICircuitSize size, int groupNum, int numInGroup) {
        return idlVtStruct2LoNum(0, size.getEnum(), 1, groupNum, numInGroup);
    }

    /** The LO number offset paths after lo, in the same HO path numbering. */
    public static ILoNum addGroupOffset(ILoNum lo, int offset) {
        LoNum l = (LoNum) lo;
        // The new position is neither wrapped into the next HO path nor range checked; the
        // IHoLoNum overload does the carrying.
        return new LoNum(l.framingType, l.circuitSize, l.k + offset);
    }

    /**
     * A new HO/LO number offset LO paths after holo, moved as increaseGroupOffset moves it.
     */
    public static IHoLoNum addGroupOffset(IHoLoNum holo, int offset) {
        IHoLoNum moved = createHoLoNum(holo);
        increaseGroupOffset(moved, offset);
        return moved;
    }

    /**
     * Moves the LO number of holo offset paths on; past the last LO path of its HO path it goes
     * on in the following HO paths, and the HO number moves with it.
     */
    public static void increaseGroupOffset(IHoLoNum holo, int offset) {
        LoNum l = (LoNum) holo.getLoNum();
        // Capacity depends on framing and size: SONET size 0 holds 7 groups of 4, so 28 paths.
        int cap = l.capacity();
        int k = l.k + offset;
        // SONET size 0 at k 27 moved by 2 gives k 29, so the LO position becomes 29 % 28 = 1 and
        // the HO number moves 29 / 28 = 1 path on.
        holo.setLoNum(new LoNum(l.framingType, l.circuitSize, k % cap));
        holo.setHoNum(addOffset(holo.getHoNum(), k / cap));
    }

    /** The TUG-2 of an AU-4 LO number inside its TUG-3, as the older IDL numbered it (1-7). */
    public static short getPreFTGSdhGroupNum(ILoNum lo) {
        return (short) lo.getTug2OrVtGroupNum();
    }

    /** The number of an AU-4 LO number in its TUG-2, as the older IDL numbered it. */
    public static short getPreFTGSdhNumInGroup(ILoNum lo) {
        return lo.getIdlNumInGroup();
    }

    /** The flat number of an AU-4 LO number inside its TUG-3, as the older IDL numbered it. */
    public static int getPreFTGSdhFlatNum(ILoNum lo) {
        // Numbers the LO paths within one TUG-3 alone, number in group first: TUG-2 5, number 3
        // gives 2 * 7 + 5 = 19.
        return (lo.getIdlNumInGroup() - 1) * 7 + lo.getTug2OrVtGroupNum();
    }

    // ---- HO/LO pairs

    public static IHoLoNum createHoLoNum(IHoNum ho, ILoNum lo) {
        return new HoLoNum(ho, lo);
    }

    /** A copy of holo; an empty pair where holo is null, as CircuitEnd first builds its own. */
    public static IHoLoNum createHoLoNum(IHoLoNum holo) {
        // The copy holds the same HO and LO objects, but the setters replace references, so
        // setting a number on the copy leaves holo unchanged.
        return holo == null ? new HoLoNum(null, null) : new HoLoNum(holo.getHoNum(), holo.getLoNum());
    }

    private static ILoNum checked(LoNum l) {
        // Valid positions run from 0 to capacity - 1; the message gives the 1-based flat number.
        if (l.k < 0 || l.k >= l.capacity()) {
            throw new IllegalArgumentException("no LO path " + (l.k + 1) + " of size " + l.circuitSize);
        }
        return l;
    }

    /** An SDH HO number (framing type 1 or 2). */
    private static class SdhHoNum extends AbstractHoNum {
        SdhHoNum(int framingType, int hoNum) {
            super(framingType, hoNum);
        }
    }

    /** A LO number: framing type, size code, 0-based position k in the transmission order. */
    private static class LoNum implements ILoNum {
        final int framingType;
        final int circuitSize;
        final int k;

        LoNum(int framingType, int circuitSize, int k) {
            this.framingType = framingType;
            this.circuitSize = circuitSize;
            this.k = k;
        }

        private int groups() {
            return framingType == 1 ? 21 : 7;
        }

        private int perGroup() {
            // Size code 0 fits 4 paths per group, code 1 fits 3, and any larger code fills the
            // group alone.
            return circuitSize == 0 ? 4 : circuitSize == 1 ? 3 : 1;
        }

        int capacity() {
            return groups() * perGroup();
        }

        public int getFramingType() {
            return framingType;
        }

        public int getCircuitSize() {
            return circuitSize;
        }

        public int getLoPathWidth() {
            return circuitSize;
        }

        public short getVc3OrSts1() {
            // The TUG-3 turns fastest, so it is k modulo 3: k 55 gives TUG-3 2.
            return (short) (framingType == 1 ? k % 3 + 1 : 1);
        }

        public int getTug2OrVtGroupNum() {
            // AU-4 first drops the TUG-3 digit with k / 3, then takes the group modulo 7: k 55
            // gives 18 % 7 + 1 = 5; SONET k 9 gives 3.
            return framingType == 1 ? k / 3 % 7 + 1 : k % 7 + 1;
        }

        public short getIdlGroupNum() {
            // Counts TUG-2s over the whole VC-4: TUG-3 2, TUG-2 5 gives 12; other framings return
            // the group unchanged.
            return (short) ((getVc3OrSts1() - 1) * 7 + getTug2OrVtGroupNum());
        }

        public short getIdlNumInGroup() {
            // The number in group advances once per full round of groups: AU-4 k 55 gives 55 / 21
            // + 1 = 3.
            return (short) (k / groups() + 1);
        }

        public short getIdlFlatNum() {
            return (short) (k + 1);
        }

        public String groupString() {
            return (framingType == 1 ? getVc3OrSts1() + "-" : "") + getTug2OrVtGroupNum() + "-"
                    + getIdlNumInGroup();
        }

        /** By framing type, size, then position. */
        public int compareTo(Object o) {
            ILoNum l = (ILoNum) o;
            // Position is compared last, so LO numbers of different sizes are never equal, even at
            // the same flat number.
            int c = ComparisonUtil.compare(framingType, l.getFramingType());
            if (c == 0) {
                c = ComparisonUtil.compare(circuitSize, l.getCircuitSize());
            }
            return c != 0 ? c : ComparisonUtil.compare(getIdlFlatNum(), l.getIdlFlatNum());
        }

        public boolean equals(Object o) {
            // Equality follows compareTo, so any ILoNum implementation with the same framing, size
            // and flat number is equal to this one.
            return o instanceof ILoNum && compareTo(o) == 0;
        }

        public int hashCode() {
            return (framingType * 31 + circuitSize) * 1024 + k;
        }

        public String toString() {
            return HoLoHelper.getDisplay(this, "-", false);
        }
    }
}
