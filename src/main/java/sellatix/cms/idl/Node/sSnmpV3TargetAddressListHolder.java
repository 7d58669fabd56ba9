/*
 * Boxes an sSnmpV3TargetAddress array so it can be passed as a CORBA out or inout parameter, and
 * hands reading, writing and the TypeCode to sSnmpV3TargetAddressListHelper.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetAddressListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-arg constructor; _read overwrites it with a freshly read array.
   */
  public sellatix.cms.idl.Node.sSnmpV3TargetAddress value[] = null;

  public sSnmpV3TargetAddressListHolder ()
  {
  }

  public sSnmpV3TargetAddressListHolder (sellatix.cms.idl.Node.sSnmpV3TargetAddress[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSnmpV3TargetAddressListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSnmpV3TargetAddressListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSnmpV3TargetAddressListHelper.type ();
  }

}
