package sellatix.cms.idl.EtherL2Media;

/**
 * Two unsigned 16-bit quantities, bandwidth and weight, both zero by default; the helper sends
 * bandwidth first.
 */
public final class sEgressQOSInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short bandwidth = (short)0;
  public short weight = (short)0;

  public sEgressQOSInfo ()
  {
  } // ctor

  public sEgressQOSInfo (short _bandwidth, short _weight)
  {
    bandwidth = _bandwidth;
    weight = _weight;
  } // ctor

} // class sEgressQOSInfo
