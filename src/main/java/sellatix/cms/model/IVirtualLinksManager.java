/*
 * Manages a node's virtual links. It lists the links and their candidate entities, either general,
 * layer 2, or OTS with a span-link flag. It creates a link from local and remote ids and
 * addresses, deletes one by its local id, and moves a link's remote end. Creation declares one
 * exception for each refusal, such as duplicate ids or an end point already in use.
 */
package sellatix.cms.model;

/**
 * The virtual links manager as the model and the UI call it; VirtualLinksManager implements it.
 */
public interface IVirtualLinksManager {
    public IVirtualLinkModel[] getVirtualLinks();

    public IEntityModel[] getVirtualLinkCandidates();

    public IEntityModel[] getVirtualLinkCandidatesForL2();

    public IEntityModel[] getVirtualLinkCandidatesForOTS(boolean spanLink);

    public void createVirtualLink(IEntityModel terminateAtNode, short localVlinkId,
            IIpAddr localAddress, short remoteVlinkId, IIpAddr remoteAddress)
            throws FeatureUnsupported, NoSuchInterface, EndPointInUse, DuplicateLocalVlinkId,
            DuplicateRemoteVlinkId, ProvisionError;

    public void deleteVirtualLink(short localVlinkId) throws Exception;

    public void changeRemoteVlinkEnd(IIpAddr currentRemoteCrsAddr, short localVlinkId,
            IIpAddr newRemoteCrsAddr, short newRemoteVlinkId)
            throws FeatureUnsupported, NoSuchVirtualLink, DuplicateRemoteVlinkId;
}
