/*
 * Models a link inside a network element between one entity on each of two elements, with no
 * physical link behind it. The constructor records both ends and their entity indices, builds a
 * link list holding only this link and stamps the creation time. It then calls
 * acquireSrcSlotAndPort, which reads the source shelf, slot and port from the source node's entity
 * table. The destination shelf, slot and port keep their field defaults unless a subclass sets
 * them. Nearly every other routing, protection, ring and observer method returns a fixed value or
 * does nothing, so route checks see the link as having no bandwidth, unusable and unprotected.
 */
package sellatix.cms.ncp;

import sellatix.cms.fv.net.IFvLinkModel;
import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.ILinkModel;
import sellatix.cms.model.ILinkPhysicalType;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPoolModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServerTrailLinkId;
import sellatix.cms.route.ILabelSet;
import sellatix.cms.route.INetLinkSpan;
import sellatix.cms.route.ISrg;
import sellatix.cms.route.RoutePrefs;
import sellatix.cms.route.SptCompositeNetLink;
import sellatix.cms.route.xLinkNotUsable;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Topology;
import sellatix.util.IHoNum;
import sellatix.util.IObserver;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Observer;

/**
 * this implementation of INetLink represents the "internal" link within the NE.
 * it is not a physical link; most of the INetLink methods return fixed values.
 *
 */

public class InternalNetLink extends CmsObservable implements INetLink {
    
    // will be set in the constructor
    INetElement srcNe = null;
    /**
     * Both ends are read without null checks: srcNe during construction through getSrc, and both
     * ends in prettyString.
     */
    INetElement dstNe = null;
    /**
     * The source index is looked up in the source node's entity table; prettyString prints both
     * indices in hex.
     */
    int srcEntityIndex;
    int dstEntityIndex;
    
    /**
     * These defaults stay in place when the source entity can't be resolved, and srcShelf stays 1
     * on nodes without the multishelf feature.
     */
    protected int srcShelf = 1;
    protected int srcSlot = 0;
    protected int[] srcPort = new int[0];
    protected IHoNum srcHo = null;
    
    /**
     * The constructor never assigns the destination location, so these defaults are what the dst
     * getters return unless a subclass changes them.
     */
    protected int dstShelf = 1;
    protected int dstSlot = 0;
    protected int[] dstPort = new int[0];
    protected IHoNum dstHo = null;
    
    /**
     * Messages are printed only when db.on() is true.
     */
    protected static SDebug db = new SDebug ("InternalNetLink");
    /**
     * Holds only this link, so the internal link acts as a one-element path; the same list object
     * is returned on every call to getLinksList.
     */
    ArrayList linksList = null;
    /**
     * Creation time in milliseconds since the epoch, set once in the constructor.
     */
    private long timestamp;
    
    
    InternalNetLink (INetElement srcNe, INetElement dstNe, int srcEntityIndex, int dstEntityIndex,
                     IHoNum srcHoNum, IHoNum dstHoNum) {
        this.srcNe = srcNe;
        this.dstNe = dstNe;
        this.srcEntityIndex = srcEntityIndex;
        this.dstEntityIndex = dstEntityIndex;
        this.linksList = new ArrayList();
        this.linksList.add (this);
        this.timestamp = System.currentTimeMillis();
        // This call must come after srcNe and srcEntityIndex are set, because the lookup reads
        // them through getSrc and getSrcEntityIndex. It is overridable and runs inside this
        // constructor, so a subclass override runs before that subclass's field initializers and
        // constructor body.
        this.acquireSrcSlotAndPort ();
    }
    
    
    /**
     * this method is intended to be overriden in the subclasses 
     * in case they need to behave differently for getting the source port/slot
     */
    protected void acquireSrcSlotAndPort () {
        boolean deleteObserver = false;
        
        // The source element must return a non-null node model; there is no null check before
        // isInited.
        INodeModel nodeModel = this.getSrc().getNodeModel();
        
        // If the node model isn't initialized yet, no lookup happens and shelf 1, slot 0 and an
        // empty port array remain.
        if (nodeModel.isInited()) {
            try {
                IEntityTableModel entityTable = nodeModel.getEntityTable();
                if (entityTable != null) {
                    // An index with no entity either returns null here or throws
                    // AbstractCmsNoSuchEntityException; both paths leave the defaults unchanged.
                    IEntityModel emodel = entityTable.getEntityModelByIndex(getSrcEntityIndex());
                    if (emodel != null) {
                        // The shelf id is copied only when the node provides multishelf support;
                        // slot and port are copied in every case.
                        if (nodeModel.provides(Feature.MULTISHELF)) {
                            this.srcShelf = emodel.getShelfId();
                        }
                        this.srcSlot = emodel.getSlot();
                        this.srcPort = getPortNum(emodel);
                        if ((this.srcSlot != 0) && (srcPort.length > 0) && (nodeModel.getConnectionNotifier() != null)) {
                            if (db.on()) db.println ("acquireSrcSlotAndPort: deleting SRC NM ConnNotifier observer.");
                        }
                    } else {
                        deleteObserver = true;
                    }
                } else {
                    deleteObserver = true;
                }
            } catch (AbstractCmsNoSuchEntityException e) {
                deleteObserver = true;
                if (db.on()) db.println ("acquireSrcSlotAndPort: entity index invalid");
            }
        } else {
            deleteObserver = true;
        }
    }
    
    
    // get exploded port nummber if applicable
    protected static int[] getPortNum (IEntityModel entity) {           
        // Only port entities yield port numbers. When the entity's node provides EXP_PORT_NUM, the
        // port model's full array is returned; otherwise the single port is wrapped. A port entity
        // reporting port 3 on a node without that feature gives {3}, and a non-port entity gives
        // an empty array.
        if (entity instanceof IPortModel) {
            // The feature is checked on the entity's own node model, not on the link's source
            // element.
            if (entity.getNodeModel().provides (Feature.EXP_PORT_NUM)) {
                return ((IPortModel) entity).getPortNum();
            } else {
                return new int[] {entity.getPort()};                
            }    
        }
        return new int[0];
    }
    
    
    // stub implementation of the INetLink interface
    
