/*
 * Shows a table of lower-order TDM paths belonging to a set of line models and lets the user edit
 * each path's SF and SD BER levels. The constructor gathers the path models through getLOs, builds
 * a TdmLoProvTableModel and a table whose two level columns get combo-box editors, or are hidden
 * when the node has no value list for them, then registers observers. Any table edit marks the
 * pane dirty through tableChanged, and applyChangesToModel writes only the dirty cells back to
 * each path's SF/SD model. A change notice from a path refreshes its row, while deleteMessage or
 * an ADDED notice from any line rebuilds the path list on the Swing event thread.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class TdmLoProvPane extends NodeProvPane implements TableModelListener
{

  TdmLoProvTableModel dataModel = null;

  /**
   * Path models shown as rows, one per row in the same order; null when getLOs finds none, in
   * which case numLines is 0.
   */
  TdmLoModel[] loModels = null;
  Ds123LineModel lineModels[];
  /**
   * Passed unchanged to InterfaceModel.getHigherLayerModels on every rebuild, so the same kind of
   * path is fetched again.
   */
  int indexOfLos = 0;
  int numLines = 0;
  /**
   * Added to every line model; it reacts only to ModelUpdateType.ADDED, which triggers a rebuild
   * of the path list.
   */
  Observer strucChangeObserver = null;
  /**
   * Created on the first initializeLines call and reused afterwards, so repeated calls queue the
   * same Runnable.
   */
  Runnable addDeleteThread = null;

  public TdmLoProvPane(String name, TabbedView parent, Ds123LineModel[] lineModels, int indexOfLos)
  {
    super(name, parent);
    Attribute[] sfBerLevel = null;
    Attribute[] sdBerLevel = null;
    this.lineModels = lineModels;
    this.loModels = getLOs(lineModels, indexOfLos);
    this.indexOfLos = indexOfLos;
    if(loModels == null)
      numLines = 0;
    else
      numLines = loModels.length;
    INodeModel nodeModel = this.getUiModel().getNodeModel();
    dataModel = new TdmLoProvTableModel(nodeModel, loModels);
    dataModel.addTableModelListener(this);
    table = new UTable(dataModel);
    UScrollPane scrollPane = new UScrollPane(table);
    
    TableColumn linncol = table.getColumn(dataModel.columnNames[dataModel.LINENUMBER_INDEX]);
    linncol.setCellEditor(new DefaultCellEditor(new JTextField()));
    linncol.setPreferredWidth(150);
    
    // The column is fetched before the lookup so it can be taken out of the view when the node
    // defines no SF levels; removeColumn only hides it, and the table model still has three
    // columns.
    TableColumn col = table.getColumn(dataModel.columnNames[dataModel.SFBERLEVEL_INDEX]);
    
    try
    {
      sfBerLevel = this.getAttributeArray("declareSfBerLevel");
    } catch(NoSuchElementException e)
    {
      sfBerLevel = null;
      table.removeColumn(col);
      if(db.on())
        db.println("Got exception");
      SDebug.printStackTrace(e);
    }
    if(sfBerLevel != null)
    {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(sfBerLevel)));
      col.sizeWidthToFit();
    }
    // Same handling for the SD column: it is hidden when no SD level list exists.
    col = table.getColumn(dataModel.columnNames[dataModel.SDBERLEVEL_INDEX]);
    try
    {
      sdBerLevel = this.getAttributeArray("declareSdBerLevel");
    } catch(NoSuchElementException e)
    {
      sdBerLevel = null;
      table.removeColumn(col);
    }
    if(sdBerLevel != null)
    {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(sdBerLevel)));
      col.sizeWidthToFit();
    }
    strucChangeObserver = new Observer()
    {
      public void update(Observable ob, Object arg)
      {
        if(arg instanceof Integer && ((Integer) arg).equals(ModelUpdateType.ADDED))
          initializeLines();
      }
    };
    this.add(scrollPane, BorderLayout.CENTER);
    // Runs after strucChangeObserver is assigned, because registration adds that observer to each
    // line model.
    registerWithModel();
  }

  private JComboBox getComboBoxFor(Attribute[] layer)
  {
    JComboBox combo = new JComboBox(layer);
    combo.setEditable(false);
    return combo;
  }

  public Attribute[] getAttributeArray(String attributeName)
  {
    return dataModel.getAttributeMap().getAttributeArray(attributeName);
  }

  /**
   * Writes only cells flagged dirty; the getters return the Attribute the user picked, whose value
   * is narrowed to short. i is declared outside the loop so the wrapped exception names a 1-based
   * row, e.g. a failure at index 2 reports row 3.
   */
  public void applyChangesToModel() throws Exception
  {
    int i = 0;
    try {
      for (i = 0; i < numLines; i++)
      {
        if (dataModel.isDirty(i, dataModel.SFBERLEVEL_INDEX)) {
          loModels[i].getLoSfSdModel().setSfBerLevel(dataModel.getSfBerLevelIndex(i).getValue().shortValue());
        }
        if (dataModel.isDirty(i, dataModel.SDBERLEVEL_INDEX)) {
          loModels[i].getLoSfSdModel().setSdBerLevel(dataModel.getSdBerLevelIndex(i).getValue().shortValue());
        }
      }
    } catch (Exception e) {
      throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", e);
    }
  }

  // implementation of interface TableModelListener
  // indicate that this view has changes that need to be saved
  public void tableChanged(TableModelEvent e)
  {
    setDirty();
  }

  protected void changeMessage(Observable ob, Object arg)
  {
    if(loModels == null)
      return;
    // indexOf compares with equals, so the row is the notifier's position in loModels; -1 means
    // the notifier is not one of the current paths and nothing is refreshed.
    final int changeIndex = Arrays.asList(loModels).indexOf(ob);
    if(changeIndex != -1)
    {
      requestRefresh(ob, new Runnable()
      {
        public void run()
        {
          dataModel.refreshLineFromModel(changeIndex);
        }
      });
    } else if(db.on())
      db.println("Error in finding the changed line in response to update");
  }

  protected void deleteMessage(Observable ob, Object arg)
  {
    initializeLines();
  }

  protected void registerWithModel()
  {
    for(int i = 0; i < numLines; ++i)
      loModels[i].addObserver(this);
    for(int i = 0; i < lineModels.length; i++)
      lineModels[i].addObserver(strucChangeObserver);
  }

  /*
   * remove registration for my lines and get new lines, notify JTable to resize itself
   */
  protected synchronized void initializeLines()
  {
    // use a runnable to reregister for ob lines so that this thread gets to return from all synchronized methods
    if(addDeleteThread == null)
      addDeleteThread = new Runnable()
      {
        public void run()
        {
          deregisterForUpdates();
          loModels = getLOs(lineModels, indexOfLos);
          numLines = loModels == null ? 0 : loModels.length;
          registerWithModel();
          dataModel.setLoModel(loModels);
        }
      };
    // invokeLater defers the rebuild so the calling thread first leaves its synchronized methods.
    // The Runnable's order matters: the old paths are deregistered using the old numLines, then
    // the list and count are replaced, observers added again, and the table model reset.
    SwingUtilities.invokeLater(addDeleteThread);
  }

  private TdmLoModel[] getLOs(Ds123LineModel[] lineModels, int indexOfLos)
  {
    Collection vLoModel = InterfaceModel.getHigherLayerModels(lineModels, indexOfLos, getUiModel());
    // An empty collection yields null rather than an empty array; a failure of the typed toArray
    // is logged and also yields null.
    if(vLoModel.size() == 0)
      return null;
    TdmLoModel[] loModels = null;
    try
    {
      loModels = (TdmLoModel[]) vLoModel.toArray(new TdmLoModel[0]);
    } catch(Exception e)
    {
      if(db.on())
        db.println("Error in getting LOs for DS1");
      SDebug.printStackTrace(e);
    }
    return loModels;
  }

  public void destroy()
  {
    deregisterForUpdates();
    super.destroy();
  }

  // called via both destroy and initializeLines thread.
  public void deregisterForUpdates()
  {
    // Uses the current loModels and numLines, so it must run before these are replaced during a
    // rebuild.
    for(int i = 0; i < numLines; ++i)
      loModels[i].deleteObserver(this);
    for(int i = 0; i < lineModels.length; ++i)
      lineModels[i].deleteObserver(strucChangeObserver);
  }
  
  public void refreshFromModel() throws Exception {
    if (db.on()) db.println("refreshing Data Model " + dataModel);
    dataModel.refreshFromModel();    
  }

  private static final SDebug db = new SDebug("TdmLoProvPane");

}
