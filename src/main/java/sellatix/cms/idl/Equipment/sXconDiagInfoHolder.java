/*
 * Wraps one sXconDiagInfo so CORBA calls can return it through an out or inout argument;
 * sXconDiagInfoHelper does all the encoding and supplies the TypeCode.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sXconDiagInfo:1.0
//

public final class sXconDiagInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sXconDiagInfo value = null;

  public sXconDiagInfoHolder ()
  {
  }

  public sXconDiagInfoHolder (sellatix.cms.idl.Equipment.sXconDiagInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new object built from the stream, discarding the previous reference.
    value = sellatix.cms.idl.Equipment.sXconDiagInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sXconDiagInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sXconDiagInfoHelper.type ();
  }

}
