/*
 * Presents an LO Adit model view built over an HO path definition and an HO connection passed to
 * the constructor. Read-only connection attributes are forwarded to the HO connection: type, path
 * width, circuit id, node model, admin and service state, and name. getHo returns the HO path.
 * Setting the name or admin state throws, while the other mutators, lifecycle calls and observer
 * calls do nothing. Queries about availability, use, loopback and conversion return null, false or
 * -1.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.ConnectionInLoopback;
import sellatix.cms.model.ConnectionInRoll;
import sellatix.cms.model.ConnectionInTestAccess;
import sellatix.cms.model.ConnectionInTopologyUpgrade;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IConnCreateAttrs;
import sellatix.cms.model.IConnectionConversionModel;
import sellatix.cms.model.IHoConnectionModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoAditModel;
import sellatix.cms.model.ILoPathInfo;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidCircuitName;
import sellatix.cms.model.InvalidPath;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.NoSuchConnection;
import sellatix.cms.model.PathInUse;
import sellatix.cms.model.PathListIncomplete;
import sellatix.cms.model.TestAccessActive;
import sellatix.cms.model.TopologyUpgradeNotAllowed;
import sellatix.util.IObserver;

import java.io.ObjectStreamException;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * LoAditModelSimulator.
 * 				simulated LO Adit model built from
 * 				the underlying HO path model and HO connection model
 */

public class LoAditModelSimulator implements ILoAditModel {
		
	/**
	 * Read only by getHo.
	 */
	private IHoPathDefModel hoPath;
	/**
	 * Backs every delegated getter; the constructor doesn't check it for null, so those getters
	 * need a non-null connection.
	 */
	private IHoConnectionModel hoConn;
	
	public LoAditModelSimulator(IHoPathDefModel aHoPath, IHoConnectionModel aHoConn) {
		hoPath = aHoPath;
		hoConn = aHoConn;
	}
	
	
	/**
	 * No observer list is kept: isObserver is always false, countObservers is 0, and add, delete
	 * and notify calls do nothing.
	 */
	public boolean isObserver(final Observer o) {			
		return false;
	}
	
	public boolean isObserver(final IObserver o) {			
		return false;
	}
	
	 public void deleteObserver(final Observer o) {			
	 }
	 
	 public void deleteObserver(final IObserver o) {			
	 }

	 public void deleteObservers() {			
	 }
		 
	 public void notifyObservers(final Object arg) {			
	 }
	 
	 public void notifyObservers() {
	 }
	 
	 public int countObservers() {			
			return 0;
	 }
	 
	 public void clearChanged() {					    
     }
	 
	 public void addObserver(final Observer obs) {					 
	 }
	 
	 public void addObserver(final IObserver obs) {					 
	 }
	 public void setChanged() {						 
	 }
	 public boolean hasChanged() {			
	    return false;
	 }
		
	public Object writeReplace() throws ObjectStreamException {
		// When Java serialization calls this hook, null is written in place of the simulator.
		return null;
	}
	public ILoPathInfo[] getAvailableLos(int connectionSize) {
		// Null, not an empty array, so callers must check before iterating.
		return null;
	}
	public IHoPathDefModel getHo() {
		return hoPath;
	}

	/**
	 * Empty; it never throws Busy.
	 */
	public void localDestroy() throws Busy {
	
	}
	public boolean inUse() {
		return false;
	}
	
	public boolean isReservedForPortGroup() {
		return false;
	}

	/**
	 * Ignored, so getCircuitId keeps returning the HO connection's circuit id.
	 */
	public void setCircuitId(ICircuitId circuitId) {
	
	}
	public int getConnectionType() {
		return hoConn.getConnectionType();
	}
	public short getPathWidth() {
		return hoConn.getPathWidth();
	}
	
	/**
	 * Returns a stable index, that will never change for this instance
	 */
	public int getObjIndex() {
		// Both indices are a constant -1, which is why the index never changes for an instance.
		return -1;
	}
	
	public int getIndex() {
		return -1;
	}
	
	public ICircuitId getCircuitId() {
		return hoConn.getCircuitId();
	}

	public boolean inRoll() {
		return false;
	}
	
	public boolean isBlsrDri() {
		return false;
	}
	public INodeModel getNodeModel() {
		return hoConn.getNodeModel();		
	}
	
	public void dispose() {
	}
	public boolean hasLoopback() {
		return false;
	}
	public boolean hasXcLoopback() throws AbstractCmsNoSuchEntityException, InvalidPath {
		return false;
	}
	public boolean validateNewAdminState(int adminState)
			throws AbstractCmsIOException {
		// Rejects every proposed state, consistent with setAdminState, which always throws
		// InvalidState.
		return false;
	}
	public int getAdminState() throws AbstractCmsIOException {
		return hoConn.getAdminState();
	}
	public String getConnectionName() {
		return hoConn.getConnectionName();
	}
	
	public void setConnectionName(String name) throws InvalidCircuitName {
		// Always throws; the name can only come from the HO connection.
		throw new InvalidCircuitName("Cannot set name of a simulated Adit model");
	}
	
	public int getServiceState() throws AbstractCmsIOException {
		return hoConn.getServiceState();
	}
	
	public void setAdminState(int state) throws TestAccessActive,
			ConnectionInLoopback, AbstractCmsIOException, InvalidState {
		
		throw new InvalidState("Cannot set the admin state of simulate Adit model");
		
	}
	
	public boolean hasTestAccess() {
		return false;
	}
	
	public boolean inConnectionConversion() {
		return false;
	}
	
	public IConnectionConversionModel createConnectionConversionModel(
			List aEndPoints, int aCktSize, ICircuitId aExistCktId,
			List aEndPointsToBeConverted, int aConvertedCktSize,
			IConnCreateAttrs aConvertedAttributes, int aConversionMode,
			boolean aReleaseCktId, boolean aConvertClients)
			throws NoSuchConnection, Busy, PathListIncomplete,
			ConnectionInRoll, ConnectionInTopologyUpgrade,
			ConnectionInTestAccess, ConnectionInLoopback,
			TopologyUpgradeNotAllowed, PathInUse {
		// No conversion model is built for any arguments; getConnectionConversionModel also
		// returns null, and inConnectionConversion is false.
		return null;
	}
	
	public IConnectionConversionModel getConnectionConversionModel() {
		return null;
	}

	
	/**
	 * Updates from observed objects are ignored.
	 */
	public void update(Observable o, Object arg) {
	
	}
	
	public void destroy() {
	
	}


	public String getImplementationClassName(){
		// The simple class name as a fixed string, without the package.
		return new String("LoAditModelSimulator");
	}
}
