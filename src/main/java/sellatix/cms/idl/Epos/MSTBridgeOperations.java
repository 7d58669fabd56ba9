/*
 * Declares every call an MSTBridge offers: VLAN create, rename, list and delete, per-port VLAN
 * membership, tagging and admin settings, static and learned address tables, spanning tree data
 * and circuits. Failures come back as the declared user exceptions, so callers can catch each one
 * by type.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/MSTBridge:1.0
//

public interface MSTBridgeOperations 
{
  /**
   * The NoProv variant takes the same arguments and lists the same exceptions as
   * setPortVlanTagging.
   */
  void setPortVlanTaggingNoProv (int port, short tagged) throws sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  void addStaticAddress (sellatix.cms.idl.Epos.sStaticAddress _addr) throws sellatix.cms.idl.Epos.xDuplicateStaticAddress, sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoMoreStaticAddress;
  /**
   * Raises xNoMoreVlan, xVlanNameTooLong, xDuplicateVlan or xVlanIdOutOfRange; vlanId is a short,
   * so IDs are passed as 16-bit values.
   */
  void createVlan (short vlanId, String name) throws sellatix.cms.idl.Epos.xNoMoreVlan, sellatix.cms.idl.Epos.xVlanNameTooLong, sellatix.cms.idl.Epos.xDuplicateVlan, sellatix.cms.idl.Epos.xVlanIdOutOfRange;
  /**
   * Has no exception clause, unlike getSpanningTreeInfo and getSpanningTreeAdminInfo, which raise
   * xNoSuchSpanningTree for the same short Id.
   */
  int[] getSpanningTreePortList (short Id);
  int[] getPortList ();
  /**
   * Returns a short VLAN ID for a given one; an unknown input ID raises xNoSuchVlan.
   */
  short getNextVlan (short vlanId) throws sellatix.cms.idl.Epos.xNoSuchVlan;
  boolean isVlanInUse (short vlanId) throws sellatix.cms.idl.Epos.xNoSuchVlan;
  sellatix.cms.idl.Epos.sStaticAddress[] getStaticAddressList ();
  /**
   * Three boolean flags go with the address list; the result is a boolean, and only an unknown
   * equipment ID is reported as an exception.
   */
  boolean deleteLearnedAddressList (int equipmentid, sellatix.cms.idl.Epos.sLearnedAddress[] addressList, boolean autoTag, boolean blocked, boolean agedOut) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  boolean clearAllLearnedAddresses (int equipmentid) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * Can raise xVlanInUse, so a caller may check isVlanInUse first.
   */
  void deleteVlan (short vlan) throws sellatix.cms.idl.Epos.xVlanInUse, sellatix.cms.idl.Epos.xNoSuchVlan;
  sellatix.cms.idl.Epos.sSpanningTreeAdminInfo getSpanningTreeAdminInfo (short Id) throws sellatix.cms.idl.Epos.xNoSuchSpanningTree;
  /**
   * The plain setPortAdminInfo pair takes sBridgePortAdminInfo; the _2_2 pair takes
   * sBridgePortAdminInfo_2_2 and adds xNoMoreSpanningTree and xVlanSpanningTreeViolation to its
   * exceptions.
   */
  void setPortAdminInfoNoProv (int port, sellatix.cms.idl.Epos.sBridgePortAdminInfo _info) throws sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Epos.sEtherCardAdminInfo getEtherCardAdminInfo (int equipmentId) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setPortVlanTagging (int port, short tagged) throws sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  void finalizePortProvisioning ();
  String getVlanName (short vlanId) throws sellatix.cms.idl.Epos.xNoSuchVlan;
  /**
   * createCircuit lists both xDuplicateCircuit and xNoSuchCircuit; createCircuitTest takes only
   * the VLAN list, returns a boolean and leaves out xNoSuchCircuit.
   */
  void createCircuit (sellatix.cms.idl.Circuits.sCircuitId circuitId, short[] vlanList) throws sellatix.cms.idl.Epos.xDuplicateCircuit, sellatix.cms.idl.Epos.xNoSuchCircuit, sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoMoreEtherCircuit, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation, sellatix.cms.idl.Epos.xNoMoreSpanningTree;
  sellatix.cms.idl.Epos.sBridgePortInfo getPortInfo (int port) throws sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Returns the two end ports through the IntHolder out arguments: the caller passes holders and
   * reads their value fields after the call, along with the boolean result.
   */
  boolean getCircuitEndPorts (sellatix.cms.idl.Circuits.sCircuitId circuitId, org.omg.CORBA.IntHolder endAPort, org.omg.CORBA.IntHolder endZPort) throws sellatix.cms.idl.Epos.xNoSuchCircuit;
  /**
   * Unlike createCircuitTest, this one lists xNoSuchCircuit but not xDuplicateCircuit or
   * xNoMoreEtherCircuit.
   */
  boolean createPointToPointCircuitTest (short[] vlanList) throws sellatix.cms.idl.Epos.xNoSuchCircuit, sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation, sellatix.cms.idl.Epos.xNoMoreSpanningTree;
  boolean changeCircuitTest (sellatix.cms.idl.Circuits.sCircuitId circuitId, short[] vlanList) throws sellatix.cms.idl.Epos.xNoSuchCircuit, sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoMoreSpanningTree, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
  void setPortAdminInfoNoProv_2_2 (int port, sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 _info) throws sellatix.cms.idl.Epos.xNoMoreSpanningTree, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation, sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  short[] getSpanningTreeList ();
  sellatix.cms.idl.Epos.sSpanningTreeInfo getSpanningTreeInfo (short Id) throws sellatix.cms.idl.Epos.xNoSuchSpanningTree;
  void setPortAdminInfo_2_2 (int port, sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 _info) throws sellatix.cms.idl.Epos.xNoMoreSpanningTree, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation, sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  short[] getPortVlans (int port) throws sellatix.cms.idl.If.xNoSuchInterface;
  void setEtherCardAdminInfo (int equipmentId, sellatix.cms.idl.Epos.sEtherCardAdminInfo _info) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * setPortVlans and setPortVlansNoProv share one argument list and one exception list.
   */
  void setPortVlans (int port, short[] vlanList) throws sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoMoreSpanningTree, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation, sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Epos.sBridgePortAdminInfo getPortAdminInfo (int port) throws sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 getPortAdminInfo_2_2 (int port) throws sellatix.cms.idl.If.xNoSuchInterface;
  boolean deleteCircuitTest (sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Epos.xNoSuchCircuit, sellatix.cms.idl.Epos.xVlanInUse;
  void setVlanName (short vlanId, String name) throws sellatix.cms.idl.Epos.xVlanNameTooLong, sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xDuplicateVlan;
  short[] getVlanList ();
  void setPortAdminInfo (int port, sellatix.cms.idl.Epos.sBridgePortAdminInfo _info) throws sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  void setPortVlansNoProv (int port, short[] vlanList) throws sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoMoreSpanningTree, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation, sellatix.cms.idl.Epos.xVlanHardwareViolation, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Circuit calls are keyed by sCircuitId, while VLAN calls take short IDs and port calls take int
   * port numbers.
   */
  short[] getCircuitVlans (sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Epos.xNoSuchCircuit;
  boolean createCircuitTest (short[] vlanList) throws sellatix.cms.idl.Epos.xDuplicateCircuit, sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoMoreEtherCircuit, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation, sellatix.cms.idl.Epos.xNoMoreSpanningTree;
  void changeCircuit (sellatix.cms.idl.Circuits.sCircuitId circuitId, short[] vlanList) throws sellatix.cms.idl.Epos.xNoSuchCircuit, sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoMoreSpanningTree, sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
  short getPortVlanTagging (int port) throws sellatix.cms.idl.If.xNoSuchInterface;
  void deleteCircuit (sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Epos.xNoSuchCircuit, sellatix.cms.idl.Epos.xVlanInUse;
  /**
   * Learned-address calls are keyed by equipment ID and raise xNoSuchEquipment; static-address
   * calls take no equipment ID.
   */
  sellatix.cms.idl.Epos.sLearnedAddress[] getLearnedAddressList (int equipmentid) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * Removal takes the MAC and the VLAN ID as two arguments, while addStaticAddress takes one
   * sStaticAddress.
   */
  void removeStaticAddress (sellatix.cms.idl.Common.sEtherMacAddr _addr, short vlanId) throws sellatix.cms.idl.Epos.xNoSuchVlan, sellatix.cms.idl.Epos.xNoSuchStaticAddress;
  sellatix.cms.idl.Vlan.sVlanInfo[] getVlanInfoList ();
  void setSpanningTreeAdminInfo (short Id, sellatix.cms.idl.Epos.sSpanningTreeAdminInfo info) throws sellatix.cms.idl.Epos.xNoSuchSpanningTree;
}
