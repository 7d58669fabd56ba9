/*
 * Table model behind the HO provisioning pane. Column 0 shows each path's line number, and column
 * 1 shows an Enable IPPM checkbox. enableIPPM caches one Boolean per row, where null means the row
 * has not been read yet. getEnableIPPM fills an entry from the HO model, setValueAt stores edits
 * and marks them dirty, and every refresh path drops cached values through clearLocalDataModel.
 * getLineModel walks each HO model down to its line model, which decides whether the row is
 * editable.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractHoProvTableModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;

public class TdmHoProvTableModel extends AbstractHoProvTableModel {

    /**
     * Column index of the Enable IPPM checkbox; the pane uses it to test for dirty cells.
     */
    public static final int ENABLE_IPPM_INDEX = 1;

    private Boolean [] enableIPPM;

    public TdmHoProvTableModel(INodeModel nodeModel, TdmHoModel [] ho) {
        super(nodeModel, ho);
    }

    public TdmHoProvTableModel(INodeModel nodeModel, TdmHoModel [] ho, int framingTypeForDisplay) {
        super(nodeModel, ho, framingTypeForDisplay);
    }

    public void init()  {

        columnNames = new String[2];
        columnNames[0] = terms.getTdmHoTerm(framingTypeToDisplay);
        columnNames[1] = "Enable IPPM";

        //
        // Values start empty and are read from the model on first access.
        //
        if( numLines > 0 ) {
            enableIPPM = new Boolean[numLines];
            for( int i=0; i<numLines; i++ ){
                clearLocalDataModel(i);
            }
        }

    }

    /**
     * Model exceptions propagate to the caller and leave the entry null, so the next call retries
     * the read.
     */
    public Boolean getEnableIPPM(int line) throws NoSuchInterface, WrongInterfaceType {
        if (null == enableIPPM[line] ){
            enableIPPM[line] = new Boolean( model[line].getIPPMEnabled());
        }
        return enableIPPM[line];
    }

    public boolean isCellEditable(int line, int column) {
        boolean editable = false;

        // One authorization check, made against the first HO model, covers every row. Rows on a
        // protect line are read-only, and column 0 is never editable.
        if( model != null && numLines > 0 &&
            AbstractPane.isUserAuthorized(model[0], SecurityLevel.MAINTENANCE) &&
            !getLineModel(line).isProtectLine()) {
            editable =  (column > 0);
        }
        return editable;
    }

    /**
     * Follows getFirstLowerLayerModels until it returns null, then casts the lowest model reached
     * to TdmLineModel; an HO model with no lower layer is cast itself. Any exception during the
     * walk is logged and the method returns null.
     */
    protected TdmLineModel getLineModel(int line){
        InterfaceModel models = model[line];
        InterfaceModel lineModel = models.getFirstLowerLayerModels();
        InterfaceModel hoModel = models;
        try {
          while (lineModel != null){
              hoModel = lineModel;
              lineModel = hoModel.getFirstLowerLayerModels();
          }
        }catch (Exception e) {
            if (db.on()) db.println("Error in getting lineModel " + e);
            System.err.println("Error in getting lineModel " + e );
            e.printStackTrace(System.err);
            return null;
        }
        return (TdmLineModel)hoModel;
    }

    public Class getColumnClass(int column) {
        Class columnClass = null;

        switch(column) {
          case ENABLE_IPPM_INDEX:
              columnClass = Boolean.class;
              break;
          default:
              columnClass = Object.class;
          }

        return(columnClass);
    }

    public Object getValueAt(int line, int column) {
        Object value = null;

        // Exceptions are logged only when debugging is on, and the cell then shows null.
        try {
            switch(column) {
                case 0:
                    value = getLineNumber(line);
                    break;
                case ENABLE_IPPM_INDEX:
                    value = getEnableIPPM(line);
                    break;
                default:
            }
        } catch(Exception e) {
            if (db.on()) db.println("Caught exception in getValueAt");
            if (db.on()) SDebug.printStackTrace(e);
        }
        return(value);
    }

    /**
     * Stores the edited value locally and marks the cell dirty.
     */
    public void setValueAt(Object value, int line, int column) {
        if (db.on()) db.println("Change in value "+line+" "+column);
        switch(column) {
            case 0:
                break;
                case ENABLE_IPPM_INDEX:
                    enableIPPM[line] = (Boolean)value;
                    break;
            default:
        }
        // The cell is marked dirty for every column, including column 0, where nothing is stored.
        isDirty[line][column] = true;
        fireTableCellUpdated(line, column);
    }

    /**
     * The local data model is refreshed even if the changes are dirty.
     */
    public void refreshFromModel() {
        // Drops all cached values, including unapplied edits, so later reads come from the model.
        for( int i=0; i<numLines; i++ ){
            clearLocalDataModel(i);
        }

        super.refreshFromModel();
    }

    protected void clearLocalDataModel(int line){
        // Null marks the row as unread, so getEnableIPPM fetches it again on the next access.
        enableIPPM[line] = null;
    }

     public void refreshLineFromModel(int lineNo) {
         // Out-of-range rows return early and leave the cache untouched.
         if(lineNo >= numLines || lineNo < 0) {
             if (db.on()) db.println("Invalid lineNo for refresh "+lineNo);
             return;
         }
         clearLocalDataModel(lineNo);
         super.refreshLineFromModel(lineNo);

     }

    public synchronized void setHoModel(TdmHoModel [] ho) {
        model = ho;
        numLines = (model == null ? 0 : model.length);
        if (db.on()) db.println("Num lines = "+numLines+" num columns = "+getColumnCount());

        // Reallocates the cache with null entries to match the new row count before handing the
        // array to the superclass.
        enableIPPM = new Boolean[numLines];
        super.setHoModel(ho);
    }


}
