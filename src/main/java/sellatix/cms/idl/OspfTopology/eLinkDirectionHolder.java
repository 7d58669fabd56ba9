/*
 * Holds an eLinkDirection for CORBA out and inout parameters. value starts null, _read replaces it
 * with what eLinkDirectionHelper decodes, and _write sends the current value, so that value must
 * be set first.
 */
package sellatix.cms.idl.OspfTopology;

public final class eLinkDirectionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OspfTopology.eLinkDirection value = null;

  public eLinkDirectionHolder ()
  {
  }

  public eLinkDirectionHolder (sellatix.cms.idl.OspfTopology.eLinkDirection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.eLinkDirectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.eLinkDirectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.eLinkDirectionHelper.type ();
  }

}
