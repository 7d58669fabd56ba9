/*
 * Holds an eLinkCapacity for CORBA out and inout parameters. value starts null and _read replaces
 * it with the instance decoded by eLinkCapacityHelper, while _write sends the current value and so
 * needs it to be set.
 */
package sellatix.cms.idl.OspfTopology;

public final class eLinkCapacityHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OspfTopology.eLinkCapacity value = null;

  public eLinkCapacityHolder ()
  {
  }

  public eLinkCapacityHolder (sellatix.cms.idl.OspfTopology.eLinkCapacity initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.eLinkCapacityHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.eLinkCapacityHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.eLinkCapacityHelper.type ();
  }

}
