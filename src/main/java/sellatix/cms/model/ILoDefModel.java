/*
 * Extends the path def model with the getters of a lo def: its lo adit, lo number, path width,
 * path identifier and port index.
 */
package sellatix.cms.model;

import sellatix.util.ILoNum;

/**
 * The lo def model as the model and the UI call it; LoDefModel implements it.
 */
public interface ILoDefModel extends ILoDef, IPathDefModel {
    public ILoAditModel getLoAdit();

    public ILoNum getLoNum();

    public int getLoPathWidth();

    public short getPathIdentifier();

    public int getPortIndex();
}
