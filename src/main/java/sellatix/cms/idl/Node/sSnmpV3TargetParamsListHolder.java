/*
 * Boxes an sSnmpV3TargetParams array for CORBA out or inout parameters, and hands reading, writing
 * and the TypeCode to sSnmpV3TargetParamsListHelper.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetParamsListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-arg constructor; _read replaces it with a freshly read array.
   */
  public sellatix.cms.idl.Node.sSnmpV3TargetParams value[] = null;

  public sSnmpV3TargetParamsListHolder ()
  {
  }

  public sSnmpV3TargetParamsListHolder (sellatix.cms.idl.Node.sSnmpV3TargetParams[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSnmpV3TargetParamsListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSnmpV3TargetParamsListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSnmpV3TargetParamsListHelper.type ();
  }

}
