/*
 * Holder for an sCircuitId array; its methods delegate to circuitIdListHelper.
 */
package sellatix.cms.idl.Circuits;

public final class circuitIdListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sCircuitId value[] = null;

  public circuitIdListHolder ()
  {
  }

  public circuitIdListHolder (sellatix.cms.idl.Circuits.sCircuitId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value wholesale with the decoded array.
    value = sellatix.cms.idl.Circuits.circuitIdListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.circuitIdListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.circuitIdListHelper.type ();
  }

}
