/*
 * Wraps the exception in a mutable Streamable so it can travel as an out or inout argument.
 * Reading, writing and typing all go through the helper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNoConditionsToRunHolder implements org.omg.CORBA.portable.Streamable
{
  public xNoConditionsToRun value = null;

  public xNoConditionsToRunHolder ()
  {
  }

  public xNoConditionsToRunHolder (xNoConditionsToRun initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xNoConditionsToRunHelper.read (i);
  }

  /**
   * The helper's write ignores value, so an empty holder still emits the id.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    xNoConditionsToRunHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xNoConditionsToRunHelper.type ();
  }

}
