/*
 * Wraps a changeable eWavelength reference so CORBA out and inout parameters can hand a value back
 * to the caller; _read, _write and _type all go to eWavelengthHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eWavelength:1.0
//

public final class eWavelengthHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and calling _write before a value is set fails inside the helper.
   */
  public sellatix.cms.idl.Common.eWavelength value = null;

  public eWavelengthHolder ()
  {
  }

  public eWavelengthHolder (sellatix.cms.idl.Common.eWavelength initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.eWavelengthHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eWavelengthHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eWavelengthHelper.type ();
  }

}
