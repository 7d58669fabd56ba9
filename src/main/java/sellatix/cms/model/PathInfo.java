/*
 * Describes a path as a width plus a starting HO number, read in a framing type kept alongside
 * them. The ending HO is derived from those three values, and contains tests whether a number lies
 * in the inclusive span from start to end, using the shared HoLoComparator. The start can also be
 * read back as its IDL short and rebuilt in another framing type.
 */
package sellatix.cms.model;

import sellatix.util.HoLoComparator;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;

public class PathInfo implements IPathInfo, IFTGMarker {
    private static HoLoComparator holoComp = HoLoComparator.instance();

    protected short pathWidth;
    protected IHoNum startingHo;
    protected int framingType;

    /**
     * Leaves startingHo null and framingType 0, so getStartingSts returns 0 until a start is set.
     */
    public PathInfo() {
    }

    public PathInfo(short pathWidth, IHoNum startingHO, int framingType) {
        this.pathWidth = pathWidth;
        this.startingHo = startingHO;
        this.framingType = framingType;
    }

    public short getPathWidth() {
        return pathWidth;
    }

    public void setPathWidth(short i) {
        this.pathWidth = i;
    }

    public IHoNum getStartingHo() {
        return startingHo;
    }

    public IHoNum getEndingHo() {
        return calcEndingHo(pathWidth, startingHo, framingType);
    }

    public IHoNum getStartingHo(int framingType) {
        return HoLoFactory.idlSts2HoNum(framingType, getStartingSts());
    }

    public IHoNum getEndingHo(int framingType) {
        return calcEndingHo(pathWidth, getStartingHo(framingType), framingType);
    }

    public static IHoNum calcEndingHo(short pathWidth, IHoNum startingHo, int framingType) {
        // Adds the framing type's HO width less one, because the start is itself the first HO; for
        // example, a width that converts to 3 HOs from start 4 ends at 6.
        return HoLoFactory.addOffset(startingHo, FramingType.getFramingType(framingType).getFramingTypeHoPathWidth(pathWidth) - 1);
    }

    public boolean contains(IHoNum num) {
        // A null number counts as inside any path.
        if (num == null)
            return true;

        // Start and end are rebuilt in the number's own framing type, so both sides of each
        // comparison use the same numbering.
        return contains(num, getStartingHo(num.getFramingType()), getEndingHo(num.getFramingType()));
    }

    public static boolean contains(IHoNum num, IHoNum startingHo, IHoNum endingHo) {
        if (num == null)
            return true;

        return holoComp.compare(startingHo, num) <= 0 && holoComp.compare(num, endingHo) <= 0;
    }

    public void setStartingHo(IHoNum startingHo) {
        this.startingHo = startingHo;
    }

    public short getStartingSts() {
        return startingHo == null ? 0 : startingHo.getIdlHoNum();
    }

    public short getStartingIdlHo() {
        return getStartingSts();
    }

    /**
     * Reads the short in the stored framingType, which only the full constructor sets.
     */
    public void setStartingSts(short i) {
        this.startingHo = HoLoFactory.idlSts2HoNum(framingType, i);
    }

    public String toString() {
        return "PathInfo[pathWidth=" + pathWidth + ", startingHo=" + startingHo + "]";
    }
}