    public INetElement getSrc() {
        return srcNe;
    }
    
    public int getSrcEntityIndex() {
        return srcEntityIndex;
    }
    
    public int[] getSrcPortNumber() {
        // Returns the stored array itself, not a copy; length 0 means no source port was resolved.
        return srcPort;
    }
    
    public int getSrcSlotNumber() {
        return srcSlot;
    }
    
    public int getSrcShelfNumber() {
        return srcShelf;
    }
    
    public IHoNum getSrcHo() {
        return srcHo;
    }

    
    public INetElement getDst() {
        return dstNe;
    }
    
    public int getDstEntityIndex() {
        return dstEntityIndex;
    }
    
    public int[] getDstPortNumber() {
        return dstPort;
    }
    
    public int getDstSlotNumber() {
        return dstSlot;
    }
    
    public int getDstShelfNumber() {
        return dstShelf;
    }
    
    public IHoNum getDstHo() {
        return dstHo;
    }
    
    public ILinkModel getLinkModel() {
        return null;
    }
    
    public int getLinkType() {
        // A fixed type code shared by every instance, independent of the ends.
        return 10;
    }
        
    public ArrayList  getLinksList() {
       // Callers share this one mutable list, so a change made by one caller is seen by later
       // callers.
       return linksList;
    }

    public ArrayList getNodesList() {
       // A new list on each call, source first, then destination; if both ends are the same
       // element it appears twice.
       ArrayList nodesList = new ArrayList();
       nodesList.add(srcNe);
       nodesList.add(dstNe);
       return nodesList;
    }
 
    public int getPhysicalType() {
        
        return 1;
    }
 
    public ILinkPhysicalType getPhysicalTypeObj() {
        
        return null;
    }
    
    public int getProtectionType() {
        
        // Fixed; setProtectionType below does not change it.
        return 3;
    }

    /**
     * No-op, so getProtectionType keeps returning 3.
     */
    public void setProtectionType(int type) {
    }
    
    public boolean isSdccLink() {
    	
    	return false;
    }
    
    public int getProtectionGroup() {
       
        return 0;
    }
    
    /**
     * No-op, so getPhysicalType keeps returning 1.
     */
    public void setPhysicalType(int type) {
    	
    }
    
    public int getSrcLinkId() {
    
        return 0;
    }
    
    public int getDstLinkId() {
    	
        return 0;
    }
     
    /**
     * No-op, so getCost always returns 0.
     */
    public void setCost(int cost) {
    	
    }
    
    public int getCost() {
    
        return 0;
    }
    
