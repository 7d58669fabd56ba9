/*
 * Carries one sObflInfo in a public field for out and inout arguments, forwarding stream and type
 * calls to sObflInfoHelper.
 */
package sellatix.cms.idl.Equipment;

final public class sObflInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sObflInfo value = null;

  public sObflInfoHolder ()
  {
  }

  public sObflInfoHolder (sellatix.cms.idl.Equipment.sObflInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded record instead of updating the old one.
    value = sellatix.cms.idl.Equipment.sObflInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sObflInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sObflInfoHelper.type ();
  }

}
