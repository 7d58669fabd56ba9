/*
 * Carries one eQualityLevel as an out or inout parameter and uses eQualityLevelHelper for
 * encoding, decoding and its TypeCode.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eQualityLevel:1.0
//

public final class eQualityLevelHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read; writing while it is null fails inside the
   * helper's value() call.
   */
  public sellatix.cms.idl.Common.eQualityLevel value = null;

  public eQualityLevelHolder ()
  {
  }

  public eQualityLevelHolder (sellatix.cms.idl.Common.eQualityLevel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.eQualityLevelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eQualityLevelHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eQualityLevelHelper.type ();
  }

}
