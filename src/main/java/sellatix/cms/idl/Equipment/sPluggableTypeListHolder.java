/*
 * Wraps an eEqType[] in a mutable value field so it can be passed as a CORBA Streamable;
 * sPluggableTypeListHelper does the encoding, decoding and type lookup.
 */
package sellatix.cms.idl.Equipment;

public final class sPluggableTypeListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eEqType value[] = null;

  public sPluggableTypeListHolder ()
  {
  }

  public sPluggableTypeListHolder (sellatix.cms.idl.Equipment.eEqType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the decoded array.
    value = sellatix.cms.idl.Equipment.sPluggableTypeListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sPluggableTypeListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sPluggableTypeListHelper.type ();
  }

}
