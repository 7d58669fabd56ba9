/*
 * Holder for a CircuitInfo array; _read replaces the whole array with a newly read one.
 */
package sellatix.cms.idl.Circuits;

public final class CircuitInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.CircuitInfo value[] = null;

  public CircuitInfoListHolder ()
  {
  }

  public CircuitInfoListHolder (sellatix.cms.idl.Circuits.CircuitInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The previous array is discarded, not updated in place.
    value = sellatix.cms.idl.Circuits.CircuitInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.CircuitInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.CircuitInfoListHelper.type ();
  }

}
