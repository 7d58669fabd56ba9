/*
 * Shows an editable table of BERT settings for DS1 lines, one row per line, with fixed-choice
 * combo editors for loopback in column 1 and pattern in column 2. Edits raise tableChanged, which
 * keeps the pane dirty while any row is dirty. applyChangesToModel writes dirty rows to their line
 * models. The pane observes each line model, and a change notice queues a Runnable that reloads
 * the matching row. refreshMyLines swaps in new DS1 lines and moves the observers, and column
 * preferences are saved and restored under the class name.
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
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * This class provides the BERT pane for the DS1 lines
 *
 *
 */
public class Ds3xmDs1BertPane extends NodeProvPane implements TableModelListener {

  protected INodeModel	node;
  protected Ds123LineModel[] lineModels=null;
  /**
   * Loop bound for every per-line loop; it is 0 when lineModels is null.
   */
  int numLines=0;
  protected Ds3xmDs1BertTableModel dataModel=null;
  BERTModel bm=null;
  ObservableManager _obsMgr;

  public Ds3xmDs1BertPane(String name, TabbedView parentView,
      Ds123LineModel[] lineModels,BERTModel bm) {
    super(name, parentView);
    this.node=parentView.getUiModel().getNodeModel();
    ObservableManager _obsMgr=null;
    this.lineModels=lineModels;
    // With null lines the table has no rows, and registerWithModel loops zero times.
    if(lineModels==null) {
      db.severe("<constructor> Ds123 Lines are null");
      numLines=0;
    }
    else
      numLines=lineModels.length;
    this.bm=bm;
    dataModel = getDataModel();
    // Registered before the UTable exists, so the table's own edits reach tableChanged.
    dataModel.addTableModelListener(this);

    table=new UTable(dataModel);
    UScrollPane scrollPane = new UScrollPane(table);
    scrollPane.setPreferredSize(new Dimension(200, 150));
    TableColumn col = table.getColumn(dataModel.getColumnName(0));
    col.setPreferredWidth(90);
    col.setCellRenderer(PORT_CELL_RENDERER);
    // These item lists fix the only values the editors can produce for the pattern and loopback
    // columns.
    String[] patternValues={"PRBS15","PRBS20","PRBS23","QRSS","Alt1s0s"};
    String[] loopbackValues={"None","TPGM-B"};

    JComboBox cb = new JComboBox() ;
    col = table.getColumn(dataModel.getColumnName(2));
    for (int j=0 ; j<patternValues.length; j++) {
      cb.addItem(patternValues[j]) ;
    }
    cb.setEditable(false);
    col.setCellEditor(new DefaultCellEditor(cb));

    cb = new JComboBox() ;
    col = table.getColumn(dataModel.getColumnName(1));
    for (int j=0 ; j<loopbackValues.length; j++) {
      cb.addItem(loopbackValues[j]) ;
    }
    cb.setEditable(false);
    col.setCellEditor(new DefaultCellEditor(cb));

    add(scrollPane);
    // Restores any saved column layout for this class's table.
    TablePropertyMgr.getColumnPrefs(  table,getClass().getName());
    registerWithModel();
  }

  public void tableChanged(TableModelEvent e) {
    // The whole table is checked, whichever rows the event names, for example rows 0 to 27 when
    // numLines is 28.
    int firstRow=0, lastRow=numLines -1;
    if(lineModels==null) {
      db.severe("getDataModel(): Ds123 Lines are null");
      return;
    }
    db.info("tableChanged: first/last row are "  + firstRow + "/" + lastRow);
    // The pane stays dirty while any row is dirty; only a table with no dirty rows clears it.
    for (int i = firstRow; i <= lastRow; i++) {
      if (dataModel.isRowDirty(i)){
        db.info(" rows are dirty");
        setDirty();
        return;
      }
    }
    db.info("No rows are dirty");
    resetDirty();
  }

