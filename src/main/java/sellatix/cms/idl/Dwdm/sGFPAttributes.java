/*
 * Struct wrapping one If.sIfAttributes in its base member, which starts null.
 */
package sellatix.cms.idl.Dwdm;



public final class sGFPAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;

  public sGFPAttributes ()
  {
  } // ctor

  public sGFPAttributes (sellatix.cms.idl.If.sIfAttributes _base)
  {
    base = _base;
  } // ctor

} // class sGFPAttributes
