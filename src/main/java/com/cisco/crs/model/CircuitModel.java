package com.cisco.crs.model;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CannotDeleteLastDrop;
import sellatix.cms.model.CannotDeleteLastSource;
import sellatix.cms.model.CircuitEnd;
import sellatix.cms.model.ErrorWritingToDb;
import sellatix.cms.model.ICircuitDropInfo;
import sellatix.cms.model.ICircuitEnd;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.ICircuitInfo;
import sellatix.cms.model.ICircuitModel;
import sellatix.cms.model.IVlanModel;
import sellatix.cms.model.InvalidCircuitName;
import sellatix.cms.model.OnlyOneDropPerBidirCktAllowed;
import sellatix.cms.model.TooManySourcePerCircuit;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * A concrete implementation of the CircuitModel for CRS devices
 */
public class CircuitModel extends AbstractModel implements ICircuitModel {

    /**
     * Set to null by dispose and destroy; after that, every accessor except toString throws
     * NullPointerException.
     */
    private CrsCircuitInfo crsCircuitRef;
    /**
     * Cached display string, built once on first toString and cleared on dispose or destroy.
     */
    private String myString;
    /** 
	 * Creates instance of this CircuitModel for the given CRS circuit info
	 * @param parent The parent model object owning this object.
	 */
	public CircuitModel(PlatformNodeModel parent, CrsCircuitInfo crsCkt) {		
		super(parent, parent.getChildDebug(CircuitModel.class));			
        crsCircuitRef = crsCkt;
    }
	    
	/**
	 * initializes the ciruit model object
	 */
	public void init()  {
	    super.init0();
    }
    
	/**
	 * disposes the object
	 */
    public void dispose() {
        myString = null;
        crsCircuitRef = null;
        super.dispose();
    }
    
    /**
     * Destroys this model and releases its references
     */
    public void destroy () {
        if(db.on()) db.println("CircuitModel::destroy()");
        super.destroy();
        myString = null;
        crsCircuitRef = null;
    }

    /**
     * Is this object equal to another? True if they represent the  same circuit.
     */
    public boolean equals(Object c) {
        // fast & essential test for identity
        if(c == this) return true;
        
        // Equality depends on both the unique id and the node id, so circuits from different
        // nodes with the same id compare unequal.
        try {
            if (!(c instanceof CircuitModel)) 
                return false;
            int id1 = getUniquePart();
            int id2 = ((CircuitModel)c).getUniquePart();
            
            return id1 == id2 && getNodeId() == ((CircuitModel)c).getNodeId();
        } catch(AbstractCmsIOException ioe) {
            db.println("Caught AbstractCmsIOException in CircuitModel::equals");
            SDebug.printStackTrace(ioe);
        }

        return false;
    }
    
    /**
     * A code representing this model
     */
    public int hashCode() {
        // Consistent with equals: equal circuits share the unique id.
        return getUniquePart();
    }
    
    private ICircuitInfo getInfo() {
        return crsCircuitRef.getCktInfo();
    }

    public short getProvVersion() {
        return getInfo().getCircuitProvVersion();
    }

    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getSla()
     */
    public short getSla() {
        return getInfo().getSla();
    }
    
    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#setSla(short)
     */
    public void setSla(short sla) {
        getInfo().setSla(sla);
    }

    public int getCktOptDir() {
        return getInfo().getCktOptDir();
    }

    public void setCktOptDir(int cktOptDir) {
        getInfo().setCktOptDir(cktOptDir);
    }
    
    public int getCktOptChannel() {
        return getInfo().getCktOptChannel();
    }

    public void setCktOptChannel(int cktOptChannel) {
        getInfo().setCktOptChannel(cktOptChannel);
    }

    /**
     * Not supported for CRS circuits; does nothing.
     *
     * @param  src The source connection point
     */
    public void addSource(ICircuitEnd src) throws TooManySourcePerCircuit, AbstractCmsIOException {
    }
    
    /**
     * Not supported for CRS circuits; does nothing.
     * @param src The representative source connection point
     */
    public void delSource(ICircuitEnd src) throws CannotDeleteLastSource, AbstractCmsIOException {
    }
    
    /**
     * Retrieves copies of the circuit source points.
     * @return The circuit source points
     * @exception AbstractCmsIOException thrown when channel id calls fails
     */
    public ICircuitEnd[] getSrcInfo() throws AbstractCmsIOException {
        // Source points are wrapped in new CircuitEnd objects, while getDropInfo and the other
        // getters return the info's own objects.
        ICircuitEnd[] circuitEnds = getInfo().getSrcInfo();
        int count = circuitEnds.length;
        ICircuitEnd[] localEnds = new ICircuitEnd[count];
        for(int i=0; i < count; i++) {
            localEnds[i] = new CircuitEnd (circuitEnds[i]);
        }
        return localEnds;
    }
    
