/*
 * Plain data class for the dscp2COSInfo struct, whose one field is a table of dscpRange entries.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.portable.IDLEntity;

public final class dscp2COSInfo implements IDLEntity
{

	public dscpRange[] dscp2COSTable;

	
	public dscp2COSInfo()
	{
	}
	
	
	public dscp2COSInfo(dscpRange[] dscp2COSTable)
	{
		this.dscp2COSTable=dscp2COSTable;
	}

}
