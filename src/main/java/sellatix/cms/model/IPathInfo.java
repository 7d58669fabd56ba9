/*
 * Describes a path by its width and starting position. The start is given as an STS number, an IDL
 * number or an IHoNum, and the IHoNum form can take a framing type.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;

/**
 * The path info as the model and the UI call it; OldPathInfoAdapter and PathInfo implement it.
 */
public interface IPathInfo {
    public short getPathWidth();

    public IHoNum getStartingHo();

    public IHoNum getStartingHo(int framingType);

    public short getStartingIdlHo();

    public short getStartingSts();

    public void setPathWidth(short i);

    public void setStartingSts(short i);
}
