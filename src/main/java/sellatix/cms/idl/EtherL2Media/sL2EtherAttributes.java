/*
 * Wraps one sIfAttributes record under its own EtherL2Media type and is marshaled as a struct with
 * a single member.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sL2EtherAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;

  public sL2EtherAttributes ()
  {
  } // ctor

  public sL2EtherAttributes (sellatix.cms.idl.If.sIfAttributes _base)
  {
    base = _base;
  } // ctor

} // class sL2EtherAttributes
