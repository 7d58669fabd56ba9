/*
 * Carries an eEqType[] in a mutable value field so it can be passed as a CORBA Streamable; each
 * method defers to sPPMPortTypeListHelper.
 */
package sellatix.cms.idl.Equipment;

public final class sPPMPortTypeListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eEqType value[] = null;

  public sPPMPortTypeListHolder ()
  {
  }

  public sPPMPortTypeListHolder (sellatix.cms.idl.Equipment.eEqType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new array decoded from the stream.
    value = sellatix.cms.idl.Equipment.sPPMPortTypeListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sPPMPortTypeListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sPPMPortTypeListHelper.type ();
  }

}
