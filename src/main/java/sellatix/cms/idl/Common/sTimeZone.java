/*
 * Describes a time zone through two offsets in seconds, names and an id, dstStart and dstEnd kept
 * as strings, and the usingDst flag. The five string fields start null, and nothing here parses or
 * checks them or relates the two offsets.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sTimeZone:1.0
//

public final class sTimeZone implements org.omg.CORBA.portable.IDLEntity
{
  public int secondsBehindUtc = (int)0;
  public int secondsDstBehindUtc = (int)0;
  public String standardTzName = null;
  public String dstTzName = null;
  public String timeZoneID = null;
  public String dstStart = null;
  public String dstEnd = null;
  public boolean usingDst = false;

  public sTimeZone ()
  {
  }

  public sTimeZone (int _secondsBehindUtc, int _secondsDstBehindUtc, String _standardTzName, String _dstTzName, String _timeZoneID, String _dstStart, String _dstEnd, boolean _usingDst)
  {
    secondsBehindUtc = _secondsBehindUtc;
    secondsDstBehindUtc = _secondsDstBehindUtc;
    standardTzName = _standardTzName;
    dstTzName = _dstTzName;
    timeZoneID = _timeZoneID;
    dstStart = _dstStart;
    dstEnd = _dstEnd;
    usingDst = _usingDst;
  }

}
