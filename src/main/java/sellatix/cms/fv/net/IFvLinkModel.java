/*
 * Gives the entity at either end of a network link, with the destination also as a bare index.
 */
package sellatix.cms.fv.net;

import sellatix.cms.fv.IFvEntityModel;

/**
 * The model behind a link of the network (an optical link of a node or a virtual link).
 */
public interface IFvLinkModel {

    public int getDstEntityIndex();

    /** The entity at the end of the link: its source end when source is true, else its destination end. */
    public IFvEntityModel getTheEndEntityModel(boolean source);
}
