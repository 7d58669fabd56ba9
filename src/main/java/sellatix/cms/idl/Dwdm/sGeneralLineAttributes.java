/*
 * Struct holding one If.sIfAttributes in base. It starts null and must be set before
 * sGeneralLineAttributesHelper writes it.
 */
package sellatix.cms.idl.Dwdm;



public final class sGeneralLineAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;

  public sGeneralLineAttributes ()
  {
  } // ctor

  public sGeneralLineAttributes (sellatix.cms.idl.If.sIfAttributes _base)
  {
    base = _base;
  } // ctor

} // class sGeneralLineAttributes
