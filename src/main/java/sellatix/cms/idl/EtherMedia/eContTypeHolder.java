/*
 * Mutable wrapper that lets CORBA out and inout parameters carry an eContType. Streaming and type
 * lookups are all delegated to eContTypeHelper.
 */
package sellatix.cms.idl.EtherMedia;

public final class eContTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public eContType value = null;

  public eContTypeHolder ()
  {
  }

  public eContTypeHolder (eContType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherMedia.eContTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.EtherMedia.eContTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherMedia.eContTypeHelper.type ();
  }

}
