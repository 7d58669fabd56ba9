/*
 * Plain data record with name, UniqueID, LinkIntegrity and QOS fields, which sSvlanProfileHelper
 * writes and reads in that order.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfile
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * name starts as an empty string rather than null, while QOS starts null until assigned.
	 */
	public sSvlanProfile () {};	public String name="";
	public short UniqueID;
	public boolean LinkIntegrity;
	public sellatix.cms.idl.EtherMedia.sIngressQOSInfo QOS;
	public sSvlanProfile(
		String name,
		short UniqueID,
		boolean LinkIntegrity,
		sellatix.cms.idl.EtherMedia.sIngressQOSInfo QOS
	)	{
		this.name = name;
		this.UniqueID = UniqueID;
		this.LinkIntegrity = LinkIntegrity;
		this.QOS = QOS;
	}
}
