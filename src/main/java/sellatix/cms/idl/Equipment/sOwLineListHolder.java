/*
 * Holds an int[] sequence in a mutable value field so it can be passed as a CORBA Streamable;
 * reading, writing and type lookup all go through sOwLineListHelper.
 */
package sellatix.cms.idl.Equipment;

public final class sOwLineListHolder implements org.omg.CORBA.portable.Streamable
{
  public int value[] = null;

  public sOwLineListHolder ()
  {
  }

  public sOwLineListHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the array reference with a newly decoded array.
    value = sellatix.cms.idl.Equipment.sOwLineListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sOwLineListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sOwLineListHelper.type ();
  }

}
