/*
 * Models one port entity of a node and answers port questions mostly by going through its line
 * interface, which it looks up in the node's shared interface model registry. Admin state, service
 * state and circuit counts come from that interface. The higher- and lower-order TDM models are
 * found by climbing the interface's higher layer models until an index matches. Optical topology
 * neighbours come from a lookup keyed by five values; the port indexes it returns are turned back
 * into port models through the entity table. After destroy the registry and topology references
 * are null, so most queries are not usable after that.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eOpticalDirection;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.OpticsTopology.eTopologyDirection;
import sellatix.cms.idl.OpticsTopology.eTopologyMask;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PortModel extends EntityModel implements IPortModel, IFvPortModel {
	/**
	 * Hierarchy numbers of this port; null until the first getPortNum call, which fills it once
	 * and reuses it afterwards.
	 */
	protected int[] portNum;

	/**
	 * Shared registry taken from the node delegate; set to null by destroy, after which
	 * getInterfaceModel always throws.
	 */
	private InterfaceModels ifModels;

	/**
	 * Topology lookup owned by this port: refreshed in updateLocal, disposed in dispose, and
	 * dropped by destroy.
	 */
	private PortTopology topology;

	/**
	 * Runs the topology query against the DWDM optical setup; the key is the five-element array
	 * built in getPortTopology, and getValue unpacks it in that same order.
	 */
	private class PortTopology extends NonCachedValue {
		private PortTopology(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		/**
		 * Each cast assumes the fixed key order (entity index, direction, wavelength, topology
		 * direction, mask); any other order fails with ClassCastException. The result is the int
		 * array of port entity indexes.
		 */
		protected Object getValue(Object key) throws xNoSuchEquipment {
			Object[] key_array = (Object[]) key;
			int entityIndex = ((Integer) key_array[0]).intValue();
			eOpticalDirection direction = (eOpticalDirection) key_array[1];
			eWavelength wavelength = (eWavelength) key_array[2];
			eTopologyDirection topoDirection = (eTopologyDirection) key_array[3];
			eTopologyMask mask = (eTopologyMask) key_array[4];
			return getDwdmOpticalSetupRef().getTopologyPorts(entityIndex, direction, wavelength, topoDirection, mask);
		}

	}

	public PortModel(NodeModelDelegate nodeModelDelegate, int entityIndex, eEqType eqType, eClass iclass, int equipmentId) {
		// Uses the delegate's child debug channel for this class, so logging for all ports can be
		// switched on together.
		this(nodeModelDelegate, entityIndex, eqType, iclass, equipmentId, nodeModelDelegate.getChildDebug(PortModel.class));
	}

	public PortModel(NodeModelDelegate nodeModelDelegate, int entityIndex, eEqType eqType, eClass iclass, int equipmentId, SDebug db) {
		super(nodeModelDelegate, entityIndex, eqType, iclass, equipmentId, db);
		ifModels = nodeModelDelegate.getIfModels();
		topology = new PortTopology(nodeModelDelegate, "PortTopology");

		if (db.on()) db.println("PortModel.<init>");
	}

	public void init() {
		if (db.on()) db.println("init");
		super.init();
	}

	public void dispose() {
		topology.dispose();
		super.dispose();
	}

	public void destroy() {
		if (db.on()) db.println("destroy");
		// Removes this port's interfaces from the chassis registry before parent teardown; a
		// second destroy skips this step because ifModels is then null.
		if (ifModels != null) ifModels.deleteInterfaces(getChassis(), this);
		super.destroy();
		ifModels = null;
		topology = null;
	}

	protected void updateLocal() {
		// Refreshes the topology lookup before the inherited local update runs.
		topology.update();
		super.updateLocal();
	}

	public IInterfaceModel getInterfaceModel() {
		InterfaceModel ifModel = null;
		if (ifModels != null) ifModel = ifModels.getInterfaceModel(this);
		// Throws instead of returning null, so callers get either a model or the exception; the
		// index appears in hex, e.g. index 255 shows as "ff".
		if (ifModel == null) throw new CmsObjectNotExistException("The line interface for the index " + Integer.toHexString(getIndex()) + " could not be found.");
		return ifModel;
	}

	public List getConnectionsList() {
		InterfaceModel iface = (InterfaceModel)getInterfaceModel();
		
		if (iface != null)
			return iface.getConnectionsList();
		else
			return new LinkedList();
	}

	// common port functionality
	public boolean isOptical() { return false; }

	public boolean hasOpticalProtection() {
		return false;
	}

	public boolean isSpecial() {
		return false;
	}

	public int getAdminState() throws NoSuchInterface	{
		InterfaceModel ifModel = (InterfaceModel)getInterfaceModel();
		if (ifModel != null)
			return ifModel.getAdminState();
		else
			return -1;
	}

	public int getServiceStateType() throws NoSuchInterface {
		InterfaceModel ifModel = (InterfaceModel)getInterfaceModel();
		if (ifModel != null) {
			// RAN_SVC modules report their own service state types
			if (getModuleModel_2() instanceof RanSvcModuleModel) {
				// On RAN_SVC modules a service state equal to 0 maps to 100 and any other state
				// maps to 101; other modules report the service state's own type.
				return ifModel.getServiceSt().equals(0) ? 100 : 101;
			} else {
				return ifModel.getServiceSt().getType();
			}
		} else
			return -1;
	}

	public eAdminState getAdminStateEnum() throws NoSuchInterface {
		// Converts the int admin state to its enum through from_int, so a -1 from getAdminState
		// goes to from_int unchanged.
		return eAdminState.from_int(getAdminState());
	}

	/**
	 * Counts connections only when the interface reports circuit interfaces. With 0 circuit
	 * interfaces the result is 0 and the connection list is never read; with 2 circuit interfaces
	 * and 3 connections it is 3.
	 */
	private int getNumberOfCircuits() throws NoSuchInterface {
		int rval=0;

		InterfaceModel iface = (InterfaceModel)getInterfaceModel();
		if (iface != null) {
			rval = iface.getNumberOfCircuitInterfaces();
			db.info(node.getName() + ": candidate: number of circuit interfaces: " + rval);
			if (rval>0) {
				rval = getConnectionsList().size();
				db.info(node.getName() + ": candidate: number of circuits: " + rval);
			}
		}
				
		db.info(node.getName() + ": final number of circuits: " + rval);
		return rval;
	}

	// -1 means disallowed
	public boolean maybeSetAdminState(int rval, int policy, int nGoodOrInactiveConnections) throws NoSuchInterface, LoopbackActive, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError {
		// For RAN_SVC nodes we override and don't allow doing admin state on any carriers.
		if (getModuleModel_2() instanceof RanSvcModuleModel) {
			db.info("maybeSetAdminState(): cannot set state - RAN_SVC");
			return false;
		}

		// The current state is read first; if it already equals the target, the method returns
		// true without writing anything. nGoodOrInactiveConnections is only logged.
		int as = getAdminState();

		db.info("PortModel" + this + ".maybeSetAdminState(): targetState: " + rval + ", current state: " + as + ", policy: " + policy + ", circuitSize: " + nGoodOrInactiveConnections);
		
		if (as == rval) {
			// no-op
			return true;
		} else if ((rval != 0) && (as != 1)) {
			// Checks run only when the target is non-zero and the current state is not 1. A port
			// that is a timing source is refused, and so is a port with circuits; a refusal is
			// marked by setting rval to -1.
			boolean source = isTimingSource();
			if (source) {
				db.info(node.getName() + ": maybeSetAdminState: cannot set state - port is timing source");
				rval = -1;
			} else {
				int num = getNumberOfCircuits();
				// Policy 2 tolerates one circuit, which is presumably the one being acted on;
				// other policies refuse any. For example, with 1 circuit the change is allowed
				// under policy 2 but refused under policy 0.
				if (policy == 2) {
				
					if (num > 1) {
						db.info(node.getName() + ": maybeSetAdminState: cannot set state - port has other circuits");
						rval = -1;
					}
					
			  } else {
			  	
			  	if (num > 0) {
				  	db.info(node.getName() + ": maybeSetAdminState: cannot set state - port has circuits");
					  rval = -1;
			    }
        } 
      }
    }
    // Returns true only when the new state was handed to the interface; a refused request returns
    // false.
    boolean manual = false;
		if (rval != -1) {
			InterfaceModel line = (InterfaceModel)getInterfaceModel();
			if (line != null) {
				db.info(node.getName() + ": maybeSetAdminState: passing on to NE");
				line.setAdminState(rval);
				manual = true;
			}
		}
		return manual;
	}

	/**
	 * Writes the state directly, without the timing source or circuit checks of
	 * maybeSetAdminState.
	 */
	public boolean setAdminState(int rval) throws Exception {
		InterfaceModel line = (InterfaceModel)getInterfaceModel();
		if (line != null) {
			line.setAdminState(rval);
			return true;
		}
		return false;
	}

	public String toString() {
		return "Port["+super.toShortString()+"]";
	}

	public ITdmHoModel getTdmHoModel(IHoNum holonum) {
		int portNumToCheck = 0;
		// On a module of eq type 145, an even port above 12 (e.g. 14) takes the last higher model
		// of the first layer; ports 13 or 12 use the normal search.
		if (getModuleModel_2().getEqType() == 145) {
			int portNum = getPort();
			if (portNum > 12 && portNum % 2 == 0) {
				portNumToCheck = 1;
			}
		}

		ITdmHoModel rval = null;
		// A null holonum searches for mux index 0.
		short his = (holonum == null) ? 0 : holonum.getIdlHoNum();
		try {
			boolean optical = isOptical();
			InterfaceModel im = (InterfaceModel)getInterfaceModel();
			InterfaceModel[] ihms;
			// Each pass inspects the higher layer models of im. The loop stops at a match, at an
			// empty layer, or at the special-port case.
			while (im != null) {
				ihms = im.getHigherLayerModels();
				if (db.on()) {
					db.println("IntModel: " + im);
					db.println("IntModel Class: " + im.getClass());
					if (ihms != null && ihms.length > 0) {
						db.println("higher[0]: " + ihms[0]);
						db.println("higher is tdmHomodel? " + (ihms[0] instanceof ITdmHoModel));
						db.println("higher/length: " + ihms.length);
						db.println("seeking STS: " + his);
					}
				}
				if (ihms == null || ihms.length == 0) {
					rval = null;
					if (db.on())  db.println("getTdmHoModel:ran out of higher interfaces!");
					break;
				}
				if (portNumToCheck != 0) {
					rval = (ITdmHoModel)ihms[(ihms.length - 1)];
					break;
				}

				// An optical port matches the mux index against his across the whole layer. A
				// non-optical port must have exactly one higher model, and more than one yields
				// null.
				if (ihms[0] instanceof ITdmHoModel) {
					if (optical) {
						int i;
						for (i = 0; i < ihms.length; i++) {
							int muxIdx = ihms[i].getInfo().muxIndex;
							if (db.on()) {
								db.print(getChassis().getNodeModel().getHostName() + ", " + this.getSlot() + "/" + PortHelper.getConcatenatedString(this.getPortNum()));
								db.println("sonet model #" + i + " maps to STS #" + muxIdx + " (want " + his + ")");
							}
							if (muxIdx == his) {
								rval = (ITdmHoModel)ihms[i];
								break;
							}
						}
						// no match on this layer: keep going higher
						if (i < ihms.length) break;
					} else {
						if (ihms.length > 1) {
							if (db.on()) {
								db.println("more than one TdmHoModel mapped to by a non-optical port model: " + ihms.length);
							}
							rval = null;
							break;
						}
						if (db.on()) {
							db.print(getChassis().getNodeModel().getHostName() + ", " + this.getSlot() + "/" + PortHelper.getConcatenatedString(this.getPortNum()));
							db.println("sonet model <0> --> STS " + his);
						}
						rval = (ITdmHoModel)ihms[0];
						break;
					}
				} 
				if (db.on())  db.println("Going higher.");

				// Climbing always continues through the first higher model, including after an
				// optical layer without a match.
				im = ihms[0];
			}
		} catch (Exception e) {
			// Any exception is logged and the search stops, returning whatever rval held, which is
			// usually null.
			db.println("Caught exception in getTdmHoModel");
			SDebug.printStackTrace(e);
		}
		return rval;
	}

	public ISonetStsModel getSonetStsModel(int orderOfMuxing) {
		// Always throws; no STS model is available through this method.
		throw new DeprecatedMethodCalled(
			"FTG deprecated ConnectionModelsDelegate.getStsStsModel(int sts)");
	}

	public boolean isInLoopback() {
		return false;
	}

	public boolean supportsMonitorCircuits() {
		int eqType = this.getEqType();

		// The four Ethernet and EPOS types do not support monitor circuits; every other eq type
		// does.
		if (eqType == eEqType.ETHER_10_100_T.value() ||
				eqType == eEqType.ETHER_1000_F.value() ||
				eqType == eEqType.EPOS_100_LINE_CARD.value() ||
				eqType == eEqType.EPOS_1000_LINE_CARD.value()) {
			return false;
		}
		return true;
	}

	public boolean supportsSplitRouting() {
		return false;
	}

	public void supportsLoCircuitsCheck() throws WrongPortType {
		IPlatform platformDel = null;
		int eqType = this.getEqType();

		// SDH nodes accept only the five listed port types. Otherwise the node accepts
		// DS1_VT_MAPPED and DS3_TRANS_MUX, plus EC1_PORT but only when the platform supports J2
		// path trace on EC1.
		if(node.getTdmProtocolTypeObj().isSdh()) {
			if (eqType != eEqType.E1_PORT.value() &&
					eqType != eEqType.E3_PORT.value() && 
					eqType != eEqType.DS1_VT_MAPPED.value() &&
					eqType != eEqType.DS3I_PORT.value() &&
					eqType != eEqType.DS3.value()) {
				throw new WrongPortType("This port type does not support LO circuits.");
			}	
		} else {
			platformDel = ((NodeModelDelegate) getNodeModel()).getPlatform();
			
			if ((eqType != eEqType.DS1_VT_MAPPED.value()) && 
					(eqType != eEqType.DS3_TRANS_MUX.value()) &&
					(eqType != eEqType.EC1_PORT.value() || !platformDel.supportsJ2PathTraceOnEc1())){
				throw new WrongPortType("This port type does not support LO circuits.");
			}
		}
	}
	
	// Returns true if the node protocol is SONET and the equipment is DS3_TRANS_MUX
	private boolean isTransMux() {
		int eqType = this.getEqType();
		
		// Both conditions are required: a DS3_TRANS_MUX on a non-SONET node is not treated as
		// trans mux.
		if(node.getTdmProtocolTypeObj().isSonet() && eqType == eEqType.DS3_TRANS_MUX.value()) 
			return true;
		else 
			return false;
	}

	public ITdmLoModel getTdmLoModel(ILoNum ds1muxnum) throws WrongPortType {
		ITdmLoModel rval = null;
		
		// Index of the higher layer to follow for a DS3_TRANS_MUX port
		int portCounter = 0;
		// Here ds1muxnum must be non-null. For example, flat number 3 gives index 2; non-trans-mux
		// ports always climb through index 0.
		if(isTransMux()){
			// Flat numbers start at 1; convert to a 0-based index
			portCounter = ds1muxnum.getIdlFlatNum() - 1;
		}
			
		try {
			// Runs the type check before the walk, so unsupported types fail with WrongPortType
			// instead of returning null.
			supportsLoCircuitsCheck();
		} catch (WrongPortType e) {
			throw e;
		}

		try {
			InterfaceModel im = (InterfaceModel)getInterfaceModel();

			while (im != null) {
				InterfaceModel[] ihms = im.getHigherLayerModels();
				if (ihms == null || ihms.length == 0) {
					rval = null;
					if (db.on())  db.println("getTdmLoModel:ran out of higher interfaces!");
					break;
				}

				if (ihms[0] instanceof ITdmLoModel) {
					IPlatform platformDel = ((NodeModelDelegate) getNodeModel()).getPlatform();					
					
					// Without J2 support, a single LO model is taken directly. With J2 support,
					// the layer is searched for an external mux index equal to the flat number.
					// Without J2 support and more than one model, the result is null.
					if (ihms.length == 1 && !platformDel.supportsJ2PathTraceOnEc1()) {
						rval = (ITdmLoModel)ihms[0];
						break;
					} else if (platformDel.supportsJ2PathTraceOnEc1()) {
						if(db.on()) db.println("J2 supported on EC1 ports, find TdmLoModel in TdmLoModel[" + ihms.length + "]");
						int i;
						for (i = 0; i < ihms.length; i++) {
							int muxIndex = new SimpleMuxIndex( ihms[i] ).getExternalMuxIndex();
							if (ds1muxnum.getIdlFlatNum() == muxIndex) {
								if(db.on()) db.println("ILoNum.flatNum= " + ds1muxnum.getIdlFlatNum() + " SimpleMuxIndex.muxIndex= " + muxIndex + ", returning " + ihms[i].toString());
								rval = (ITdmLoModel)ihms[i];
								break;
							}
						}
						// no match on this layer: keep going higher
						if (i < ihms.length) break;
					} else {
						if(db.on()) db.println("more than one TdmLoModel mapped to a non-optical port model and no J2 support on EC1 ports: " + ihms.length);
						rval = null;
						break;
					}
				}
				
				// Climbs through the portCounter-th higher model. A flat number beyond the layer's
				// size raises an index exception, which the catch below logs, leaving null.
				im = ihms[portCounter];
			}
		} catch (Exception e) {
			// Exceptions are logged and rval is returned as last assigned, normally null.
			db.println("Caught exception in getTdmHoModel");
			KDebug.printStackTrace(e);
		}

		return rval;
	}

	public int[] getPortNum() {
		// Computed on first use from the pluggable hierarchy and then reused.
		if (portNum == null) portNum = PluggableHelper.getHierarchyNums(this);
		return portNum;
	}

	public boolean isMutable() {
		ModuleModel imm = (ModuleModel) getModuleModel_2();
		// A pluggable carrier module is always mutable. Other modules count as mutable only if
		// they are combo modules and not protect modules, and with no module the result is false.
		if (imm instanceof PluggableCarrierModel) {
			return true;
		} else if (imm != null)
			return imm.isComboModule() && !imm.isProtectModule();
		else
			return false;
	}

	public boolean isPortNumUnique() {
		ModuleModel imm = (ModuleModel) getModuleModel_2();
		return (imm != null) ? imm.isPortNumUnique(getEqType()) : false;
	}

	public boolean isTimingSource() throws NoSuchInterface {
		// Asks the chassis sync model whether this port's index is a timing source.
		return getChassis().getSyncModel().isTimingSource(getIndex());
	}

	private DwdmOpticalSetup getDwdmOpticalSetupRef() {
		return getNodeModelDelegate().getIorRepository().getDwdmOpticalSetupRef();
	}

	protected List<IPortModel> getPortTopology(eOpticalDirection direction, eWavelength wavelength, eTopologyDirection topoDirection, eTopologyMask mask) {
		List<IPortModel> portList = new ArrayList<IPortModel>();
		try {
			// Element order must match the unpacking in PortTopology.getValue.
			Object[] key = { new Integer(getEntityIndex()), direction, wavelength, topoDirection, mask };
			int[] portIndexArray = (int[]) topology.get(key);
			for (int n = 0; n < portIndexArray.length; n++) {
				// Each index is resolved through the entity table. Any exception is logged and the
				// ports collected so far are returned, so the result may be empty or partial.
				portList.add((IPortModel) getNodeModelDelegate().getEntityTableModel().getEntityModelByIndex(portIndexArray[n]));
			}
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
		return portList;
	}

	// logical level

	public List<IPortModel> getNextLogicalPorts() {
		// abstract
		return new ArrayList<IPortModel>();
	}

	/**
	 * The direction is ignored and the call falls back to the no-argument form; the other
	 * directional overloads below do the same.
	 */
	public List<IPortModel> getNextLogicalPorts(int direction) {
		// unidirectional
		return getNextLogicalPorts();
	}

	// physical level

	public List<IPortModel> getNextPhysicalPorts() {
		// abstract
		return new ArrayList<IPortModel>();
	}

	public List<IPortModel> getNextPhysicalPorts(int direction) {
		// unidirectional
		return getNextPhysicalPorts();
	}

	public List<IPortModel> getPrevLogicalPorts() {
		// abstract
		return new ArrayList<IPortModel>();
	}

	public List<IPortModel> getPrevLogicalPorts(int direction) {
		// unidirectional
		return getPrevLogicalPorts();
	}

	public List<IPortModel> getPrevPhysicalPorts() {
		// abstract
		return new ArrayList<IPortModel>();
	}

	public List<IPortModel> getPrevPhysicalPorts(int direction) {
		// unidirectional
		return getPrevPhysicalPorts();
	}

	public IFvCardModel getCardModel() {
		return (IFvCardModel) getModuleModel_2();
	}

	public IFvInterfaceModel getIFvInterfaceModel() {
		return (IFvInterfaceModel) getInterfaceModel();
	}

	public IFvEntityModel getParentModel() {
		return getParent();
	}

	public boolean isClientPort() {
		return false;
	}
	
	/**
	 * Returns the element model of the given interface, falling back to the
	 * element model of its highest parent when the interface has none.
	 * @param ifModel - The interface model to look up the element model for.
	 * @return the element model, or null if ifModel is null
	 */
	private ElementModel getElementModel(InterfaceModel ifModel) throws AbstractCmsNoSuchElementException{
		// If the interface has no element model, the highest parent's element model is used. When
		// there is no distinct parent, the original exception is rethrown, and a null interface
		// gives null.
		ElementModel em = null;
		try{
			if(ifModel != null){
				em = ifModel.getElementModel();
			}
		}catch(AbstractCmsNoSuchElementException cnse){
			InterfaceModel highestParent = ifModel.getHighestParent();
			if(highestParent != null && highestParent != ifModel){
				em = highestParent.getElementModel();
			}else{
				throw cnse;
			}
		}
		return em;
	}
	
	private boolean isInService() throws NoSuchInterface{
		boolean rval = false;
		InterfaceModel im = (InterfaceModel)getInterfaceModel();
		if(im != null){
			int adminState = im.getAdminState();
			// In service means the admin state is neither 1 nor -1.
			rval = 1 != adminState && adminState != -1;
		}
		return rval;
	}
	
	public boolean shouldCrossHatchPort() {
		boolean rval = false;
		try{
			InterfaceModel im = (InterfaceModel)getInterfaceModel();
			ElementModel em = getElementModel(im);
			if(em == null){
				return false;
			}else{
				// Cross-hatching requires the port to be in service on an element whose type is
				// not UNPROTECTED_LINE. A missing element or interface gives false.
				rval = isInService() && (em.getTypeEnum() != eElementType.UNPROTECTED_LINE);
			}
		}catch(AbstractCmsNoSuchElementException anee){
			rval = false;
		}catch(NoSuchInterface nsi){
			rval = false;
		}
		return rval;
	}
	
	
	public IFvNodeModel getIFvNodeModel() {
		return super.getNodeModelDelegate().getFvNodeModelDelegate();
	}
	
	public List<IFvPortModel> getIFVNextPorts(boolean physical) {
		List<IPortModel> ports;
		if (physical) {
			ports = getNextPhysicalPorts();
		} else {
			ports = getNextLogicalPorts();
		}
		List<IFvPortModel> rval = new ArrayList<IFvPortModel>();
		// Null entries are dropped, so the result can be shorter than the source list.
		for (IPortModel element: ports) {
			if (element != null) {
				rval.add(element);
			}
		}
		return rval;
	}

	public List<IFvPortModel> getIFVPrevPorts(boolean physical) {
		List<IPortModel> ports;
		if (physical) {
			ports = getPrevPhysicalPorts();
		} else {
			ports = getPrevLogicalPorts();
		}
		List<IFvPortModel> rval = new ArrayList<IFvPortModel>();
		for (IPortModel element: ports) {
			if (element != null) {
				rval.add(element);
			}
		}
		return rval;
	}

	/**
	 * Returns the protection description off of any port as a String.
	 * 
	 * @return - The String version of this port's protection description.
	 */
	public String getProtectionDescription(IFvInterfaceModel ifc) {
		StringBuffer protectionDesc = new StringBuffer();
				
		EntityCellRenderer ur_helper = new EntityCellRenderer();
		
		// Only TdmLineModel interfaces produce text; any other interface, or null, yields an empty
		// string.
		if(ifc instanceof TdmLineModel){
			protectionDesc.append(ur_helper.getSonetLineProtectionDescription((TdmLineModel)ifc, true));
		}
		
		return protectionDesc.toString();
	}

	public String getPortString() {
		EntityCellRenderer ur_helper = new EntityCellRenderer();
		
		return ur_helper.getPortString(this, false);	
	}
	
	public String getServiceStateDescription(int serviceStateType) {
		INodeModel node = this.getNodeModel();		
		// The node's TDM terminology maps the numeric service state type to its display term.
		ITDMTerminology terminology = node.getTDMTerminology();
		return terminology.getTermForServiceState(serviceStateType);
	}


}
