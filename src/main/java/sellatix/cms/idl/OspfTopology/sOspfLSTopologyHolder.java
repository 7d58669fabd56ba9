/*
 * Holds one sOspfLSTopology so a whole topology can be returned through an out or inout argument.
 * Streaming and the type code go to sOspfLSTopologyHelper, which keeps a single definition of the
 * wire layout.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfLSTopologyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned.
   */
  public sellatix.cms.idl.OspfTopology.sOspfLSTopology value = null;

  public sOspfLSTopologyHolder ()
  {
  }

  public sOspfLSTopologyHolder (sellatix.cms.idl.OspfTopology.sOspfLSTopology initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.type ();
  }

}
