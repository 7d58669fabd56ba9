/*
 * Mutable Streamable cell for one xInvalidSoakTime, letting it travel as an out or inout CORBA
 * argument through xInvalidSoakTimeHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xInvalidSoakTime:1.0
//

public final class xInvalidSoakTimeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xInvalidSoakTime value = null;

  public xInvalidSoakTimeHolder ()
  {
  }

  public xInvalidSoakTimeHolder (sellatix.cms.idl.If.xInvalidSoakTime initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xInvalidSoakTimeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xInvalidSoakTimeHelper.write (o, value);
  }

  /**
   * Returns the helper's cached exception TypeCode, so every holder reports the same object.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xInvalidSoakTimeHelper.type ();
  }

}
