package sellatix.cms.idl.Common;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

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

public final class ObjectTypeHelper
{

	/**
	 * Cached TypeCode, built on the first call to type(). The field is not synchronized or
	 * volatile, so two threads may each build one; the values are equal, and only one stays
	 * cached.
	 */
	private static TypeCode _type = null;

	/**
	 * Builds the enum TypeCode from the repository id, the name "ObjectType" and the member names
	 * in ordinal order; Any.insert and the ORB use it to describe this type to peers.
	 */
	public static TypeCode type ()
	{
    	if (_type == null) 
    	{
    		// ORB.init() with no arguments gives the default singleton ORB, which is enough for
    		// making TypeCodes. The name at index i must be the member whose code is i, since a
    		// peer decodes ordinal 23 as the 24th name, ObjectCircuit.
    		_type = ORB.init().create_enum_tc (ObjectTypeHelper.id (),"ObjectType",new String[] 
    			{"ObjectNone",
				 "ObjectEntityTable",
				 "ObjectEntity",
				 "ObjectInterface",
				 "ObjectOspf",
				 "ObjectProtectionGroup",
				 "ObjectSdccTerm",
				 "ObjectSync",
				 "ObjectSecurity",
				 "ObjectTopologyElement",
				 "ObjectTopologyElementList",
				 "ObjectSystem",
				 "ObjectProtectionGroupList",
				 "ObjectStsConnection",
				 "ObjectStsConnectionList",
				 "ObjectVtConnection",
				 "ObjectVtConnectionList",
				 "ObjectSonetPool",
				 "ObjectSonetPoolList",
				 "ObjectEtherBridge",
				 "ObjectSpanningTree",
				 "ObjectVlan",
				 "ObjectVlanDb",
				 "ObjectCircuit",
				 "ObjectCircuitList",
				 "ObjectNodeStatusList",
				 "ObjectRmonAlarm",
				 "ObjectAlarmManager",
				 "ObjectTap",
				 "ObjectTapList",
				 "ObjectEtherTrunkConnection",
				 "ObjectOwireTunnelXcList",
				 "ObjectOverheadTerm",
				 "ObjectOverheadTermList",
				 "ObjectOverheadXcon",
				 "ObjectOverheadXconList",
				 "ObjectUcpNode",
				 "ObjectUcpNeighbor",
				 "ObjectUcpNeighborList",
				 "ObjectIpccList",
				 "ObjectIpcc",
				 "ObjectUcpInterfaceList",
				 "ObjectUcpInterface",
				 "ObjectUcpOriginList",
				 "ObjectUcpOrigin",
				 "ObjectUcpTerminationList",
				 "ObjectUcpTermination",
				 "ObjectOverheadCircuit",
				 "ObjectOverheadCircuitList",
				 "ObjectVirtualTrunkConnection",
				 "ObjectIosConfig",
				 "ObjectLoggedOnUserList",
				 "ObjectStsRoll",
				 "ObjectRollList",
				 "ObjectLoopback",
				 "ObjectLoopbackList",
				 "ObjectPmReptSched",
				 "ObjectOpticalPatchCord",
				 "ObjectOpticalPatchCordList",
				 "ObjectDwdmOpticalSetup",
				 "ObjectDwdmOpticalParam",
				 "ObjectDwdmOpticalParamList",
				 "ObjectOchncConnection",
				 "ObjectOchncConnectionList",
				 "ObjectOchCcConnection",
				 "ObjectOchCcConnectionList",
				 "ObjectStsVcatTerm",
				 "ObjectStsVcatTermList",
				 "ObjectVtVcatTerm",
				 "ObjectVtVcatTermList",
				 "ObjectFCTrunkConnection",
				 "ObjectFCAlarm",
				 "ObjectVirtualLink",
				 "ObjectVirtualLinkList",
				 "ObjectVtRoll",
				 "ObjectLapdTermList",
				 "ObjectTarpConfig",
				 "ObjectOsiRouterList",
				 "ObjectOsiSubnetList",
				 "ObjectOsiConfig",
				 "ObjectChassisList",
				 "ObjectOchTrailAdit",
				 "ObjectOchTrailAditList",
				 "ObjectStsTrailCTPList",
				 "ObjectVtTrailCTPList",
				 "ObjectControlChannelList",
				 "ObjectTELinkList",
				 "ObjectDataLinkList",
				 "ObjectRPRStation",
				 "ObjectDwdmSide",
				 "ObjectDwdmSideList",
				 "ObjectApcStatus",
				 "ObjectApcAdmin",
				 "ObjectApcProgress",
				 "ObjectApcModifiedList",
				 "ObjectApcDomain",
				 "ObjectDwdmAnsParCalc",
				 "ObjectRamanSetup",
				 "ObjectRamanSetupError",
				 "ObjectSpanCheck",
				 "ObjectSpanCheckList",
				 "ObjectSvlanProfileDb",
				 "ObjectRamanRestoreFC",
				 "ObjectPptResult",
				 });
    	}
    	return _type;
  	}

	/**
	 * The type is set on the Any before the value is written, so the Any holds the enum TypeCode
	 * along with the single int that write() puts into an output stream and read_value copies back.
	 */
	public static void insert(Any any, ObjectType x)
	{
		OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, x);
		any.read_value (out.create_input_stream (), type ());
	}

	/**
	 * No check is made that the Any holds an ObjectType; the int is read and mapped by from_int,
	 * which throws BAD_PARAM if the code is out of range.
	 */
	public static ObjectType extract(Any any)
	{
		return read (any.create_input_stream ());
	}

	public static String id ()
	{
		// This repository id has to match the one in the IDL on the peer side; a changed id or
		// version makes TypeCodes in Anys stop matching.
		return "IDL:Common/ObjectType:1.0";
	}

	/**
	 * A CORBA enum is marshalled as a 32-bit unsigned ordinal, read here as a Java int with
	 * read_long; values of 104 and above, or ones that turn negative, end in BAD_PARAM.
	 */
	public static ObjectType read(InputStream istream)
	{
		return ObjectType.from_int (istream.read_long ());
	}

	/**
	 * Writes only the ordinal and no name, so both ends must agree on the order of members; a null
	 * value throws NullPointerException before anything is written.
	 */
	public static void write(OutputStream ostream, ObjectType value)
	{
		ostream.write_long (value.value ());
	}
	
}
