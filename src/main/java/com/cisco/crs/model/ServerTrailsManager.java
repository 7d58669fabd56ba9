/*
 * Reports no server trails and answers trail requests with fixed results. Creates return a null
 * link id, deletes do nothing, and peer address changes report false, and none of them throws a
 * declared exception.
 */
package com.cisco.crs.model;

import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoDefModel;
import sellatix.cms.model.IServerTrailEnd;
import sellatix.cms.model.IServerTrailLinkId;
import sellatix.cms.model.IServerTrailsManager;
import sellatix.cms.model.InvalidPath;
import sellatix.cms.model.PathInUse;
import sellatix.cms.model.ProvisionError;

public class ServerTrailsManager extends AbstractModel implements IServerTrailsManager {

    public ServerTrailsManager(PlatformNodeModel pNodeModel)
    {
        super(pNodeModel, pNodeModel.getChildDebug(ServerTrailsManager.class));
    }

    public IServerTrailEnd[] getServerTrails() {
        // A new empty array is returned on each call, never null.
        return new IServerTrailEnd[0];
    }
    
	public IServerTrailLinkId createHoServerTrail(
    IHoPathDefModel localEndDefn_, IHoPathDefModel termAddr_, String peerIpAddr_, 
    IServerTrailLinkId pServerTrailId, String ref, int bufAge, int ageMode, int usage)
    throws PathInUse, InvalidPath, ProvisionError{
       // Returns null whatever the arguments, so callers must check before using the link id;
       // createLoServerTrail behaves the same way.
       return null;
    }

    public IServerTrailLinkId createLoServerTrail(
    ILoDefModel localEndDefn_, ILoDefModel termAddr_, String peerIpAddr_, 
    IServerTrailLinkId pServerTrailId, String ref, int bufAge, int ageMode,
                                                  int usage)
    throws PathInUse, InvalidPath, ProvisionError{
       return null;
    }
    
	public void deleteServerTrail(IServerTrailLinkId pServerTrailId_){
    }

    public boolean changePeerIpAddress(String tcpAddress_, String peerIpAddr_, IServerTrailLinkId pServerTrailId_)
    throws ProvisionError{
       // Returns false for any addresses and link id.
       return false;
    }
}
