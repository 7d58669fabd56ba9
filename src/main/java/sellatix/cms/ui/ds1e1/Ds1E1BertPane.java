/*
 * Shows one editable row per DS1/E1 line, with mode and test-pattern columns edited through fixed
 * drop-down lists and backed by Ds1E1BertTableModel. Each table change rescans the rows to set or
 * clear the pane's dirty flag. applyChangesToModel checks the dirty rows and writes each one to
 * its line model through setBERT. The pane observes each line model, and an update from a line
 * queues a refresh of only that line's row. Column preferences are saved and restored through
 * TablePropertyMgr under the class name.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Table of BERT settings per DS1/E1 line. Edits mark the pane dirty, and apply writes each changed
 * row back to its line model.
 */
public class Ds1E1BertPane extends NodeProvPane implements TableModelListener {

	protected INodeModel node;

    protected Ds123LineModel[] lineModels = null;
    /**
     * Row count, left at 0 when lineModels is null so that loops bounded by it do nothing.
     */
    int numLines = 0;

    protected Ds1E1BertTableModel dataModel = null;

    private BERTModel bm = null;

    public Ds1E1BertPane(String name, TabbedView parent, Ds123LineModel[] lineModels, BERTModel bm) {

		super(name,parent);

		this.node = parent.getUiModel().getNodeModel();

		Object mediaModel = null;
		this.lineModels = lineModels;

		if (lineModels == null) {
		    db.severe ("<constructor> Ds123 Lines are null");
		    numLines = 0;
		} else
		    numLines = lineModels.length;

		this.bm = bm;

        // getDataModel reads lineModels, so lineModels has to be assigned before this call.
        dataModel = getDataModel();
        dataModel.addTableModelListener(this);

		table = new UTable( dataModel );
        UScrollPane scrollPane = new UScrollPane(table);
		scrollPane.setPreferredSize (new Dimension (200,150));
        
        // Columns are looked up by header name: column 0 is the port, 1 the mode and 2 the test
        // pattern.
        TableColumn portTC = table.getColumn(dataModel.getColumnName(0));
        portTC.setPreferredWidth(90);
        portTC.setCellRenderer(PORT_CELL_RENDERER);
        
	    // Configure the test pattern column so it has a drop down box
        String[] testPatternValues = {"PRBS15", "PRBS20", "PRBS23", "QRSS", "Alt1s0s"};
        JComboBox<String> testPatternCB = new JComboBox<String>();
	    TableColumn testPatternTC = table.getColumn( dataModel.getColumnName( 2 ));
	    for( int i = 0; i < testPatternValues.length; i++ )
	      testPatternCB.addItem( testPatternValues[i] );
	    testPatternCB.setEditable( false );
	    testPatternTC.setCellEditor( new DefaultCellEditor( testPatternCB ));
        
	    // Configure the Mode column so it has a drop down box
        String[] modeValues = {"None", "TPGM-L", "TPGM-B"};
        JComboBox<String> modeCB = new JComboBox<String>();
	    TableColumn modeTC = table.getColumn( dataModel.getColumnName( 1 ));
	    for( int i = 0; i < modeValues.length; i++ )
	      modeCB.addItem( modeValues[i] );
	    modeCB.setEditable( false );
	    modeTC.setCellEditor( new DefaultCellEditor( modeCB ));

	    add( scrollPane );

	    // Restores saved column preferences, keyed by class name, after the columns are
	    // configured.
	    TablePropertyMgr.getColumnPrefs( table, getClass().getName() );
        
        // numLines is set by this point, so each line model is observed.
        registerWithModel();
    }

    /**
     * Checks every row, whichever rows the event names. The first
     * dirty row makes the whole pane dirty; otherwise the dirty flag is cleared.
     */
    public void tableChanged(TableModelEvent e) {

      // With no line models there are no rows, and the dirty flag is left unchanged.
      if (lineModels == null) {
          db.severe ("getDataModel(): Ds123 Lines are null");
          return;
      }

      int firstRow = 0;
      int lastRow = numLines-1;

      db.info("tableChanged: first/last row are " + firstRow + "/" + lastRow);

      for (int i = firstRow; i <= lastRow; i++) {
          if (dataModel.isRowDirty(i)) {
              db.info(" rows are dirty");
              setDirty();
              return;
          }
      }
      db.info("No rows are dirty");
      resetDirty();
    }

