/*
 * Holds an eLinkPhysicalType for CORBA out and inout parameters. It starts with a null value,
 * which _read fills from eLinkPhysicalTypeHelper; _write sends the current value, which must be
 * set, and _type returns the helper's TypeCode.
 */
package sellatix.cms.idl.OspfTopology;

public final class eLinkPhysicalTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OspfTopology.eLinkPhysicalType value = null;

  public eLinkPhysicalTypeHolder ()
  {
  }

  public eLinkPhysicalTypeHolder (sellatix.cms.idl.OspfTopology.eLinkPhysicalType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.eLinkPhysicalTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.eLinkPhysicalTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.eLinkPhysicalTypeHelper.type ();
  }

}
