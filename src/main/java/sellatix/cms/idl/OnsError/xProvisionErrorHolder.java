/*
 * Holds one xProvisionError in a public mutable field and implements Streamable by sending _read,
 * _write and _type to xProvisionErrorHelper, so the exception can move through CORBA streams.
 */
package sellatix.cms.idl.OnsError;

public final class xProvisionErrorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null unless given to the constructor, and _write passes it to the helper unchanged.
   */
  public sellatix.cms.idl.OnsError.xProvisionError value = null;

  public xProvisionErrorHolder ()
  {
  }

  public xProvisionErrorHolder (sellatix.cms.idl.OnsError.xProvisionError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OnsError.xProvisionErrorHelper.type ();
  }

}