    /**
     * If more than one dirty row has a non-zero mode, an error dialog is shown and nothing is
     * applied. Otherwise every dirty row is written, and the dirty flag is cleared for all rows.
     */
    public void applyChangesToModel() throws Exception {

        // Counts dirty rows whose mode is not the zero value. If rows 2 and 5 are both edited to a
        // non-zero mode, the count is 2 and the apply is rejected. One row set to a non-zero mode
        // plus another edited back to mode 0 gives 1, which is allowed.
        int numPimPortRate622Errors = 0;

        for (int i = 0; i < numLines; i++) {
            if (!dataModel.isRowDirty(i)) {
                continue;
            }
            if (dataModel.getModeFromRow(i).value() != 0) {
                numPimPortRate622Errors++;
            }
        }

        // On rejection the dirty flag stays set, so the edits remain pending.
        if (numPimPortRate622Errors > 1) {
            SellatixDialog.errorDialog(this,
                    ErrorMsg.getString(EMC.EID_BERT_INVALID_CONF),
                    "BERT Error Dialog");
            return;
        }

        for (int i = 0; i < numLines; i++) {
            if (!dataModel.isRowDirty(i)) {
                continue;
            }

            // The line's current config is read only to compare old and new modes before the
            // write.
            portBertConfig bertConf = lineModels[i].getBERTConfig();
            eTrafficPattern oldPat = bertConf.pattern;
            eBertMode oldMode = bertConf.mode;

            eBertMode newMode = dataModel.getModeFromRow(i);
            eTrafficPattern newPat = dataModel.getPatternFromRow(i);

            // Moving a line from mode 0 to a non-zero mode shows a traffic-loss warning when the
            // line has circuit interfaces; the warning does not stop the write below.
            if (oldMode.value() == 0
                    && newMode.value() != 0) {
                if (lineModels[i].hasCircuitInterfaces()) {
                    SellatixDialog.warningDialog(this,
                            ErrorMsg.getString(EMC.WID_TRAFF_LOSS), "Warning");
                }
            }

            lineModels[i].setBERT(newMode, newPat);
        }
        resetDirty();
    }

    /**
     * Reloads every row from the line models and clears the dirty flag, even if edits were
     * pending.
     */
    public void refreshFromModel() throws Exception {
        dataModel.refreshFromModel();
        resetDirty();
    }

    /**
     * Uses the inherited uiModel's node model and is called from the constructor after lineModels
     * is set.
     */
    protected Ds1E1BertTableModel getDataModel() {

        INodeModel node = uiModel.getNodeModel();
        Ds1E1BertTableModel dataModel = new Ds1E1BertTableModel(node, lineModels, bm);

        return dataModel;
    }

	public CSHelpID getHelpID() {
		return CSHelpConst.Ds1BertPane;
	}

    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * Re-reads the row count from the current lineModels array and has the table model rebuild its
     * rows from it.
     */
    protected void refreshMyLines(Object arg) {
        numLines = lineModels.length;
        dataModel.refreshMyLines(lineModels);
    }

    /**
     * Observes each line model before the base class registration runs.
     */
    protected void registerWithModel() {
        for (int i = 0; i < numLines; i++) {
            lineModels[i].addObserver(this);
        }
        super.registerWithModel();
    }

	public void dispose() {
		db.info("Called dispose");
		unregisterWithModel ();
		super.dispose();
	}

    /**
     * Stops observing each line model, counting by numLines, so numLines must still match the
     * observed array.
     */
    protected void unregisterWithModel() {
        for (int i = 0; i < numLines; i++) {
            lineModels[i].deleteObserver(this);
        }
    }

    /**
     * The refresh is handed to requestRefresh as a Runnable rather than run directly here.
     */
    protected void changeMessage (final Observable observable, Object arg) {
        db.info ("Got an Update Message for " + observable);
        requestRefresh (observable, getRefreshThread (observable));
    }

    private Runnable getRefreshThread (final Observable observable) {
        return new Runnable () {
            public void run () {
                refreshLine(observable);
            }
        };
    }

    /**
     * Finds the row from the observable's position in lineModels, where indexOf compares with
     * equals. An observable that is not in the array is only logged.
     */
    protected void refreshLine (Observable observable) {
        int location = (Arrays.asList(lineModels)).indexOf(observable);

        if (location != -1) {
            db.info ("Refreshing Line " + location);
            dataModel.refreshLineFromModel(location);
        } else {
            db.info ("In Ds123LineProvPane changeMessage cannot find Model " + observable);
        }
    }

    @Override
    public void destroy() {
        // Saves column preferences before the base class teardown.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
    }

    public void enteringPage() throws Exception {
	    super.enteringPage();

	    // Restores column preferences after the base class has handled entering.
	    TablePropertyMgr.getColumnPrefs (table, this.getClass().getName());
    }

    public void leavingPage() throws Exception {
	    // Saves column preferences before the base class handles leaving.
	    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
	    super.leavingPage();
    }

    private static final SDebug db = new SDebug("Ds1E1BertPane");
}
