/*
 * Holds one demand record as a plain struct, filled either field by field after the no-argument
 * constructor or all at once by the full constructor; sDemandDataHelper reads and writes the
 * fields in declaration order.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/sDemandData:1.0
//

public final class sDemandData implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Synchronization.eRef eRefList = null;
  public sellatix.cms.idl.Synchronization.eTimingState timingState = null;
  public long tsStableTime = (long)0;
  public sellatix.cms.idl.Synchronization.eManSwitchType manType = null;
  /**
   * Null until assigned, and sReferenceInfoListHelper.write reads its length, so it must be set
   * before marshalling.
   */
  public sellatix.cms.idl.Synchronization.sReferenceInfo refList[] = null;

  public sDemandData ()
  {
  }

  public sDemandData (sellatix.cms.idl.Synchronization.eRef _eRefList, sellatix.cms.idl.Synchronization.eTimingState _timingState, long _tsStableTime, sellatix.cms.idl.Synchronization.eManSwitchType _manType, sellatix.cms.idl.Synchronization.sReferenceInfo[] _refList)
  {
    eRefList = _eRefList;
    timingState = _timingState;
    tsStableTime = _tsStableTime;
    manType = _manType;
    refList = _refList;
  }

}
