/*
 * Plain data record pairing a vlanId, an eVlanCondition value and an int timestamp, which
 * sVlanCondReportInfoHelper marshals in that order.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCondReportInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	public sVlanCondReportInfo () {};	public short vlanId;
	/**
	 * condition starts null until assigned.
	 */
	public sellatix.cms.idl.EtherL2Media.eVlanCondition condition;
	public int timestamp;
	public sVlanCondReportInfo(
		short vlanId,
		sellatix.cms.idl.EtherL2Media.eVlanCondition condition,
		int timestamp
	)	{
		this.vlanId = vlanId;
		this.condition = condition;
		this.timestamp = timestamp;
	}
}
