/*
 * Wraps an sNetworkPmPathThresholds for out and inout CORBA parameters, with all stream and
 * TypeCode work delegated to the helper.
 */
package sellatix.cms.idl.Ds123Media;

//
// Holder for IDL:Ds123Media/sNetworkPmPathThresholds:1.0
//

public final class sNetworkPmPathThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds value = null;

  public sNetworkPmPathThresholdsHolder ()
  {
  }

  public sNetworkPmPathThresholdsHolder (sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new instance decoded from the stream.
    value = sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Passes value to the helper as it is, so it has to be set before a write.
    sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHelper.type ();
  }

}
