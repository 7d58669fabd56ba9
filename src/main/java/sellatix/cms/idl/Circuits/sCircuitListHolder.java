/*
 * Holder for an sCircuitInfoItem array, so a whole list can be returned through an out or inout
 * parameter. Reading and writing go through sCircuitListHelper, whose write needs value to be
 * non-null.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sCircuitInfoItem value[] = null;

  public sCircuitListHolder ()
  {
  }

  public sCircuitListHolder (sellatix.cms.idl.Circuits.sCircuitInfoItem[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sCircuitListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sCircuitListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sCircuitListHelper.type ();
  }

}
