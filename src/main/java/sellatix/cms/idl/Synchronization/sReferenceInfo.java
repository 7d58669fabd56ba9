/*
 * Plain struct describing one reference: its number and index, protection and selection flags,
 * administrative state and condition, a stable time, and SSM on, validity, quality and stable-time
 * fields. sReferenceInfoHelper reads and writes all eleven fields in declaration order.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/sReferenceInfo:1.0
//

public final class sReferenceInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int refNum = (int)0;
  public boolean isProtect = false;
  public boolean currentSelected = false;
  /**
   * index is unsigned 32-bit on the wire while refNum is signed, so only index can arrive negative
   * from large values.
   */
  public int index = (int)0;
  public sellatix.cms.idl.Common.eAdminState adminStatus = null;
  public sellatix.cms.idl.Synchronization.eRefCondition refCondition = null;
  public long stableTime = (long)0;
  public boolean ssmOn = false;
  public boolean isSSMValid = false;
  public sellatix.cms.idl.Common.eQualityLevel ssmQuality = null;
  public long ssmStableTime = (long)0;

  public sReferenceInfo ()
  {
  }

  public sReferenceInfo (int _refNum, boolean _isProtect, boolean _currentSelected, int _index, sellatix.cms.idl.Common.eAdminState _adminStatus, sellatix.cms.idl.Synchronization.eRefCondition _refCondition, long _stableTime, boolean _ssmOn, boolean _isSSMValid, sellatix.cms.idl.Common.eQualityLevel _ssmQuality, long _ssmStableTime)
  {
    refNum = _refNum;
    isProtect = _isProtect;
    currentSelected = _currentSelected;
    index = _index;
    adminStatus = _adminStatus;
    refCondition = _refCondition;
    stableTime = _stableTime;
    ssmOn = _ssmOn;
    isSSMValid = _isSSMValid;
    ssmQuality = _ssmQuality;
    ssmStableTime = _ssmStableTime;
  }

}
