/*
 * Models one Ethernet line of the module and gives access to its admin settings (read and write),
 * its line info, its stats last-cleared time and a snapshot of all its counters. Each value sits
 * in an inner holder class whose getValue or setValue calls the ether media or ether PM reference
 * with this line's index. The public methods call the holder's get or set and turn the x-prefixed
 * user exceptions into the model's own exception types, sending any other exception to doUnknown.
 * Admin info is the only holder refreshed in updateLocal and released in dispose. The model also
 * looks up the sibling POS line model once and keeps it.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sAsapEtherLineInfo;
import sellatix.cms.idl.EtherMedia.xInvalidCardMode;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.UserException;

public class AsapEtherLineModel extends EtherLineModel {

    /**
     * Stays null until getPosLineModel finds a POS port among this port's siblings; once set, it
     * is returned without searching again.
     */
    private AsapPosLineModel asapPosLineModel;

    public AsapEtherLineModel(NodeModelDelegate nm,int index) {
        super(nm,index,nm.getChildDebug(AsapEtherLineModel.class));
        // All four holders are built here and named for debug output; the public getters
        // dereference them, so each must exist before any getter is called.
        asapEtherLineAdminInfo = new AsapEtherLineAdminInfo(nm,"AsapEtherLineModel::AsapEtherLineAdminInfo");
        asapEtherLineInfo    = new AsapEtherLineInfo(nm,"AsapEtherLineModel::AsapEtherLineInfo");
        statsLastCleared     = new StatsLastCleared(nm,"AsapEtherLineModel.statsLastCleared");
        portStats            = new PortStats(nm,"AsapEtherLineModel.portStats");
    }

    private AsapEtherLineAdminInfo asapEtherLineAdminInfo;

    private class AsapEtherLineAdminInfo extends CachedValue {

        public AsapEtherLineAdminInfo(NodeModelDelegate nodeModel,String name) {
            super(nodeModel,name);
        }

        /**
         * Writes the admin struct to the media reference under this line's index; obj must be an
         * sAsapEtherLineAdminInfo or the cast throws ClassCastException.
         */
        protected void setValue(Object obj) throws org.omg.CORBA.UserException {
            getEtherMediaRef().setAsapEtherLineAdminInfo(
                getIndex(),(sAsapEtherLineAdminInfo)obj);
        }

        protected Object getValue() throws UserException {
            return getEtherMediaRef().getAsapEtherLineAdminInfo(getIndex());
        }

        /**
         * Copies the six fields of the held struct into a new one, so the returned object is a
         * different instance from the held value.
         */
        protected Object cloneValue() {
            sAsapEtherLineAdminInfo clValue = (sAsapEtherLineAdminInfo)value;
            return new sAsapEtherLineAdminInfo(
                clValue.maxFrameSize,
                clValue.autoNegotiate,
                clValue.flowControl,
                clValue.loopback,
                clValue.highWaterMark,
                clValue.lowWaterMark);
        }

        /**
         * Returns the enclosing line model rather than the holder itself.
         */
        public Object outer() {
            return AsapEtherLineModel.this;
        }
    }

    /**
     * Maps the five known exception types one to one; any other UserException is passed to
     * doUnknown, and the exception it returns is thrown.
     */
    public void setAsapEtherLineAdminInfo(
            sAsapEtherLineAdminInfo newInfo)
        throws NoSuchInterface,WrongInterfaceType,InvalidState,ProvisionError,InvalidCardMode {
        if (db.on()) {
            db.println("AsapEtherLineModel::setAsapEtherLineAdminInfo");
        }
        try {
            asapEtherLineAdminInfo.set(newInfo);
        }
        catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch (xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch (xInvalidState xis) {
            throw new InvalidState(xis);
        }
        catch (xInvalidCardMode xis) {
            throw new InvalidCardMode(xis);
        }
        catch (xProvisionError xis) {
            throw new ProvisionError(xis);
        }
        catch (UserException ue) {
            throw doUnknown("setAsapEtherLineAdminInfo",ue);
        }
    }

    /**
     * Only the no-such-interface and wrong-type errors are mapped here; every other UserException
     * goes through doUnknown.
     */
    public sAsapEtherLineAdminInfo getAsapEtherLineAdminInfo()
            throws NoSuchInterface,WrongInterfaceType {
        if (db.on()) {
            db.println("AsapEtherLineModel::getAsapEtherLineAdminInfo");
        }
        try {
            return (sAsapEtherLineAdminInfo)asapEtherLineAdminInfo.get();
        }
        catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch (xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch (UserException ue) {
            throw doUnknown("getAsapEtherLineAdminInfo",ue);
        }
    }

    /**
     * statsLastCleared get operation is surely not cached
     */

    class StatsLastCleared extends NonCachedValue {
        public StatsLastCleared(NodeModelDelegate nodeModel,String name) {
            super(nodeModel,name);
        }

        /**
         * Wraps the time in an Integer so it fits the holder's Object return type;
         * getLineLastClearedStats unboxes it again.
         */
        protected Object getValue() throws UserException {
            return new Integer(getEtherPmRef().getStatsLineLastClearedTime(getIndex()));
        }

        public Object outer() {
            return AsapEtherLineModel.this;
        }
    }

    private StatsLastCleared statsLastCleared;


    /** Ports RMON Statistics
     */

    private class PortStats extends NonCachedValue {
        public PortStats(NodeModelDelegate nodeModel,String name) {
            super(nodeModel,name);
        }

        protected Object getValue() throws UserException {
            // Returns the counter snapshot that getPortStats casts to sIdStats[].
            return getEtherPmRef().getStatsSnapshotForAllCounters(getIndex());
        }

        public Object outer() {
            return AsapEtherLineModel.this;
        }
    }

    private PortStats portStats;

    private class AsapEtherLineInfo extends NonCachedValue {
        public AsapEtherLineInfo(NodeModelDelegate nodeModel,String name) {
            super(nodeModel,name);
        }

        protected Object getValue() throws UserException {
            return getEtherMediaRef().getAsapEtherLineInfo(getIndex());
        }

       public Object outer() {
            return AsapEtherLineModel.this;
        }
    }
  
    private AsapEtherLineInfo asapEtherLineInfo;

    public sAsapEtherLineInfo getAsapEtherLineInfo() throws NoSuchInterface,WrongInterfaceType {
        if (db.on()) {
            db.println("AsapEtherLineModel::getAsapEtherLineInfo");
        }
        try {
            return (sAsapEtherLineInfo)asapEtherLineInfo.get();
        }
        catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch (xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch (UserException ue) {
            throw doUnknown("getAsapEtherLineInfo",ue);
        }
    }

    /**
     * Unlike getPortStats, this maps xInternalCommError to UnsupportedOperation; other unmapped
     * errors have their stack trace printed before they reach doUnknown.
     */
    public int getLineLastClearedStats() throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation {
        try {
            return ((Integer)statsLastCleared.get()).intValue();
        }
        catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch (xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch (xInternalCommError xice) {
            throw new UnsupportedOperation(xice);
        }
        catch (UserException ue) {
            SDebug.printStackTrace(ue);
            throw doUnknown("getLineLastClearedStats",ue);
        }
    }

    public sIdStats[] getPortStats() throws NoSuchInterface,InternalCommError,WrongInterfaceType {
        db.fine("getPortStats");
        try {
        	return (sIdStats[])portStats.get();
        }
        catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch (xInternalCommError xice) {
            throw new InternalCommError(xice);
        }
        catch (xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch (UserException ue) {
            throw doUnknown("getPortStats",ue);
        }
    }

    /**
     * Refreshes the admin info before handing the same period to the superclass update.
     */
    protected void updateLocal(long period) {
    	asapEtherLineAdminInfo.update();
    	// The index is logged in hex, so an index of 26 shows as 0x1a.
    	db.fine("AsapEtherLineModel updateLocal : updating local CVs for index = 0x"+Integer.toHexString(getIndex()));
    	super.updateLocal(period);
    }
    
    /**
     * Walks the children of this port's parent and takes the first AsapPosPortModel found, casting
     * its interface model and keeping it. If no POS port exists or the lookup throws, it returns
     * null and the search runs again on the next call.
     */
    public AsapPosLineModel getPosLineModel(){
    	if (asapPosLineModel == null){
    	try {
	    	PortModel tempPM = getPortModel();
	    	List children = tempPM.getParent().getChildren();
	    	for (Iterator iter = children.iterator(); iter.hasNext();) {
	            Object item = iter.next();
	            if(item instanceof AsapPosPortModel){
	            	AsapPosLineModel temAslm = (AsapPosLineModel)((AsapPosPortModel)item).getInterfaceModel();
	            	asapPosLineModel= temAslm;	            	
	            	return asapPosLineModel;
	            }
	        }
    	}catch (AbstractCmsNoSuchEntityException ace){
    		SDebug.printStackTrace(ace);
    	}
    	}
    	return asapPosLineModel;
    }
   
    /**
     * Releases the admin info holder before the superclass cleanup.
     */
    public void dispose() {
        asapEtherLineAdminInfo.dispose();
        super.dispose();
    }
}
