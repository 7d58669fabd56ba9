/*
 * Boxes one sSnmpV3TargetParams for CORBA out or inout parameters, and sends all marshalling and
 * the TypeCode to sSnmpV3TargetParamsHelper.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetParamsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public sellatix.cms.idl.Node.sSnmpV3TargetParams value = null;

  public sSnmpV3TargetParamsHolder ()
  {
  }

  public sSnmpV3TargetParamsHolder (sellatix.cms.idl.Node.sSnmpV3TargetParams initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSnmpV3TargetParamsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSnmpV3TargetParamsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSnmpV3TargetParamsHelper.type ();
  }

}
