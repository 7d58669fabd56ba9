/*
 * Represents the IDL enum ObjectType as a final class that pairs each member's int code with one
 * shared instance, in the style of the pre-Java 5 CORBA enum mapping. Codes run from 0 to 103 in
 * the order the members are declared in the IDL. ObjectTypeHelper writes a member's code to a
 * CORBA stream with write_long, and when reading it turns the long back into an instance through
 * from_int. from_int is the one place that maps a code to its constant, and readResolve routes
 * deserialized objects through it. As a result, instances obtained from the constants, from
 * from_int or from deserialization can be compared with ==, and any code outside 0 to 103 is
 * rejected with BAD_PARAM.
 */
package sellatix.cms.idl.Common;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

//	IDL definition:
//
//	enum ObjectType
//{
//	ObjectNone,
//	ObjectEntityTable,
//	ObjectEntity,
//	ObjectInterface,
//	ObjectOspf,
//	ObjectProtectionGroup,
//	ObjectSdccTerm,
//	ObjectSync,
//	ObjectSecurity,
//	ObjectTopologyElement,
//	ObjectTopologyElementList,
//	ObjectSystem,
//	ObjectProtectionGroupList,
//	ObjectStsConnection,
//	ObjectStsConnectionList,
//	ObjectVtConnection,
//	ObjectVtConnectionList,
//	ObjectSonetPool,
//	ObjectSonetPoolList,
//	ObjectEtherBridge,
//	ObjectSpanningTree,
//	ObjectVlan,
//	ObjectVlanDb,
//	ObjectCircuit,
//	ObjectCircuitList,
//	ObjectNodeStatusList,
//	ObjectRmonAlarm,
//	ObjectAlarmManager,
//	ObjectTap,
//	ObjectTapList,
//	ObjectEtherTrunkConnection,
//	ObjectOwireTunnelXcList,
//	ObjectOverheadTerm,
//	ObjectOverheadTermList,
//	ObjectOverheadXcon,
//	ObjectOverheadXconList,
//	ObjectUcpNode,
//	ObjectUcpNeighbor,
//	ObjectUcpNeighborList,
//	ObjectIpccList,
//	ObjectIpcc,
//	ObjectUcpInterfaceList,
//	ObjectUcpInterface,
//	ObjectUcpOriginList,
//	ObjectUcpOrigin,
//	ObjectUcpTerminationList,
//	ObjectUcpTermination,
//	ObjectOverheadCircuit,
//	ObjectOverheadCircuitList,
//	ObjectVirtualTrunkConnection,
//	ObjectIosConfig,
//	ObjectLoggedOnUserList,
//	ObjectStsRoll,
//	ObjectRollList,
//	ObjectLoopback,
//	ObjectLoopbackList,
//	ObjectPmReptSched,
//	ObjectOpticalPatchCord,
//	ObjectOpticalPatchCordList,
//	ObjectDwdmOpticalSetup,
//	ObjectDwdmOpticalParam,
//	ObjectDwdmOpticalParamList,
//	ObjectOchncConnection,
//	ObjectOchncConnectionList,
//	ObjectOchCcConnection,
//	ObjectOchCcConnectionList,
//	ObjectStsVcatTerm,
//	ObjectStsVcatTermList,
//	ObjectVtVcatTerm,
//	ObjectVtVcatTermList,
//	ObjectFCTrunkConnection,
//	ObjectFCAlarm,
//	ObjectVirtualLink,
//	ObjectVirtualLinkList,
//	ObjectVtRoll,
//	ObjectLapdTermList,
//	ObjectTarpConfig,
//	ObjectOsiRouterList,
//	ObjectOsiSubnetList,
//	ObjectOsiConfig,
//	ObjectChassisList,
//	ObjectOchTrailAdit,
//	ObjectOchTrailAditList,
//	ObjectStsTrailCTPList,
//	ObjectVtTrailCTPList,
//	ObjectControlChannelList,
//	ObjectTELinkList,
//	ObjectDataLinkList,
//	ObjectRPRStation,
//	ObjectDwdmSide,
//	ObjectDwdmSideList,
//	ObjectApcStatus,
//	ObjectApcAdmin,
//	ObjectApcProgress,
//	ObjectApcModifiedList,
//	ObjectApcDomain,
//	ObjectDwdmAnsParCalc,
//	ObjectRamanSetup,
//	ObjectRamanSetupError,
//	ObjectSpanCheck,
//	ObjectSpanCheckList,
//	ObjectSvlanProfileDb,
//	ObjectRamanRestoreFC,
//	ObjectPptResult,
//};
//

