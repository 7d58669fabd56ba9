/*
 * Holds one eSST for out and inout parameters, delegating reading, writing and its TypeCode to
 * eSSTHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eSST:1.0
//

public final class eSSTHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.eSST value = null;

  public eSSTHolder ()
  {
  }

  public eSSTHolder (sellatix.cms.idl.Common.eSST initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The value is replaced only if the read succeeds; BAD_PARAM from an unknown ordinal is thrown
    // before the assignment.
    value = sellatix.cms.idl.Common.eSSTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eSSTHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eSSTHelper.type ();
  }

}
