/*
 * Shows the per-line parameters table for OTS optical lines, extending the shared parameters pane
 * with extra columns and a per-row admin state editor. Model column indices from 14 upward address
 * AmpliParametersTableModel.columnNames offset by 14, while lower indices are left to the
 * superclass. prepareColumns uses this mapping to drop columns depending on the card's equipment
 * type. The admin state editor is rebuilt on every edit from the line model behind the row, so
 * each line gets the admin states allowed for its port type.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.KDebug;
import sellatix.util.gui.UTable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class OTSParametersProvPane extends ParametersProvPane
        implements TableModelListener
{

    protected AmpliParametersTableModel dataModel;

    protected OpticsModuleModel eqpmtModel;

    protected AbstractOpticsLineModel[] lineModels;

    protected int numLines;

    protected boolean notInited = true;

    public OTSParametersProvPane(String name, TabbedView parentView, AbstractOpticsLineModel[] ots)
    {
        super(name, parentView, ots);
        lineModels = ots;
    }

    protected JTable getTable(TableModel dataModel) {

        return new UTable(dataModel) {

            // The view column is converted to the model index so the admin state column is still
            // found after columns are reordered; the row, however, indexes lineModels directly, so
            // table rows must stay in array order.
            public TableCellEditor getCellEditor(int row, int column) {

                // Admin state column
                if (convertColumnIndexToModel(column) == 2) {
                    boolean ansi = AdminState.isANSI(getUiModel().getNodeModel().getTdmProtocolType());
                    AdminState[] adminStates = null;
                    try {
                        // Line and OSC input or output ports get the getAdminStatesNoDSBLD list
                        // and every other port type the getAdminStatesNoIS list; ansi, derived
                        // from the node's TDM protocol type, is passed to whichever list is used.
                        if (lineModels[row].getOptPortType() == OpticalPortType.IN_LINE
                                || lineModels[row].getOptPortType() == OpticalPortType.IN_OSC
                                || lineModels[row].getOptPortType() == OpticalPortType.OUT_LINE
                                || lineModels[row].getOptPortType() == OpticalPortType.OUT_OSC) {
                            adminStates = AdminState.getAdminStatesNoDSBLD(ansi);
                        }
                        else
                            adminStates = AdminState.getAdminStatesNoIS(ansi);
                    }
                    catch (NoSuchInterface ex) {
                        KDebug.printStackTrace(ex);
                    }
                    catch (WrongInterfaceType ex) {
                        KDebug.printStackTrace(ex);
                    }

                    JComboBox adminCombo = new JComboBox<AdminState>(adminStates);
                    adminCombo.setEditable(false);
                    return new DefaultCellEditor(adminCombo);
                }
                return super.getCellEditor(row, column);
            }
        };
    }

    protected void prepareColumns()
    {
        super.prepareColumns();
        table.getColumn(getColumnName(22)).setPreferredWidth(170);
        table.getColumn(getColumnName(24)).setPreferredWidth(170);
        table.getColumn(getColumnName(23)).setPreferredWidth(170);

        // Remove undesired columns
        removeColumn(14);
        removeColumn(4);
        removeColumn(6);
        removeColumn(7);
        removeColumn(18);
        removeColumn(10);
        removeColumn(9);

        OpticsModuleModel opticsModuleModel = (OpticsModuleModel)getUiModel();

        // Columns 8, 11 and 12 are kept only for equipment types 294, 295 and 296, the same types
        // that AmpliProvPane gives an OCH tab.
        if ((opticsModuleModel.getEqType() != 294) && (opticsModuleModel.getEqType() != 295) && (opticsModuleModel.getEqType() != 296)) {
            removeColumn(8);
            removeColumn(11);
            removeColumn(12);
        }

        removeColumn(16);
        removeColumn(20);
        removeColumn(23);
        removeColumn(24);
        removeColumn(21);
        removeColumn(22);
        removeColumn(19);
        removeColumn(17);

        if ((opticsModuleModel.getEqType() == 129) || (opticsModuleModel.getEqType() == 298) || (opticsModuleModel.getEqType() == 299)) {
           removeColumn(15);
        }
        // Types 287 and 321 also drop column 15; column 24 was already removed above, so its
        // second removal ends in the catch inside removeColumn.
        if(opticsModuleModel.getEqType() == 287 || opticsModuleModel.getEqType() == 321){
          removeColumn(24);
          removeColumn(15);
        }

    }

    protected String getColumnName(int nodelIndex)
    {
        // For example, index 16 maps to columnNames[2].
        if (nodelIndex >= 14)
        {
            // Indices from 14 on are the amplifier specific columns
            return AmpliParametersTableModel.columnNames[nodelIndex - 14];
        }
        return super.getColumnName(nodelIndex);

    }

    protected void removeColumn(int nodelIndex)
    {
        if (nodelIndex >= 14)
        {
            String name = AmpliParametersTableModel.columnNames[nodelIndex - 14];
            try
            {
                // For indices from 14 up, removal is by column name, so earlier removals do not
                // shift later indices; a name no longer in the table makes getColumn throw, which
                // is caught and logged only when debugging is on.
                TableColumn column = getTable().getColumn(name);
                getTable().removeColumn(column);
            }
            catch (Exception e)
            {
                if (db.on)
                {
                    db.fine("Caught " + e + " in removeColumn");
                }
            }
        }
        else
        {
            super.removeColumn(nodelIndex);
        }

    }

    protected AmpliParametersTableModel getDataModel()
    {
        // Each call builds a new table model over lineModels, which this class sets only after the
        // superclass constructor has returned.
        return new AmpliParametersTableModel(this.lineModels);
    }

    @Override
    public CSHelpID getHelpID()
    {
        return CSHelpConst.AmpliOTSParametersProvPane;
    }
}
