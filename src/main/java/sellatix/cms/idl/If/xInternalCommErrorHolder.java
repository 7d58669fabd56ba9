/*
 * Holds one xInternalCommError as a Streamable so it can carry an out or inout argument; reading
 * and writing go through xInternalCommErrorHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xInternalCommError:1.0
//

public final class xInternalCommErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xInternalCommError value = null;

  public xInternalCommErrorHolder ()
  {
  }

  public xInternalCommErrorHolder (sellatix.cms.idl.If.xInternalCommError initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a fresh instance; the previous object is not reused or updated.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xInternalCommErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xInternalCommErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xInternalCommErrorHelper.type ();
  }

}
