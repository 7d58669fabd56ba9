/*
 * Plain data struct combining an sIfAttributes base with feature, side, power, timing, VOA,
 * insertion-loss and OSRI fields. Fields are public and not validated.
 * sGeneralOpticsAttributesHelper writes them in declaration order, and creationTime is the only
 * 64-bit field.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eOpticalPortType;
import sellatix.cms.idl.If.sIfAttributes;

import org.omg.CORBA.portable.IDLEntity;

public final class sGeneralOpticsAttributes
	implements IDLEntity
{
	public sIfAttributes base;
	public int features;
	public int side;
	public eOpticalPortType type;
	public int calibratedPower;
	public int referencePower;
	public long creationTime;
	public sVOA voa;
	public int insertionLoss;
	public eOSRIStatus osriState;
	public sGeneralOpticsAttributes()
	{
	}
	public sGeneralOpticsAttributes(sIfAttributes base,int features,int side,eOpticalPortType type,int calibratedPower,int referencePower,long creationTime,sVOA voa,int insertionLoss,eOSRIStatus osriState)
	{
		this.base = base;
		this.features = features;
		this.side = side;
		this.type = type;
		this.calibratedPower = calibratedPower;
		this.referencePower = referencePower;
		this.creationTime = creationTime;
		this.voa = voa;
		this.insertionLoss = insertionLoss;
		this.osriState = osriState;
	}
}
