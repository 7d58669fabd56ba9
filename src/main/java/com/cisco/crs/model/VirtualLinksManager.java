package com.cisco.crs.model;

import sellatix.cms.model.DuplicateLocalVlinkId;
import sellatix.cms.model.DuplicateRemoteVlinkId;
import sellatix.cms.model.EndPointInUse;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IVirtualLinkModel;
import sellatix.cms.model.IVirtualLinksManager;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchVirtualLink;
import sellatix.cms.model.ProvisionError;

/**
 * Virtual link manager that never has links or candidates; creation, deletion and changes do
 * nothing.
 */
public class VirtualLinksManager extends AbstractModel implements IVirtualLinksManager {

    public VirtualLinksManager(PlatformNodeModel nodeModel_)
    {
        super(nodeModel_, nodeModel_.getChildDebug(VirtualLinksManager.class));
    }

    /**
       Returns an array of IVirtualLinkModel objects.
    */
    @Override
    public IVirtualLinkModel[] getVirtualLinks()
    {
        // Zero-length arrays rather than null, so callers can loop without a null check.
        return new IVirtualLinkModel[0];
    }
    /**
       Returns an array of IEntityModel objects that are possible entities for
       use in creating a virtual link
    */
    @Override
    public IEntityModel[] getVirtualLinkCandidates()
    {
        return new IEntityModel[0];
    }

    @Override
    public IEntityModel[] getVirtualLinkCandidatesForL2()
    {
        return new IEntityModel[0];
    }

    @Override
    public IEntityModel[] getVirtualLinkCandidatesForOTS(boolean spanLink)
    {
        return new IEntityModel[0];
    }

    /**
     * Returns normally and records nothing, so a later getVirtualLinks still returns an empty
     * array and none of the duplicate-id exceptions is ever thrown.
     */
    @Override
    public void createVirtualLink(IEntityModel terminateAtNode_,
                             short localVlinkId_,  IIpAddr localAddress_,
                             short remoteVlinkId_, IIpAddr remoteAddress_)
        throws FeatureUnsupported, NoSuchInterface, EndPointInUse,
               DuplicateLocalVlinkId, DuplicateRemoteVlinkId, ProvisionError
    {
    }
    /**
       Deletes a virtual link from the end of a link
       @param localVlinkId_ The local interface identifier of the link
    */
    @Override
    public void deleteVirtualLink(short localVlinkId_)
        throws Exception
    {
    }

    /**
       Changes the remote end of a virtual link
    */
    @Override
    public void changeRemoteVlinkEnd(IIpAddr currentRemoteCrsAddr_,
                                     short localVlinkId_,
                                     IIpAddr newRemoteCrsAddr_,
                                     short newRemoteVlinkId_)
        throws FeatureUnsupported, NoSuchVirtualLink, DuplicateRemoteVlinkId
    {
    }
}
