/*
 * Wraps an sNetworkPmPathStats for out and inout CORBA parameters. It delegates reading, writing
 * and the TypeCode to the helper.
 */
package sellatix.cms.idl.Ds123Media;

//
// Holder for IDL:Ds123Media/sNetworkPmPathStats:1.0
//

public final class sNetworkPmPathStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Ds123Media.sNetworkPmPathStats value = null;

  public sNetworkPmPathStatsHolder ()
  {
  }

  public sNetworkPmPathStatsHolder (sellatix.cms.idl.Ds123Media.sNetworkPmPathStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly decoded instance and does not update the old object.
    value = sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHelper.type ();
  }

}
