/*
 * Out/inout carrier for sLinePmStats. _read overwrites value with a fresh instance decoded by
 * sLinePmStatsHelper, _write sends the current value through that helper, and _type returns the
 * helper's cached TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sLinePmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sLinePmStats value = null;

  public sLinePmStatsHolder ()
  {
  }

  public sLinePmStatsHolder (sellatix.cms.idl.Dwdm.sLinePmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sLinePmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sLinePmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sLinePmStatsHelper.type ();
  }

}
