package sellatix.cms.idl.Common;


//
// IDL:Common/sTimeZone:1.0
//

public final class sTimeZone implements org.omg.CORBA.portable.IDLEntity
{
  public String timeZoneID = null;
  public int secondsBehindUtc = (int)0;
  public String standardTzName = null;
  public String dstTzName = null;
  public boolean usingDst = false;
  public int secondsDstBehindUtc = (int)0;
  public String dstStart = null;
  public String dstEnd = null;

  public sTimeZone ()
  {
  }

  public sTimeZone (String _timeZoneID, int _secondsBehindUtc, String _standardTzName, String _dstTzName, boolean _usingDst, int _secondsDstBehindUtc, String _dstStart, String _dstEnd)
  {
    timeZoneID = _timeZoneID;
    secondsBehindUtc = _secondsBehindUtc;
    standardTzName = _standardTzName;
    dstTzName = _dstTzName;
    usingDst = _usingDst;
    secondsDstBehindUtc = _secondsDstBehindUtc;
    dstStart = _dstStart;
    dstEnd = _dstEnd;
  }

}
