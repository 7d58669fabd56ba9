/*
 * Carries one dscpRange in a public mutable field so it can be marshalled through the Streamable
 * interface; reading, writing and the TypeCode all go to dscpRangeHelper, which owns the wire
 * format.
 */
package sellatix.cms.idl.EtherL2Media;

/*!
Global QOS priority queue to dscp mapping

*/
public final class dscpRangeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor, a caller or _read sets it.
   */
  public sellatix.cms.idl.EtherL2Media.dscpRange value = null;

  public dscpRangeHolder ()
  {
  }

  public dscpRangeHolder (sellatix.cms.idl.EtherL2Media.dscpRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any value already held rather than merging into it.
    value = sellatix.cms.idl.EtherL2Media.dscpRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.EtherL2Media.dscpRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.dscpRangeHelper.type ();
  }

}
