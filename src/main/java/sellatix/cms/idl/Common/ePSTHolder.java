/*
 * Holds one ePST for out or inout arguments and streams it through ePSTHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/ePST:1.0
//

public final class ePSTHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.ePST value = null;

  public ePSTHolder ()
  {
  }

  public ePSTHolder (sellatix.cms.idl.Common.ePST initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.ePSTHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A null value reaches ePSTHelper.write, which calls value() on it and so throws
    // NullPointerException.
    sellatix.cms.idl.Common.ePSTHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.ePSTHelper.type ();
  }

}
