/*
 * Identifies one path by stsNumber, vtGroupNumber and vtNumber, each a short, together with its
 * ePathState. state stays null after the no-argument constructor.
 */
package sellatix.cms.idl.SonetMedia;

public final class sPathStateInfo implements org.omg.CORBA.portable.IDLEntity
{
	public short stsNumber;
	public short vtGroupNumber;
	public short vtNumber;
	public sellatix.cms.idl.SonetMedia.ePathState state;
	public sPathStateInfo ()
	{
	}
	public sPathStateInfo (short _stsNumber, short _vtGroupNumber, short _vtNumber, sellatix.cms.idl.SonetMedia.ePathState _state)
	{
		stsNumber = _stsNumber;
		vtGroupNumber = _vtGroupNumber;
		vtNumber = _vtNumber;
		state = _state;
	}
}
