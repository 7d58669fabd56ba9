/*
 * Boxes one sSnmpV3TargetAddress for CORBA out or inout parameters, and sends all stream work and
 * the TypeCode to sSnmpV3TargetAddressHelper.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetAddressHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor sets it or _read stores a newly read struct.
   */
  public sellatix.cms.idl.Node.sSnmpV3TargetAddress value = null;

  public sSnmpV3TargetAddressHolder ()
  {
  }

  public sSnmpV3TargetAddressHolder (sellatix.cms.idl.Node.sSnmpV3TargetAddress initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSnmpV3TargetAddressHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSnmpV3TargetAddressHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSnmpV3TargetAddressHelper.type ();
  }

}
