/*
 * Holds one audit entry as public fields that default to zero or null. A record is filled either
 * field by field or through the all-argument constructor, and sAuditTrailHelper sends it field by
 * field in declaration order.
 */
package sellatix.cms.idl.Event;


//
// IDL:Event/sAuditTrail:1.0
//

public final class sAuditTrail implements org.omg.CORBA.portable.IDLEntity
{
  public int sequenceNumber = (int)0;
  public int timeStamp = (int)0;
  public short operationId = (short)0;
  public short level = (short)0;
  public char succeeded = (char)0;
  public String userId = null;
  public String arguments = null;

  public sAuditTrail ()
  {
  }

  public sAuditTrail (int _sequenceNumber, int _timeStamp, short _operationId, short _level, char _succeeded, String _userId, String _arguments)
  {
    sequenceNumber = _sequenceNumber;
    timeStamp = _timeStamp;
    operationId = _operationId;
    level = _level;
    succeeded = _succeeded;
    userId = _userId;
    arguments = _arguments;
  }

}
