/*
 * Holds an eUdcRate in a mutable slot for out and inout arguments, with reading, writing and the
 * TypeCode all delegated to eUdcRateHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/eUdcRate:1.0
//

public final class eUdcRateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; _write while null fails in the helper's value() call.
   */
  public sellatix.cms.idl.If.eUdcRate value = null;

  public eUdcRateHolder ()
  {
  }

  public eUdcRateHolder (sellatix.cms.idl.If.eUdcRate initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.eUdcRateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.eUdcRateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.eUdcRateHelper.type ();
  }

}
