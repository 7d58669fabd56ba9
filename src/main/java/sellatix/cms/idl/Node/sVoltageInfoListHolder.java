/*
 * Holds an sVoltageInfo array in a Streamable wrapper for Holder-style parameter passing;
 * sVoltageInfoListHelper does all reading, writing and type lookup.
 */
package sellatix.cms.idl.Node;

public final class sVoltageInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write reads value.length, so set this, even to an empty array, before
   * writing.
   */
  public sellatix.cms.idl.Node.sVoltageInfo value[] = null;

  public sVoltageInfoListHolder ()
  {
  }

  public sVoltageInfoListHolder (sellatix.cms.idl.Node.sVoltageInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the whole array with a new one sized from the count in the stream.
    value = sellatix.cms.idl.Node.sVoltageInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sVoltageInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sVoltageInfoListHelper.type ();
  }

}
