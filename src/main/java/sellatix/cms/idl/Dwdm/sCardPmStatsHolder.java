/*
 * Boxes one sCardPmStats so it can pass through CORBA streams as an out or inout argument.
 * Reading, writing and type lookup all go to sCardPmStatsHelper, so the wire format is defined
 * only there.
 */
package sellatix.cms.idl.Dwdm;


public final class sCardPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sCardPmStats value = null;

  public sCardPmStatsHolder ()
  {
  }

  public sCardPmStatsHolder (sellatix.cms.idl.Dwdm.sCardPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sCardPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sCardPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sCardPmStatsHelper.type ();
  }

}
