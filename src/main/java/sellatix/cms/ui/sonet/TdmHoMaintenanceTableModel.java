/*
 * Table model behind the HO maintenance pane. Column 0 shows each path's line number, and column 1
 * shows an editable XC Loopback checkbox. xcLoopback caches one Boolean per row, where null means
 * the row has not been read yet. getXcLoopBack fills an entry from the HO model on first access,
 * setValueAt overwrites it with the user's edit and marks the cell dirty, and the refresh methods
 * clear entries so the next read comes from the model again. setHoModel reallocates the cache
 * whenever the row set is replaced.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.ILoAditModel;
import sellatix.cms.model.ILoConnectionModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InvalidPath;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractHoProvTableModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;

import java.util.Iterator;

public class TdmHoMaintenanceTableModel extends AbstractHoProvTableModel {

    /**
     * Column index of the XC Loopback checkbox; the pane also uses it to test for dirty cells.
     */
    public static final int XC_LOOPBACK_INDEX = 1;

    /**
     * Per-row cache in which a null entry means the model has not been read for that row.
     */
    private Boolean [] xcLoopback;

    public TdmHoMaintenanceTableModel(INodeModel nodeModel, TdmHoModel [] ho) {
        super(nodeModel, ho);
    }

    public TdmHoMaintenanceTableModel(INodeModel nodeModel, TdmHoModel [] ho, int framingTypeForDisplay) {
        super(nodeModel, ho, framingTypeForDisplay);
    }

    public void init() {

        columnNames = new String[2];
        columnNames[0] = terms.getTdmHoTerm(framingTypeToDisplay);
        columnNames[1] = "XC Loopback";

        //
        // Values start empty and are read from the model on first access.
        //
        if( numLines > 0 ) {
            xcLoopback = new Boolean[numLines];
            for( int i=0; i<numLines; i++ ){
                xcLoopback[i] = null;
            }
        }
    }

    /**
     * Reads the model at most once per row and keeps the result until the entry is cleared. An
     * InvalidPath from the model propagates to the caller and leaves the entry null, so the next
     * call tries the read again.
     */
    public Boolean getXcLoopBack(int line) throws InvalidPath {
        if (null == xcLoopback[line] ){
           xcLoopback[line] = new Boolean( model[line].hasXcLoopback());
        }
        return xcLoopback[line];
    }

    public boolean isCellEditable(int line, int column) {
        boolean editable = false;

        // One authorization check, made against the first HO model, covers every row. Rows whose
        // lowest layer is a protect line are read-only, and column 0 is never editable.
        if( model != null && numLines > 0 &&
            AbstractPane.isUserAuthorized(model[0], SecurityLevel.MAINTENANCE) &&
            !isProtectLine(line) ) {
            editable =  (column > 0);
        }
        if (db.on()) db.println("isCellEditable (" + line + "," + column + ") = " + editable);
        return editable;
    }

    /**
     * Follows getFirstLowerLayerModels down until it returns null, then checks the lowest model
     * reached. Example: an HO model whose lower layer is a line model with nothing beneath it ends
     * at that line model. If the lowest model is not a TdmLineModel, or any call throws, the row
     * counts as not protected.
     */
    private boolean isProtectLine(int line){
        InterfaceModel models = model[line];
        InterfaceModel lineModel = models.getFirstLowerLayerModels();
        InterfaceModel hoModel = models;
        boolean isProtectLine = false;
        try {
          while (lineModel != null){
              hoModel = lineModel;
              lineModel = hoModel.getFirstLowerLayerModels();
          }
          if (hoModel instanceof TdmLineModel) {
              isProtectLine = ((TdmLineModel)hoModel).isProtectLine();
          }
        }catch (Exception e) {
            if (db.on()) db.println("Error in getting lineModel " + e);
            System.err.println("Error in getting lineModel " + e );
            e.printStackTrace(System.err);
            return false;
        }
        return isProtectLine;
    }

    /**
     * Stops at the first connection that is either an LO connection or an LO adit. A null model
     * array or an out-of-range line gives false.
     */
    public boolean hasLoConnections (int line) {
        boolean hasLoConnection = false;

        if( model != null && numLines > line ) {
            Iterator it = model[line].getConnectionsList().iterator();

            while(!hasLoConnection && it.hasNext()) {
                Object o = it.next();
                hasLoConnection = (o instanceof ILoConnectionModel) ||
                    (o instanceof ILoAditModel);
            }
        }
        return hasLoConnection;
    }

    public Class getColumnClass(int column) {
        Class columnClass = null;

        switch(column) {
          case XC_LOOPBACK_INDEX:
              // A Boolean column class makes a JTable render and edit this column as a checkbox.
              columnClass = Boolean.class;
              break;
          default:
              columnClass = Object.class;
          }

        return(columnClass);
    }

    public Object getValueAt(int line, int column) {
        Object value = null;

        // Any exception while reading, such as InvalidPath, is caught and logged, and the cell
        // then shows null.
        try {
            switch(column) {
                case 0:
                    value = getLineNumber(line);
                    break;
                case XC_LOOPBACK_INDEX:
                    value = getXcLoopBack(line);
                    break;
                default:
            }
        } catch(Exception e) {
            db.println("Caught exception in getValueAt");
            if (db.on()) SDebug.printStackTrace(e);
        }
        if (db.on()) db.println("getValueAt (" + line + "," + column + ") = " + value);
        return(value);
    }

    /**
     * Stores the edited value locally and marks the cell dirty.
     */
    public void setValueAt(Object value, int line, int column) {
        if (db.on()) db.println("setValueAt (" + line + "," + column + ") = " + value);
        switch(column) {
            case 0:
                break;
                case XC_LOOPBACK_INDEX:
                    xcLoopback[line] = (Boolean)value;
                    break;
            default:
        }
        // The cell is marked dirty for every column, including column 0, where no value is stored.
        isDirty[line][column] = true;
        fireTableCellUpdated(line, column);
    }

    /**
     * The local data model is refreshed even if the changes are dirty.
     */
    public void refreshFromModel() {
        // Clearing every entry discards unapplied edits, and the next getValueAt reads the model.
        for( int i=0; i<numLines; i++ ){
            xcLoopback[i] = null;
        }
        super.refreshFromModel();
    }

     public void refreshLineFromModel(int lineNo) {
         // Out-of-range line numbers return early and leave the cache untouched.
         if(lineNo >= numLines || lineNo < 0) {
             if (db.on()) db.println("Invalid lineNo for refresh "+lineNo);
             return;
         }
         xcLoopback[lineNo] = null;
         super.refreshLineFromModel(lineNo);

     }

    public synchronized void setHoModel(TdmHoModel [] ho) {
        model = ho;
        numLines = (model == null ? 0 : model.length);
        if (db.on()) db.println("Num lines = "+numLines+" num columns = "+getColumnCount());
        // The cache is resized to the new row count, with every entry null, before the superclass
        // receives the array, so all values are read fresh.
        xcLoopback = new Boolean[numLines];
        super.setHoModel(ho);
    }

}
