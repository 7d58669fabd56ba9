/*
 * Plain data struct pairing an eWavelength identifier with three power values and a side number.
 * sOChEqualizationAttributesHelper marshals the fields in declaration order and sends side as
 * unsigned.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eWavelength;

import org.omg.CORBA.portable.IDLEntity;

public final class sOChEqualizationAttributes
	implements IDLEntity
{
	public eWavelength lambdaId;
	public int outputPower;
	public int passThroughPower;
	public int addPower;
	public int side;
	public sOChEqualizationAttributes()
	{
	}
	public sOChEqualizationAttributes(eWavelength lambdaId,int outputPower,int passThroughPower,int addPower,int side)
	{
		this.lambdaId = lambdaId;
		this.outputPower = outputPower;
		this.passThroughPower = passThroughPower;
		this.addPower = addPower;
		this.side = side;
	}
}
