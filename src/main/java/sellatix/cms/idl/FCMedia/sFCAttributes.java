/*
 * Wraps a single interface-attributes record as its base field, marshalled by sFCAttributesHelper.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/sFCAttributes:1.0
//

public final class sFCAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;

  public sFCAttributes ()
  {
  }

  public sFCAttributes (sellatix.cms.idl.If.sIfAttributes _base)
  {
    base = _base;
  }

}
