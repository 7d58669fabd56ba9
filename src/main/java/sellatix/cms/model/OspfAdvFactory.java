/*
 * Converts OSPF link advertisements between the IDL struct sOspfAdv and the model interface
 * IOspfAdv, field by field, in single and array forms. Enum fields are plain ints on the interface
 * side: from_int turns them into enums going one way, and value() turns them back going the other.
 * IP addresses pass through IpAddrFactory in both directions. The private constructor prevents
 * instances.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.OspfTopology.eLinkCapacity;
import sellatix.cms.idl.OspfTopology.eLinkDirection;
import sellatix.cms.idl.OspfTopology.eLinkPhysicalType;
import sellatix.cms.idl.OspfTopology.eProtectionRole;
import sellatix.cms.idl.OspfTopology.eProtectionType;
import sellatix.cms.idl.OspfTopology.sOspfAdv;

/**
 * A factory that creates IOspfAdv and sOspfAdv objects. <br>
 * Instances of this class cannot be created. All methods of this class are
 * static and their use is similar to the use of the java.lang.Math class
 */
public class OspfAdvFactory
{
	private OspfAdvFactory()
	{
	}

	public static sOspfAdv getsOspfAdv(IOspfAdv stub)
	{
		// Arguments must follow the sOspfAdv constructor order; the interface's link direction
		// fills the struct field that the reverse conversion reads as rxTx.
		return new sOspfAdv(
			eLinkPhysicalType.from_int (stub.getLinkType()),
			eLinkCapacity.from_int (stub.getLinkCapacity()),
			stub.isXcCapable(),
			stub.isNbrXcCapable(),
			stub.getIfIx(),
			stub.getNeighborIfIx(),
			stub.getNodeId(),
			IpAddrFactory.getIpAddr(stub.getNodeIp()),
			IpAddrFactory.getIpAddr(stub.getAreaId()),
			eReversionMode.from_int (stub.getRevertMode()),
			stub.getEntIx(),
			stub.getNbrEntIx(),
			eProtectionType.from_int (stub.getProtType()),
			eProtectionRole.from_int (stub.getProtRole()),
			stub.getBlsrRingName(),
			stub.getBlsrNodeId(),
			stub.getCost(),
			stub.getOptRingName(),
			stub.isOptLinkEast(),
			eLinkDirection.from_int (stub.getLinkDir()));
	}

	public static IOspfAdv getIOspfAdv(sOspfAdv advStruct)
	{
		// Reads the struct fields in the same order as getsOspfAdv produces them, so a round trip
		// keeps every field in place.
		return new OspfAdv_cmn(
			advStruct.linkType.value(),
			advStruct.linkCapacity.value(),
			advStruct.xcCapable,
			advStruct.nbrXcCapable,
			advStruct.ifIx,
			advStruct.neighborIfIx,
			advStruct.nodeId,
			IpAddrFactory.getIIpAddr(advStruct.nodeIp),
			IpAddrFactory.getIIpAddr(advStruct.areaId),
			advStruct.revertMode.value(),
			advStruct.entIx,
			advStruct.nbrEntIx,
			advStruct.protType.value(),
			advStruct.protRole.value(),
			advStruct.blsrRingName,
			advStruct.blsrNodeId,
			advStruct.cost,
			advStruct.optRingName,
			advStruct.isOptLinkEast,
			advStruct.rxTx.value());
	}

	public static IOspfAdv [] getIOspfAdvArray(sOspfAdv [] advStruct)
	{
		// The output has the same length as the input and keeps its order; a null array throws
		// NullPointerException when its length is read.
		IOspfAdv[] retVal = new IOspfAdv[advStruct.length];

		for (int i = 0; i < advStruct.length; i++)
		{
			retVal[i] = getIOspfAdv(advStruct[i]);
		}

		return retVal;
	}

	public static sOspfAdv [] getsOspfAdvArray(IOspfAdv [] advStub)
	{
		sOspfAdv[] retVal = new sOspfAdv[advStub.length];

		for (int i = 0; i < advStub.length; i++)
		{
			retVal[i] = getsOspfAdv(advStub[i]);
		}

		return retVal;
	}
}
