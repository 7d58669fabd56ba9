/*
 * A high-order path definition: its node, path identifier, width, pool and starting high-order
 * number.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;

/**
 * The ho path def model as the model and the UI call it; HoPathDefModel implements it.
 */
public interface IHoPathDefModel extends IHoPathDef, IPathDefModel {
    public INodeModel getNodeModel();

    public short getPathIdentifier();

    public short getPathWidth();

    public IPoolModel getPool();

    public IHoNum getStartingHo();
}
