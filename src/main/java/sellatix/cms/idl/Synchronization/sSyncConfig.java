/*
 * Holds one synchronization configuration as four public fields (timing mode, SSM generation,
 * revertive behaviour and the interpretResAs quality level) for exchange over CORBA.
 * sSyncConfigHelper reads and writes these fields in their declared order.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/sSyncConfig:1.0
//

public final class sSyncConfig implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Synchronization.eTimingMode timingMode = null;
  public sellatix.cms.idl.Synchronization.eSsmGen ssmGeneration = null;
  public sellatix.cms.idl.Common.sRevertiveBehavior reversion = null;
  public sellatix.cms.idl.Synchronization.eResQualityLevel interpretResAs = null;

  /**
   * The no-argument form leaves every field null. sSyncConfigHelper.read uses it and then fills
   * each field from the stream.
   */
  public sSyncConfig ()
  {
  }

  public sSyncConfig (sellatix.cms.idl.Synchronization.eTimingMode _timingMode, sellatix.cms.idl.Synchronization.eSsmGen _ssmGeneration, sellatix.cms.idl.Common.sRevertiveBehavior _reversion, sellatix.cms.idl.Synchronization.eResQualityLevel _interpretResAs)
  {
    timingMode = _timingMode;
    ssmGeneration = _ssmGeneration;
    reversion = _reversion;
    interpretResAs = _interpretResAs;
  }

}
