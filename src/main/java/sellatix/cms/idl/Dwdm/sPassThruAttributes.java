/*
 * Struct holding a single sIfAttributes under the name base, null until set. Its helper marshals
 * exactly that one member.
 */
package sellatix.cms.idl.Dwdm;



public final class sPassThruAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;

  public sPassThruAttributes ()
  {
  } // ctor

  public sPassThruAttributes (sellatix.cms.idl.If.sIfAttributes _base)
  {
    base = _base;
  } // ctor

} // class sPassThruAttributes