    /**
     * The SRLG mutators accept any argument, never throw and change nothing.
     */
    public void addSrlg(ISrg srlg) throws SanityCheckFailed {
    	
    }
    
    public void removeSrlg(ISrg srlg) throws SanityCheckFailed {
    	
    }
    
    public void clearSrlg() throws SanityCheckFailed {
    	
    }

    public LinkedList getSrlgList() throws SanityCheckFailed {    	
        // Returns null rather than an empty list, so callers must null-check before iterating.
        return null;
    }
    
    public IPoolModel getSrcPool() {
        
        return null;
    }
    
    public IPoolModel getDstPool() {
    	
        return null;
    }

    public int state() {
        
        // A fixed state, not derived from the ends; prettyString likewise hard-codes State=Up.
        return 1;
    }
    
    public boolean isProtected() {
    	
        return false;
    }
    
    public boolean isFullyUnprotected() {
    	
        return true;
    }
    
    public boolean isFullyProtected() {
    	
        return false;
    }
    
    public boolean isFullyLineProtected() {
    	
        return false;
    }
    
    public String prettyString() {
        // The HO suffix is added only when the HO is non-null. For example, a source index of 255
        // with no HO prints as "(ff)" after the source element's own pretty string.
        return srcNe.prettyString() +
        "(" + Integer.toHexString (srcEntityIndex) +
        (srcHo == null ? "" : ":" + srcHo) + ")" +
        "->" +
        dstNe.prettyString() + "(" +
        Integer.toHexString (dstEntityIndex) +
        (dstHo == null ? "" : ":" + dstHo) + "). " +
        "(" + "Internal Link" + ", " + "State=" + "Up" + ").";
    }
    
    public String prettyStringDetail() {
        return new String ("Pretty string Internal Net Link - will add the description later !");
    }
    
    public boolean isPhysical() {
    	
        return false;
    }

    public boolean isLOTunnel() {    	
        return false;
    }

    public boolean isLAP() {

        return false;
    }

    public boolean isOchTrailTunnel() {
    	
        return false;
    }
    
    public boolean isPhantom() {
    
        return false;
    }
    
    public boolean isPca() {
    	
        return false;
    }
    
    public boolean isPca(INetElement ne) {
    
        return false;
    }
    
    public boolean inWorkingBLSR() {
    
        return false;
    }
    
    public boolean isBlsrCapable() {
    	
        return false;
    }
    
    public boolean isLOCapable() {
    
        return false;
    }
    
    public ILabelSet getSrcLabelSet(int circuitSize, int direction) {
    
        return null;
    }
    
    public ILabelSet getDstLabelSet(int circuitSize, int direction) {
    	
        return null;
    }
    
    public INetLinkSpan[] getAllAvailSpans(int reqCktSize, int reqCktDirection) {
    	
        return null;
    }
    
    public boolean isDeleted() {
    
        return false;
    }
    
    public List getAvailableHoNumbers(int circuitSize, int circuitDirection) {
    
        // Null, not an empty list, for both HO and LO number queries.
        return null;
    }
    
    public List getAvailableLoNumbers(IHoNum inHoNum, int circuitSize) {
    
        return null;
    }
    
    public INetLinkSpan getAvailSpan(int circuitSize, int circuitDirection) {
       
        return null;
    }
    
    /**
     * always returns false for an internal net link
     */
    public boolean availBW(RoutePrefs rp) {
        return false;
    }
    
    
                
    /**
     * Together with availBW, this reports no capacity for any circuit size or direction.
     */
    public boolean canSupportCircuitSize(int circuitSize, int circuitDirection) {
        return false;
    }
    
    public boolean canSupportCircuitDirection(int circuitDirection) {
        return false;
    }
    
    public boolean isValidSrcHoNumber(IHoNum srcHoNum) {
    
        // Accepts any HO number, including null, because the argument is never read.
        return true;
    }
    
    public boolean isValidDstHoNumber(IHoNum dstHoNum) {

        return true;
    }
    
    /**
     * Empty; the link holds nothing that needs releasing here.
     */
    public void dispose() {
    }
    
    
    public long getTimestamp() {
        return timestamp;
    }
 
    public Topology getTopology() {
    
        return null;
    }
    
    public int getTopoId() {
    	// Topology id and OSPF area id are both -1, and getTopology returns null.
    	return -1;
    }
    
    public long getOspfAreaId() {
    	return -1;
    }

