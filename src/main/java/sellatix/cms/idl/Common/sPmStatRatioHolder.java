/*
 * Holds one sPmStatRatio so it can be returned through an out or inout parameter. _read, _write
 * and _type all defer to sPmStatRatioHelper, and _read swaps in a new object instead of updating
 * the existing one.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sPmStatRatio:1.0
//

public final class sPmStatRatioHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sPmStatRatio value = null;

  public sPmStatRatioHolder ()
  {
  }

  public sPmStatRatioHolder (sellatix.cms.idl.Common.sPmStatRatio initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sPmStatRatioHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sPmStatRatioHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sPmStatRatioHelper.type ();
  }

}
