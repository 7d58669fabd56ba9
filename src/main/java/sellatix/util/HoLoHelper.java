/*
 * Formats HO and LO numbers as text, and converts between flat numbers and group coordinates. Each
 * conversion builds a size-0 LO number through HoLoFactory and reads it back, so it uses the same
 * transmission order and range checks as LoNum.
 */
package sellatix.util;

/**
 * Display forms of HO and LO numbers, and the conversions between a LO path's flat number and
 * its group and number in group (see ILoNum for the order).
 */
public class HoLoHelper {

    private HoLoHelper() {}

    /** The VT group (SDH: TUG-2) of flat number flatNum. */
    public static short getGroupNum(int framingType, short flatNum) {
        // Size 0 is used for its full capacity, so flatNum runs 1-28 (1-84 for AU-4), and beyond
        // that HoLoFactory throws IllegalArgumentException; flat 10 on SONET gives group 3.
        return HoLoFactory.idlVt2LoNum(framingType, 0, flatNum).getIdlGroupNum();
    }

    /** The number in its group of flat number flatNum. */
    public static short getNumInGroup(int framingType, short flatNum) {
        return HoLoFactory.idlVt2LoNum(framingType, 0, flatNum).getIdlNumInGroup();
    }

    /** The flat number of group groupNum, number numInGroup. */
    public static short getFlatNum(int framingType, short groupNum, short numInGroup) {
        return HoLoFactory.idlVtStruct2LoNum(framingType, 0, groupNum, numInGroup).getIdlFlatNum();
    }

    /**
     * The HO number alone when shortForm, else with its kind: "STS-3", "VC4-1", "VC3-2".
     */
    public static String getDisplay(IHoNum ho, boolean shortForm) {
        String n = Short.toString(ho.getHoNum());
        if (shortForm) {
            return n;
        }
        return (ho.getFramingType() == 0 ? "STS-" : ho.getFramingType() == 1 ? "VC4-" : "VC3-") + n;
    }

    /**
     * The LO number's TUG-3 (AU-4 only), group and number in group joined by separator, preceded
     * by "VT" (SONET) or "TU" (SDH) unless shortForm.
     */
    public static String getDisplay(ILoNum lo, String separator, boolean shortForm) {
        // The TUG-3 leads only for AU-4: k 55 with "-" gives "2-5-3", or "TU2-5-3" in the long
        // form.
        String n = (lo.getFramingType() == 1 ? lo.getVc3OrSts1() + separator : "")
                + lo.getTug2OrVtGroupNum() + separator + lo.getIdlNumInGroup();
        return shortForm ? n : (lo.getFramingType() == 0 ? "VT" : "TU") + n;
    }

    /**
     * "ho/group/number", leaving out what is null.
     */
    public static String getSlashSeparatedDisplay(IHoNum ho, ILoNum lo) {
        String h = ho == null ? "" : getDisplay(ho, true);
        if (lo == null) {
            return h;
        }
        // SONET HO 3 with group 3, number 2 gives "3/3/2"; without the HO it is "3/2", and without
        // the LO it is "3".
        return (h.length() == 0 ? "" : h + "/") + getDisplay(lo, "/", true);
    }
}
