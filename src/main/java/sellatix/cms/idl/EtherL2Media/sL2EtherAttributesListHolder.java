/*
 * Out/inout parameter wrapper for an sL2EtherAttributes array, marshaled as a counted sequence
 * through sL2EtherAttributesListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sL2EtherAttributesListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sL2EtherAttributes value[] = null;

  public sL2EtherAttributesListHolder ()
  {
  }

  public sL2EtherAttributesListHolder (sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sL2EtherAttributesListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A null array makes the helper throw NullPointerException when it reads value.length.
    sellatix.cms.idl.EtherL2Media.sL2EtherAttributesListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sL2EtherAttributesListHelper.type ();
  }

}
