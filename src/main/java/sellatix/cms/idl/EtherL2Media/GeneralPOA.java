/*
 * Receives CORBA requests for the EtherL2Media General interface and dispatches each one to the
 * operation methods that a concrete subclass supplies through GeneralOperations. The ORB calls
 * _invoke with an operation name and the request stream. The name is turned into an index through
 * a static table filled once when the class loads. The matching switch case then reads the
 * arguments in their declared order, opens a reply, runs the operation and writes its result.
 * Declared user exceptions are written as exception replies instead. _this returns a typed
 * reference to the servant, and _all_interfaces reports the single repository ID held per
 * instance.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.Epos.eBridgePortStateHelper;
import sellatix.cms.idl.Epos.sVlanListHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xFeatureUnsupportedHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Skeleton base class: it holds no operation logic of its own, so a concrete subclass must
 * implement every GeneralOperations method that _invoke calls. Making it a Servant and
 * InvokeHandler lets a POA route incoming requests to _invoke.
 */
public abstract class GeneralPOA extends org.omg.PortableServer.Servant
 implements InvokeHandler, GeneralOperations
{
  /**
   * Builds an object reference for this servant from the ORB it is already associated with, then
   * narrows it with the helper to the typed General interface so callers get remote-callable
   * methods rather than a bare CORBA object.
   */
  public General _this()
  {
    return GeneralHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, except that Servant._this_object(orb) first attaches this
   * servant to the given ORB. This lets a reference be obtained before the servant has been
   * associated with an ORB any other way.
   */
  public General _this(org.omg.CORBA.ORB orb)
  {
    return GeneralHelper.narrow(_this_object(orb));
  }

  /**
   * Maps each operation name the ORB may pass to _invoke onto the case number of the switch there.
   * It is static and filled only in the initializer below, so every instance shares one read-only
   * table after class loading. Lookups use exact string matching on the IDL operation names.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  /**
   * Assigns the 50 operations the indexes 0 through 49, each used once. Each number must equal the
   * case label that unmarshals that operation. Changing a number here without the matching case
   * would send requests to the wrong method body.
   */
  static
  {
    m_opsHash.put ( "getActualMcastInfoPerPort", new Integer(0));
    m_opsHash.put ( "setSelectiveQinQInfoData", new Integer(1));
    m_opsHash.put ( "setBasicL2Info", new Integer(2));
    m_opsHash.put ( "deleteQosPolicyMap", new Integer(3));
    m_opsHash.put ( "setDefaultBasicL2Info", new Integer(4));
    m_opsHash.put ( "setMacInfo", new Integer(5));
    m_opsHash.put ( "addSvlanEntryOnNNIPort", new Integer(6));
    m_opsHash.put ( "modifySelectiveQinQInfoDataEntry", new Integer(7));
    m_opsHash.put ( "getBridgePortState", new Integer(8));
    // The key is spelled setIGMPMrouter, while index 21 is keyed getIGMPMRouter. A request must
    // use exactly the spelling stored here or the lookup fails.
    m_opsHash.put ( "setIGMPMrouter", new Integer(9));
    m_opsHash.put ( "getL2InterfacesOnSlot", new Integer(10));
    m_opsHash.put ( "getAISAction", new Integer(11));
    m_opsHash.put ( "deleteSelectiveQinQInfoDataEntry", new Integer(12));
    m_opsHash.put ( "setProtAction", new Integer(13));
    m_opsHash.put ( "getNodeVlanDb", new Integer(14));
    m_opsHash.put ( "getEgressInfo", new Integer(15));
    m_opsHash.put ( "getProtAction", new Integer(16));
    m_opsHash.put ( "createQosPolicyMap", new Integer(17));
    m_opsHash.put ( "getBpdu", new Integer(18));
    m_opsHash.put ( "getQosPolicyMap", new Integer(19));
    m_opsHash.put ( "setDscpInfo", new Integer(20));
    // Keyed with a capital R in MRouter, unlike setIGMPMrouter at index 9. A request naming
    // getIGMPMrouter finds no entry and gets BAD_OPERATION.
    m_opsHash.put ( "getIGMPMRouter", new Integer(21));
    m_opsHash.put ( "getVlanListOnNNIPort", new Integer(22));
    m_opsHash.put ( "deleteSvlanEntryOnNNIPort", new Integer(23));
    m_opsHash.put ( "setQosType", new Integer(24));
    m_opsHash.put ( "getQosPolicyMaps", new Integer(25));
    m_opsHash.put ( "getSvlanOnPort", new Integer(26));
    m_opsHash.put ( "setBpdu", new Integer(27));
    m_opsHash.put ( "updateAppliedPolicyMap", new Integer(28));
    m_opsHash.put ( "getActualVlanConditions", new Integer(29));
    m_opsHash.put ( "setAISAction", new Integer(30));
    m_opsHash.put ( "getQosPolicyMapById", new Integer(31));
    m_opsHash.put ( "getBasicL2Info", new Integer(32));
    m_opsHash.put ( "getDefaultBasicL2Info", new Integer(33));
    m_opsHash.put ( "addSelectiveQinQInfoDataEntry", new Integer(34));
    m_opsHash.put ( "setEgressQOSState", new Integer(35));
    m_opsHash.put ( "getActualBridgePortState", new Integer(36));
    m_opsHash.put ( "setQinQInfo", new Integer(37));
    m_opsHash.put ( "getMacInfo", new Integer(38));
    m_opsHash.put ( "getQosType", new Integer(39));
    m_opsHash.put ( "getNNIPortListOnCard", new Integer(40));
    m_opsHash.put ( "getEgressQOSState", new Integer(41));
    m_opsHash.put ( "getSelectiveQinQInfoData", new Integer(42));
    m_opsHash.put ( "setEgressInfo", new Integer(43));
    m_opsHash.put ( "updateQosPolicyMap", new Integer(44));
    m_opsHash.put ( "getDscpInfo", new Integer(45));
    m_opsHash.put ( "getQOSEnabledPortListOnCard", new Integer(46));
    m_opsHash.put ( "setSvlanListOnNNIPort", new Integer(47));
    m_opsHash.put ( "setBridgePortState", new Integer(48));
    m_opsHash.put ( "getQinQInfo", new Integer(49));
  }
  /**
   * Repository ID in the standard IDL:scopedName:version form. It is handed back by
   * _all_interfaces so the ORB can tell which interface this servant's references support.
   */
  private String[] ids = {"IDL:EtherL2Media/General:1.0"};
  /**
   * Single entry point for every request on this servant. It reads arguments from input, calls the
   * subclass operation, and returns the stream holding either the normal reply or a user-exception
   * reply. Exceptions that a case does not catch propagate out of this method to the ORB. These
   * include system exceptions and any exception from operations declared without a try block.
   */
  public OutputStream _invoke(String method, InputStream input,
                                         ResponseHandler handler)
    throws SystemException
  {
    // Each reachable case assigns this before the switch ends, either to a normal reply or to an
    // exception reply.
    OutputStream out = null;
    // Resolves the operation name to its case number. For example, "setBasicL2Info" yields 2,
    // which selects the case that reads an interface id and an sBasicL2Info. An unknown name
    // yields null from the Hashtable.
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( method );
    // Rejects any name absent from the table before anything is read from input, so an unknown
    // operation never reaches the switch.
    if ( null == __method ) 
throw new BAD_OPERATION(method + " not found");

    // No default branch is needed: the table holds only the values 0 to 49, and every one of them
    // has a case below.
    switch ( __method.intValue() )
    {
       // Pattern shared by the cases with a try block. Arguments are read first, in the exact
       // order the caller marshalled them. Then a normal reply is created, the operation runs, and
       // its result is written. Each declared user exception replaces the reply with an exception
       // reply carrying that exception.
       case 0: // getActualMcastInfoPerPort
       {
try {
           // IDL unsigned values land in signed Java types. A ushort of 65535 arrives here as the
           // short -1, and a ulong above 2147483647 arrives as a negative int. The operation
           // receives these bit patterns unchanged.
           short index_in = input.read_ushort();
           int type_in = input.read_ulong();
           // The normal reply is opened before the operation runs. The result is only written
           // after getActualMcastInfoPerPort returns, because Java evaluates the argument first.
           // So when a declared exception is thrown, nothing has been written to this stream and
           // the catch simply replaces out.
           out = handler.createReply();
           sMcastReportListHelper.write ( out, getActualMcastInfoPerPort(index_in, type_in) );
       } catch ( xWrongInterfaceType $ex ) {
           // The reply stream created above is discarded. The exception goes back to the caller
           // through a fresh exception reply written by its helper.
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 1: // setSelectiveQinQInfoData
       {
try {
           int ethid_in = input.read_ulong();
           // The list of cross-connect entries is read as one sequence after the ethid, matching
           // the order of the parameters in the call below.
           sVlanCrossInfoData data_in[] = tVlanCrossInfoDataListHelper.read ( input );
           out = handler.createReply();
	   // Operations returning nothing leave the normal reply empty. The caller only learns that
	   // the call completed without a declared exception.
	   setSelectiveQinQInfoData(ethid_in, data_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 2: // setBasicL2Info
       {
try {
           int id_in = input.read_ulong();
           sBasicL2Info info_in = sBasicL2InfoHelper.read ( input );
           out = handler.createReply();
	   setBasicL2Info(id_in, info_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // Policy-map operations (cases 3, 17, 19, 25, 28, 31 and 44) catch only xProvisionError.
       // Any other exception they raise is not turned into a user-exception reply here.
       case 3: // deleteQosPolicyMap
       {
try {
           String name_in = input.read_string();
           out = handler.createReply();
	   deleteQosPolicyMap(name_in);
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       }
       break;
       }

       case 4: // setDefaultBasicL2Info
       {
try {
           // Two eEqType values are read in sequence. The first goes to the model parameter and
           // the second to pqmodel, so a client sending them in the other order would silently
           // swap the meanings.
           eEqType model_in = eEqTypeHelper.read ( input );
           eEqType pqmodel_in = eEqTypeHelper.read ( input );
           sBasicL2Info bl2info_in = sBasicL2InfoHelper.read ( input );
           out = handler.createReply();
	   setDefaultBasicL2Info(model_in, pqmodel_in, bl2info_in);
       } catch ( xNotSupportedOnEquipment $ex ) {
           out = handler.createExceptionReply();
           xNotSupportedOnEquipmentHelper.write(out,$ex); 
       }
       break;
       }

       case 5: // setMacInfo
       {
try {
           int domainId_in = input.read_ulong();
           sMacInfo macInfo_in = sMacInfoHelper.read ( input );
           out = handler.createReply();
	   setMacInfo(domainId_in, macInfo_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 6: // addSvlanEntryOnNNIPort
       {
try {
           int NNIPortId_in = input.read_ulong();
           // The S-VLAN id travels as an IDL ushort. Ids above 32767 reach addSvlanEntryOnNNIPort
           // as negative shorts.
           short svlan_in = input.read_ushort();
           out = handler.createReply();
	   addSvlanEntryOnNNIPort(NNIPortId_in, svlan_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 7: // modifySelectiveQinQInfoDataEntry
       {
try {
           int ethid_in = input.read_ulong();
           sVlanCrossInfoData existingItem_in = sVlanCrossInfoDataHelper.read ( input );
           out = handler.createReply();
	   modifySelectiveQinQInfoDataEntry(ethid_in, existingItem_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // Read-only queries such as this one catch only the interface-lookup exceptions, not
       // xProvisionError.
       case 8: // getBridgePortState
       {
try {
           int portId_in = input.read_ulong();
           out = handler.createReply();
           // The enum result is marshalled by its helper only after getBridgePortState returns
           // successfully.
           eBridgePortStateHelper.write ( out, getBridgePortState(portId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 9: // setIGMPMrouter
       {
try {
           int vlanId_in = input.read_ulong();
           eMRouter state_in = eMRouterHelper.read ( input );
           out = handler.createReply();
	   setIGMPMrouter(vlanId_in, state_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // No try block: this operation declares no user exceptions, so anything it throws
       // propagates out of _invoke to the ORB.
       case 10: // getL2InterfacesOnSlot
       {
           // The slot number is the only argument; the reply carries the attribute list written by
           // its helper.
           int slot_in = input.read_ulong();
           out = handler.createReply();
           sL2EtherAttributesListHelper.write ( out, getL2InterfacesOnSlot(slot_in) );
       break;
       }

       case 11: // getAISAction
       {
try {
           int vlanId_in = input.read_ulong();
           out = handler.createReply();
           eAISActionTypeHelper.write ( out, getAISAction(vlanId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 12: // deleteSelectiveQinQInfoDataEntry
       {
try {
           int ethid_in = input.read_ulong();
           sCVlanRange cvlan_in = sCVlanRangeHelper.read ( input );
           out = handler.createReply();
	   deleteSelectiveQinQInfoDataEntry(ethid_in, cvlan_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 13: // setProtAction
       {
try {
           int vlanId_in = input.read_ulong();
           eProtActionType state_in = eProtActionTypeHelper.read ( input );
           out = handler.createReply();
	   setProtAction(vlanId_in, state_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // Takes no arguments, so nothing is read from input before the reply is created.
       case 14: // getNodeVlanDb
       {
try {
           out = handler.createReply();
           tNodeVlanFuncListHelper.write ( out, getNodeVlanDb() );
       } catch ( xFeatureUnsupported $ex ) {
           out = handler.createExceptionReply();
           xFeatureUnsupportedHelper.write(out,$ex); 
       }
       break;
       }

       case 15: // getEgressInfo
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           sEgressInfoHelper.write ( out, getEgressInfo(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 16: // getProtAction
       {
try {
           int vlanId_in = input.read_ulong();
           out = handler.createReply();
           eProtActionTypeHelper.write ( out, getProtAction(vlanId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 17: // createQosPolicyMap
       {
try {
           sQosPolicyMap map_in = sQosPolicyMapHelper.read ( input );
           out = handler.createReply();
           // The new map's id is returned as a Java short and written as an IDL ushort. A negative
           // short such as -1 goes out on the wire as 65535.
           out.write_ushort ( createQosPolicyMap(map_in) );
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       }
       break;
       }

       case 18: // getBpdu
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           // A primitive boolean result is written directly on the stream, with no helper.
           out.write_boolean ( getBpdu(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 19: // getQosPolicyMap
       {
try {
           String name_in = input.read_string();
           out = handler.createReply();
           sQosPolicyMapHelper.write ( out, getQosPolicyMap(name_in) );
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       }
       break;
       }

       case 20: // setDscpInfo
       {
try {
           int domainId_in = input.read_ulong();
           dscp2COSInfo info_in = dscp2COSInfoHelper.read ( input );
           out = handler.createReply();
	   setDscpInfo(domainId_in, info_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 21: // getIGMPMRouter
       {
try {
           int vlanId_in = input.read_ulong();
           out = handler.createReply();
           eMRouterHelper.write ( out, getIGMPMRouter(vlanId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 22: // getVlanListOnNNIPort
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           sVlanListHelper.write ( out, getVlanListOnNNIPort(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 23: // deleteSvlanEntryOnNNIPort
       {
try {
           int NNIPortId_in = input.read_ulong();
           short svlan_in = input.read_ushort();
           out = handler.createReply();
	   deleteSvlanEntryOnNNIPort(NNIPortId_in, svlan_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 24: // setQosType
       {
try {
           int portId_in = input.read_ulong();
           eQosType type_in = eQosTypeHelper.read ( input );
           out = handler.createReply();
	   setQosType(portId_in, type_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // Like case 14, this reads no arguments and returns the full policy-map list.
       case 25: // getQosPolicyMaps
       {
try {
           out = handler.createReply();
           sQosPolicyMapListHelper.write ( out, getQosPolicyMaps() );
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       }
       break;
       }

       // This case catches three exception types, including xFeatureUnsupported, which no other
       // interface-based query here catches.
       case 26: // getSvlanOnPort
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           sVlanListHelper.write ( out, getSvlanOnPort(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xFeatureUnsupported $ex ) {
           out = handler.createExceptionReply();
           xFeatureUnsupportedHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 27: // setBpdu
       {
try {
           int domainId_in = input.read_ulong();
           // The boolean follows the domain id on the wire; the order of the two reads must match
           // the parameter order.
           boolean enabled_in = input.read_boolean();
           out = handler.createReply();
	   setBpdu(domainId_in, enabled_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 28: // updateAppliedPolicyMap
       {
try {
           // The policy-map id is read as a ushort, the same width that createQosPolicyMap returns
           // in case 17.
           short id_in = input.read_ushort();
           out = handler.createReply();
	   updateAppliedPolicyMap(id_in);
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       }
       break;
       }

       case 29: // getActualVlanConditions
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           sVlanCondReportListHelper.write ( out, getActualVlanConditions(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 30: // setAISAction
       {
try {
           int vlanId_in = input.read_ulong();
           eAISActionType state_in = eAISActionTypeHelper.read ( input );
           out = handler.createReply();
	   setAISAction(vlanId_in, state_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 31: // getQosPolicyMapById
       {
try {
           // The id is read the same way as in case 28. The found map is written with the same
           // helper used for the name-based lookup in case 19.
           short id_in = input.read_ushort();
           out = handler.createReply();
           sQosPolicyMapHelper.write ( out, getQosPolicyMapById(id_in) );
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       }
       break;
       }

       case 32: // getBasicL2Info
       {
try {
           int id_in = input.read_ulong();
           out = handler.createReply();
           sBasicL2InfoHelper.write ( out, getBasicL2Info(id_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // Mirrors case 4 but reads no sBasicL2Info. It returns the default settings for the given
       // pair of equipment types.
       case 33: // getDefaultBasicL2Info
       {
try {
           eEqType model_in = eEqTypeHelper.read ( input );
           eEqType pqmodel_in = eEqTypeHelper.read ( input );
           out = handler.createReply();
           sBasicL2InfoHelper.write ( out, getDefaultBasicL2Info(model_in, pqmodel_in) );
       } catch ( xNotSupportedOnEquipment $ex ) {
           out = handler.createExceptionReply();
           xNotSupportedOnEquipmentHelper.write(out,$ex); 
       }
       break;
       }

       case 34: // addSelectiveQinQInfoDataEntry
       {
try {
           int ethid_in = input.read_ulong();
           sVlanCrossInfoData crossConnection_in = sVlanCrossInfoDataHelper.read ( input );
           out = handler.createReply();
	   addSelectiveQinQInfoDataEntry(ethid_in, crossConnection_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 35: // setEgressQOSState
       {
try {
           int domainId_in = input.read_ulong();
           boolean state_in = input.read_boolean();
           out = handler.createReply();
	   setEgressQOSState(domainId_in, state_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 36: // getActualBridgePortState
       {
try {
           int portId_in = input.read_ulong();
           out = handler.createReply();
           eBridgePortStateHelper.write ( out, getActualBridgePortState(portId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 37: // setQinQInfo
       {
try {
           int ethId_in = input.read_ulong();
           sQinQInfo info_in = sQinQInfoHelper.read ( input );
           out = handler.createReply();
	   setQinQInfo(ethId_in, info_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 38: // getMacInfo
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           sMacInfoHelper.write ( out, getMacInfo(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 39: // getQosType
       {
try {
           int portId_in = input.read_ulong();
           out = handler.createReply();
           eQosTypeHelper.write ( out, getQosType(portId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // Like case 10, this slot query has no declared exceptions and no try block.
       case 40: // getNNIPortListOnCard
       {
           int slot_in = input.read_ulong();
           out = handler.createReply();
           sIndexListHelper.write ( out, getNNIPortListOnCard(slot_in) );
       break;
       }

       case 41: // getEgressQOSState
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           out.write_boolean ( getEgressQOSState(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 42: // getSelectiveQinQInfoData
       {
try {
           int ethid_in = input.read_ulong();
           out = handler.createReply();
           tVlanCrossInfoDataListHelper.write ( out, getSelectiveQinQInfoData(ethid_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 43: // setEgressInfo
       {
try {
           int domainId_in = input.read_ulong();
           sEgressInfo info_in = sEgressInfoHelper.read ( input );
           out = handler.createReply();
	   setEgressInfo(domainId_in, info_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 44: // updateQosPolicyMap
       {
try {
           sQosPolicyMap map_in = sQosPolicyMapHelper.read ( input );
           out = handler.createReply();
	   updateQosPolicyMap(map_in);
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       }
       break;
       }

       case 45: // getDscpInfo
       {
try {
           int domainId_in = input.read_ulong();
           out = handler.createReply();
           dscp2COSInfoHelper.write ( out, getDscpInfo(domainId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // A third slot-based query without a try block; the list returned goes out through
       // sIndexListHelper like case 40.
       case 46: // getQOSEnabledPortListOnCard
       {
           int slot_in = input.read_ulong();
           out = handler.createReply();
           sIndexListHelper.write ( out, getQOSEnabledPortListOnCard(slot_in) );
       break;
       }

       // Replaces the S-VLAN list of an NNI port in one call, while cases 6 and 23 add or remove
       // single entries.
       case 47: // setSvlanListOnNNIPort
       {
try {
           int NNIPortId_in = input.read_ulong();
           // The whole S-VLAN list is read as one sequence of shorts, so each element is subject
           // to the same ushort-to-short sign mapping as single ids.
           short svlans_in[] = sVlanListHelper.read ( input );
           out = handler.createReply();
	   setSvlanListOnNNIPort(NNIPortId_in, svlans_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       case 48: // setBridgePortState
       {
try {
           int portId_in = input.read_ulong();
           eBridgePortState state_in = eBridgePortStateHelper.read ( input );
           out = handler.createReply();
	   setBridgePortState(portId_in, state_in);
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xProvisionError $ex ) {
           out = handler.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

       // The counterpart of case 37. It reads only the Ethernet interface id and writes back the
       // sQinQInfo structure returned by the operation.
       case 49: // getQinQInfo
       {
try {
           int ethId_in = input.read_ulong();
           out = handler.createReply();
           sQinQInfoHelper.write ( out, getQinQInfo(ethId_in) );
       } catch ( xWrongInterfaceType $ex ) {
           out = handler.createExceptionReply();
           xWrongInterfaceTypeHelper.write(out,$ex); 
       } catch ( xNoSuchInterface $ex ) {
           out = handler.createExceptionReply();
           xNoSuchInterfaceHelper.write(out,$ex); 
       }
       break;
       }

    }
    // Returns the normal or exception reply set by the case that ran. The method never returns
    // null, because every table index has a case that assigns out.
    return out;
  }
  /**
   * Returns the same one-element ID array whatever POA or object id is passed, since every object
   * this servant incarnates has the same interface.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }
}
