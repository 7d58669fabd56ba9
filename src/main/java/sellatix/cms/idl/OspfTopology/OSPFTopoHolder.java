/*
 * Wraps an OSPFTopo reference so it can be passed as a CORBA out or inout parameter, with _read,
 * _write and _type handing the marshalling and the TypeCode to OSPFTopoHelper.
 */
package sellatix.cms.idl.OspfTopology;

public final class OSPFTopoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OspfTopology.OSPFTopo value = null;

  public OSPFTopoHolder ()
  {
  }

  public OSPFTopoHolder (sellatix.cms.idl.OspfTopology.OSPFTopo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.OSPFTopoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.OSPFTopoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.OSPFTopoHelper.type ();
  }

}
