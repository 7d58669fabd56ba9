/*
 * Wraps one eXconDiagResult for out and inout arguments, with all encoding, decoding and type
 * reporting delegated to eXconDiagResultHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eXconDiagResult:1.0
//

public final class eXconDiagResultHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or filled by _read; _write calls value() through the helper, so it must be set
   * first.
   */
  public sellatix.cms.idl.Equipment.eXconDiagResult value = null;

  public eXconDiagResultHolder ()
  {
  }

  public eXconDiagResultHolder (sellatix.cms.idl.Equipment.eXconDiagResult initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eXconDiagResultHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eXconDiagResultHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eXconDiagResultHelper.type ();
  }

}
