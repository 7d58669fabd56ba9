/*
 * Converts OSPF area ranges between the IDL struct sOspfAreaRange and the interface
 * IOspfAreaRange, one at a time or as arrays. Area id and range address pass through
 * IpAddrFactory, while mask length and the advertise flag are copied directly.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sOspfAreaRange;

public class OspfAreaRangeFactory
{
	private OspfAreaRangeFactory()
	{
	}
	public static sOspfAreaRange getOspfAreaRange(IOspfAreaRange range)
	{
		return new sOspfAreaRange (
			IpAddrFactory.getIpAddr (range.getRangeAreaId()),
			IpAddrFactory.getIpAddr (range.getRangeAddress()),
			range.getMaskLength(),
			range.getAdvertise());
	}

	public static IOspfAreaRange getIOspfAreaRange(sOspfAreaRange range)
	{
		return new OspfAreaRange (
			IpAddrFactory.getIIpAddr (range.areaId),
			IpAddrFactory.getIIpAddr (range.rangeAddress),
			range.maskLength,
			range.advertise);
	}

	public static IOspfAreaRange [] getIOspfAreaRangeArray(sOspfAreaRange [] ranges)
	{
		// The output has the same length as the input and preserves the element order.
		IOspfAreaRange[] retVal = new IOspfAreaRange[ranges.length];

		for (int i = 0; i < ranges.length; i++)
		{
			retVal[i] = getIOspfAreaRange(ranges[i]);
		}

		return retVal;
	}

	public static sOspfAreaRange [] getOspfAreaRangeArray(IOspfAreaRange [] ranges)
	{
		sOspfAreaRange[] retVal = new sOspfAreaRange[ranges.length];

		for (int i = 0; i < ranges.length; i++)
		{
			retVal[i] = getOspfAreaRange(ranges[i]);
		}

		return retVal;
	}
}
