/*
 * Adds network-level help topics as static CSHelpID constants. Each uses the one-argument
 * constructor, so every topic applies to all platforms.
 */
package sellatix.cms.ui;

/**
 * The help topics of the network-level pages and dialogs, beside those of the node views that
 * CSHelpConst holds. CSHelper checks the topics of this class when it is present.
 */
public class NetCSHelpConst extends CSHelpConst
{
  // Functional view circuits
  public static final CSHelpID FvSelectedCircuitsPane = new CSHelpID("FvSelectedCircuitsPane");
  /**
   * Each topic string equals its field name, and that string is the key looked up in the help
   * set's map.
   */
  public static final CSHelpID FvNetOpticalPowerPane = new CSHelpID("FvNetOpticalPowerPane");

  // Circuit creation, OCH attributes
  public static final CSHelpID CcdOchAttrsPane = new CSHelpID("CcdOchAttrsPane");

  // Raman day-0 installation wizard
  public static final CSHelpID RamanDay0InstallationConfigDlg =
    new CSHelpID("RamanDay0InstallationConfigDlg");
  /**
   * This is the calibration step's topic, separate from the configuration topic above.
   */
  public static final CSHelpID RamanDay0InstallationCalibrationConfigDlg =
    new CSHelpID("RamanDay0InstallationCalibrationConfigDlg");
}
