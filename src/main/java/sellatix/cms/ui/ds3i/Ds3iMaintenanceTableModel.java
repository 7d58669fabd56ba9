package sellatix.cms.ui.ds3i;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.e13.E13LineMaintTableModel;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.UserException;

/** A table model that presents a list of ENTITIES in a CARD and the
 * values for a bunch of IDs for that ENTITY
 */
public class Ds3iMaintenanceTableModel extends E13LineMaintTableModel {

  /**
   * The inhibit-loopback cache is sized by numLines, so it must be created after super() has set
   * numLines; until then the array is null.
   */
  public Ds3iMaintenanceTableModel(INodeModel n, Ds123LineModel[] ent) {
    super(n, ent);
    inhibitLoopback = new Boolean[numLines];
  }

  public Class getColumnClass(int col) {
    switch(col) {
    case INHIBITLBK_INDEX: return Boolean.class;
    default: return super.getColumnClass(col);
    }
  }

  /**
   * Column 7 is appended after the inherited columns by setColumnNames, so it assumes the parent
   * table has exactly seven columns (0 to 6).
   */
  protected static final int INHIBITLBK_INDEX = 7;
  /**
   * Copies the inherited names and adds "Inhibit Lbk" at the end so that it lands on
   * INHIBITLBK_INDEX.
   */
  protected void setColumnNames() {
    List nameList = new ArrayList();
    for (int ii=0;ii<columnNames.length;ii++)
      nameList.add(columnNames[ii]);
    nameList.add("Inhibit Lbk");
    columnNames = (String[])nameList.toArray(new String[0]);
  }

  /** Returns the Attribute object for the given
   * attribute string and attribute value integer.
   * @param attID ID of the type of attribute
   * @param value integer representing the value of the attribute
   * @return the Attribute object for the given attribute string and
   * attribute value integer
   */
  protected Attribute getAttributeFor(String attID, int value) {
    // Attribute keys are looked up with the "DS3I_LINE_CARD." prefix, so the value for attID "X"
    // is read from "DS3I_LINE_CARD.X".
    return ElementDefaults.getAttributeMap(
      getTdmProtocolType(), getTerms()).getAttributeForVal(
        "DS3I_LINE_CARD." + attID, value);
  }

  public Object getValueAt(int row, int col) {
    switch(col) {
    case INHIBITLBK_INDEX: {
      try {
        // A failed read is logged and shown as null, so the cell stays blank instead of stopping
        // the table render.
        return getInhibitLoopback(row);
      } catch(Exception ex) {
        db.println("Caught exception in getValueAt");
        db.printStackTrace(ex);
      }
      return null;
    }
    default: return super.getValueAt(row,col);
    }
  }

  public void setValueAt(Object obj, int row, int col) {
    switch(col) {
    case INHIBITLBK_INDEX: {
      // The edit is held only in the cache and marked dirty; the line model is not written here.
      inhibitLoopback[row] = (Boolean)obj;
      isDirty[row][col] = true;
      fireTableCellUpdated(row,col);
      break;
    }
    default: super.setValueAt(obj,row,col); break;
    }
  }

  protected Boolean inhibitLoopback[] = null;
  public Boolean getInhibitLoopback(int line) throws UserException {
    // A null entry means "not loaded yet"; the value is read from the line model on first access
    // and cached after that.
    if (inhibitLoopback[line] == null) {
      inhibitLoopback[line] = new Boolean(
        model[line].getInhibitLoopback());
    }
    return inhibitLoopback[line];
  }

  public void refreshFromModel() {
    // The cache is cleared before the parent refresh so that the next getValueAt rereads every
    // line from the model.
    for (int ii=0;ii<numLines;ii++) inhibitLoopback[ii]=null;
    super.refreshFromModel();
  }

  /** Returns the column name for the indicated column.
   * @param col integer indicating column
   * @return column name
   */
  public String getColumnName(int col) {
    switch(col) {
    case INHIBITLBK_INDEX: {
      // This header text differs from the "Inhibit Lbk" name added in setColumnNames, and this is
      // the one the table shows.
      return "Inhibit Lpbk";
    }
    default: return super.getColumnName(col);
    }
  }

  public void refreshLineFromModel(int line) {
    // Only this line's cache entry is cleared, so the other lines keep their pending edits.
    inhibitLoopback[line] = null;
    super.refreshLineFromModel(line);
  }


  private static final SDebug db = new SDebug("Ds3iMaintenanceTableModel");

}
