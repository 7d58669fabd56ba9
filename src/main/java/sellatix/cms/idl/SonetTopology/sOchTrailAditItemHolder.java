/*
 * Wraps one sOchTrailAditItem in a Streamable so it can be passed as a CORBA out or inout
 * argument. Each of _read, _write and _type hands the work to sOchTrailAditItemHelper, and _read
 * replaces value with the decoded object.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.portable.Streamable;

public final class sOchTrailAditItemHolder
  implements Streamable
{
  public sellatix.cms.idl.SonetTopology.sOchTrailAditItem value = null;

  public sOchTrailAditItemHolder ()
  {
  }

  public sOchTrailAditItemHolder (sellatix.cms.idl.SonetTopology.sOchTrailAditItem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchTrailAditItemHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchTrailAditItemHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchTrailAditItemHelper.type();
  }
}
