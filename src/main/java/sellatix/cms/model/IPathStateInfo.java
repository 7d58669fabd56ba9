/*
 * Pairs a path's high-order and low-order numbers with its state value.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

/**
 * The state of one path as the model and the UI call it; PathStateInfo implements it.
 */
public interface IPathStateInfo {
    public IHoNum getHoNum();

    public ILoNum getLoNum();

    public int getPathState();
}
