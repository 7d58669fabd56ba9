/*
 * Wraps one eReach for out and inout parameters; every stream operation and the TypeCode come from
 * eReachHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eReach:1.0
//

public final class eReachHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.eReach value = null;

  public eReachHolder ()
  {
  }

  public eReachHolder (sellatix.cms.idl.Common.eReach initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Reading replaces the held instance. A wire ordinal outside 0..49 throws BAD_PARAM before the
    // assignment, leaving value unchanged.
    value = sellatix.cms.idl.Common.eReachHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eReachHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eReachHelper.type ();
  }

}
