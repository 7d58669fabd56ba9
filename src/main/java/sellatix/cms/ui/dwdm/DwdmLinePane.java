/*
 * Provides a Swing provisioning pane that shows one table row per line of a DWDM card and picks a
 * cell editor per row and column. The constructor only stores the line models and builds the
 * parallel optics models. The table, the observers and the column layout are created on the first
 * enteringPage call. Change notifications from line, Ethernet and optics models go through an
 * ObservableManager to refreshLine, which reloads the matching row, while refreshMyLines swaps in
 * a whole new set of lines after the card's contents change. Edits mark the pane dirty, and
 * applyChangesToModel asks for confirmation before an out-of-service admin state change, then
 * writes the table model back.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.ISupportsOpticsProvExtModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsProvExtModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.OpticsProvExtHelper;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.VariComboBoxCellEditor;
import sellatix.cms.ui.Wavelength;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.MacAddrCellEditor;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Registers itself on its own table model so that every table event recomputes the dirty state,
 * and treats any property change as an edit.
 */
public class DwdmLinePane extends NodeProvPane
                          implements TableModelListener,
                                     PropertyChangeListener {
    /**
     * Built in init from lineModels and opticModels, so it is null until the pane is first
     * entered.
     */
    protected DwdmLineProvTableModel dataModel;
    protected DwdmModuleModel eqpmtModel;
    /**
     * Row i of the table is lineModels[i]; refreshMyLines replaces the whole array.
     */
    protected AbstractDwdmLineModel[] lineModels;
    /**
     * Parallel to lineModels with length numLines; an entry stays null when its line offers no
     * optics model.
     */
    OpticsProvExtModel[] opticModels;
    /**
     * Kept equal to lineModels.length because updateOpticModels sizes opticModels from it.
     */
    protected int numLines;

    protected PaneType pt;
    /**
     * Stays true until init has built the table, and refreshMyLines only touches the table and
     * observers once it is false.
     */
    private boolean notInited = true; //wait until entering to init
    /**
     * Created lazily by getObsMgr, so dispose checks it for null.
     */
    private ObservableManager _obsMgr;
    /**
     * Ethernet models derived from lineModels and observed too; refreshLine maps a notification
     * from one of them to a row by its index in this array.
     */
    EtherLineModel[] ether;

    // Kind of lines shown by the pane.
    public static class PaneType {
        public static final int _DEFAULT = 0;
        public static final int _TRUNK = 1;
        public static final int _COMBO = 2;
        public static final int _PLUGGABLES = 3;
        public static final int _ADM_ETH= 4;

        public static final PaneType DEFAULT =new PaneType(_DEFAULT);
        public static final PaneType TRUNK =new PaneType(_TRUNK);
        public static final PaneType COMBO =new PaneType(_COMBO);
        public static final PaneType PLUGGABLES =new PaneType(_PLUGGABLES);
        public static final PaneType ADM_ETH =new PaneType(_ADM_ETH);

        private int _val;

        private PaneType(int val) {
            _val = val;
        }

        public int value() {
            return _val;
        }
    }

    /**
     * The pane's UI model is cast to DwdmModuleModel, so the pane must be created for a DWDM
     * module.
     */
    public DwdmLinePane(String title, TabbedView tabbedView,
                        AbstractDwdmLineModel[] lineModels,
                        PaneType paneType) {
        super(title, tabbedView);
        this.lineModels = lineModels;
        numLines = lineModels.length;
        eqpmtModel = (DwdmModuleModel)getUiModel();
        this.pt=paneType;
        // Must come after numLines is set, because updateOpticModels sizes its array by numLines.
        updateOpticModels();
        registerWithModel();
    }

    /**
     * Refreshes the lines after items on the card were added or deleted.
     */
    public void refreshMyLines(Object source) {
        // Updates of any other kind are ignored.
        if (!(source instanceof DwdmLineUpdate))
            return;

        DwdmLineUpdate lineUpdate = (DwdmLineUpdate)source;
        switch(pt.value()){
        case PaneType._COMBO:
            // A combo pane shows the full line list when the card has a descendant of equipment
            // type 279, and only the client lines otherwise.
            if (!((EntityModel)getUiModel()).getDescendantsOfEqType(279).isEmpty()) {
                lineModels = lineUpdate.getDwdmLineModels();
            } else
                lineModels = lineUpdate.getDwdmCliLineModels();
            break;
        case PaneType._ADM_ETH:
            // The 1G Ethernet client lines are taken first, and cards of type 293, 300 or 301 then
            // get a different list built from the full line models.
            lineModels = eqpmtModel.get1GEthLines(lineUpdate.getDwdmCliLineModels());
			if (eqpmtModel.getEqType() == 293) {
                lineModels = eqpmtModel.get10GELines(lineUpdate.getDwdmLineModels());
            } else if (eqpmtModel.getEqType() == 300 ||
                    eqpmtModel.getEqType() == 301 ) {
                lineModels = eqpmtModel.getEthGELines(lineUpdate.getDwdmLineModels());
            }
            break;
        case PaneType._TRUNK:
            lineModels = lineUpdate.getDwdmTrkLineModels();
            break;
        default:
            lineModels = lineUpdate.getDwdmLineModels();
        }
        // Line count and optics models are brought in step before the table sees the new arrays.
        numLines = lineModels.length;
        updateOpticModels();

        // Before init there is no table or data model, and init itself registers whatever arrays
        // are current when it runs.
        if (! notInited){
            // setObservable is called with the lines, and the optics and Ethernet models are added
            // after it, in the same set that init registers.
            getObsMgr().setObservable(lineModels);
            getObsMgr().addObservable(opticModels);
            ether = DwdmModuleModel.getEtherLineModels(lineModels);
            getObsMgr().addObservable(ether);
            // The data model gets the same arrays the pane now holds, so row indices still match
            // lineModels.
            dataModel.refreshMyLines(lineModels, opticModels);
            // Reach and wavelength editors are rebuilt because their choices come from the new
            // optics models; any exception from this is ignored so the refresh still completes.
            try {
                setOpticsExtCellEditor(8,getEqpmtModel(),opticModels,db);
                setOpticsExtCellEditor(9,getEqpmtModel(),opticModels,db);
            } catch (Exception ex) {
            }
        }
    }
    /**
     * method to mimic initComponents for GUI builders. overriding at a non-constructor
     * level makes things easier.
     */
    protected void init() {
        // The data model is created and listened to before the table exists, so every later edit
        // drives the dirty flag.
        dataModel=getDataModel();
        dataModel.addTableModelListener(this);
        // UTableExt's constructor already needs eqpmtModel and model column 7.
        table=new UTableExt(dataModel);

        UScrollPane scrollPane = new UScrollPane(table);
        // These three calls leave single-cell selection as the only selection mode.
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);

        // Columns are configured after the table exists and before the saved column preferences
        // are applied.
        prepareColumns();

        // Line, Ethernet and optics models are all observed, matching the three arrays that
        // refreshLine searches.
        getObsMgr().addObservable(lineModels);
        ether = DwdmModuleModel.getEtherLineModels(lineModels);
        getObsMgr().addObservable(ether);
        getObsMgr().addObservable(opticModels);
        add(scrollPane,BorderLayout.CENTER);

        TablePropertyMgr.getColumnPrefs(table,getClass().getName());
        // Cleared last, so refreshMyLines touches the table only once it is fully built.
        notInited = false;

    }

    // This will define which columns and what type of editor should be used.
    protected void prepareColumns() {
        // label
        TableColumn lblColumn = table.getColumn(dataModel.getColumnName(0));
        // Columns are looked up by the model column names, and removeColumn hides them only from
        // the view, so model indices stay valid after earlier removals.
        lblColumn.setPreferredWidth(90);
        lblColumn.setCellRenderer(PORT_CELL_RENDERER);
        lblColumn.setMinWidth(90);

        // name
        TableColumn nameColumn = table.getColumn(dataModel.getColumnName(1));
        nameColumn.setCellEditor(
                new DefaultCellEditor(new FixedLengthField()));
        nameColumn.setPreferredWidth(150);


        table.getColumn(dataModel.getColumnName(2)).setMinWidth(100);
        table.getColumn(dataModel.getColumnName(3)).setMinWidth(130);

        // reach and wavelength columns only for cards that support them
        if (isReachAndWave()) {
            // The reach column (8) and wavelength column (9) get combo editors whose choices come
            // from the optics models.
            setOpticsExtCellEditor(8,getEqpmtModel(),opticModels,db);
            setOpticsExtCellEditor(9,getEqpmtModel(),opticModels,db);
        } else {
            removeColumn(8);
            removeColumn(9);
        }

        // A pluggables pane hides port max size, MAC, disable squelch and Ethernet speed (model
        // columns 5, 6, 10 and 11).
        if (pt.value()==PaneType._PLUGGABLES)  {
            removeColumn(5);
            removeColumn(6);
            removeColumn(10);
            removeColumn(11);
        } else {
              int eqpType = eqpmtModel.getEqType();
            // set the PortMaxSize Column
            if (is10GEPayload() || (eqpType == 300) || (eqpType == 301)) {
              setAttrCellEditor(5, "G1000 Port Max Size");
              TableColumn mac = table.getColumn(dataModel.getColumnName(6));
              mac.setCellEditor(new MacAddrCellEditor());
              mac.sizeWidthToFit();
            }
            else {
                if (!(eqpType == 273)) removeColumn(5);
                removeColumn(6);
            }

            // the Disable Squelch column is kept only for these card types
            if (eqpType == 243 || eqpType == 282) {
                setAttrCellEditor(10, "disableSquelch");
              table.getColumn(dataModel.getColumnName(10)).sizeWidthToFit();
            }
        else {
                removeColumn(10);
        }

        // An ADM Ethernet pane hides name, admin state, columns 3 and 4, reach and wavelength, and
        // gives column 11 an Ethernet speed editor.
        if (pt.value()==PaneType._ADM_ETH) {
                removeColumn(1);
                removeColumn(2);
                removeColumn(3);
                removeColumn(4);
                removeColumn(8);
                removeColumn(9);
                // Type 293 keeps the port max size editor set earlier instead of this one.
                if (eqpType != 293) {
                  setAttrCellEditor(5, "Adm10GEthMaxSize");
                }
                setAttrCellEditor(11,"EtherGeSpeed");
            }
            // Column 11 survives only on ADM Ethernet panes of types other than 293, 300 and 301;
            // for example, an ADM Ethernet pane on type 300 sets the editor at the line above and
            // then hides the column here.
            if (pt.value()!=PaneType._ADM_ETH || (eqpType == 293) ||
                    (eqpType == 300) || (eqpType == 301))  {
                removeColumn(11);
            }
      }
    }



    /**
        * setOpticsExtCellEditor sets up the reach or wavelength column using the optics models
        *  eqptModel is the card, optsModels - need all Optics models
        */
       protected void setOpticsExtCellEditor(int columnNumber,
                                             ModuleModel eqptModel,
                                             OpticsProvExtModel[] optsModels,
                                             SDebug db) {
           // nothing to set up when the card has no reach/wavelength columns
           if (!isReachAndWave()) {
               return;
           }

        // The reach column uses a minimum width of 90, and the wavelength column raises it to 120.
        int minWidth = 90;
        Attribute[][] attrs = (Attribute[][])null;
        String columnName = dataModel.columnNames[columnNumber];
        TableColumn reachColumn = table.getColumn(columnName);
        // Only column numbers 8 and 9 fill attrs; any other number leaves it null.
        switch(columnNumber)
        {
        case 8:
            // Reaches combined from the card and all optics models come back as a two-dimensional
            // array, which goes straight to VariComboBoxCellEditor.
            attrs=OpticsProvExtHelper.getCombinedReaches(eqptModel,optsModels,db);
            break;
        case 9:
            minWidth=120;
            attrs=OpticsProvExtHelper.getCombinedWavelengths(eqptModel,optsModels,db);
           break;
        }
        reachColumn.setCellEditor(new VariComboBoxCellEditor(attrs));
        reachColumn.sizeWidthToFit();
        reachColumn.setMinWidth(minWidth);
    }


    /**
     * Table that picks the cell editor per row and column.
     */
    private class UTableExt extends UTable{
        /**
         * Editors are built once per table and shared by every row; getCellEditor only chooses
         * among them.
         */
        private DefaultCellEditor stateEditor,
        nonAINSStateEditor, tdmAlsEditor, nonTdmAlsEditor;
        private SoakTimeCellEditor soakTimeEditor;

        public UTableExt(DwdmLineProvTableModel dataModel) {
            super(dataModel);
            // Both admin state lists use ANSI or non-ANSI names, depending on the node's TDM
            // protocol type.
            boolean useAnsi=AdminState.isANSI(getTdmProtocolType());
            stateEditor = new DefaultCellEditor(getComboBoxFor(
                    AdminState.getDefaultAdminStates(useAnsi)));
            nonAINSStateEditor=new DefaultCellEditor(getComboBoxFor(
                    AdminState.getAdminStatesNoAINS(useAnsi)));
            tdmAlsEditor = new DefaultCellEditor(getComboBoxFor(
                    getAttributeArray("AlsMode")));
            nonTdmAlsEditor = new DefaultCellEditor(getComboBoxFor(
                    getAttributeArray("NoAutoAlsMode")));
            // Model column 7 is always the soak time column, with room for the editor plus 10
            // pixels.
            soakTimeEditor=new SoakTimeCellEditor(DwdmLinePane.this);
            TableColumn soakTimeColumn =
                    getColumn(getColumnName(7));
            soakTimeColumn.setCellEditor(soakTimeEditor);
            soakTimeColumn.setMinWidth(soakTimeEditor.getPreferredWidth()
                                       + 10);
            // Every row is as tall as the soak time editor, so the editor fits inside a cell.
            setRowHeight(soakTimeEditor.getPreferredHeight());
        }
        @Override
        public TableCellEditor getCellEditor(int row,int col ) {
            // Hidden columns shift view indices, so decisions are made on the model column.
            int modelCol=convertColumnIndexToModel(col);
            // A null line model leaves isSonet false, so such a row gets the non-TDM ALS editor in
            // the fallback case.
            boolean isSonet = false;
            if (lineModels[row] != null) {
                isSonet = lineModels[row].isSonetSdhPayload();
                lineModels[row].supportsAutoALS();
            }

            if (modelCol == 2) {
                // AINS is offered only when the line supports it.
                return lineModels[row].supportsAINS()?stateEditor:
                        nonAINSStateEditor;
            }
            else if (modelCol == 4) {
                 // For the ALS column, Txp10E cards always get the full ALS list, the listed types
                 // choose by the line's auto-ALS support, and any other card chooses by SONET/SDH
                 // payload.
                 if (DwdmModuleModel.isTxp10ECard(eqpmtModel.getEqType()))
                     return tdmAlsEditor;
                 else if ((eqpmtModel.getEqType()==293) ||
                          (eqpmtModel.getEqType()==272) ||
                          (eqpmtModel.getEqType()==271) ||
                          (eqpmtModel.getEqType()==300) ||
                          (eqpmtModel.getEqType()==301)){
                     if ((lineModels[row]).supportsAutoALS())
                         return tdmAlsEditor;
                         else
                             return nonTdmAlsEditor;
                } else {
                    return isSonet ?
                            tdmAlsEditor :
                            nonTdmAlsEditor;
                }
            } else if (modelCol == 7) {
                return soakTimeEditor;
            }else if (modelCol == 9 && pt== PaneType.PLUGGABLES){
                return getWlCellEditor(row, col);
            }else
                return super.getCellEditor(row,col);
        }

        private int getTdmProtocolType() {
            return eqpmtModel.getNodeModel().getTdmProtocolType();
        }

        private TableCellEditor getWlCellEditor(int row, int col) {
            // When the module's state value is not 0, the list renderer marks the line's tunable
            // wavelengths.
            boolean onsDisable = false;
            if (eqpmtModel.getState().value()!=0)
                 onsDisable= true;

            // Choices depend on the reach selected in the table row, not the one stored in the
            // model, and on whether the line is a trunk.
            Attribute[] wavelengths = getWlsByReach(
                    DwdmLinePane.this.dataModel.getSelectedReach(row),lineModels[row] instanceof DwdmTrkLineModel );
            DefaultCellEditor comboBoxCellEditor = new DefaultCellEditor(getComboBoxFor(wavelengths));
            if(onsDisable){
                String[] tunableWavelength =null;
                try{
                    // If reading the optics fails, the array stays null, and the renderer then
                    // shows every item in light gray with no mark.
                    tunableWavelength = getWlString(opticModels[row].getLineWavelengths());
                }catch(Exception ex){
                    if(db.on())SDebug.printStackTrace(ex);
                }
                ((JComboBox)comboBoxCellEditor.getComponent()).setRenderer(new WavelengthListCellRenderer(tunableWavelength));
            }
            return comboBoxCellEditor;
        }

        private Attribute[] getWlsByReach(eReach reach, boolean isTrunk) {
            // Maps reach codes to wavelength lists; for example, reach 3 returns the first tunable
            // wavelength followed by wavelength 73.
            Attribute[] attrs=null;
            switch(reach.value()){
            case 3:
            case 11:
            case 12:
            case 32: return getSimpleArray(73);
            case 7:
            case 13:
            case 37:
            case 43:
            case 47: return getSimpleArray(74);
            case 31: return getSimpleArray(172);
            case 44:
                // Reach 44 yields the first tunable wavelength followed by 73 and 74 sorted;
                // trunks also get the wavelength group (0,0,false) merged in and sorted behind the
                // first entry.
                attrs = addArray(getSimpleArray(73), new Attribute[]{Wavelength.getWlAttribute(74)});
                if (isTrunk)
                    attrs = addArray(attrs, Wavelength.getWavelengthAttrs(0,0,false));
                return attrs;
            case 45: return addArray(getSimpleArray(172), new Attribute[]{Wavelength.getWlAttribute(73)});
            case 48:return getCwdmWl(true);
            case 49:return getDwdmWl();
            // Reaches not listed give trunks every wavelength; other lines get the first tunable
            // wavelength, then 172, 73 and the CWDM list sorted together.
            default: return isTrunk ? getAllWl()
                                 : addArray(addArray(
                                    getSimpleArray(172),
                                    new Attribute[]{Wavelength.getWlAttribute(73)}),getCwdmWl(false));
            }
        }

        // first tunable wavelength followed by the given wavelength
        private Attribute[] getSimpleArray(int reach) {
            Attribute[] wls = new Attribute[2];
            wls[0] = Wavelength.getFirstTunableWLAttr();
            wls[1] = Wavelength.getWlAttribute(reach);
            return wls;
        }

        private Attribute[] getAllWl() {
            return Wavelength.getAllWavelengthAttrs(true);
        }

        private Attribute[] getCwdmWl(boolean trkFiber){
            return Wavelength.getCwdmWavelengthAttrs(trkFiber);
        }

        private Attribute[] getDwdmWl() {
            // Joins four wavelength groups; only the first uses true, and its first entry stays in
            // front because each merge sorts from index 1.
            return addArray(
                    addArray(
                    addArray(Wavelength.getWavelengthAttrs(0,0,true),
                    Wavelength.getWavelengthAttrs(0,1,false)),
                    Wavelength.getWavelengthAttrs(1,0,false)),
                    Wavelength.getWavelengthAttrs(1,1,false));
        }

         private Attribute[] addArray(Attribute[] ordAttrs, Attribute[] attributes) {
            // Concatenates both arrays and sorts from index 1 with AttrSorter, so element 0 of
            // ordAttrs stays first; the combined length must be at least 1, or the sort range is
            // invalid.
            Attribute[] combinedAttrs = new Attribute[ordAttrs.length+attributes.length];
            System.arraycopy(ordAttrs,0,combinedAttrs,0,ordAttrs.length);
            System.arraycopy(attributes,0,
                             combinedAttrs,ordAttrs.length,attributes.length);
            Arrays.sort(combinedAttrs,1,combinedAttrs.length,new Wavelength.AttrSorter());
            return combinedAttrs;
        }
    }

    /**
     * Get the attributeMap for this specific DataTableModel.
     * Default just gets the generic attribute
     * maps for that equipment type.
     */
    protected AttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(getEqpmtModel());
    }

    /**
     * Get the model that is associated with the part of the system
     * this pane can edit.
     */
    protected ModuleModel getEqpmtModel() {
                // Returns the same UI model as eqpmtModel, typed as ModuleModel.
                return (ModuleModel)getUiModel();
    }

    private boolean is10GEPayload(){
        // Only the first line's framing type decides; framing type 2 gives true, and no lines or
        // an exception give false.
        try {
        if (lineModels.length>0)
            return lineModels[0].getFramingType()==2;
        } catch (Exception e) {
            SDebug.printStackTrace(e);
        }
        return false;
    }

    // provide default behaviour for setting the comboBox editor on each of
    // the relevant columns.
    protected void setAttrCellEditor(int col, String attrName) {
        // A width of -1 makes the column keep its width after sizing to fit.
        setAttrCellEditor(col, attrName, -1);
    }
    // provide default behaviour for setting the comboBox editor on each of
    // the relevant columns.
    protected void setAttrCellEditor(int col, String attrName, int nWidth) {
        TableColumn tc= table.getColumn( dataModel.getColumnName( col));
        try {
            Attribute[] attributes = getAttributeArray( attrName);
            tc.setCellEditor( new DefaultCellEditor( getComboBoxFor( attributes)));
            tc.sizeWidthToFit();
            // Any value other than -1 skips this step, leaving the width from sizeWidthToFit.
            if (nWidth == -1) {
                // preserve the width of the display cell
                tc.setPreferredWidth( tc.getWidth());
            }

        } catch (NoSuchElementException nex) {
            // A missing attribute list hides the column instead of failing the whole pane setup.
            db.println( "WARNING: cannot find attributes for " + attrName
                        + "\nPlease edit ElementDefaults.java");
            table.removeColumn( tc);
        }
    }


    protected void removeColumn(int col) {
        // The column leaves only the view; its data stays in the table model under the same model
        // index.
        TableColumn tc= table.getColumn( dataModel.getColumnName( col));
        table.removeColumn( tc);
    }

    private JComboBox getComboBoxFor(Object[] values){
                // Not editable, so users can pick only the listed values.
                JComboBox c=new JComboBox(values);
            c.setEditable(false);
            return c;
    }

    /**
     * Builds the table model for the current line and optics models.
     */
    protected DwdmLineProvTableModel getDataModel() {
        // Called once from init, and subclasses may override it to supply another table model.
        return new DwdmLineProvTableModel(lineModels,opticModels);
    }

    private int getTdmProtocolType() {
        return eqpmtModel.getNodeModel().getTdmProtocolType();
    }

    public Attribute[] getAttributeArray(String attrName) throws NoSuchElementException {
        Attribute[] attrs= ElementDefaults.getAttributeMap(eqpmtModel).
                                                                    getAttributeArray(attrName);
        // A null lookup becomes NoSuchElementException, which setAttrCellEditor catches to hide
        // the column.
        if (attrs==null)
            throw new NoSuchElementException();
        return attrs;
    }


    protected List getAttributeList(Class c){
            // Attribute keys are "DWDM." followed by the fully qualified class name.
            return ElementDefaults.getAttributeMap(eqpmtModel).
            getAttributeList("DWDM."+c.getName());
   }

   protected Attribute getAttribute(Class aLineClass, int attrVal) {
       return ElementDefaults.getAttributeMap(eqpmtModel).
                      getAttributeForVal("DWDM."+aLineClass.getName(), attrVal);
   }

    /**
     *
     * @return true since dwdm pane is always dirty
     */
    protected boolean queryRemainDirty() {
        return true;
    }


    public void applyChangesToModel() throws Exception{
        StringBuffer bufMsg = new StringBuffer();
        boolean done = false;
        // A warning is shown only when an admin state moves to some out-of-service form.
        if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
            bufMsg.append(AdminState.getBaseOosWarning(terms))
                    .append('\n');
            done=true;
        }
        if (done) {
            bufMsg.append(AdminState.getSevWarningMsg(dataModel, lineModels, false, true));
            bufMsg.append("\n\n").append(getApplyString(false));
            // If the user declines, nothing is applied and the pane stays dirty.
            if (!SellatixDialog.yesNoDialog(this, bufMsg.toString(), "Confirmation Dialog")) {
                return;
            }
        }

        // The pane is marked clean only after the data model has been written back.
        dataModel.applyToModel();
        resetDirty();
    }
    public void tableChanged(TableModelEvent e) {
        // The pane's dirty flag follows the data model's own flag after every table event.
        if (dataModel.isDirty()){
            setDirty();
        }
        else {
            resetDirty();
        }
    }


    /**
     * A model has changed.
     */
    protected void changeMessage(Observable observable, Object arg) {
        // The row refresh is handed to requestRefresh as a Runnable and is not run inline.
        requestRefresh(observable,getRefreshThread(observable));
    }

    private Runnable getRefreshThread(final Observable observable) {
        return new Runnable() {
            public void run() {
                refreshLine(observable);
            }
        };

    }
    protected void refreshLine(Observable observable) {
        // The row is found by index in lineModels, then ether, then opticModels; for example, a
        // notification from opticModels[2] that matches nothing earlier refreshes row 2.
        int line = -1;
        if (lineModels != null)
            line = Arrays.asList(lineModels).indexOf(observable);
        if (line == -1 && ether != null)
        line = Arrays.asList(ether).indexOf(observable);
        if (line == -1 && opticModels != null)
        line = Arrays.asList(opticModels).indexOf(observable);
        // Requires init to have built the data model; otherwise the notification is only logged.
        if (line != -1 && dataModel != null && opticModels != null) {
            if (db.on()) db.println("Refreshing Line " + line );
            dataModel.refreshLineFromModel(line);
            // ADM Ethernet panes hide the reach and wavelength columns, so their editors are not
            // rebuilt.
            if (pt.value() != PaneType._ADM_ETH){
                //may have to re-do cell editor
                setOpticsExtCellEditor(8,getEqpmtModel(),opticModels,db);
                setOpticsExtCellEditor(9,getEqpmtModel(),opticModels,db);
            }
        } else if (db.on()) {
            db.println("In DwdmLinePane changeMessage cannot find Model " + observable);
        }
    }

    /**
     * Releases the observed models when the page is disposed.
     */
    public void dispose() {
        // The manager exists only if getObsMgr was called, so a pane that was never set up has
        // nothing to release.
        if (_obsMgr != null) {
            _obsMgr.reset();
        }
        super.dispose();
    }

    /**
     * Refresh the ui model with data from the IDL model.
     */
    public void refreshFromModel() throws Exception {
        // Rows are reloaded from the models, and any pending edits are dropped from the dirty
        // state.
        if (db.on()) db.println("refreshing ");
        dataModel.refreshFromModel();
        resetDirty();
    }

    /**
     * Called by the TabbedView when this pane is shown.
     */
    public void enteringPage() throws Exception {
        // The table is built on the first entry, not in the constructor.
        if (notInited)init();
        super.enteringPage();
        // Notifications are passed through only while the pane is shown.
        getObsMgr().setPassing(true);

        // Saved column preferences are applied again on every entry.
        TablePropertyMgr.getColumnPrefs(table,getClass().getName());
    }



    /**
     * Called by the TabbedView when this pane is hidden.
     */
    public void leavingPage() throws Exception {
        // Notifications stop before the column layout is saved for the next entry.
        getObsMgr().setPassing(false);
        TablePropertyMgr.setColumnPrefs(table,getClass().getName());
        super.leavingPage();

    }

    // PropertyChangeListener interface implementation.
    public void propertyChange(PropertyChangeEvent e){
        // Every property change marks the pane dirty, whatever the property.
        setDirty();
    }

    public CSHelpID getHelpID() {
        //if no boardmodel given defaults
        if ( eqpmtModel==null)
            return CSHelpConst.DwdmLinePane;

        if (is10GEPayload()) {
            // A 10GE payload on a card other than Txp10E gets the HDGE help page, and everything
            // else gets the general one.
            if (DwdmModuleModel.isTxp10ECard(eqpmtModel.getEqType()) ) {
                return CSHelpConst.DwdmLinePane;
            }
            return CSHelpConst.DwdmHdgeLineProvPane;
        }
        return CSHelpConst.DwdmLinePane;
    }

    private String[] getWlString(eWavelength[] turnableWavelength) {
        // Turns each wavelength into the display string that the renderer compares with each combo
        // item's text.
        String[] wavelengthStrings = new String[turnableWavelength.length];
        for (int i = 0; i < turnableWavelength.length; i++) {
            wavelengthStrings[i] = Wavelength.getWavelengthStringFromWavelength(turnableWavelength[i].value());
        }
        return wavelengthStrings;
    }

    /**
     * Renders wavelength combo items, marking tunable ones with " **" on white and showing the
     * rest on light gray.
     */
    private class WavelengthListCellRenderer extends JLabel implements ListCellRenderer {
    protected Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    private String[] tunableWavelength;

    public WavelengthListCellRenderer(String[] tunableWavelength) {
        super();
        setOpaque(true);
        this.tunableWavelength=tunableWavelength;
    }
    public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus
            ) {
            String text=value.toString();
            Color background=Color.lightGray;
            boolean contains=false;
            // A null list of tunable wavelengths leaves every item unmarked.
            if (tunableWavelength!=null){
                for (int i=0;i<tunableWavelength.length;i++) {
                    if (text.equals(tunableWavelength[i])){
                        contains=true;
                        break;
                    }
                }
            }
            if (contains){
                text=text+" **";
                background=Color.white;
            }
            setText(text);
            // Selection color takes precedence over the tunable highlight.
            if (isSelected) {
                setBackground(list.getSelectionBackground());
            } else {
                setBackground(background);
            }
            setForeground(Color.black);
        // Items look enabled only when the list is enabled and the user is authorized.
        setEnabled(list.isEnabled()&&isUserAuthorized());
        setFont(list.getFont());
        setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
        return this;
    }
}

     private ObservableManager getObsMgr() {
        if (_obsMgr == null) {
            // Created on first use, whether from init, refreshMyLines or entering and leaving the
            // page.
            _obsMgr = new ObservableManager(this, true);
        }
        return _obsMgr;
    }

    protected boolean isReachAndWave(){
        // Equipment types 118, 182 and 276 have no reach and wavelength columns; every other type
        // has them.
        switch (eqpmtModel.getEqType()){
         case 118:
         case 182:
         case 276: return false;
         default: return true;
         }
    }

    private void updateOpticModels() {
        // Rebuilt as a new array on each call, so opticModels[i] always belongs to lineModels[i].
        opticModels = new OpticsProvExtModel[numLines];
        ISupportsOpticsProvExtModel  opticsModel;
        InterfaceModel intModel;
        // client lines carry their optics on the payload model
        for (int i=0;i<numLines;i++){
            intModel = (lineModels[i] instanceof DwdmCliLineModel) ?
                    lineModels[i].getPayloadModel() :
                    lineModels[i];
            // Lines whose interface model does not support optics extensions leave a null entry.
            if (intModel instanceof ISupportsOpticsProvExtModel){
                opticsModel = (ISupportsOpticsProvExtModel)intModel;
                opticModels[i] = (OpticsProvExtModel)opticsModel.getOpticsProvExtModel();
            }
        }
    }

    /**
     * Shared by all panes, and db.on() gates debug output and stack traces.
     */
    protected static final SDebug db = new SDebug("DwdmLinePane");
}
