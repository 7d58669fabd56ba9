/*
 * Backs the VT IPPM table with one row per low-order model: column 0 shows the VT's port and its
 * high- and low-order numbers, and column 1 shows its IPPM enable flag. Values are read lazily
 * from the models into per-row caches (info, enableIPPM). An edited flag lives only in enableIPPM,
 * with its cell marked in isDirty, until the owning pane applies it or a refresh clears it.
 * resetLocalData sizes the cache arrays from the model array and must run again whenever that
 * array changes, as setLoModel does. refreshFromModel and refreshVtFromModel null the IPPM cache
 * so that the next read goes back to the model.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.If.sInterface;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.LoInfo;
import sellatix.util.HoLoFactory;
import sellatix.util.HoLoHelper;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class TdmVtIppmTableModel extends AbstractTableModel {
    private TdmLoModel[] model;
    /**
     * 0 for SONET and 1 otherwise; HoLoFactory and LoInfo use it to build high- and low-order
     * numbers.
     */
    protected final int framingType;
    private final TDMTerminology terms;
    /**
     * Per-row interface info, filled on first use by getInfo and dropped only when resetLocalData
     * reallocates the array.
     */
    private sInterface[] info;
    /**
     * isDirty[row][col] becomes true in setValueAt and stays true until a refresh or reallocation;
     * sized numLines by column count.
     */
    private boolean[][] isDirty;
    /**
     * Per-row IPPM flag: null means not yet loaded; otherwise it holds either the model's value or
     * a user edit.
     */
    private Boolean[] enableIPPM;

    public String[] columnNames;
    /**
     * Row count the cache arrays were allocated for; refreshVtFromModel and resetDirty bound their
     * loops by it.
     */
    private int numLines;
    private INodeModel node;

    private EntityCellRenderer myPortRenderer;

    public static final int VT_NUMBER_INDEX = 0;
    public static final int ENABLE_IPPM_INDEX = 1;

    public TdmVtIppmTableModel(INodeModel nodeModel,
                                     TdmLoModel[] model)
    {
        this.model = model;
        this.node = nodeModel;
        framingType = nodeModel.getTdmProtocolTypeObj().isSonet() ? 0 : 1;
        terms = nodeModel.getTDMTerminology();
        myPortRenderer = new EntityCellRenderer();
        columnNames = new String[2];

        // The first heading comes from the node's TDM terminology; the second is fixed text.
        columnNames[0] = terms.getGeneralTerms(1);
        columnNames[1] = "Enable IPPM";

        // resetLocalData must come first, because resetDirty loops over numLines and the isDirty
        // array that it allocates.
        resetLocalData();
        resetDirty();
    }

    public int getRowCount() { return (model==null)? 0 : model.length; }
    public int getColumnCount() { return columnNames.length; }

    protected IHoNum getHoNum(int rowIndex){
        if (model==null){
            if(db.on()) db.println("model is null in getHoNum for row "+rowIndex);
            return null;
        }

        IHoNum hoNum = null;
        sInterface tmpMuxInfo=null;
        if (model[rowIndex] != null){
           // The low-order model's first lower layer is taken as its high-order path, and that
           // path's muxIndex gives the high-order number. Without a lower layer, or if its info
           // lookup fails, null is returned.
           InterfaceModel hoModel = model[rowIndex].getFirstLowerLayerModels();
           if (hoModel != null){
              try{
                  tmpMuxInfo = hoModel.getInfo();
              } catch (NoSuchInterface x){
                  if(db.on()) db.println("Error getting STS for row "+rowIndex);
              }
           }
           if (tmpMuxInfo != null)
               hoNum = HoLoFactory.idlSts2HoNum(
                                                    framingType,
                                                    tmpMuxInfo.muxIndex);
        }

        return hoNum;
     }

    protected ILoNum getLoNum(int rowIndex){
        if (model==null){
            if(db.on()) db.println("model is null in getHoNum for row "+rowIndex);
            return null;
        }

        ILoNum loNum = null;
        if (model[rowIndex] != null){
            // Built from the VT's path width and VT number under the node's framing type.
            loNum = HoLoFactory.idlVt2LoNum(
                                            framingType,
                                            model[rowIndex].getVtTermPathWidth(),
                                            model[rowIndex].getVtNumber()
                                            );
        }
        return loNum;

    }
    protected sInterface getInfo(int rowIndex)
       throws NoSuchInterface
    {
        if (model==null){
            if(db.on()) db.println("model is null in getInfo for row "+rowIndex);
            return null;
        }
        // Loaded once per row. A failed lookup throws NoSuchInterface and leaves the slot null, so
        // the next call tries again.
        if (info[rowIndex] == null){
            info[rowIndex] = model[rowIndex].getInfo();
        }
        return info[rowIndex];
    }

    protected String getVtNumber(int rowIndex) throws NoSuchInterface {
        StringBuffer vtNumber = new StringBuffer();
        if (model==null){
            if(db.on()) db.println("model is null in getVtNumber for row "+rowIndex);
            return vtNumber.toString();
        }
        // Called for its side effect of filling info[rowIndex]. The label is built only when that
        // info exists: "Port ", the port description, ", ", then the high- and low-order numbers
        // joined by getSlashSeparatedDisplay.
        getInfo(rowIndex);
        if (info[rowIndex] != null){
            vtNumber.append("Port ");
            vtNumber.append(getPortDescriptionFor(rowIndex));
            vtNumber.append(", ");
            vtNumber.append(HoLoHelper.getSlashSeparatedDisplay(
                                                                getHoNum(rowIndex),
                                                                getLoNum(rowIndex)));
        }
        return vtNumber.toString();
    }

    public Boolean getVtIppmEnabled(int rowIndex)
    throws NoSuchInterface, WrongInterfaceType{

        if (model==null){
            if(db.on()) db.println("model is null in getVtIppmEnabled for row "+rowIndex);
            return new Boolean(false);
        }
        // A value already in the slot, including a user edit, is returned as is, so the table
        // keeps showing the edit until a refresh nulls the slot.
        if (enableIPPM[rowIndex] == null){
            enableIPPM[rowIndex] = new Boolean(model[rowIndex].getVtIppmEnabled());
        }
        return enableIPPM[rowIndex];
    }

    public int getNumLines() { return numLines; }
    public boolean isDirty(int r, int c) { return isDirty[r][c]; }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        boolean isEditable = false;
        // Authorization is checked against the first row's model for every row, while the
        // protect-line check walks down from this row's VT to its own line.
        if ((model != null)
            && numLines > 0
            && AbstractPane.isUserAuthorized(model[0],
                                             SecurityLevel.MAINTENANCE)
            && !getLineModel(rowIndex).isProtectLine())
        {
            // only the IPPM flag of unprotected lines is editable
            isEditable = columnIndex == ENABLE_IPPM_INDEX;
        }
        return isEditable;
    }

    public Class getColumnClass(int c) {
        Class result;
        switch (c) {
        // Reporting Boolean.class makes a Swing table render and edit this column as a check box.
        case ENABLE_IPPM_INDEX :
            result = Boolean.class;
            break;
        case VT_NUMBER_INDEX:
        default:
            result = Object.class;
        }
        return result;
    }

    public String getColumnName(int col) { return columnNames[col]; }

    public Object getValueAt(int rowIndex, int columnIndex) {
        try {
            Object value;
            switch (columnIndex) {
            case VT_NUMBER_INDEX:
                value = getVtNumber(rowIndex);
                break;
            case ENABLE_IPPM_INDEX:
                value = getVtIppmEnabled(rowIndex);
                break;
            default:
                value = null;

            }
            return value;
        } catch ( Exception x ) {
            db.println("Caught exception in getValueAt");
            return null;
        }
    }

    public void setValueAt(Object value, int rowIndex, int col) {
        if (db.on()) db.println("Change in value " + rowIndex + " " + col );
        switch (col) {
        case ENABLE_IPPM_INDEX:
            // Only column 1 stores a value, but any column passed in is still marked dirty below.
            enableIPPM[rowIndex] = (Boolean) value;
            break;
        default:
            break;
         }

        isDirty[rowIndex][col] = true;
        // This event reaches the pane's tableChanged, which sets the pane's dirty flag.
        fireTableCellUpdated(rowIndex, col);
    }

    private String getPortDescriptionFor(int rowIndex) {
        String desc = "";
        if (model==null && db.on()){
            db.println("model is null in getPOrtDescriptionFor row "+rowIndex);
            return desc;
        }
        try {
            // If the port lookup fails, the description stays empty.
            desc = myPortRenderer.getPortString(model[rowIndex].getPortModel(), false);
        } catch (AbstractCmsNoSuchEntityException x) {
            if (db.on()) db.println("Error while getPortModel row "+rowIndex);
        }

        return desc;
    }

    private void resetDirty() {
        for (int row = 0; row < numLines; row++) {
            for (int col = 0; col < getColumnCount(); col++) {
                isDirty[row][col] = false;
            }
        }
    }

    private LoInfo getLoInfoFor(short loNum) {
        return new LoInfo(framingType, loNum);
    }


    protected TdmLineModel getLineModel(int rowIndex) {
        if ((model == null) && db.on()) {
            db.println("model is null in getLineModel for row "+rowIndex);
            return null;
        }
        InterfaceModel _currModel = model[rowIndex];
        InterfaceModel _loModel = _currModel.getFirstLowerLayerModels();
        try {
            // Follows the first lower layer until none is left, so a low-order path leads through
            // its high-order path to the line, and that lowest model is cast to TdmLineModel.
            while (_loModel != null) {
                _currModel = _loModel;
                _loModel = _currModel.getFirstLowerLayerModels();
            }
        } catch (Exception x) {
            if (db.on())
                db.println("Error in getting lineModel "+x);
            return null;
        }
        return (TdmLineModel) _currModel;
    }

    public void refreshFromModel(){

        // Before resetLocalData has run there is nothing to clear.
        if ( enableIPPM == null ) {
                if (db.on())
                        db.println("enableIPPM is null");
                return;
        }

        // Only the IPPM cache is cleared; info keeps its entries, so the column 0 text is not
        // reloaded here.
        for(int i=0; i< enableIPPM.length; i++){
            enableIPPM[i] = null;
        }
        resetDirty();
        fireTableDataChanged();
    }

    public void refreshVtFromModel(int rowIndex){
        // Out-of-range indexes, such as -1 from a notification that matched no row, are ignored.
        if(rowIndex >= numLines || rowIndex < 0) return;
        enableIPPM[rowIndex] = null;
        for ( int col = 0; col < getColumnCount(); col++ )
            isDirty[rowIndex][col] = false;
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    public synchronized void setLoModel(TdmLoModel[] loModel){
        model = loModel;
        // Arrays are reallocated for the new row count before refreshFromModel, which then clears
        // the dirty flags and fires a full data change.
        resetLocalData();
        refreshFromModel();
    }


    private void resetLocalData() {

        numLines = (model==null)? 0 : model.length;
        info = new sInterface[numLines];
        enableIPPM = new Boolean[numLines];
        isDirty = new boolean[numLines][getColumnCount()];
    }


    private static final SDebug db =
        new SDebug("TdmVtIppmTableModel");
}
