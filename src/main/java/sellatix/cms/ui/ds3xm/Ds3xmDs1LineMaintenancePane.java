/*
 * Shows the maintenance tab for DS1 lines, backed by Ds3xmDs1MaintenanceTableModel. When exactly
 * four send-code attributes are configured under the DS3XMDS1 prefix, createTable installs
 * UTableExt. Its send-code column (model column 4) then offers a combo box whose choices depend on
 * the DS3 line type, the DS1 line type and the DS1 FDL mode. With any other attribute count, both
 * the table and the send-code editor come from the superclass. When changes are applied, loopback
 * changes go through applyInterdependentChangesToModel and send-code changes through
 * applyDerivativeChangesToModel.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Busy;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineMaintTableModel;
import sellatix.util.SDebug;
import sellatix.util.gui.UTable;

import javax.swing.DefaultCellEditor;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class Ds3xmDs1LineMaintenancePane extends Ds3xmLineMaintenancePane
{

    //------------------------------------------------------------------------

    public Ds3xmDs1LineMaintenancePane(String tabName,
                                       TabbedView parent,
                                       Ds123LineModel models[])
        {
            super(tabName, parent, models);
            // For equipment type 8, column 6 is removed from the view only; the data model still
            // holds it, which is why later code converts view indices to model indices.
            if(((ModuleModel)getUiModel()).getEqType() == 8) {
                TableColumn tc = table.getColumn(dataModel.getColumnName(6));
                table.removeColumn(tc);
            }
        }

    //------------------------------------------------------------------------

    protected Ds123LineMaintTableModel getDataModel()
        {
            // A model is built only while none exists; after that the same instance is returned.
            if (dataModel == null)
                return (Ds123LineMaintTableModel) new Ds3xmDs1MaintenanceTableModel(node, lineModels);
            else
                return dataModel;
        }

    /**
     * One editor per allowed combination of send-code options. They are built in
     * setSendCodeColumnEditor and chosen per row by UTableExt.getCellEditor.
     */
    private DefaultCellEditor emptyEditor;
    private DefaultCellEditor feacEditor;
    private DefaultCellEditor payloadEditor;
    private DefaultCellEditor lineEditor;
    private DefaultCellEditor payloadLineEditor;
    private DefaultCellEditor feacPayloadEditor;
    private DefaultCellEditor feacLineEditor;
    private DefaultCellEditor defSendCodeEditor;

    /**
     * Positions 0–3 are read as the invalid, FDL, payload and line options. The array is set to
     * null when the count is not four, which sends setSendCodeColumnEditor to the superclass.
     */
    private Attribute[] sendCodeAttrs;

    //------------------------------------------------------------------------

    private static final int SEND_CODE_OPTION_COUNT = 4;

    protected void createTable()
        {
            // The attribute array is loaded once and then reused.
            if (sendCodeAttrs == null)
                sendCodeAttrs = getAttributeArray(eSendCode.class);

            if (sendCodeAttrs.length == SEND_CODE_OPTION_COUNT) {
                // The cast relies on dataModel having been created by getDataModel, which builds a
                // Ds3xmDs1MaintenanceTableModel.
                table = new UTableExt((Ds3xmDs1MaintenanceTableModel) dataModel);
            } else {
                sendCodeAttrs = null;
                super.createTable();
            }
        }

    //------------------------------------------------------------------------

    protected void setSendCodeColumnEditor() {
        // The custom editors are built only after createTable has found exactly four attributes;
        // otherwise the superclass editor is used.
        if (sendCodeAttrs == null || sendCodeAttrs.length != SEND_CODE_OPTION_COUNT) {
            super.setSendCodeColumnEditor();
            return;
        }

        // The roles of the options come purely from their order in the attribute list.
        Attribute invalid = sendCodeAttrs[0];
        Attribute fdlOption = sendCodeAttrs[1];
        Attribute payloadOption = sendCodeAttrs[2];
        Attribute lineOption = sendCodeAttrs[3];

        // Every editor lists the invalid option first, followed by the options that are allowed.
        emptyEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid}));
        feacEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid, fdlOption}));
        payloadEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid, payloadOption}));
        lineEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid, lineOption}));
        payloadLineEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid, payloadOption, lineOption}));
        feacPayloadEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid, fdlOption, payloadOption}));
        feacLineEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid, fdlOption, lineOption}));
        defSendCodeEditor = new DefaultCellEditor(getComboBoxFor(new Attribute[]{invalid, fdlOption, payloadOption, lineOption}));
    }

    //------------------------------------------------------------------------

    protected void applyInterdependentChangesToModel(int i) throws NoSuchInterface,
        WrongInterfaceType,
        UnsupportedOperation,
        SyncProvError,
        InvalidState,
        Busy,
        LoopbackActive {
        // The row number is logged 1-based. AIS-related changes are applied before the loopback
        // itself is set on the line.
        db.info("Setting Loopback for " + (i + 1) + " To " + dataModel.getLoopbackValFor(i).value());
        applyLoopbackAisChanges(i);
        lineModels[i].setLoopback(dataModel.getLoopbackValFor(i));
    }

    //------------------------------------------------------------------------

    protected void applyDerivativeChangesToModel(int i) throws
        WrongInterfaceType,
        NoSuchInterface,
        UnsupportedOperation,
        InvalidState,
        Busy,
        EMCProvisionError{
        // The send code written to the line is the value currently held in the table model for
        // that row.
        db.info("Setting SendCode for " + (i + 1) + " To " + dataModel.getSendCodeValFor(i).value());
        lineModels[i].setSendCode( dataModel.getSendCodeValFor(i) );
    }

    //------------------------------------------------------------------------

    protected Attribute[] getAttributeArray(Class cls)
        {
          // Keys are formed as "DS3XMDS1." followed by the fully qualified class name.
          return getAttributeMap().getAttributeArray("DS3XMDS1." + cls.getName());
        }

    //------------------------------------------------------------------------

    public CSHelpID getHelpID()
        {
            return CSHelpConst.Ds3xmDs1LineMaintenancePane;
        }

    //------------------------------------------------------------------------

    class UTableExt extends UTable
        {

            public UTableExt(Ds3xmDs1MaintenanceTableModel dm)
                {
                    super(dm);
                }

            public TableCellEditor getCellEditor(int row, int column)
                {
                    // A view column index can differ from the model index once columns are
                    // removed, so the send-code check uses the model index.
                    int modelColumn = convertColumnIndexToModel(column);
                    // Every column other than send code keeps the normal editor.
                    if (modelColumn != 4) {
                        

                        return super.getCellEditor(row, column);
                        
                    }

                    try
                    {
                        // The first lower-layer model is cast to a line model, and its line type
                        // is the value logged here as the DS3 line type.
                        int accLineType = ((Ds123LineModel)lineModels[row].getFirstLowerLayerModels())
                            .getConfig().lineType.value();
                        sConfig config = lineModels[row].getConfig();
                        int lineType = config.lineType.value();

                        db.fine("ds3 line type = " + accLineType
                                + ", ds1 line type = " + lineType
                                + ", ds1 FDL Mode = " + config.fdlModeMask);

                        // The send code choices depend on the DS3 line type,
                        // the DS1 line type and the DS1 FDL mode.
                        if (accLineType == 10) {
                            // For DS3 type 10: FDL mask 1 gives the FEAC+line editor for DS1 type
                            // 1 and the FEAC+payload editor for type 0. Mask other than 1 with DS1
                            // type 1 gives FEAC only. Any other combination falls through to the
                            // full editor.
                            if (config.fdlModeMask == 1) {   //set FDL mode
                                 if (lineType == 1) {
                                     return feacLineEditor;
                                 }
                                 if (lineType == 0) {
                                     return feacPayloadEditor;
                                 }
                            } else if (lineType == 1) { //set InBand Mode
                                 return feacEditor;
                            }
                        } else if(accLineType == 8){
                            // For DS3 type 8: FDL mask 1 gives the line editor for DS1 type 1 and
                            // the payload editor for type 0. Mask other than 1 with DS1 type 1
                            // gives only the invalid option. Everything else gives payload+line.
                            if (config.fdlModeMask == 1) {   //set FDL mode
                                if (lineType == 1) {
                                     return lineEditor;
                                 }
                                 if (lineType == 0) {
                                     return payloadEditor;
                                 }
                            } else if (lineType == 1) { //set InBand Mode
                                 return emptyEditor;
                            }
                            return payloadLineEditor;
                        }
                    }
                    catch (Exception e)
                    {
                        db.printStackTrace(e);
                    }

                    // Reached for other DS3 line types, for the DS3 type 10 fall-through cases and
                    // after an exception; it offers all four options.
                    return defSendCodeEditor;
                }
        }

    //------------------------------------------------------------------------

    static final private SDebug db = new SDebug("Ds3xmDs1LineMaintenance");

};
