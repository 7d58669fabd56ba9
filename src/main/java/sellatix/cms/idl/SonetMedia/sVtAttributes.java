/*
 * Holds one sVtAttributes record: a base sIfAttributes plus the two short fields sfBerLevel and
 * sdBerLevel, which sVtAttributesHelper encodes in that order.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sVtAttributes:1.0
//

public final class sVtAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;
  public short sfBerLevel = (short)0;
  public short sdBerLevel = (short)0;

  public sVtAttributes ()
  {
  }

  public sVtAttributes (sellatix.cms.idl.If.sIfAttributes _base, short _sfBerLevel, short _sdBerLevel)
  {
    base = _base;
    sfBerLevel = _sfBerLevel;
    sdBerLevel = _sdBerLevel;
  }

}
