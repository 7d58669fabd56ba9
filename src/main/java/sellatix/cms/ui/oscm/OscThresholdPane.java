/*
 * Optics threshold pane for OSC lines that decides which table columns are shown. It computes two
 * feature flags from the line models when it is built. adjustColumn hides columns 1 to 15, keeps
 * column 0, and then adds back a set chosen by display mode and those flags. Columns are addressed
 * by model index and mapped to header names, which serve as the key for removing or adding them.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.ui.OpticalThresholdPane;
import sellatix.cms.ui.OpticalThresholdProvPane;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;

public class OscThresholdPane extends OpticalThresholdPane
{
  private boolean isOSCSupported = false;
  private boolean isPwrSupported = false;

  public OscThresholdPane(String title, TabbedView tabs, 
                          AbstractOpticsLineModel[] models) 
  {
    super(title, tabs, models);

    // The feature codes are passed as given; the flags are assigned only after super returns, so
    // they are still false during the base constructor.
    isOSCSupported = isFeatureSupportedForLines(models, 262144);
    isPwrSupported = isFeatureSupportedForLines(models, 256);
  }

  protected OpticalThresholdProvPane getOpticalThresholdProvPane(String title, 
                                                                int displayMode)
  {
    return new OscThresholdProvPane(title, getParentView(), models, displayMode);
  }


  protected void adjustColumn(int displayMode)
  {
      removeColumn(2);
      removeColumn(1);
      removeColumn(5);
      removeColumn(4);
      removeColumn(3);
      removeColumn(6);
      removeColumn(7);
      removeColumn(8);
      removeColumn(9);
      removeColumn(10);
      removeColumn(OscOpticalThresholdTableModel.PWR_OSC_FAIL_LOW_INDEX);
      removeColumn(OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_LOW_INDEX);
      removeColumn(OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_HIGH_INDEX);
      removeColumn(OscOpticalThresholdTableModel.PWR_OSC_LOW_INDEX);
      removeColumn(OscOpticalThresholdTableModel.PWR_OSC_HIGH_INDEX);

      // Any mode other than 2 shows base columns 2 and 1 plus the OSC low and high limit columns,
      // for a width count of 4. Mode 2 shows base columns 3, 6 and 7 if power is supported and the
      // three OSC alarm columns if OSC is supported, so the count is 0, 3 or 6.
      if (displayMode != 2) {
          addColumn(2);
          addColumn(1);
          addColumn(OscOpticalThresholdTableModel.PWR_OSC_LOW_INDEX);
          addColumn(OscOpticalThresholdTableModel.PWR_OSC_HIGH_INDEX);
          setColumnW(4);
      }  
     else {
          int colWCount = 0;
          if (isPwrSupported) {
           addColumn(3);
           addColumn(6);
           addColumn(7);
           colWCount += 3;
          }

          if (isOSCSupported) {
            addColumn(OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_LOW_INDEX);
            addColumn(OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_HIGH_INDEX);
            addColumn(OscOpticalThresholdTableModel.PWR_OSC_FAIL_LOW_INDEX);
            colWCount += 3;
          }
          setColumnW(colWCount);
     } 


  }

  /**
   * Indexes below 11 name a base column through otmColumnNames, and indexes from 11 up use the OSC
   * table model's columnNames; for example, 13 maps to "Pwr OSC Failure (dBm)".
   */
  protected void removeColumn(int index)
  {
      if (index < OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_HIGH_INDEX) {
        super.removeColumn(OpticalThresholdTableModel.otmColumnNames[index]);
      } else {
        super.removeColumn(OscOpticalThresholdTableModel.columnNames[index-OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_HIGH_INDEX]);
      }
  }

  /**
   * Uses the same index-to-name mapping as removeColumn, and the model index is passed along with
   * the name.
   */
  protected void addColumn(int index)
  {
      if (index < OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_HIGH_INDEX) {
        super.addColumn(OpticalThresholdTableModel.otmColumnNames[index],index);
      } else {
        super.addColumn(OscOpticalThresholdTableModel.columnNames[index - OscOpticalThresholdTableModel.PWR_OSC_DEGRADE_HIGH_INDEX],index);
      }
  }

}