  public void applyChangesToModel() throws Exception {
    int dirtyCount = 0;
    // Counts dirty rows whose new mode value is non-zero; for example, two rows both switched to a
    // non-zero mode give a count of 2.
    for (int i = 0; i < numLines; i++) {
      if (dataModel.isRowDirty(i) && dataModel.getModeFromRow(i).value() != 0)
        dirtyCount++;
    } // end for
    // With more than one such row, nothing is written and the pane stays dirty.
    if (dirtyCount > 1) {
      SellatixDialog.errorDialog(this, ErrorMsg.getString(EMC.EID_BERT_INVALID_CONF), "BERT Error Dialog");
      return;
    }
    for ( int i = 0; i < numLines; i++) {
      if (dataModel.isRowDirty(i)) {
        portBertConfig c = lineModels[i].getBERTConfig();
        eTrafficPattern oldPattern = c.pattern;
        eBertMode oldBertMode = c.mode;
        eBertMode newBertMode =  dataModel.getModeFromRow(i);
        eTrafficPattern newPattern = dataModel.getPatternFromRow(i);
        // Warns only on a change from mode 0 to a non-zero mode on a line with circuit interfaces;
        // the write still follows.
        if (oldBertMode.value() == 0 && newBertMode.value() != 0 && lineModels[i].hasCircuitInterfaces())
          SellatixDialog.warningDialog(this, ErrorMsg.getString(EMC.WID_TRAFF_LOSS), "Warning");
        lineModels[i].setBERT(newBertMode, newPattern);
        // Every dirty row is written to its line model; dirty is then reset for the whole
        // table.
      }
    }
    resetDirty();
  }

  protected Ds3xmDs1BertTableModel getDataModel(){
    INodeModel node = uiModel.getNodeModel();
    return new Ds3xmDs1BertTableModel(node,lineModels,bm);
  }
  public CSHelpID getHelpID() { return CSHelpConst.Ds1BertPane; }

  /**
   * Always true.
   */
  protected boolean queryRemainDirty() {
    return true;
  }

  /**
   * After the table model reloads, the dirty flag is cleared.
   */
  public void refreshFromModel() {
    dataModel.refreshFromModel();
    resetDirty();
  }

  /**
   * Replaces the line array with the update's DS1 lines and passes them to the table model;
   * observers move from the old line models to the new ones.
   */
  protected void refreshMyLines(Object o){
    if(o instanceof Ds3xmLineUpdate ){
      Ds3xmLineUpdate ds3lineUpdt=(Ds3xmLineUpdate)o;
      // Must run while lineModels still holds the old array, since it loops over the current array
      // to remove observers.
      unregisterWithModel();
      lineModels=ds3lineUpdt.getDs1s();
      // numLines must be updated before registerWithModel, which uses it as the loop bound over
      // the new array.
      numLines=lineModels.length;
      registerWithModel();
      dataModel.refreshMyLines(lineModels);
    }
  }

  protected void registerWithModel() {
    for(int i=0; i<numLines; i++)
      lineModels[i].addObserver(this);
    // The per-line observers are added first, then the superclass registration.
    super.registerWithModel();
  }

  protected void unregisterWithModel() {
    for(int i=0; i<numLines; i++)
      lineModels[i].deleteObserver(this);
  }

  public void dispose() {
    db.info("Called dispose");
    unregisterWithModel();
    super.dispose();
  }

  protected void changeMessage(Observable ousdObj, Object arg) {
    db.info("Got an Update Message for " + ousdObj);
    // The refresh is queued as a Runnable through requestRefresh, not run inline.
    requestRefresh(ousdObj, getRefreshThread(ousdObj));
  }

  private Runnable getRefreshThread(final Observable ob) {
    return new Runnable() {
      public void run() {
        refreshLine(ob);
      }
    };
  }

  protected void refreshLine(Observable ob) {
    // Finds the row by equality in the current array; a model no longer in it, for example after
    // refreshMyLines, gives -1 and is only logged.
    int index=Arrays.asList(lineModels).indexOf(ob);
    if (index != -1) {
      db.info("Refreshing Line " + index);
      dataModel.refreshLineFromModel(index);
    }
    else
      db.info("In Ds123LineProvPane changeMessage cannot find Model " + ob);
  }


  public void destroy(){
    // Column preferences are saved on destroy and on leavingPage, and restored on enteringPage.
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    super.destroy();
  }

  public void enteringPage() throws Exception {
    super.enteringPage();
    TablePropertyMgr.getColumnPrefs(table, getClass().getName());
  }

  public void leavingPage() throws Exception{
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    super.leavingPage();
  }
  private static final SDebug db = new SDebug("Ds3xmDs1BertPane");


}
