/*
 * Plain data struct for one DSCP range: a min and a max bound plus a cos value.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.portable.IDLEntity;

public final class dscpRange implements IDLEntity
{

	public short min;
	
	public short max;
	
	public short cos;

	
	public dscpRange()
	{
	}
	
	
	public dscpRange(short min,short max,short cos)
	{
		this.min=min;
		this.max=max;
		this.cos=cos;
	}

}
