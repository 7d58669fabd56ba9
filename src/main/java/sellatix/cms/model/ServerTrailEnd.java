/*
 * Abstract model of one end of a server trail on a node. The constructor copies the trail id, peer
 * address, shared-risk link group id, protection type, trail size, trail count and source flag out
 * of the TrailCTP data into fields, and the getters return those fields. Two ends are equal when
 * their link ids are equal. A deletion message from a CmsObservable is passed on to this model's
 * own observers as DELETED. Subclasses supply delete and inUse.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.ServerTrail.Trail;
import sellatix.cms.idl.ServerTrail.TrailCTP;
import sellatix.cms.idl.ServerTrail.sServerTrailId;
import sellatix.cms.model.event.IObjectMessageInfo;

import java.util.Observable;

public abstract class ServerTrailEnd extends Model implements IServerTrailEnd {

	protected NodeModelDelegate node;
    protected TrailCTP trailCTPRef;
 	protected ServerTrailLinkId trailId;
	protected String peerIpAddr;
	protected String srlgId;
	protected int trailProtectionType;
	protected int trailSize;
	protected int numberOfTrails;
	protected boolean isSource;

	/**
	 * @param nmd node reference.
	 * @param trailCTP back ref from ServantHandler
	 */
    public ServerTrailEnd(NodeModelDelegate nmd, TrailCTP trailCTP) {
		super(nmd.getChildDebug(ServerTrailEnd.class));
		this.node = nmd;
        this.trailCTPRef = trailCTP;
		// The fields are read once here; nothing in this class refreshes them if the CTP data
		// changes later.
		sServerTrailId tId = trailCTP.getTrailCTPData().trailId;
		trailId = new ServerTrailLinkId(tId.nodeId, tId.uniqueId);
		peerIpAddr = trailCTP.getTrailCTPData().peerTrailIpAddr;
		srlgId = trailCTP.getTrailCTPData().sharedResourceLinkGroupId;
		trailProtectionType = trailCTP.getTrailCTPData().protType.value();
		trailSize = trailCTP.getTrailCTPData().trailSize.value();
		numberOfTrails = trailCTP.getTrailCTPData().numTrails;
		isSource = trailCTP.getTrailCTPData().isSource;
	}

	public abstract boolean delete();

	public abstract boolean inUse();

	/** @see IServerTrailEnd#getNodeModel
	 */
	@Override
	public INodeModel getNodeModel() {
		return node;
	}

	/** @see IServerTrailEnd#getServerTrailLinkId()
	 */
	public IServerTrailLinkId getServerTrailLinkId() {
		return trailId;
	}

	public String getPeerIpAddr() {
		return peerIpAddr;
	}

	public String getSharedRiskLinkGroup() {
		return srlgId;
	}

	public int getProtectionType() {
		return trailProtectionType;
	}

	public int getTrailSize() {
		return trailSize;
	}

	public int getNumberOfTrails() {
		return numberOfTrails;
	}

	public boolean isSource() {
		return isSource;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		boolean rVal = false;
		// Only the link id is compared, so any IServerTrailEnd with an equal id counts as equal
		// regardless of its node or other fields.
		if (obj != null && obj instanceof IServerTrailEnd) {
			IServerTrailEnd other = (IServerTrailEnd)obj;
			rVal
				= getServerTrailLinkId().equals(other.getServerTrailLinkId());
		}
		return rVal;
	}

	/**
	 * transform a IIpAddr to a String, the CMS way
	 */
	public final static String ipToString(IIpAddr ipAddr) {
		StringBuffer sb = new StringBuffer("");
		byte[] addrB = ipAddr.getAddr();
		boolean skipZero = true;
		for(int i = 0; i < addrB.length; i++) {
			if( !skipZero || addrB[i] != 0) {
				skipZero = false;
				sb.append(Integer.toString(addrB[i]&0xFF));
				if (i + 1 < addrB.length)
					sb.append(".");
			}
		}
		return  sb.toString();
	}

	/**
	 * @see java.util.Observer#update(Observable, Object)
	 */
	@Override
	public void update(Observable o, Object arg)  {
	    if( o instanceof CmsObservable)   {
			// arg must be an IObjectMessageInfo or the cast fails; update types other than
			// deletion are ignored.
			int updateType = ((IObjectMessageInfo)arg).getUpdateType() ;
			((IObjectMessageInfo)arg).getObjectType() ;
				if( updateType == eUpdateType._ObjectDeletedMsg )  {
				this.setChanged();
				notifyObservers(ModelUpdateType.DELETED) ;
			}
			}
	}

	private Trail getServerTrailRef() {
		return node.getIorRepository().getServerTrailRef();
	}

}
