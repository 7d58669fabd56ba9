/*
 * Adapts an older module (card) model, delegating port-group state, equipment state, colours,
 * auto-trace and patch cords to it. Path-to-port mapping for electrical cards is computed locally.
 * getLoNumForPort and getHoNumForPort build the first HO/LO path for the node's framing type and
 * advance it by one group per port after the first. getPortForPath inverts this by scanning ports
 * 1 to N, where N is the number of children. Non-electrical cards get null or 0 from these mapping
 * methods, and several RPR and provisioning queries throw FeatureNotSupported.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class OldModuleModelAdapter extends OldEntityModelAdapter implements IModuleModel {

  public OldModuleModelAdapter(IModuleModel oldModel, OldNodeModelDelegateAdapter nodeModelAdapter) {
    super(oldModel, nodeModelAdapter);
  }

  /**
   * Casts the entity delegate back to the module interface the constructor required.
   */
  public IModuleModel getOldModel() {
    return (IModuleModel) getOldEntityModel();
  }
  
  public void setPortGroupState(short portGroupNum, boolean maintState) throws UnsupportedOperation, ProvisionError {
    getOldModel().setPortGroupState(portGroupNum, maintState);
  }

  public boolean isPortGroupStateClosed(short portGroupNum) throws UnsupportedOperation, ProvisionError{
    return getOldModel().isPortGroupStateClosed(portGroupNum);
  }

  // equipment types that count as electrical cards
  protected boolean isElectricalCard() {
    // True only for the equipment-type codes listed; any other code falls through and the result
    // stays false.
    boolean electrical = false;
    switch (getEqType()) {
	case 4:
	case 5:
	case 6:
	case 7:
	case 8:
	case 12:
	case 13:
	case 64:
	case 65:
	case 66:
	case 67:
	case 83:
	  electrical = true;
	  break;
    }
    return electrical;
  }

  /**
   * The eqType checked here is the argument, not this card's own type; both conditions must hold.
   */
  protected boolean doIncrementInInverseHierarchyOrder(int eqType) {
    return isElectricalCard() && (eqType == 5 || eqType == 6);
  }

  protected boolean doIncrementInNormalHierarchyOrder(int eqType) {
    return isElectricalCard() && (eqType == 7);
  }

  /**
   * Ports are counted as children, so the valid 1-based range depends on how many children are
   * loaded.
   */
  protected int getNumPorts() {
    return getChildren().size();
  }

  /**
   * Valid numbers run from 1 to getNumPorts(); with 3 children, 0 and 4 both throw, and with no
   * children every number throws.
   */
  protected void checkPortNumber(int portNumber) {
    if (portNumber <= 0 || portNumber > getNumPorts()) {
      throw new IllegalArgumentException("The port number was invalid.");
    }
  }

  public ILoNum getLoNumForPort(int portNumber, int loWidth) {
    // The electrical check comes before the range check, so a non-electrical card returns null
    // even for an out-of-range port.
    if (!isElectricalCard()) { return null; }

    checkPortNumber(portNumber);

    ILoNum num = null;

 
    int framingType = getNodeModel().getFramingType();
    // The LO width selects a circuit size, whose enum picks the first LO number for this framing.
    int loCircuit = CircuitSize.width2sizeOfLoCircuit(loWidth).getEnum();
    // Port N is the starting path advanced by N-1 groups: port 1 is the first path itself, and
    // port 3 is two groups further on.
    num = HoLoFactory.addGroupOffset(HoLoFactory.createHoLoNum(HoLoFactory.createFirstHoNum(framingType), 
			   HoLoFactory.createFirstLoNum(framingType, loCircuit)),
			   portNumber - 1)
             .getLoNum();
    return num;
  }

  public IHoNum getHoNumForPort(int portNumber, int loWidth) {
    if (!isElectricalCard()) { return null; }
     
    checkPortNumber(portNumber);

    IHoNum num = null;
  
    int framingType = getNodeModel().getFramingType(); 
    int loCircuit = CircuitSize.width2sizeOfLoCircuit(loWidth).getEnum();
    // Same calculation as getLoNumForPort, keeping the HO half of the result.
    num = HoLoFactory.addGroupOffset(HoLoFactory.createHoLoNum(HoLoFactory.createFirstHoNum(framingType), 
			   HoLoFactory.createFirstLoNum(framingType, loCircuit)),
			   portNumber - 1)
             .getHoNum();

 
    return num;
  }

  public int getPortForPath(ILoNum loNum, IHoNum hoNum) {
    if (!isElectricalCard()) { return 0; }

    int port = 0;
    // Zero means no port matched; it is also the result for non-electrical cards.
    int numPorts = getNumPorts();
  
    int framingType = getNodeModel().getFramingType(); 
    // The width for the per-port lookups comes from the given LO path; -1 is used only in the
    // branch where loNum is null and the width is unused.
    int loWidth = (loNum != null) ? loNum.getLoPathWidth() : -1;

    if (loNum == null) {
      // Without an LO path, only the framing's first HO maps to a port, port 1; any other HO gives
      // 0.
      if (HoLoFactory.createFirstHoNum(framingType).equals(hoNum)) {
        port = 1;
      }
    } else if (hoNum == null && loWidth == 7) {
      port = 0;
    } else {
	ILoNum portLoNum = null;
	IHoNum portHoNum = null;
	// Each port's LO is computed for the same width and compared; the first match wins. When an HO
	// is given, the port's HO must match too, otherwise the scan continues.
	for (int i = 1; i <= numPorts; i++) {
	    portLoNum = getLoNumForPort(i, loWidth);
	    if (portLoNum != null && portLoNum.equals(loNum)) {
		if (hoNum == null) {
		    port = i;
		    break;
		} else {
		    portHoNum = getHoNumForPort(i, loWidth);
		    if (portHoNum != null && portHoNum.equals(hoNum)) {
			port = i;
			break;
		    }
		}
	    }
	}
    }
    return port;
  }

  public boolean isValidPGElectricalCard() { 
  	return getOldModel().isValidPGElectricalCard();
  }

  public List getPortsInGroup(IPortModel port, int portNum) {
    throw new FeatureNotSupported("getPortsInGroup is not supported");
  }

  public List getPortsInGroup(IPortModel port, int portNum, int portGroupMask) {
    throw new FeatureNotSupported("getPortsInGroup is not supported");
  }

  public boolean areInterfacesInited() {
    throw new FeatureNotSupported("areInterfacesInited()");
  }

  /**
   * Constant answers that never consult the old model.
   */
  public boolean isIndustryMapped(IHoNum hoNum) {
    return false;
  }

  public boolean isOpticsCard() {
    return false;
  }

  public boolean isTxp() {
    return false;
  }

  public boolean isPassiveModule() {
    return false;
  }

  /**
   * The port adapters among the children, in child order.
   */
  public List<IFvPortModel> getListOfPorts() {
    List<IFvPortModel> ports = new ArrayList<IFvPortModel>();
    for (Object child : getChildren()) {
      // Children that are not fv port models are skipped.
      if (child instanceof IFvPortModel) {
        ports.add((IFvPortModel) child);
      }
    }
    return ports;
  }

  public OpticalPatchCord[] getAllOpticalPatchCords() throws NumberFormatException, FeatureUnsupported, NoSuchInterface {
    return getOldModel().getAllOpticalPatchCords();
  }

  /**
   * Null, as OldPortModelAdapter.getIFvNodeModel gives.
   */
  public IFvNodeModel getIFVNodeModel() {
    return null;
  }

  public int getEqState() {
    return getOldModel().getEqState();
  }

  public boolean isInMT() {
    return getOldModel().isInMT();
  }

  public int getID() {
    return getOldModel().getID();
  }

  /**
   * Null: the interfaces of a versionless node take no part in functional view paths (see
   * getIFVNodeModel).
   */
  public IFvInterfaceModel getPortConnected(IFvInterfaceModel ifmPath1, IFvInterfaceModel ifmPath2) {
    return null;
  }

  public Color setStateColor(Color firstColor, int eqState) {
    return getOldModel().setStateColor(firstColor, eqState);
  }

  public Color setAlarmColor(IFvAlarmStatus alarmStatus, Color color, int eqState) {
    return getOldModel().setAlarmColor(alarmStatus, color, eqState);
  }

  public boolean supportsAutoTrace() throws AbstractCmsNoSuchEntityException {
  	return getOldModel().supportsAutoTrace();
  }

  public boolean isPreProvisioned() {
  	return getOldModel().isPreProvisioned();
  }

  /**
   * These RPR and provisioning queries throw, while inRPRMode below delegates to the old model.
   */
  public boolean isRPRMode() {
    throw new FeatureNotSupported("inRPRMode()");
  }  

  public boolean supportsRPR() {
    throw new FeatureNotSupported("inRPRMode()");
  }  
  
  public int getRPREastPort() {
    throw new FeatureNotSupported("getRPREastPort()");
  }

  public IPortModel getRPREastPortModel() {
    throw new FeatureNotSupported("getRPREastPortModel()");
  }

  public int getRPRWestPort() {
    throw new FeatureNotSupported("getRPRWestPort()");
  }

  public boolean isAutoProvisionMode() {
    throw new FeatureNotSupported("isAutoProvisionMode()");
  }

  public boolean hasPPC() {
    throw new FeatureNotSupported("hasPPC");
  }

  public IPortModel getPortModelForPath (IEntityModel module, ILoNum loNum, IHoNum hoNum) {
    throw new FeatureNotSupported("getPortModelForPath()");
  }

  public int getCardState() {
    throw new FeatureNotSupported("getCardState()");
  }

  /**
   * Unlike isRPRMode, which throws, this asks the old model.
   */
  public boolean inRPRMode() {
    return getOldModel().inRPRMode();
  }

  public ILoNum getMaxLo(int maxVt) {
    return getOldModel().getMaxLo(maxVt);
  }

}
