/*
 * Holds an sOchTrailAditItem array so a whole sequence can be passed as a CORBA out or inout
 * argument. _read, _write and _type all delegate to sOchTrailAditItemListHelper, so value must be
 * non-null before _write, because that helper reads its length first.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.portable.Streamable;

public final class sOchTrailAditItemListHolder
  implements Streamable
{
  public sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] value = null;

  public sOchTrailAditItemListHolder ()
  {
  }

  public sOchTrailAditItemListHolder (sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchTrailAditItemListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchTrailAditItemListHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchTrailAditItemListHelper.type();
  }
}
