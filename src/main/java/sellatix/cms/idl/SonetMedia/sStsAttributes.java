/*
 * Value struct for STS attributes: an sIfAttributes base, connObjIndex sent as an unsigned long,
 * and the sfBerLevel and sdBerLevel shorts.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sStsAttributes:1.0
//

public final class sStsAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;
  /**
   * Unsigned on the wire, so values from 2^31 up appear negative in this int.
   */
  public int connObjIndex = (int)0;
  public short sfBerLevel = (short)0;
  public short sdBerLevel = (short)0;

  public sStsAttributes ()
  {
  }

  public sStsAttributes (sellatix.cms.idl.If.sIfAttributes _base, int _connObjIndex, short _sfBerLevel, short _sdBerLevel)
  {
    base = _base;
    connObjIndex = _connObjIndex;
    sfBerLevel = _sfBerLevel;
    sdBerLevel = _sdBerLevel;
  }

}
