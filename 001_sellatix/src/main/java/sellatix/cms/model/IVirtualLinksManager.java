package sellatix.cms.model;

/**
 * The virtual links manager as the model and the UI call it; VirtualLinksManager implements it.
 */
public interface IVirtualLinksManager {
    public IVirtualLinkModel[] getVirtualLinks();

    public IEntityModel[] getVirtualLinkCandidates();

    public IEntityModel[] getVirtualLinkCandidatesForL2();

    public IEntityModel[] getVirtualLinkCandidatesForOTS(boolean spanLink);

    public void createVirtualLink(IEntityModel terminateAtNode_, short localVlinkId_, IIpAddr localAddress_, short remoteVlinkId_, IIpAddr remoteAddress_) throws FeatureUnsupported, NoSuchInterface, EndPointInUse, DuplicateLocalVlinkId, DuplicateRemoteVlinkId, ProvisionError;

    public void deleteVirtualLink(short localVlinkId_) throws Exception;

    public void changeRemoteVlinkEnd(IIpAddr currentRemoteCrsAddr_, short localVlinkId_, IIpAddr newRemoteCrsAddr_, short newRemoteVlinkId_) throws FeatureUnsupported, NoSuchVirtualLink, DuplicateRemoteVlinkId;
}
