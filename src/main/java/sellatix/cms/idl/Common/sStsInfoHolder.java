/*
 * Lets one sStsInfo be passed as an out or inout argument. _read assigns a new decoded struct,
 * _write encodes value through sStsInfoHelper, and _type returns that helper's cached type code.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sStsInfo:1.0
//

public final class sStsInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sStsInfo value = null;

  public sStsInfoHolder ()
  {
  }

  public sStsInfoHolder (sellatix.cms.idl.Common.sStsInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sStsInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sStsInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sStsInfoHelper.type ();
  }

}
