/*
 * Wraps one sServiceState for out and inout parameters. _read replaces value with a newly decoded
 * struct, including a fresh sstList array, and _write hands off to sServiceStateHelper, which
 * needs both value and its sstList to be non-null.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sServiceState:1.0
//

public final class sServiceStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sServiceState value = null;

  public sServiceStateHolder ()
  {
  }

  public sServiceStateHolder (sellatix.cms.idl.Common.sServiceState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sServiceStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sServiceStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sServiceStateHelper.type ();
  }

}
