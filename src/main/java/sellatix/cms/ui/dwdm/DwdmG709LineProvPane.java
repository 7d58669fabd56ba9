/*
 * Shows a module's DWDM line models as an editable table and keeps that table in step with the
 * models. Each editable column gets a combo-box editor built from the attribute arrays
 * ElementDefaults holds for the module. enteringPage picks the line set from the UI model, builds
 * the table through init on the first entry, and on later entries re-registers observers and hands
 * the new set to the existing DwdmLineTableModel. A change reported by a line model queues a
 * refresh of only that row. Table edits mark the pane dirty until applyChangesToModel writes them
 * back. The lineModels array is shared by observer registration, the data model and row lookups,
 * so observers are removed before it is replaced and added again afterwards.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class DwdmG709LineProvPane extends NodeProvPane implements TableModelListener
{
    /**
     * One entry per table row, with row index equal to array index; null entries are allowed and
     * registration skips them.
     */
    protected AbstractDwdmLineModel[] lineModels;
    protected DwdmLineTableModel      dataModel;
    protected DwdmModuleModel         eqpmtModel;

    /**
     * Only stores the line models; the table is not built until init runs on the first
     * enteringPage.
     */
    public DwdmG709LineProvPane(String aTitle, TabbedView aTabView, AbstractDwdmLineModel[] lineModels)
    {
        super(aTitle, aTabView);
        this.lineModels = lineModels;
    }

    /**
     * Needs the UI model to be a DwdmModuleModel, because prepareColumns reads its equipment type.
     * Saved column preferences are applied last so they override the widths prepareColumns
     * computes.
     */
    protected void init()
    {
        eqpmtModel = (DwdmModuleModel) getUiModel();
        dataModel = getDataModel();
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        add(new UScrollPane(table), BorderLayout.CENTER);

        // Lets the user select single cells instead of whole rows or columns.
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);

        prepareColumns();
        registerWithModel();
        registerForLineUpdates();

        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    /**
     * Chooses the attribute keys for the FEC (2), mapping (5) and combined mapping (6) column
     * editors from the module's equipment type, and removes column 5 or 6 when no key applies. For
     * example, type 182 keeps the initial EFec for column 2 and uses mxpMappingType for column 5,
     * and column 6 is removed because only type 293 sets a combined key.
     */
    protected void prepareColumns()
    {
        TableColumn col = table.getColumn(DwdmLineTableModel.columnNames[0]);
        col.setPreferredWidth(90);
        col.setCellRenderer(PORT_CELL_RENDERER);

        String fecAttrName = "EFec";
        String mappingAttrName = null;
        String otu2xpCombName = null;
        switch (eqpmtModel.getEqType())
        {
        case 181:
        case 273:
        case 274:
        case 275:
            // A descendant of equipment type 279 selects the otu mapping key; the same test picks
            // the key for column 1 further down.
            if (!((EntityModel) getUiModel()).getDescendantsOfEqType(279).isEmpty())
            {
                mappingAttrName = "otuMappingType";
            } else
            {
                mappingAttrName = "txpMappingType";
            }
            fecAttrName = "EFec";
            break;
        case 182:
        case 276:
            mappingAttrName = "mxpMappingType";
            break;
        case 243:
        case 282:
            mappingAttrName = "mappingTypeSynch";
            break;
        case 271:
            fecAttrName = "EFec";
            break;
        case 272:
            fecAttrName = "EFec";
            break;
        case 293:
            otu2xpCombName = "otu2xpMappingType";
            fecAttrName = "EFec";
            mappingAttrName = null;
            break;
        default:
            fecAttrName = "Fec";
            break;
        }

        // Columns are looked up by header name, not position, so removing one column does not
        // shift the indices used for the others.
        setAttrCellEditor(2, fecAttrName);
        if (mappingAttrName == null)
        {
            removeColumn(5);
        } else
        {
            setAttrCellEditor(5, mappingAttrName);
        }

        if (!((EntityModel) getUiModel()).getDescendantsOfEqType(279).isEmpty())
        {
            setAttrCellEditor(1, "G%7%0%9ENABLE");
        } else
        {
            setAttrCellEditor(1, "G%7%0%9OTN");
        }

        if (otu2xpCombName == null)
        {
            removeColumn(6);
        } else
        {
            setAttrCellEditor(6, otu2xpCombName);
        }
        setAttrCellEditor(4, "declareSdBerLevel");
    }

    protected void setAttrCellEditor(int col, String attrName)
    {
        // -1 auto calculates column width
        setAttrCellEditor(col, attrName, -1);
    }

    /**
     * A width of -1 makes the column's fitted width its preferred width; any other value skips
     * that step. When the key has no attribute array, the column is removed from the view and a
     * warning is printed instead.
     */
    protected void setAttrCellEditor(int col, String attrName, int width)
    {
        TableColumn column = table.getColumn(DwdmLineTableModel.columnNames[col]);
        try
        {
            Attribute[] fecAttrArray = getAttributeArray(attrName);
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(fecAttrArray)));
            column.sizeWidthToFit();

            if (width == -1)
            {
                column.setPreferredWidth(column.getWidth());
            }
        } catch (NoSuchElementException ex)
        {
            db.println("WARNING: cannot find attributes for " + attrName + "\nPlease edit ElementDefaults.java");
            table.removeColumn(column);
        }

    }

    protected void removeColumn(int col)
    {
        TableColumn column = table.getColumn(DwdmLineTableModel.columnNames[col]);
        table.removeColumn(column);
    }

    protected JComboBox getComboBoxFor(Attribute[] attrArray)
    {
        JComboBox comboBox = new JComboBox(attrArray);
        comboBox.setEditable(false);
        return comboBox;
    }

    protected JComboBox getPJMonitorCombo()
    {
        JComboBox comboBox = new JComboBox();
        return comboBox;
    }

    /**
     * Called once from init with the current lineModels; later line sets reach this model through
     * refreshMyLines.
     */
    protected DwdmLineTableModel getDataModel()
    {
        return new DwdmLineTableModel(lineModels);
    }

    /**
     * A missing key becomes NoSuchElementException, which setAttrCellEditor catches in order to
     * drop the column.
     */
    public Attribute[] getAttributeArray(String aKey) throws NoSuchElementException
    {
        Attribute[] attrArray = ElementDefaults.getAttributeMap(eqpmtModel).getAttributeArray(aKey);
        if (attrArray == null)
        {
            throw new NoSuchElementException();
        }
        return attrArray;
    }

    protected boolean queryRemainDirty()
    {
        return true;
    }

    /**
     * If applying fails, the table is reloaded from the models so it stops showing the rejected
     * values, and the exception is passed on to the caller.
     */
    @Override
    public void applyChangesToModel() throws java.lang.Exception
    {
        try
        {
            dataModel.applyToModel();
            resetDirty();
        } catch (Exception ex)
        {
            refresh();
            throw (ex);
        }
    }

    /**
     * Runs for every table event, including refreshes, so the pane's dirty flag always matches
     * dataModel.isDirty(). For the listed equipment types, an edit in column 1 re-renders the
     * mapping column for the row being edited.
     */
    @Override
    public void tableChanged(TableModelEvent event)
    {

        if ((eqpmtModel.getEqType() == 181) || (eqpmtModel.getEqType() == 274)
                || (eqpmtModel.getEqType() == 274))
        {
            if (event.getColumn() == 1)
            {
                int row = table.getEditingRow();
                enableAySyMapColumn(row);
            }
        }

        if (dataModel.isDirty())
        {
            setDirty();
        } else
        {
            resetDirty();
        }
    }

    /**
     * Gives mapping column 5 a new renderer. The renderer is disabled when the row's column 1
     * value equals the first attribute of the G%7%0%9OTN array, and enabled otherwise. One
     * renderer serves every cell in the column, so the state set for the last row passed applies
     * to all rows.
     */
    private void enableAySyMapColumn(int row)
    {

        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        TableColumn col = table.getColumn(DwdmLineTableModel.columnNames[5]);

        if (dataModel.getValueAt(row, 1).toString().equals(this.getAttributeArray("G%7%0%9OTN")[0].toString()))
        {
            renderer.setEnabled(false);
        } else
        {
            renderer.setEnabled(true);
        }
        col.setCellRenderer(renderer);
        table.updateUI();
    }

    /**
     * Hands requestRefresh a task that refreshes only the line belonging to the model that
     * changed.
     */
    protected void changeMessage(Observable o, Object arg)
    {
        db.info("Got an Update Message for " + o);
        requestRefresh(o, getRefreshThread(o));
    }

    private Runnable getRefreshThread(final Observable o)
    {
        return new Runnable()
        {
            @Override
            public void run()
            {
                refreshLine(o);
            }
        };
    }

    /**
     * Finds the row by the model's position in lineModels using equals. A model that is not in the
     * current set, such as one replaced by a line update, is ignored apart from a debug message.
     */
    protected void refreshLine(Observable changedModel)
    {
        int lineNumber = Arrays.asList(lineModels).indexOf(changedModel);
        if (lineNumber != -1)
        {
            if (db.on())
            {
                db.println("Refreshing Line " + lineNumber);
            }
            dataModel.refreshLineFromModel(lineNumber);
        } else if (db.on())
        {
            db.println("In DwdmLineProvPane changeMessage cannot find Model " + changedModel);
        }
    }

    @Override
    protected void registerWithModel()
    {
        // Must run with the same array that unregisterWithModel later sees; otherwise replaced
        // models would keep notifying this pane.
        for (int i = 0; i < lineModels.length; i++)
        {
            if (lineModels[i] != null)
            {
                lineModels[i].addObserver(this);
            }
        }
    }

    protected void unregisterWithModel()
    {
        for (int i = 0; i < lineModels.length; i++)
        {
            if (lineModels[i] != null)
            {
                lineModels[i].deleteObserver(this);
            }
        }
    }

    @Override
    public void dispose()
    {
        // Observers are detached before the parent disposes the pane.
        db.info("Called dispose");
        unregisterWithModel();
        super.dispose();
    }

    @Override
    public void destroy()
    {
        // Column preferences are stored under this class's name; enteringPage reads them back.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

        super.destroy();
    }

    @Override
    public void refreshFromModel() throws Exception
    {
        if (db.on())
        {
            db.println("refreshing ");
        }
        // After all rows are reloaded, modules accepted by isTxp10ECard get the mapping-column
        // renderer re-evaluated row by row. The dirty flag is then cleared because the table
        // matches the models.
        dataModel.refreshFromModel();

        if (DwdmModuleModel.isTxp10ECard(eqpmtModel.getEqType()))
        {
            for (int i = 0; i < lineModels.length; i++)
            {
                enableAySyMapColumn(i);
            }
        }
        resetDirty();
    }

    @Override
    public void enteringPage() throws Exception
    {

        // The trunk lines that support OTN are the default set, and ADM cards use their ADM trunk
        // lines instead. Both are replaced by all DWDM line models when the module has a
        // descendant of equipment type 279.
        DwdmModuleModel uiModel = (DwdmModuleModel) getUiModel();
        DwdmTrkLineModel[] dwdmLineModels = uiModel.getDwdmOTNSupportedTrkLineModels();
        if (uiModel.isADMCard())
        {
            dwdmLineModels = uiModel.getAdmDwdmTrkLineModels();
        }

        // Observers are registered only once dataModel exists, so on the first entry there is
        // nothing to unregister.
        if (dataModel != null)
        {
            unregisterWithModel();
        }
        if (((EntityModel) getUiModel()).getDescendantsOfEqType(279).isEmpty())
        {
            lineModels = dwdmLineModels;
        } else
        {
            lineModels = uiModel.getDwdmLineModels();
        }

        // The table is built once, on the first entry. Later entries keep the existing data model
        // and hand it the reassigned lineModels.
        if (dataModel == null)
        {
            init();
        } else
        {
            registerWithModel();
            dataModel.refreshMyLines(lineModels);
        }
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    @Override
    public void leavingPage() throws java.lang.Exception
    {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.leavingPage();
    }

    @Override
    public CSHelpID getHelpID()
    {
        return CSHelpConst.DwdmG709LineProvPane;
    }

    /**
     * Ignores anything that is not a DwdmLineUpdate. Without a type 279 descendant, the trunk
     * lines pass through removeIlkTrkLineModels; for ADM cards those lines come from the module
     * itself, not from the update.
     */
    @Override
    public void refreshMyLines(Object lineUpdate)
    {
        if (!(lineUpdate instanceof DwdmLineUpdate))
        {
            return;
        }
        DwdmLineUpdate theLineUpdate = (DwdmLineUpdate) lineUpdate;

        unregisterWithModel();
        lineModels = theLineUpdate.getDwdmOTNSupportLineModels();
        if (((EntityModel) getUiModel()).getDescendantsOfEqType(279).isEmpty())
        {
            IModel model = getUiModel();
            if (model instanceof DwdmModuleModel)
            {
                DwdmModuleModel dwdmModuleModel = (DwdmModuleModel) model;
                if (dwdmModuleModel.isADMCard())
                {
                    lineModels = dwdmModuleModel.removeIlkTrkLineModels(dwdmModuleModel.getAdmDwdmTrkLineModels());
                } else
                {
                    lineModels = dwdmModuleModel.removeIlkTrkLineModels(theLineUpdate.getDwdmTrkLineModels());
                }
            } else
            {
                lineModels = theLineUpdate.getDwdmTrkLineModels();
            }
        } else
        {
            lineModels = theLineUpdate.getDwdmLineModels();
        }
        // The data model receives the new line set directly. Observers are moved from the earlier
        // models to these.
        dataModel.refreshMyLines(lineModels);
        registerWithModel();
    }

    /**
     * Debug channel shared by the pane; the more verbose messages are printed only when db.on() is
     * true.
     */
    protected static final SDebug db = new SDebug("DwdmLineProvPane");
}
