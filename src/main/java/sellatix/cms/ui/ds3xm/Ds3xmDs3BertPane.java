/*
 * Shows and edits the BERT settings of a card's DS3 lines as a table with port, TPGM selection and
 * pattern columns. The constructor builds a Ds3xmDs3BertTableModel over the line array, puts
 * combo-box editors on columns 1 and 2, and listens to the table model so each edit sets or clears
 * the pane's dirty flag. applyChangesToModel reads the edited mode and pattern back from the table
 * model and writes them to each dirty line with setBERT. The pane observes every line model: a
 * change message refreshes only the sender's row, and a Ds3xmLineUpdate swaps the whole line array
 * and moves the observers with it.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class Ds3xmDs3BertPane extends NodeProvPane implements TableModelListener
{
    protected INodeModel node;
    protected Ds123LineModel[] lineModels = null;
    /**
     * Always the length of lineModels, or 0 when it is null; the register, unregister, dirty and
     * apply loops all run over this count.
     */
    int numLines = 0;
    protected Ds3xmDs3BertTableModel dataModel = null;
    /**
     * Passed to the table model, which uses it to track which line currently holds BERT.
     */
    BERTModel bm = null;
    ObservableManager _obsMgr;

    public Ds3xmDs3BertPane(String iDuid,
                             TabbedView parent,
                             Ds123LineModel[] lineModels,
                             BERTModel _bm)
    {
        super(iDuid, parent);

        node = parent.getUiModel().getNodeModel();
        this.lineModels = lineModels;
        // A null line array is logged and leaves the table with no rows instead of failing here.
        if (this.lineModels == null)
        {
            db.severe("<constructor> Ds123 Lines are null");
            numLines = 0;
        }
        else
            numLines = this.lineModels.length;

        this.bm = _bm;

        // lineModels and bm must be assigned before this call, because getDataModel hands both to
        // the new table model.
        dataModel = getDataModel();

        // Registered before any edit can happen, so every setValueAt reaches tableChanged and
        // updates the dirty flag.
        dataModel.addTableModelListener(this);

        table = new UTable(dataModel);
        UScrollPane uScrollPane1 = new UScrollPane(table);
        uScrollPane1.setPreferredSize(new Dimension(200, 150));

        // Set column width and renderer
        TableColumn aCol = table.getColumn(dataModel.getColumnName(0));
        aCol.setPreferredWidth(90);
        aCol.setCellRenderer(PORT_CELL_RENDERER);


        // Setup the cell editor for the pattern column
        String[] mode =
          {
            "PRBS15",
            "PRBS20",
            "PRBS23",
            "QRSS",
            "Alt1s0s",
          };

        JComboBox modeChoose = new JComboBox();
        // Column 2 is the Pattern column; its choices are the same strings the table model maps to
        // and from eTrafficPattern.
        TableColumn modeCol = table.getColumn(dataModel.getColumnName(2));
        for (int i = 0; i < mode.length; ++i)
           modeChoose.addItem(mode[i]);
        modeChoose.setEditable(false);
        modeCol.setCellEditor(new DefaultCellEditor(modeChoose));

        // Setup the cell editor for the tpgm column
        String[] enable =
          {
            "None",
            "TPGM-L",
          };

        JComboBox enableChoose = new JComboBox();
        // Column 1 is TPGM-Selection; "None" and "TPGM-L" are the strings getIntMode turns into
        // modes 0 and 1.
        TableColumn enableCol = table.getColumn(dataModel.getColumnName(1));
        for (int i = 0; i < enable.length; ++i)
           enableChoose.addItem(enable[i]);
        enableChoose.setEditable(false);
        enableCol.setCellEditor(new DefaultCellEditor(enableChoose));

        add(uScrollPane1);
        // Column widths and order are restored here and on enteringPage, and saved on leavingPage
        // and destroy, keyed by this class name.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        // Adds this pane as an observer of every line, so line changes arrive through
        // changeMessage.
        registerWithModel();
    }

    /**
     *
     *    Over-riding method from TableModelListener
     */
    public void tableChanged(TableModelEvent e)
    {
        if (lineModels == null)
        {
            db.severe("getDataModel(): Ds123 Lines are null");
            return;
        }


        // Every row is checked, whichever rows the event names.
        int firstRow = 0;
        // With no lines lastRow is -1, the loop is skipped and the pane is marked clean.
        int lastRow = numLines - 1;

        db.info("tableChanged: first/last row are " + firstRow + "/" + lastRow);

        // Any dirty row marks the pane dirty; only when every row is clean is the dirty flag
        // cleared.
        for (int i = firstRow; i <= lastRow; i++)
        {
            if (dataModel.isRowDirty(i))
            {
                db.info(" rows are dirty");
                setDirty();
                return;
            }
        }

        db.info("No rows are dirty");
        resetDirty();
    }


    /**
     * Applies the edited BERT settings of every dirty line.
     */
    public void applyChangesToModel()
        throws Exception
    {
        //
        // Only one line may be put in BERT mode
        //

        int nSetBertFound = 0;

        // Counts dirty rows whose edited mode is not 0; clean rows are not counted even if their
        // line is already in BERT mode.
        for (int i = 0; i < numLines; i++)
        {
          if (dataModel.isRowDirty(i))
          {
            eBertMode bMode = dataModel.getModeFromRow(i);
            if (bMode.value() != 0)
                 nSetBertFound ++;
          }
        }

        // For example, with rows 0 and 3 both set to TPGM-L the count is 2, so the error dialog
        // shows, nothing is written and the pane stays dirty.
        if (nSetBertFound > 1)
        {
                    SellatixDialog.errorDialog(this,
                        ErrorMsg.getString(EMC.EID_BERT_INVALID_CONF),
                        "BERT Error Dialog");
                    return;

        }

        for (int i = 0; i < numLines; i++)
        {
            if (!dataModel.isRowDirty(i))
            {
               continue;
            }
            else
            {
                portBertConfig bertc = lineModels[i].getBERTConfig();
                eTrafficPattern pattern = bertc.pattern;
                eBertMode mode = bertc.mode;

                eBertMode newMode = dataModel.getModeFromRow(i);
                eTrafficPattern newPattern = dataModel.getPatternFromRow(i);

                // The warnings appear only when a line goes from mode 0 to a non-zero mode; they
                // do not stop the change, which is still written below.
                if (mode.value() == 0 && newMode.value() != 0)
                {
                    SellatixDialog.warningDialog(this,
                        ErrorMsg.getString(EMC.WID_UNFRAMED_FMT),
                        "Warning");

                    // The traffic-loss warning is added only when the line carries circuit
                    // interfaces.
                    boolean hasCircuits = lineModels[i].hasCircuitInterfaces();
                    if (hasCircuits)
                    {
                        SellatixDialog.warningDialog(this,
                            ErrorMsg.getString(EMC.WID_TRAFF_LOSS),
                            "Warning");
                    }
                }

                lineModels[i].setBERT(newMode, newPattern);
            }
        }

        // Reached only after every dirty row has been written; an exception thrown while writing
        // propagates and leaves the pane dirty.
        resetDirty();
    }

    protected Ds3xmDs3BertTableModel getDataModel()
    {
        INodeModel node = uiModel.getNodeModel();
        return new Ds3xmDs3BertTableModel(node, lineModels, bm);
    }

    public CSHelpID getHelpID()
    {
        return CSHelpConst.Ds3xmDs3BertPane;
    }

    private static final SDebug db = new SDebug(
        "Ds3xmDs3BertTableModel");

    protected boolean queryRemainDirty()
    {
        return true;
    }

    /**
     * Refresh data from correlated model.
     */
    public void refreshFromModel()
        throws Exception
    {
        // Clears the cached strings and dirty bits so the next paint reads every row from the line
        // models.
        dataModel.refreshFromModel();
        resetDirty();
    }

    /**
     * Only a Ds3xmLineUpdate replaces the lines; any other object is ignored. The observers move
     * from the old line models to the new ones.
     */
    protected void refreshMyLines(Object _model)
    {
        if (_model instanceof Ds3xmLineUpdate)
        {
            // Unregistering must happen before lineModels and numLines change, since
            // unregisterWithModel walks the current array.
            unregisterWithModel();
            this.lineModels =
                ((Ds3xmLineUpdate)_model).getFilteredDs3s();

            // numLines is updated before registerWithModel, which loops over it.
            this.numLines = this.lineModels.length;
            registerWithModel();

            // The table model gets the same array so its row count and caches match the new lines.
            dataModel.refreshMyLines(this.lineModels);
        }
    }

    /**
     * Registers this view with the line models it displays.
     */
    protected void registerWithModel()
    {
        for (int i = 0; i < numLines; i++)
        {
            lineModels[i].addObserver(this);
        }

        super.registerWithModel();
    }

    public void dispose()
    {
        db.info("Called dispose");
        // Drops the line observers first so a disposed pane no longer receives line updates.
        unregisterWithModel();
        super.dispose();
    }

    /**
     * Unregisters this view from the line models it displays.
     */
    protected void unregisterWithModel()
    {
        for (int i = 0; i < numLines; i++)
        {
            lineModels[i].deleteObserver(this);
        }

    }

    /**
     * Called by model when object or object's children change state.
     */
    protected void changeMessage(Observable ob, java.lang.Object arg)
    {
        db.info("Got an Update Message for " + ob);
        // Passes requestRefresh a Runnable that refreshes only the row of the line that sent the
        // update.
        requestRefresh(ob, getRefreshThread(ob));
    }

    private Runnable getRefreshThread(final Observable ob)
    {
        return new Runnable()
        {
            public void run()
            {
                refreshLine(ob);
            }
        };
    }


    ///
    ///   Refresh the line associated with the model that sent the update
    ///
    protected void refreshLine(Observable ob)
    {
        List tmp = Arrays.asList(this.lineModels);
        // indexOf matches by equals; a sender no longer in lineModels, such as a line dropped by
        // refreshMyLines, gives -1 and is only logged.
        int lineId = tmp.indexOf(ob);

        if (lineId != -1)
        {
            db.info("Refreshing Line " + lineId);
            dataModel.refreshLineFromModel(lineId);
        }
        else
        {
            db.info("In Ds123LineProvPane changeMessage cannot find Model " + ob);
        }
    }

    public void destroy()
    {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
    }

    public void enteringPage()
        throws Exception
    {
        super.enteringPage();

        TablePropertyMgr.getColumnPrefs(table,  this.getClass().getName());
    }

    public void leavingPage() throws Exception
    {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.leavingPage();
    }
}
