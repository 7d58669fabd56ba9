/*
 * Holder that carries an sOTNLinePmStats through out or inout parameters. _read discards the
 * previous value for one decoded by sOTNLinePmStatsHelper, _write encodes the current value with
 * it, and _type gives the helper's TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sOTNLinePmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sOTNLinePmStats value = null;

  public sOTNLinePmStatsHolder ()
  {
  }

  public sOTNLinePmStatsHolder (sellatix.cms.idl.Dwdm.sOTNLinePmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sOTNLinePmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sOTNLinePmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sOTNLinePmStatsHelper.type ();
  }

}
