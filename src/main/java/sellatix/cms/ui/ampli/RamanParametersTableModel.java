/*
 * Amplifier parameters table model with two Raman columns at index 25 and 26, Ratio and Power
 * Set-point (mW), whose values are read from each row's line model cast to RamanOpticsLineModel.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class RamanParametersTableModel extends AmpliParametersTableModel {

  /**
   * Must match the index at which getColumnName switches to ramanColumnNames.
   */
  private static final int RAMAN_START_INDEX = 25;
  private static final int RAMAN_RATIO_INDEX = 25;
  private static final int RAMAN_EXPPWR_INDEX = 26;
  private static String[] ramanColumnNames = new String[] {
      "Ratio", "Power Set-point (mW)"
  };

  public RamanParametersTableModel(AbstractOpticsLineModel[] m) {
    super(m);
  }

  public Object getValueAt(int rowIdx, int colIdx) {
    // The superclass value is computed for every column but is returned only outside the two Raman
    // indexes.
    Object value = super.getValueAt(rowIdx, colIdx);
    switch (colIdx) {
      case RAMAN_RATIO_INDEX:
        return getRatio(rowIdx);
      case RAMAN_EXPPWR_INDEX:
        return getExptPower(rowIdx);
      default:
        return value;
    }
  }

  protected String getActPower(int rowIdx) {
    String value = "N/A";
    try {
      // On any exception the cell shows "N/A".
      value = (new Integer(model[rowIdx].getActualPower())).toString();
      return value;
    }
    catch (Exception e) {
      return value;
    }
  }

  public int getColumnCount() {
    // Adds the two Raman names to the inherited column count.
    return super.getColumnCount() + ramanColumnNames.length;
  }

  public String getColumnName(int col) {
    String name;
    if (col < RAMAN_START_INDEX) {
      name = super.getColumnName(col);
      if (col == 5) {
        // Column 5 gets a unit suffix.
        name = name + " (mW)";
      }
    }
    else {
      // Example: col 25 maps to index 0, "Ratio"; col 26 maps to index 1.
      name = ramanColumnNames[col - RAMAN_START_INDEX];
    }
    return name;
  }

  public String getExptPower(int idx) {
    try {
      // Each of the four listed exceptions is printed, and null is returned as the cell value.
      return ( (RamanOpticsLineModel)model[idx]).getTotPower();
    }
    catch (WrongInterfaceType wie) {
      SDebug.printStackTrace(wie);
    }
    catch (FeatureUnsupported fu) {
      SDebug.printStackTrace(fu);
    }
    catch (NoSuchInterface nsi) {
      SDebug.printStackTrace(nsi);
    }
    catch (UserException ue) {
      SDebug.printStackTrace(ue);
    }

    return (null);
  }

  private Object getRatio(int idx) {
    try {
      return ( (RamanOpticsLineModel)model[idx]).getRatio();
    }
    catch (WrongInterfaceType wie) {
      SDebug.printStackTrace(wie);
    }
    catch (FeatureUnsupported fu) {
      SDebug.printStackTrace(fu);
    }
    catch (NoSuchInterface nsi) {
      SDebug.printStackTrace(nsi);
    }
    catch (UserException ue) {
      SDebug.printStackTrace(ue);
    }
    return (null);
  }
}