    public void setSla(short policyId) {
    	
    }

    public Integer getSla() {
    	
        // Autoboxes -1 into an Integer; setSla does not change it.
        return -1;
    }
    
    public boolean isUsable(RoutePrefs rp, INetLink usedLink) throws xLinkNotUsable {
    
        // Returns false without throwing xLinkNotUsable, so a caller gets no reason object for the
        // rejection.
        return false;
    }

    public boolean isRoutable() {
    
        return false;
    }
    
    
    public int getEndProtectionSwitchState(boolean source) {
    	
    	return -1;
    }

    /**
     * always returns -1 for an internal net link
     */
    public short blsrRingId() {
    
        return -1;
    }
    
    /**
     * Returns true only for this same object, so collections that rely on equals find an
     * internal link by identity.
     */
    public boolean equals(Object o) {
        return this == o;
    }
 
    public boolean physicalLinkEquals (INetLink nl) {
        // Always false, even when the argument is this same link.
        return false;
    }
    
    public INetLink getReverseLink() {
    
       return null;
    }
    
    public INetLink getCounterpartLink() {
        return null;
    }
    
    public String originatingRingName() {
    	
       // Fixed text for both ring names; originatingInRing and terminatingInRing report false.
       return new String("Not applicable");
    }
    
    public String terminatingRingName() {
    	
       return new String("Not applicable");
    }
    
    /**
     * an internal net link never belongs to a ring
     */
    public boolean originatingInRing() {
    
      return false;
    }

    /**
     * an internal net link never belongs to a ring
     */
    public boolean terminatingInRing() {
    	
      return false;
    }
    
    public boolean shouldSrcDstLabelsMatch() {
    
      return false;
    }

    /**
     * Empty body; it never throws, whatever set is passed.
     */
    public void containsSrg(Collection srgSet) throws xLinkNotUsable {    	
    }
    
    public boolean inBLSR() {
      return false;
    }
    
    public String blsrRingName() {
       return new String("Not applicable for internal net link");
    }
    
    public String blsrRingName(INetElement ne) {
       return new String("Not applicable for internal net link");
    }


    public boolean isSrcExtendable() {
        return false;
    }


    public boolean isVirtual() {
    	
        return false;
    }

    public boolean isServerTrail() {
        return false;
    }

    /**
     * @return always null; an internal net link has no server trail
     */
    public IServerTrailLinkId getServerTrailId() {           
        return null;
    }
    
    
    public String getServerTrailIdString() {
        return new String("Not applicable for internal net link");
    }
    
    
    public String getServerTrailCktSizeString() {
        return new String("Not applicable for internal net link");
    }

    
    public int getProtectionRole() {
        return -1;
    }    
    
    public boolean isTemporarySptLink() {
        return false;
    }
    
    /**
     * will always return false; not applicable for internal link
     */
    public boolean needsSptCompositeLink(RoutePrefs prefs) {
        return false;
    }
    
    /**
     * not applicable for internal link; returns null
     */
    public SptCompositeNetLink getSptCompositeLink(RoutePrefs prefs) {
        return null;
    }    
        
    public int getPhysicalSize() {
        return 0;
    }
    
    /**
     * always returns null for an internal net link
     */
    public IHoNum get2fBlsrStartingPcaHo(boolean working) {
        return null;
    }


	/**
	 * Every observer call is a no-op and countObservers returns 0, so no observer is ever
	 * registered or notified through these methods.
	 */
	@Override
	public void addObserver(Observer o) {
	
	}


	@Override
	public void addObserver(IObserver o) {
	
	}


	@Override
	public int countObservers() {

		return 0;
	}


	@Override
	public void deleteObserver(Observer o) {
	
	}


	@Override
	public void deleteObserver(IObserver o) {
	
	}


	@Override
	public void deleteObservers() {
	
	}


	@Override
	public boolean hasChanged() {

		return false;
	}


	@Override
	public void setChanged() {
	
	}


	@Override
	public void notifyObservers() {
	
	}


	@Override
	public void notifyObservers(Object arg) {
	
	}


	public IFvNetElement getDestination() {

		// Returns the same end objects as getDst and getSrc, typed as IFvNetElement.
		return dstNe;
	}


	public IFvNetElement getSource() {

		return srcNe;
	}


	public IFvLinkModel getTheLinkModel() {
		
		// Null, matching getLinkModel.
		return null;
	}
}
