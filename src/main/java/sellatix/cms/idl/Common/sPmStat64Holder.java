/*
 * Lets an sPmStat64 travel as an out or inout argument. _read overwrites value with a new decoded
 * instance, _write encodes value, and _type reports the helper's cached struct type code.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sPmStat64:1.0
//

public final class sPmStat64Holder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sPmStat64 value = null;

  public sPmStat64Holder ()
  {
  }

  public sPmStat64Holder (sellatix.cms.idl.Common.sPmStat64 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sPmStat64Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sPmStat64Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sPmStat64Helper.type ();
  }

}
