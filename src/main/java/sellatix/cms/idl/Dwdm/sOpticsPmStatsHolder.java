/*
 * Wrapper letting an sOpticsPmStats serve as an out or inout argument. _read installs a new object
 * decoded by sOpticsPmStatsHelper, _write marshals the held value through that helper, and _type
 * returns the helper's TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sOpticsPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sOpticsPmStats value = null;

  public sOpticsPmStatsHolder ()
  {
  }

  public sOpticsPmStatsHolder (sellatix.cms.idl.Dwdm.sOpticsPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sOpticsPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sOpticsPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sOpticsPmStatsHelper.type ();
  }

}
