/*
 * Describes a virtual link by its originating and terminating ends, each given as an entity, a
 * node address and a VLID.
 */
package sellatix.cms.model;

/**
 * The virtual link model as the model and the UI call it; VirtualLinkModel implements it.
 */
public interface IVirtualLinkModel {
    public IEntityModel getOrigEntity();

    public IIpAddr getOrigNode();

    public short getOrigVLID();

    public IEntityModel getTermEntity();

    public IIpAddr getTermNode();

    public short getTermVLID();
}
