/*
 * Holds three values fixed at construction. getPathStateString turns the int state into its
 * ePathState name through EnumStrings for readable output.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.ePathState;
import sellatix.util.EnumStrings;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

/**
 * The state of one path of a port: its high-order number, its low-order number (null for a
 * high-order path) and its state (a value of the node's ePathState).
 */
public class PathStateInfo implements IPathStateInfo {

    private IHoNum hoNum;
    private ILoNum loNum;
    /**
     * Raw ePathState value, not checked against the enumeration here.
     */
    private int pathState;

    /**
     * Arguments are stored as given, including a null loNum.
     */
    public PathStateInfo(IHoNum hoNum, ILoNum loNum, int pathState) {
        this.hoNum = hoNum;
        this.loNum = loNum;
        this.pathState = pathState;
    }

    public IHoNum getHoNum() {
        return hoNum;
    }

    public ILoNum getLoNum() {
        return loNum;
    }

    public int getPathState() {
        return pathState;
    }

    /**
     * The name of the path state, for debug output.
     */
    public String getPathStateString() {
        return EnumStrings.getString(ePathState.class, pathState);
    }
}
