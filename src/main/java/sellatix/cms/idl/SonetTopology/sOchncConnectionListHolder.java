/*
 * Streamable wrapper for an OchncConnection reference array used as a CORBA out or inout argument.
 * _read stores the array built by sOchncConnectionListHelper.read, and _write and _type delegate
 * to the same helper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.portable.Streamable;

public final class sOchncConnectionListHolder
  implements Streamable
{
  public sellatix.cms.idl.SonetTopology.OchncConnection[] value = null;

  public sOchncConnectionListHolder ()
  {
  }

  public sOchncConnectionListHolder (sellatix.cms.idl.SonetTopology.OchncConnection[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchncConnectionListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchncConnectionListHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchncConnectionListHelper.type();
  }
}
