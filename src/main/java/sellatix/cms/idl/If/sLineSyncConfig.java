/*
 * Plain record of four boolean flags and one eQualityLevel value. The no-argument constructor
 * leaves every flag false and the level null.
 */
package sellatix.cms.idl.If;


//
// IDL:If/sLineSyncConfig:1.0
//

public final class sLineSyncConfig implements org.omg.CORBA.portable.IDLEntity
{
  public boolean providesSyncFromCard = false;
  public boolean syncMessageIn = false;
  public boolean sendDoNotUse = false;
  /**
   * The only member that defaults to null; the helper passes it straight to eQualityLevelHelper
   * for encoding.
   */
  public sellatix.cms.idl.Common.eQualityLevel adminSSM = null;
  public boolean sendDoNotUseFF = false;

  public sLineSyncConfig ()
  {
  }

  public sLineSyncConfig (boolean _providesSyncFromCard, boolean _syncMessageIn, boolean _sendDoNotUse, sellatix.cms.idl.Common.eQualityLevel _adminSSM, boolean _sendDoNotUseFF)
  {
    providesSyncFromCard = _providesSyncFromCard;
    syncMessageIn = _syncMessageIn;
    sendDoNotUse = _sendDoNotUse;
    adminSSM = _adminSSM;
    sendDoNotUseFF = _sendDoNotUseFF;
  }

}
