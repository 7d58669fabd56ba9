/*
 * Struct with a single public member, general, which holds the shared line attributes. It starts
 * null and must be assigned before the struct is written.
 */
package sellatix.cms.idl.Dwdm;



public final class sClientLineAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Dwdm.sGeneralLineAttributes general = null;

  public sClientLineAttributes ()
  {
  } // ctor

  public sClientLineAttributes (sellatix.cms.idl.Dwdm.sGeneralLineAttributes _general)
  {
    general = _general;
  } // ctor

} // class sClientLineAttributes
