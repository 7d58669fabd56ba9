/*
 * Wraps an older path description that stores its start as an STS number, and exposes it as HO
 * numbers for the framing type fixed at construction. getStartingHo converts the stored STS
 * through HoLoFactory, and getEndingHo and contains derive from that start and the path width
 * through PathInfo's static helpers. The STS getter and setter and setStartingHo throw
 * DeprecatedMethodCalled. getStartingIdlHo returns the raw stored value.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.DeprecatedMethodCalled;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IPathInfo;
import sellatix.cms.model.PathInfo;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;

public class OldPathInfoAdapter implements IPathInfo {
    
    private IPathInfo oldPathInfo;
    /**
     * Used for every HO conversion; the per-call framingType overloads throw instead.
     */
    private int framingType;
    
    public OldPathInfoAdapter(IPathInfo oldPathInfo, int framingType) {
	this.oldPathInfo = oldPathInfo;
	this.framingType = framingType;
    }

    IPathInfo getOldPathInfo() {
	return oldPathInfo;
    }

    public short getPathWidth() {
	return getOldPathInfo().getPathWidth();
    }

    public void setPathWidth(short pathWidth) {
	getOldPathInfo().setPathWidth(pathWidth);
    }


    /**
     * Reads the stored STS through the private helper, because the public getStartingSts throws.
     */
    public IHoNum getStartingHo() {
	short sts = _getStartingSts();
	return HoLoFactory.idlSts2HoNum(framingType, sts);
    }

    private short _getStartingSts() {
	return getOldPathInfo().getStartingSts();
    }

    public short getStartingSts() {
	throw new DeprecatedMethodCalled(
	    "FTG deprecated IPathInfo.getStartingSts()");
    }

    /**
     * Recomputed on every call from the current width and start, so it follows changes made by
     * setPathWidth.
     */
    public IHoNum getEndingHo() {
	return PathInfo.calcEndingHo(getPathWidth(), getStartingHo(), framingType);
    }

    /**
     * Both bounds are rebuilt on each call before the range test.
     */
    public boolean contains(IHoNum hoNum) {
	return PathInfo.contains(hoNum, getStartingHo(), getEndingHo());
    }

    public void setStartingHo(IHoNum startingHo) {
	throw new DeprecatedMethodCalled(
	    "SDH_AU3 deprecated IPathInfo.setStartingHo(IHoNum)");
    }

    private void _setStartingSts(short stsNum) {
	getOldPathInfo().setStartingSts(stsNum);
    }

    public void setStartingSts(short sts) {
	throw new DeprecatedMethodCalled(
	    "FTG deprecated IPathInfo.setStartingSts(short)");
    }

    public short getStartingIdlHo() {
	return getOldPathInfo().getStartingSts();
    }

    public IHoNum getStartingHo(int framingType) {
	throw new FeatureNotSupported(
	  "getStartingHo(int framingType)");
    }

    public IHoNum getEndingHo(int framingType) {
	throw new FeatureNotSupported(
	  "getEndingHo(int framingType)");
    }

}
