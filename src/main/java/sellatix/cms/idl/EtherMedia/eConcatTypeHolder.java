/*
 * Holder for passing an eConcatType as an out or inout CORBA parameter. Its streaming methods
 * forward to eConcatTypeHelper, which reads or writes the code directly into the public value
 * field.
 */
package sellatix.cms.idl.EtherMedia;

public final class eConcatTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public eConcatType value = null;

  public eConcatTypeHolder ()
  {
  }

  public eConcatTypeHolder (eConcatType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherMedia.eConcatTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.EtherMedia.eConcatTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherMedia.eConcatTypeHelper.type ();
  }

}
