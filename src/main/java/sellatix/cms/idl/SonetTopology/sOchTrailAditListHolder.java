/*
 * Carries an OchTrailAdit array as a CORBA out or inout argument, delegating _read, _write and
 * _type to sOchTrailAditListHelper. _read swaps in a newly read array rather than filling the
 * existing one.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.portable.Streamable;

public final class sOchTrailAditListHolder
  implements Streamable
{
  public sellatix.cms.idl.SonetTopology.OchTrailAdit[] value = null;

  public sOchTrailAditListHolder ()
  {
  }

  public sOchTrailAditListHolder (sellatix.cms.idl.SonetTopology.OchTrailAdit[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchTrailAditListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchTrailAditListHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchTrailAditListHelper.type();
  }
}
