/*
 * Streamable holder for one xRollsOnPort so it can be an out or inout CORBA value;
 * xRollsOnPortHelper does all encoding.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xRollsOnPort:1.0
//

public final class xRollsOnPortHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xRollsOnPort value = null;

  public xRollsOnPortHolder ()
  {
  }

  public xRollsOnPortHolder (sellatix.cms.idl.If.xRollsOnPort initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xRollsOnPortHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xRollsOnPortHelper.write (o, value);
  }

  /**
   * Reports the helper's cached exception TypeCode for this holder's type.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xRollsOnPortHelper.type ();
  }

}
