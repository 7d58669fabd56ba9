/*
 * Carries one eEncapCrcType for CORBA out and inout parameters. _read replaces value from the
 * stream, and _write sends the current value, both through eEncapCrcTypeHelper.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEncapCrcTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public eEncapCrcType value = null;

  public eEncapCrcTypeHolder ()
  {
  }

  public eEncapCrcTypeHolder (eEncapCrcType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherMedia.eEncapCrcTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.EtherMedia.eEncapCrcTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherMedia.eEncapCrcTypeHelper.type ();
  }

}
