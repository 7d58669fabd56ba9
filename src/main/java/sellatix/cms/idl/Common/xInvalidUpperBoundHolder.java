/*
 * Mutable box for an xInvalidUpperBound, used where an exception value travels as a Streamable.
 * Every method delegates to xInvalidUpperBoundHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/xInvalidUpperBound:1.0
//

public final class xInvalidUpperBoundHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.xInvalidUpperBound value = null;

  public xInvalidUpperBoundHolder ()
  {
  }

  public xInvalidUpperBoundHolder (sellatix.cms.idl.Common.xInvalidUpperBound initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new exception built from the stream rather than filling in the
    // existing one.
    value = sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.xInvalidUpperBoundHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.xInvalidUpperBoundHelper.type ();
  }

}