	/* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getSecSrcPoint()
     */
    public ICircuitEnd getSecSrcPoint() {
        return getInfo().getSecSrcPoint();
    }

    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getSrcPoint()
     */
    public ICircuitEnd getSrcPoint() {
        return getInfo().getSrcPoint();
    }

    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getDropInfo()
     */
    public ICircuitDropInfo[] getDropInfo() {
        return getInfo().getDropInfo();
    }

    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getMonitor()
     */
    public boolean getMonitor() {
        return getInfo().getMonitor();
    }

    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getCircuitSize()
     */
    public int getSize() {
        return getInfo().getCircuitSize();
    }

    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#setSize(int)
     */
    public void setSize(int size) {
        getInfo().setCircuitSize(size);
    }

    /**
     * Returns a key useful for indexing this object
     */
	public Integer getKey() {
		// A new Integer with the same value as the key CircuitFactoryModel uses in its map.
		return new Integer(getId().getUniquePart().getUniqueId());
	}    
	
    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getType()
     */
    public int getType() {
        return getInfo().getCircuitType();
    }	
	
    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getDirection()
     */
    public int getDirection() {
        return getInfo().getDir();
    }	
    
    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#getName()
     */
    public String getName() {
        return getInfo().getCircuitName();
    }
    
    /* (non-Javadoc)
     * @see sellatix.cms.model.ICircuitModel#setName(java.lang.String)
     */
    public void setName(String name) throws InvalidCircuitName {
        getInfo().setCircuitName(name);
    }

    /**
     * Returns this circuit's unique id specific to its node.
     */
    public ICircuitId getId() {
        return crsCircuitRef.getCktId();
    }
    
    /**
     * Not applicable for CRS circuits; returns null.
     */
    public ICircuitId setId() {
        return null;
    }

    /**
     * Returns the node id associated with this Circuit
     */
    public int getNodeId() {
        return getId().getNodeId();
    }    
    
    /**
     * Returns a number unique to this Circuit and its associated node.
     * This is often useful for indexing into tables etc.
     */
    public int getUniquePart() {
        return getId().getUniquePart().getUniqueId();
    } 

    /** 
     * Not applicable for CRS circuits; does nothing.
     */
    public void freeId() {
    }
    
    /**
     * Passes the drop on to the CRS circuit info.
     */
    public void addDrop(ICircuitDropInfo itsDrop) throws OnlyOneDropPerBidirCktAllowed {
        // The drop change goes only to CrsCircuitInfo, whose addDrop and delDrop are empty, so
        // drops never change after creation.
        crsCircuitRef.addDrop(itsDrop);
    }
    /**
     * Passes the drop removal on to the CRS circuit info.
     */
    public void delDrop(ICircuitEnd ckEnd) throws CannotDeleteLastDrop {
        crsCircuitRef.delDrop(ckEnd);
    }
    
	/**
	 * <p>
	 * <b>SNMP2-specific method.  Always returns an empty list for CRS circuits.</b>
	 * </p>
	 */
    public IVlanModel[] getVlanList() {
        return new IVlanModel[] {};
    }
	/**
	 * <p>
	 * <b>SNMP2-specific method.  Does nothing for CRS circuits.</b>
	 * </p>
     * 
     * @param newVlan The new Vlan model object
	 */
    public void addVlan(IVlanModel newVlan) {
    }
	/**
	 * <p>
	 * <b>SNMP2-specific method.  Does nothing for CRS circuits.</b>
	 * </p>
     * 
     * @param delVlan The Vlan model object
	 */
    public void delVlan(IVlanModel delVlan) {
        
    }
	/**
	 * <p>
	 * <b>SNMP2-specific method.  Does nothing for CRS circuits.</b>
	 * </p>
	 */
    public void updateVlanList(IVlanModel[] ivlm) {
    }
	/**
	 * <p>
	 * Does nothing for CRS circuits.
	 * </p>
	 */
    public void delete() throws ErrorWritingToDb {    
    }
    
    protected void printString(KDebug db) {
        db.println("CircuitModel CRS info ");
        db.println("Circuit Name " + getName());
        db.println("Observers are :");
        printObservers();
    }

    /**
     * Returns a representative string useful for display purposes
     */
    public String toString() {
        // If building the string fails, for example after destroy, a placeholder is returned and
        // nothing is cached, so the next call tries again.
        if( myString == null ) {
            try {
            myString = "CRSCircuit[" +
                 "nodeId=" + getNodeId() +
                 ", uniquePart=" + getUniquePart() +
                 ",  name=" + getName() + "]";
            } catch(Exception e) {
                return "CRSCircuit[deleted/inaccessible]";
            }
        }
        return myString;
    } 
    
    public int getVcatRoutingPref() {
        return getInfo().getVcatRoutingPref();
    }
 }
