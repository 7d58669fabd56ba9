/*
 * Edits higher-order path PM thresholds for the paths carried by a set of line interfaces,
 * optionally limited to AU4 or AU3 paths. getHo resolves the path models from the lines. The table
 * model is SDH or SONET depending on the node's protocol, and its rows become dirty when edited;
 * applyChangesToModel writes back only the dirty rows. The pane observes each path model for
 * changes, and each line model and BLSR element for additions. Additions, deletions and line
 * updates rebuild the list through initializeLines, which unregisters, refetches and registers
 * again. Observers are attached on construction and on entering the page, and removed on leaving
 * the page and on dispose.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class CxcHoPathPmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener {
  protected CxcHoPathPmThresholdsTableModel dataModel = null;
  protected TdmHoModel[] hoModels = null;
  protected InterfaceModel[] lineModels = null;
  protected BlsrModel[] blsrModels = null;
  protected int indexOfHo;
  protected TdmModuleModel eqpmtModel = null;
  protected eIntervalType intervalType = null;
  protected boolean nearEnd = false;
  protected Observer strucChangeObserver = null;
  protected Observer blsrChangeObserver = null;
  // 0 shows all framing types, 1 only AU4, 2 only AU3
  protected int framingTypeToDisplay = 0;

  public CxcHoPathPmThresholdsPane(String label, TabbedView parentView, InterfaceModel[] lineModels, eIntervalType intervalType,
      boolean isNear, int indexOfHo, int framingTypeToDisplay) {
    super(label, parentView);
    TdmHoModel[] o = null;
    this.intervalType = intervalType;
    this.nearEnd = isNear;
    this.lineModels = lineModels;
    this.indexOfHo = indexOfHo;
    this.framingTypeToDisplay = framingTypeToDisplay;
    // hoModels must be filled before getDataModel, which passes it to the table model constructor.
    hoModels = getHo(lineModels, indexOfHo);
    dataModel = getDataModel();
    dataModel.addTableModelListener(this);
    table = new JTable(dataModel);
    add(new UScrollPane(table));
    table.getColumn(dataModel.getColumnName(0)).setPreferredWidth(225);
    // Once auto-creation is off, the columns are not rebuilt from the model, so the width set for
    // column 0 is kept.
    table.setAutoCreateColumnsFromModel(false);

    strucChangeObserver = new Observer() {

      @Override
      public void update(Observable o, Object arg) {
        if (db.on())
          db.println("Got an update from linemodel");

        if (arg instanceof Integer) {
          // Only ADDED notifications trigger a rebuild; other values are ignored.
          if (((Integer) arg).equals(ModelUpdateType.ADDED)) {
            CxcHoPathPmThresholdsPane.this.initializeLines();
          }
        }
      }

    };

    blsrChangeObserver = new Observer() {
      @Override
      public void update(Observable o, Object arg) {
        if (db.on())
          db.println("Got an update from BLSR model");
        if (arg instanceof Integer) {
          if (((Integer) arg).equals(ModelUpdateType.ADDED)) {
            CxcHoPathPmThresholdsPane.this.initializeLines();
          }
        }
      }
    };

    registerWithModel();
  }

  protected Collection splitByFramingType(Collection col) {
    // With 0 the same collection is returned unchanged. Otherwise only matching TdmHoModel items
    // are kept, and any other filter value gives an empty collection.
    if (framingTypeToDisplay == 0) {
      return col;
    }
    Collection newCol = new ArrayList();
    for (Object o : col) {
      if (o instanceof TdmHoModel) {
        TdmHoModel ho = (TdmHoModel) o;
        if (framingTypeToDisplay == 1 && ho.isSdhAu4()) {
          newCol.add(ho);
        } else if (framingTypeToDisplay == 2 && ho.isSdhAu3()) {
          newCol.add(ho);
        }
      }
    }
    return newCol;
  }

  protected TdmHoModel[] getHo(InterfaceModel[] lineModels, int indexOfHo) {
    TdmHoModel[] foundHoModels;
    Collection cl = InterfaceModel.getHigherLayerModels(lineModels, indexOfHo, getUiModel());
    if (cl == null) {
      if (db.on())
        db.println("Error in getting STS lines");
      return null;
    }

    cl = splitByFramingType(cl);

    if (db.on())
      db.println("Returning STSs " + cl.size());
    foundHoModels = (TdmHoModel[]) cl.toArray(new TdmHoModel[0]);

    return foundHoModels;
  }

  /**
   * The method is synchronized on the pane, so rebuilds coming from observer callbacks and from
   * the event thread run one after another. Observers are removed before hoModels is replaced, so
   * the old path models stop notifying this pane.
   */
  protected synchronized void initializeLines() {
    unregisterWithModel();
    hoModels = getHo(lineModels, indexOfHo);
    dataModel.setStsModel(hoModels);
    registerWithModel();
  }

  protected CxcHoPathPmThresholdsTableModel getDataModel() {
    // The node's protocol decides whether SDH or SONET threshold columns are used.
    if (getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh())
      return new CxcSdhHoPathPmThresholdsTableModel(uiModel.getNodeModel(), lineModels, hoModels, intervalType, nearEnd,
          framingTypeToDisplay);
    else
      return new CxcSonetHoPathPmThresholdsTableModel(uiModel.getNodeModel(), lineModels, hoModels, intervalType, nearEnd,
          framingTypeToDisplay);
  }

  @Override
  protected ResettablePmThresholdsTableModel dataModel() {
    return dataModel;
  }

  @Override
  protected void registerWithModel() {
    super.registerWithModel();
    for (int il = 0; il < hoModels.length; il++) {
      hoModels[il].addObserver(this);
    }
    for (int il = 0; il < lineModels.length; il++) {
      lineModels[il].addObserver(strucChangeObserver);

    }
    // Get the Blsr Models and observe them
    Set blsrElements = ((NodeModelDelegate) uiModel.getNodeModel()).getElementModelsDelegate().getBlsrElements();
    blsrModels = (BlsrModel[]) blsrElements.toArray(new BlsrModel[blsrElements.size()]);
    for (int il = 0; il < blsrModels.length; il++) {
      blsrModels[il].addObserver(blsrChangeObserver);
      if (db.on())
        db.println("observing with blsr #" + blsrModels[il]);
    }

  }

  protected void unregisterWithModel() {
    for (int il = 0; il < hoModels.length; il++) {
      hoModels[il].deleteObserver(this);
    }
    for (int il = 0; il < lineModels.length; il++) {
      lineModels[il].deleteObserver(strucChangeObserver);
    }
    for (int il = 0; il < blsrModels.length; il++) {
      blsrModels[il].deleteObserver(blsrChangeObserver);
    }
  }

  @Override
  public void dispose() {
    unregisterWithModel();
    super.dispose();
  }

  @Override
  protected void changeMessage(Observable o, Object arg) {
    // A change to one path refreshes only that path's row.
    Runnable r = getRefreshThread(o);
    requestRefresh(o, r);
  }

  @Override
  protected void deleteMessage(Observable o, Object arg) {
    Runnable r = getDeleteThread();
    // A deletion rebuilds the whole list later on the Swing event thread. The extra unregister is
    // harmless, because java.util.Observable ignores removing an observer that is not attached.
    SwingUtilities.invokeLater(r);
  }

  private Runnable getRefreshThread(final Observable ob) {
    Runnable r = new Runnable() {
      @Override
      public void run() {
        CxcHoPathPmThresholdsPane.this.refreshLine(ob);
      }
    };
    return r;
  }

  private Runnable getDeleteThread() {
    Runnable r = new Runnable() {
      @Override
      public void run() {
        CxcHoPathPmThresholdsPane.this.unregisterWithModel();
        CxcHoPathPmThresholdsPane.this.initializeLines();
      }
    };
    return r;
  }

  @Override
  protected void refreshMyLines(Object arg) {
    if (arg instanceof OcnLineUpdate) {
      // This must happen before lineModels is replaced; otherwise the unregister inside
      // initializeLines would act on the new lines and leave the observer on the old ones.
      unregisterWithModel();
      lineModels = (InterfaceModel[]) ((OcnLineUpdate) arg).getModels();
      initializeLines();
    }
  }

  protected void refreshLine(Observable m) {
    // A row index is the model's position in hoModels, the same array handed to the table model.
    // The result is -1 for a model that is no longer in the list.
    int r = Arrays.asList(hoModels).indexOf(m);
    if (r != -1) {
      if (db.on())
        db.println("Refreshing Line " + r);
      dataModel.refreshLineFromModel(r);
    } else {
      if (db.on())
        db.println("In CxcHoPathPmThresholdsPane changeMessage cannot find Model " + m);
    }
  }

  @Override
  public void applyChangesToModel() throws Exception {
    // i is declared outside the loop so the catch can report the failing row, counted from 1: a
    // failure on hoModels[2] is reported as row 3.
    int i = 0;
    try {

      if (db.on())
        db.println("Applying changes");
      for (i = 0; i < hoModels.length; i++) {
        if (db.on())
          db.println("setting at iteration " + i);
        if (dataModel.isRowDirty(i)) {
          hoModels[i].setStsPathThresholds(nearEnd, intervalType, dataModel.getStatsVal(i));
        }
      }
      // Dirty bits are cleared only after every dirty row is written, so after a failure all rows
      // stay dirty, even those already applied.
      dataModel.resetDirtyBits();
    } catch (Exception e) {
      throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", e);
    }
  }

  @Override
  public void tableChanged(TableModelEvent e) {
    // The pane is dirty if any row is dirty, and clean otherwise.
    for (int i = 0; i < hoModels.length; i++) {
      if (dataModel.isRowDirty(i)) {
        setDirty();
        return;
      }
    }
    resetDirty();
  }

  @Override
  public void refreshFromModel() {
    if (db.on())
      db.println("refreshing ");
    dataModel.refreshFromModel();
    resetDirty();
  }

  @Override
  public void enteringPage() throws Exception {
    super.enteringPage();
    initializeLines();
  }

  @Override
  public void leavingPage() throws Exception {
    // Finish any cell edit in progress before leaving
    if (table.isEditing()) {
      // Stopping the edit commits the pending cell value, and the pane is then marked dirty even
      // if the value did not change.
      table.getCellEditor().stopCellEditing();
      setDirty();
    }
    unregisterWithModel();
    super.leavingPage();
  }

  @Override
  public CSHelpID getHelpID() {
    return CSHelpConst.HoPathPmThresholdsPane;
  }

  private final static SDebug db = new SDebug("CxcHoPathPmThresholdsPane");
}