public final class ObjectType
	implements IDLEntity
{	
	/**
	 * Holds the member's int code. The -1 initializer runs first and is then overwritten by the
	 * constructor, so each constant keeps the code it was created with, and value() returns that
	 * code unchanged. Because IDLEntity extends Serializable, Java serialization restores this
	 * field from the stream without running the constructor or the initializer, and readResolve
	 * then uses the restored code to look up the shared constant.
	 */
	private        int __value = -1;
	
	/**
	 * Each member is declared as a pair. The first part is a compile-time int constant holding the
	 * member's code, which lets the switch in from_int use it as a case label. The second part is
	 * a shared instance built from that code. Codes start at 0 here and rise by one per member in
	 * IDL declaration order, so each code equals the position of the same name in the member-name
	 * array built by ObjectTypeHelper.type().
	 */
	public static final int _ObjectNone = 0;
	/**
	 * The instances are created during class initialization in the order they appear. As a result,
	 * every constant is already in place by the time a caller outside the class reaches from_int
	 * or value().
	 */
	public static final ObjectType ObjectNone = new ObjectType(_ObjectNone);
	public static final int _ObjectEntityTable = 1;
	public static final ObjectType ObjectEntityTable = new ObjectType(_ObjectEntityTable);
	public static final int _ObjectEntity = 2;
	public static final ObjectType ObjectEntity = new ObjectType(_ObjectEntity);
	public static final int _ObjectInterface = 3;
	public static final ObjectType ObjectInterface = new ObjectType(_ObjectInterface);
	public static final int _ObjectOspf = 4;
	public static final ObjectType ObjectOspf = new ObjectType(_ObjectOspf);
	public static final int _ObjectProtectionGroup = 5;
	public static final ObjectType ObjectProtectionGroup = new ObjectType(_ObjectProtectionGroup);
	public static final int _ObjectSdccTerm = 6;
	public static final ObjectType ObjectSdccTerm = new ObjectType(_ObjectSdccTerm);
	public static final int _ObjectSync = 7;
	public static final ObjectType ObjectSync = new ObjectType(_ObjectSync);
	public static final int _ObjectSecurity = 8;
	public static final ObjectType ObjectSecurity = new ObjectType(_ObjectSecurity);
	public static final int _ObjectTopologyElement = 9;
	public static final ObjectType ObjectTopologyElement = new ObjectType(_ObjectTopologyElement);
	public static final int _ObjectTopologyElementList = 10;
	public static final ObjectType ObjectTopologyElementList = new ObjectType(_ObjectTopologyElementList);
	public static final int _ObjectSystem = 11;
	public static final ObjectType ObjectSystem = new ObjectType(_ObjectSystem);
	public static final int _ObjectProtectionGroupList = 12;
	public static final ObjectType ObjectProtectionGroupList = new ObjectType(_ObjectProtectionGroupList);
	public static final int _ObjectStsConnection = 13;
	public static final ObjectType ObjectStsConnection = new ObjectType(_ObjectStsConnection);
	public static final int _ObjectStsConnectionList = 14;
	public static final ObjectType ObjectStsConnectionList = new ObjectType(_ObjectStsConnectionList);
	public static final int _ObjectVtConnection = 15;
	public static final ObjectType ObjectVtConnection = new ObjectType(_ObjectVtConnection);
	public static final int _ObjectVtConnectionList = 16;
	public static final ObjectType ObjectVtConnectionList = new ObjectType(_ObjectVtConnectionList);
	public static final int _ObjectSonetPool = 17;
	public static final ObjectType ObjectSonetPool = new ObjectType(_ObjectSonetPool);
	public static final int _ObjectSonetPoolList = 18;
	public static final ObjectType ObjectSonetPoolList = new ObjectType(_ObjectSonetPoolList);
	public static final int _ObjectEtherBridge = 19;
	public static final ObjectType ObjectEtherBridge = new ObjectType(_ObjectEtherBridge);
	public static final int _ObjectSpanningTree = 20;
	public static final ObjectType ObjectSpanningTree = new ObjectType(_ObjectSpanningTree);
	public static final int _ObjectVlan = 21;
	public static final ObjectType ObjectVlan = new ObjectType(_ObjectVlan);
	public static final int _ObjectVlanDb = 22;
	public static final ObjectType ObjectVlanDb = new ObjectType(_ObjectVlanDb);
	public static final int _ObjectCircuit = 23;
	public static final ObjectType ObjectCircuit = new ObjectType(_ObjectCircuit);
	public static final int _ObjectCircuitList = 24;
	public static final ObjectType ObjectCircuitList = new ObjectType(_ObjectCircuitList);
	/**
	 * Example of the pairing: code 25 appears both here and as the case label in from_int, so
	 * from_int(25) returns the constant on the next line, and writing it with
	 * ObjectTypeHelper.write puts 25 on the stream.
	 */
	public static final int _ObjectNodeStatusList = 25;
	public static final ObjectType ObjectNodeStatusList = new ObjectType(_ObjectNodeStatusList);
	public static final int _ObjectRmonAlarm = 26;
	public static final ObjectType ObjectRmonAlarm = new ObjectType(_ObjectRmonAlarm);
	public static final int _ObjectAlarmManager = 27;
	public static final ObjectType ObjectAlarmManager = new ObjectType(_ObjectAlarmManager);
	public static final int _ObjectTap = 28;
	public static final ObjectType ObjectTap = new ObjectType(_ObjectTap);
	public static final int _ObjectTapList = 29;
	public static final ObjectType ObjectTapList = new ObjectType(_ObjectTapList);
	public static final int _ObjectEtherTrunkConnection = 30;
	public static final ObjectType ObjectEtherTrunkConnection = new ObjectType(_ObjectEtherTrunkConnection);
	public static final int _ObjectOwireTunnelXcList = 31;
	public static final ObjectType ObjectOwireTunnelXcList = new ObjectType(_ObjectOwireTunnelXcList);
	public static final int _ObjectOverheadTerm = 32;
	public static final ObjectType ObjectOverheadTerm = new ObjectType(_ObjectOverheadTerm);
	public static final int _ObjectOverheadTermList = 33;
	public static final ObjectType ObjectOverheadTermList = new ObjectType(_ObjectOverheadTermList);
	public static final int _ObjectOverheadXcon = 34;
	public static final ObjectType ObjectOverheadXcon = new ObjectType(_ObjectOverheadXcon);
	public static final int _ObjectOverheadXconList = 35;
	public static final ObjectType ObjectOverheadXconList = new ObjectType(_ObjectOverheadXconList);
	public static final int _ObjectUcpNode = 36;
	public static final ObjectType ObjectUcpNode = new ObjectType(_ObjectUcpNode);
	public static final int _ObjectUcpNeighbor = 37;
	public static final ObjectType ObjectUcpNeighbor = new ObjectType(_ObjectUcpNeighbor);
	public static final int _ObjectUcpNeighborList = 38;
	public static final ObjectType ObjectUcpNeighborList = new ObjectType(_ObjectUcpNeighborList);
	public static final int _ObjectIpccList = 39;
	public static final ObjectType ObjectIpccList = new ObjectType(_ObjectIpccList);
	public static final int _ObjectIpcc = 40;
	public static final ObjectType ObjectIpcc = new ObjectType(_ObjectIpcc);
	public static final int _ObjectUcpInterfaceList = 41;
	public static final ObjectType ObjectUcpInterfaceList = new ObjectType(_ObjectUcpInterfaceList);
	public static final int _ObjectUcpInterface = 42;
	public static final ObjectType ObjectUcpInterface = new ObjectType(_ObjectUcpInterface);
	public static final int _ObjectUcpOriginList = 43;
	public static final ObjectType ObjectUcpOriginList = new ObjectType(_ObjectUcpOriginList);
	public static final int _ObjectUcpOrigin = 44;
	public static final ObjectType ObjectUcpOrigin = new ObjectType(_ObjectUcpOrigin);
	public static final int _ObjectUcpTerminationList = 45;
	public static final ObjectType ObjectUcpTerminationList = new ObjectType(_ObjectUcpTerminationList);
	public static final int _ObjectUcpTermination = 46;
	public static final ObjectType ObjectUcpTermination = new ObjectType(_ObjectUcpTermination);
	public static final int _ObjectOverheadCircuit = 47;
	public static final ObjectType ObjectOverheadCircuit = new ObjectType(_ObjectOverheadCircuit);
	public static final int _ObjectOverheadCircuitList = 48;
	public static final ObjectType ObjectOverheadCircuitList = new ObjectType(_ObjectOverheadCircuitList);
	public static final int _ObjectVirtualTrunkConnection = 49;
	public static final ObjectType ObjectVirtualTrunkConnection = new ObjectType(_ObjectVirtualTrunkConnection);
	public static final int _ObjectIosConfig = 50;
	public static final ObjectType ObjectIosConfig = new ObjectType(_ObjectIosConfig);
	public static final int _ObjectLoggedOnUserList = 51;
	public static final ObjectType ObjectLoggedOnUserList = new ObjectType(_ObjectLoggedOnUserList);
	public static final int _ObjectStsRoll = 52;
	public static final ObjectType ObjectStsRoll = new ObjectType(_ObjectStsRoll);
	public static final int _ObjectRollList = 53;
	public static final ObjectType ObjectRollList = new ObjectType(_ObjectRollList);
	/**
	 * Code 54 sits at index 54 of the name array in ObjectTypeHelper.type(). A TypeCode built from
	 * that array therefore names the same member that from_int(54) returns.
	 */
	public static final int _ObjectLoopback = 54;
	public static final ObjectType ObjectLoopback = new ObjectType(_ObjectLoopback);
	public static final int _ObjectLoopbackList = 55;
	public static final ObjectType ObjectLoopbackList = new ObjectType(_ObjectLoopbackList);
	public static final int _ObjectPmReptSched = 56;
	public static final ObjectType ObjectPmReptSched = new ObjectType(_ObjectPmReptSched);
	public static final int _ObjectOpticalPatchCord = 57;
	public static final ObjectType ObjectOpticalPatchCord = new ObjectType(_ObjectOpticalPatchCord);
	public static final int _ObjectOpticalPatchCordList = 58;
	public static final ObjectType ObjectOpticalPatchCordList = new ObjectType(_ObjectOpticalPatchCordList);
	public static final int _ObjectDwdmOpticalSetup = 59;
	public static final ObjectType ObjectDwdmOpticalSetup = new ObjectType(_ObjectDwdmOpticalSetup);
	public static final int _ObjectDwdmOpticalParam = 60;
	public static final ObjectType ObjectDwdmOpticalParam = new ObjectType(_ObjectDwdmOpticalParam);
	public static final int _ObjectDwdmOpticalParamList = 61;
	public static final ObjectType ObjectDwdmOpticalParamList = new ObjectType(_ObjectDwdmOpticalParamList);
	public static final int _ObjectOchncConnection = 62;
	public static final ObjectType ObjectOchncConnection = new ObjectType(_ObjectOchncConnection);
	public static final int _ObjectOchncConnectionList = 63;
	public static final ObjectType ObjectOchncConnectionList = new ObjectType(_ObjectOchncConnectionList);
	public static final int _ObjectOchCcConnection = 64;
	public static final ObjectType ObjectOchCcConnection = new ObjectType(_ObjectOchCcConnection);
	public static final int _ObjectOchCcConnectionList = 65;
	public static final ObjectType ObjectOchCcConnectionList = new ObjectType(_ObjectOchCcConnectionList);
	public static final int _ObjectStsVcatTerm = 66;
	public static final ObjectType ObjectStsVcatTerm = new ObjectType(_ObjectStsVcatTerm);
	public static final int _ObjectStsVcatTermList = 67;
	public static final ObjectType ObjectStsVcatTermList = new ObjectType(_ObjectStsVcatTermList);
	public static final int _ObjectVtVcatTerm = 68;
	public static final ObjectType ObjectVtVcatTerm = new ObjectType(_ObjectVtVcatTerm);
	public static final int _ObjectVtVcatTermList = 69;
	public static final ObjectType ObjectVtVcatTermList = new ObjectType(_ObjectVtVcatTermList);
	public static final int _ObjectFCTrunkConnection = 70;
	public static final ObjectType ObjectFCTrunkConnection = new ObjectType(_ObjectFCTrunkConnection);
	public static final int _ObjectFCAlarm = 71;
	public static final ObjectType ObjectFCAlarm = new ObjectType(_ObjectFCAlarm);
	public static final int _ObjectVirtualLink = 72;
	public static final ObjectType ObjectVirtualLink = new ObjectType(_ObjectVirtualLink);
	public static final int _ObjectVirtualLinkList = 73;
	public static final ObjectType ObjectVirtualLinkList = new ObjectType(_ObjectVirtualLinkList);
	public static final int _ObjectVtRoll = 74;
	public static final ObjectType ObjectVtRoll = new ObjectType(_ObjectVtRoll);
	public static final int _ObjectLapdTermList = 75;
	public static final ObjectType ObjectLapdTermList = new ObjectType(_ObjectLapdTermList);
	public static final int _ObjectTarpConfig = 76;
	public static final ObjectType ObjectTarpConfig = new ObjectType(_ObjectTarpConfig);
	public static final int _ObjectOsiRouterList = 77;
	public static final ObjectType ObjectOsiRouterList = new ObjectType(_ObjectOsiRouterList);
	public static final int _ObjectOsiSubnetList = 78;
	public static final ObjectType ObjectOsiSubnetList = new ObjectType(_ObjectOsiSubnetList);
	public static final int _ObjectOsiConfig = 79;
	public static final ObjectType ObjectOsiConfig = new ObjectType(_ObjectOsiConfig);
	public static final int _ObjectChassisList = 80;
	public static final ObjectType ObjectChassisList = new ObjectType(_ObjectChassisList);
	public static final int _ObjectOchTrailAdit = 81;
	public static final ObjectType ObjectOchTrailAdit = new ObjectType(_ObjectOchTrailAdit);
	/**
	 * The codes run without gaps or repeats. That is what lets a plain switch with one case per
	 * code, and the positional name array in ObjectTypeHelper.type(), describe the same mapping.
	 */
	public static final int _ObjectOchTrailAditList = 82;
	public static final ObjectType ObjectOchTrailAditList = new ObjectType(_ObjectOchTrailAditList);
	public static final int _ObjectStsTrailCTPList = 83;
	public static final ObjectType ObjectStsTrailCTPList = new ObjectType(_ObjectStsTrailCTPList);
	public static final int _ObjectVtTrailCTPList = 84;
	public static final ObjectType ObjectVtTrailCTPList = new ObjectType(_ObjectVtTrailCTPList);
	public static final int _ObjectControlChannelList = 85;
	public static final ObjectType ObjectControlChannelList = new ObjectType(_ObjectControlChannelList);
	public static final int _ObjectTELinkList = 86;
	public static final ObjectType ObjectTELinkList = new ObjectType(_ObjectTELinkList);
	public static final int _ObjectDataLinkList = 87;
	public static final ObjectType ObjectDataLinkList = new ObjectType(_ObjectDataLinkList);
	public static final int _ObjectRPRStation = 88;
	public static final ObjectType ObjectRPRStation = new ObjectType(_ObjectRPRStation);
	public static final int _ObjectDwdmSide = 89;
	public static final ObjectType ObjectDwdmSide = new ObjectType(_ObjectDwdmSide);
	public static final int _ObjectDwdmSideList = 90;
	public static final ObjectType ObjectDwdmSideList = new ObjectType(_ObjectDwdmSideList);
	public static final int _ObjectApcStatus = 91;
	public static final ObjectType ObjectApcStatus = new ObjectType(_ObjectApcStatus);
	public static final int _ObjectApcAdmin = 92;
	public static final ObjectType ObjectApcAdmin = new ObjectType(_ObjectApcAdmin);
	public static final int _ObjectApcProgress = 93;
	public static final ObjectType ObjectApcProgress = new ObjectType(_ObjectApcProgress);
	public static final int _ObjectApcModifiedList = 94;
	public static final ObjectType ObjectApcModifiedList = new ObjectType(_ObjectApcModifiedList);
	public static final int _ObjectApcDomain = 95;
	public static final ObjectType ObjectApcDomain = new ObjectType(_ObjectApcDomain);
	public static final int _ObjectDwdmAnsParCalc = 96;
	public static final ObjectType ObjectDwdmAnsParCalc = new ObjectType(_ObjectDwdmAnsParCalc);
	public static final int _ObjectRamanSetup = 97;
	public static final ObjectType ObjectRamanSetup = new ObjectType(_ObjectRamanSetup);
	public static final int _ObjectRamanSetupError = 98;
	public static final ObjectType ObjectRamanSetupError = new ObjectType(_ObjectRamanSetupError);
	public static final int _ObjectSpanCheck = 99;
	public static final ObjectType ObjectSpanCheck = new ObjectType(_ObjectSpanCheck);
	public static final int _ObjectSpanCheckList = 100;
	public static final ObjectType ObjectSpanCheckList = new ObjectType(_ObjectSpanCheckList);
	public static final int _ObjectSvlanProfileDb = 101;
	public static final ObjectType ObjectSvlanProfileDb = new ObjectType(_ObjectSvlanProfileDb);
	public static final int _ObjectRamanRestoreFC = 102;
	public static final ObjectType ObjectRamanRestoreFC = new ObjectType(_ObjectRamanRestoreFC);
	/**
	 * The last member has code 103, so the enum has 104 members. A member added later needs code
	 * 104 here, a matching case in from_int, and its name appended at the end of the name array in
	 * ObjectTypeHelper.type(), so that the code, the case and the TypeCode position stay aligned.
	 */
	public static final int _ObjectPptResult = 103;
	public static final ObjectType ObjectPptResult = new ObjectType(_ObjectPptResult);

    
	/**
	 * Returns the code this instance was built with. ObjectTypeHelper.write sends this value as a
	 * CORBA long, so writing ObjectVlan puts 21 on the stream, and reading that 21 back through
	 * ObjectTypeHelper.read yields ObjectVlan again.
	 */
	public int value ()
	{
	    // Read by ObjectTypeHelper.write and by readResolve. The only assignments are the field
	    // initializer and the constructor, so the code does not change once the object is built.
	    return __value;
	}

	
	/**
	 * Maps a code back to its shared constant and is the inverse of value(): for every constant
	 * declared above, from_int(x.value()) returns x itself. ObjectTypeHelper.read and readResolve
	 * both rely on this method, so an unknown code from a stream or a serialized object ends up
	 * here as an exception instead of as a new instance.
	 */
	public static ObjectType from_int(int value)
	{
	    // The case labels are the named int constants rather than literals. A code edited in its
	    // declaration therefore moves its case with it, but a case still has to be added by hand
	    // for each new member, or from_int will reject that member's code.
	    switch (value)
	    {
		// Code 0 returns ObjectNone. This is also the result when a CORBA stream holding a zero
		// long is read through ObjectTypeHelper.read.
		case _ObjectNone: return ObjectNone;
		case _ObjectEntityTable: return ObjectEntityTable;
		case _ObjectEntity: return ObjectEntity;
		case _ObjectInterface: return ObjectInterface;
		case _ObjectOspf: return ObjectOspf;
		case _ObjectProtectionGroup: return ObjectProtectionGroup;
		case _ObjectSdccTerm: return ObjectSdccTerm;
		case _ObjectSync: return ObjectSync;
		case _ObjectSecurity: return ObjectSecurity;
		case _ObjectTopologyElement: return ObjectTopologyElement;
		case _ObjectTopologyElementList: return ObjectTopologyElementList;
		case _ObjectSystem: return ObjectSystem;
		case _ObjectProtectionGroupList: return ObjectProtectionGroupList;
		case _ObjectStsConnection: return ObjectStsConnection;
		case _ObjectStsConnectionList: return ObjectStsConnectionList;
		case _ObjectVtConnection: return ObjectVtConnection;
		case _ObjectVtConnectionList: return ObjectVtConnectionList;
		case _ObjectSonetPool: return ObjectSonetPool;
		case _ObjectSonetPoolList: return ObjectSonetPoolList;
		case _ObjectEtherBridge: return ObjectEtherBridge;
		case _ObjectSpanningTree: return ObjectSpanningTree;
		case _ObjectVlan: return ObjectVlan;
		case _ObjectVlanDb: return ObjectVlanDb;
		case _ObjectCircuit: return ObjectCircuit;
		case _ObjectCircuitList: return ObjectCircuitList;
		case _ObjectNodeStatusList: return ObjectNodeStatusList;
		case _ObjectRmonAlarm: return ObjectRmonAlarm;
		case _ObjectAlarmManager: return ObjectAlarmManager;
		case _ObjectTap: return ObjectTap;
		case _ObjectTapList: return ObjectTapList;
		case _ObjectEtherTrunkConnection: return ObjectEtherTrunkConnection;
		case _ObjectOwireTunnelXcList: return ObjectOwireTunnelXcList;
		case _ObjectOverheadTerm: return ObjectOverheadTerm;
		case _ObjectOverheadTermList: return ObjectOverheadTermList;
		case _ObjectOverheadXcon: return ObjectOverheadXcon;
		case _ObjectOverheadXconList: return ObjectOverheadXconList;
		case _ObjectUcpNode: return ObjectUcpNode;
		case _ObjectUcpNeighbor: return ObjectUcpNeighbor;
		case _ObjectUcpNeighborList: return ObjectUcpNeighborList;
		case _ObjectIpccList: return ObjectIpccList;
		case _ObjectIpcc: return ObjectIpcc;
		case _ObjectUcpInterfaceList: return ObjectUcpInterfaceList;
		case _ObjectUcpInterface: return ObjectUcpInterface;
		case _ObjectUcpOriginList: return ObjectUcpOriginList;
		case _ObjectUcpOrigin: return ObjectUcpOrigin;
		case _ObjectUcpTerminationList: return ObjectUcpTerminationList;
		case _ObjectUcpTermination: return ObjectUcpTermination;
		case _ObjectOverheadCircuit: return ObjectOverheadCircuit;
		case _ObjectOverheadCircuitList: return ObjectOverheadCircuitList;
		case _ObjectVirtualTrunkConnection: return ObjectVirtualTrunkConnection;
		case _ObjectIosConfig: return ObjectIosConfig;
		case _ObjectLoggedOnUserList: return ObjectLoggedOnUserList;
		case _ObjectStsRoll: return ObjectStsRoll;
		case _ObjectRollList: return ObjectRollList;
		case _ObjectLoopback: return ObjectLoopback;
		case _ObjectLoopbackList: return ObjectLoopbackList;
		case _ObjectPmReptSched: return ObjectPmReptSched;
		case _ObjectOpticalPatchCord: return ObjectOpticalPatchCord;
		case _ObjectOpticalPatchCordList: return ObjectOpticalPatchCordList;
		case _ObjectDwdmOpticalSetup: return ObjectDwdmOpticalSetup;
		case _ObjectDwdmOpticalParam: return ObjectDwdmOpticalParam;
		case _ObjectDwdmOpticalParamList: return ObjectDwdmOpticalParamList;
		case _ObjectOchncConnection: return ObjectOchncConnection;
		case _ObjectOchncConnectionList: return ObjectOchncConnectionList;
		case _ObjectOchCcConnection: return ObjectOchCcConnection;
		case _ObjectOchCcConnectionList: return ObjectOchCcConnectionList;
		case _ObjectStsVcatTerm: return ObjectStsVcatTerm;
		case _ObjectStsVcatTermList: return ObjectStsVcatTermList;
		case _ObjectVtVcatTerm: return ObjectVtVcatTerm;
		case _ObjectVtVcatTermList: return ObjectVtVcatTermList;
		case _ObjectFCTrunkConnection: return ObjectFCTrunkConnection;
		case _ObjectFCAlarm: return ObjectFCAlarm;
		case _ObjectVirtualLink: return ObjectVirtualLink;
		case _ObjectVirtualLinkList: return ObjectVirtualLinkList;
		case _ObjectVtRoll: return ObjectVtRoll;
		case _ObjectLapdTermList: return ObjectLapdTermList;
		case _ObjectTarpConfig: return ObjectTarpConfig;
		case _ObjectOsiRouterList: return ObjectOsiRouterList;
		case _ObjectOsiSubnetList: return ObjectOsiSubnetList;
		case _ObjectOsiConfig: return ObjectOsiConfig;
		case _ObjectChassisList: return ObjectChassisList;
		case _ObjectOchTrailAdit: return ObjectOchTrailAdit;
		case _ObjectOchTrailAditList: return ObjectOchTrailAditList;
		case _ObjectStsTrailCTPList: return ObjectStsTrailCTPList;
		case _ObjectVtTrailCTPList: return ObjectVtTrailCTPList;
		case _ObjectControlChannelList: return ObjectControlChannelList;
		case _ObjectTELinkList: return ObjectTELinkList;
		case _ObjectDataLinkList: return ObjectDataLinkList;
		case _ObjectRPRStation: return ObjectRPRStation;
		case _ObjectDwdmSide: return ObjectDwdmSide;
		case _ObjectDwdmSideList: return ObjectDwdmSideList;
		case _ObjectApcStatus: return ObjectApcStatus;
		case _ObjectApcAdmin: return ObjectApcAdmin;
		case _ObjectApcProgress: return ObjectApcProgress;
		case _ObjectApcModifiedList: return ObjectApcModifiedList;
		case _ObjectApcDomain: return ObjectApcDomain;
		case _ObjectDwdmAnsParCalc: return ObjectDwdmAnsParCalc;
		case _ObjectRamanSetup: return ObjectRamanSetup;
		case _ObjectRamanSetupError: return ObjectRamanSetupError;
		case _ObjectSpanCheck: return ObjectSpanCheck;
		case _ObjectSpanCheckList: return ObjectSpanCheckList;
		case _ObjectSvlanProfileDb: return ObjectSvlanProfileDb;
		case _ObjectRamanRestoreFC: return ObjectRamanRestoreFC;
		// This is the last case, for code 103. Together the cases cover 0 through 103 with no
		// gaps, one for each of the 104 constants declared above.
		case _ObjectPptResult: return ObjectPptResult;
		// Any code without a case ends up here, for example -1, 104 or a negative long read from a
		// stream.
		default:
		    // BAD_PARAM is a CORBA system exception, and system exceptions are unchecked. Callers
		    // such as ObjectTypeHelper.read and readResolve therefore get no compile-time reminder
		    // that reading an unknown code can fail.
		    throw new BAD_PARAM();
	    }
	}


	/**
	 * The constructor is protected and the class is final, so only code in this class or in its
	 * package can create instances. The constants above are the instances that from_int and
	 * readResolve hand out.
	 */
	protected ObjectType(int _value)
    {
	    // Stores the code exactly as passed, with no range check. Range is enforced only when a
	    // code goes through from_int, so an instance built here directly with an unlisted code
	    // would report that code from value().
	    __value = _value;
	}


	// Keeps a single instance per value after deserialization:

	java.lang.Object readResolve() throws ObjectStreamException
	{
	    // Java serialization calls this method on each deserialized ObjectType and uses the
	    // returned object in its place, which is the constant whose code matches the stream. If
	    // the stream holds a code that has no case, from_int throws BAD_PARAM. Because BAD_PARAM
	    // is unchecked, it propagates out of the deserialization call instead of being reported as
	    // an ObjectStreamException.
	    return from_int(value());
	}
	}
