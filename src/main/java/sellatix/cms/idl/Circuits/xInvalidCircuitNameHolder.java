/*
 * Wraps an xInvalidCircuitName in a mutable Streamable for out or inout arguments; reading,
 * writing and the TypeCode all delegate to the helper.
 */
package sellatix.cms.idl.Circuits;

public final class xInvalidCircuitNameHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write still emits the repository id, because the helper writes only the id.
   */
  public sellatix.cms.idl.Circuits.xInvalidCircuitName value = null;

  public xInvalidCircuitNameHolder ()
  {
  }

  public xInvalidCircuitNameHolder (sellatix.cms.idl.Circuits.xInvalidCircuitName initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.type ();
  }

}
