/*
 * Shows one row for each higher-layer path model found above the given line models: its port,
 * expected value and received value, with only the expected value editable through a combo box of
 * attributes. The pane listens to its table model and mirrors that model's dirty state, and it
 * observes both the line models and the path models. A CHANGED update on a path model refreshes
 * that one row, while a DELETED path or an ADDED line rebuilds the whole path list.
 * registerWithModel and deregisterFromModel work as a pair, so observers move from the old path
 * models to the new ones whenever the list is rebuilt.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class STM1EC2ProvPane extends NodeProvPane implements TableModelListener {

   protected STM1EC2TableModel dataModel    = null;
   /**
    * Cast from the constructor argument; initializeLines derives the path models from this array
    * again and does not replace it.
    */
   protected TdmLineModel [] lineModels     = null;
   /**
    * Null when getSTS finds no path models or cannot convert them, so every loop over it checks
    * for null first.
    */
   protected TdmHoModel [] stsModels        = null;
   protected INodeModel node                = null;
   /**
    * Starts as the count of line models, but initializeLines sets it to the count of path models.
    */
   protected int numLines                   = 0;
   /**
    * Built on the first call to initializeLines and reused for every later posting.
    */
   Runnable addDeleteThread = null;


/**
 * Colours a value cell red when its text contains "Unknown", which is how the table model names
 * values outside its accepted set, and white otherwise.
 */
class C2CellRenderer extends JLabel implements TableCellRenderer {

    public C2CellRenderer() {
      super();
      setOpaque(true);
      setHorizontalTextPosition(SwingConstants.CENTER);
      setHorizontalAlignment(SwingConstants.CENTER);
      setOpaque(true);
      setBackground(Color.white);
      setToolTipText("No mismatch");
    };

    public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // A null value yields a null component instead of this label.
      if (value == null)
         return null;
      if (value.toString().indexOf("Unknown") != -1) {
            setBackground(Color.red);
            setText(value.toString());
            setToolTipText("Red color indicates an invalid value");
      } else {
            setBackground(Color.white);
            setText(value.toString());
            setToolTipText("White color indicates a valid value");
      }
      return this;
   }
}


   /**
    * Order matters here: the path models must exist before the table model, the JTable must exist
    * before setAttrCellEditor looks up its column, and observers are added only once dataModel can
    * receive refreshes.
    */
   public STM1EC2ProvPane(String name, TabbedView parent, InterfaceModel [] lineModels) {
      super(name, parent);
      node = parent.getUiModel().getNodeModel();
      this.lineModels = (TdmLineModel [])lineModels;
      stsModels = getSTS(lineModels, 1);
      numLines = lineModels.length;

      dataModel = getDataModel();
      dataModel.addTableModelListener(this);
      table = new JTable(dataModel);

      // set the colWidth
      TableColumn column;
      column = table.getColumnModel().getColumn(0);
      column.setMaxWidth(120);
      column.setResizable(false);

      // Both value columns use the same red and white marking.
      table.getColumnModel().getColumn(2).setCellRenderer(new C2CellRenderer());
      table.getColumnModel().getColumn(1).setCellRenderer(new C2CellRenderer());

      // If the node has no attribute list for this name, setAttrCellEditor removes the column from
      // view.
      setAttrCellEditor(1, "STM1E_C2");

      JScrollPane scrollPane = new JScrollPane(table);

      table.setColumnSelectionAllowed(false);
      table.setRowSelectionAllowed(false);
      table.setCellSelectionEnabled(false);

      registerWithModel();

      add(scrollPane, java.awt.BorderLayout.CENTER);
   }

   public boolean hasSubTabs() {
      return false;
   }

   /**
    * Runs on every cell update and every refresh the table model fires, and copies the model's
    * overall dirty flag to the pane.
    */
   public void tableChanged(TableModelEvent e) {
      if (dataModel.isDirty())
         setDirty();
      else
         resetDirty();
   }

   public void applyChangesToModel() throws Exception {
      dataModel.applyChanges();
   }

   public void refreshFromModel() throws Exception {
      if (db.on())
         db.println("refreshing ");
      dataModel.refreshFromModel();
      // Clears the pane's dirty state because the model's cached edits have just been dropped.
      resetDirty();
   }

   private STM1EC2TableModel getDataModel() {
      return new STM1EC2TableModel(node, stsModels);
   }

   /**
    * Line models are always observed; path models only when the list is not null.
    */
   protected void registerWithModel() {
       for (int i=0; i<lineModels.length; i++)
           lineModels[i].addObserver(this);
       if (stsModels != null)
           for (int i=0; i<stsModels.length; i++)
                 stsModels[i].addObserver(this);
   }

   protected void deregisterFromModel() {
       if (stsModels != null)
          for (int i=0; i<stsModels.length; i++)
             stsModels[i].deleteObserver(this);
       for (int i=0; i<lineModels.length; i++)
             lineModels[i].deleteObserver(this);
   }

   /**
    * Any update type not matched here is ignored.
    */
   public void update(Observable o, Object arg) {
       if (o instanceof TdmHoModel) {
           if ( arg instanceof Integer) {
               if (((Integer)arg).equals(ModelUpdateType.CHANGED)) {
                     if (db.on())
                            db.println("Got an Update Message for " + o);
                     // Only the changed row is refreshed; the runnable passed along carries the
                     // model that sent the update.
                     requestRefresh(o, getRefreshThread(o));
               }
               if (((Integer)arg).equals(ModelUpdateType.DELETED)) {
                  if (db.on())
                          db.println("Got an Update Message for " + o);
                  // A removed path changes the row set, so the whole list is rebuilt.
                  initializeLines();
               }
           }
       } else if (o instanceof TdmLineModel) {
               if (((Integer)arg).equals(ModelUpdateType.ADDED)) {
                 if (db.on())
                       db.println("Got an Update Message for " + o);
                 initializeLines();
               }
       }

   }

   /**
    * Captures the observable so that the deferred run knows which row to refresh.
    */
   private Runnable getRefreshThread(final Observable o) {
        return new Runnable() {
             public void run() {
                 refreshLine(o);
             }
        };
   }

   /**
    * Finds the row either by position in lineModels or from the path model's port number minus
    * one, so port 3 refreshes row 2. If the port lookup fails, the index stays -1 and only a debug
    * line is written.
    */
   protected void refreshLine(Observable o) {
        int changeIndex = -1;
        if (o instanceof TdmLineModel)
            changeIndex = Arrays.asList(lineModels).indexOf(o);
        else {
          try {
          changeIndex = ((TdmHoModel)o).getInfo().portNumber-1;
          } catch (NoSuchInterface nsi) {
                if (db.on())
                  db.println("refreshLine error in getting changeIndex from stsModel");
          }
        }
        if (changeIndex != -1) {
                if (db.on())
                    db.println("Refreshing Line " + changeIndex);
                dataModel.refreshLineFromModel(changeIndex);
        } else {
          if (db.on())
              db.println("Error changeMessage cannot find Model " + o);
        }
    }

    /**
     * Synchronized so the shared runnable is created only once. The rebuild itself is posted with
     * invokeLater, which runs it on the Swing event thread. It removes observers from the old path
     * models before the list is replaced, hands the new list to the table model, and then observes
     * the new models.
     */
    protected synchronized void initializeLines() {
           if (addDeleteThread == null) {
                 addDeleteThread = new Runnable() {
                    public void run() {
                         try {
                             deregisterFromModel();
                             stsModels = getSTS(lineModels, 1);
                             numLines = (stsModels == null)? 0 : stsModels.length;
                             dataModel.setStsModel(stsModels);
                             registerWithModel();
                         } catch (Exception e) {
                                db.println("Error while refreshing table "+e);
                         }
                    }
                 };
          }
          SwingUtilities.invokeLater(addDeleteThread);
    }

    /**
     * Returns null rather than an empty array when no models are found or when they cannot be
     * turned into a path-model array.
     */
    private TdmHoModel [] getSTS(InterfaceModel [] lineModels, int level) {
          Collection threadM = InterfaceModel.getHigherLayerModels(lineModels, level, getUiModel());
         if (threadM.size() == 0)
             return null;
         else
              try {
                  return (TdmHoModel [])(threadM.toArray(new TdmHoModel [0]));
              } catch (Exception e) {
                    if (db.on())
                        db.println("Error in getting STS for STM1E");
                        return null;
              }
    }

    protected void setAttrCellEditor(int colNum,String attrName) {
        // The column is looked up by its header text from the table model's column names.
        TableColumn column = table.getColumn(dataModel.columnNames[colNum]);
        try {
           Attribute [] attrModels = getAttributeArray(attrName);
           column.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrModels)));
           column.sizeWidthToFit();
           column.setPreferredWidth(column.getWidth());
        } catch (NoSuchElementException nsee) {
              if (db.on())
                   db.println("Warning: cannot find attributes for "+attrName);
              // Removes the column only from the view; the table model still reports it.
              table.removeColumn(column);
        }
    }
    private JComboBox getComboBoxFor(Attribute [] attrModels) {
       JComboBox cb = new JComboBox(attrModels);
       cb.setEditable(false);
       return cb;
    }
    /**
     * Turns a missing attribute list into NoSuchElementException so that setAttrCellEditor's catch
     * can drop the column.
     */
    public Attribute [] getAttributeArray(String attrName) throws NoSuchElementException{
        Attribute [] attrModels = ElementDefaults.getAttributeMap(node).getAttributeArray(attrName);
        if (attrModels==null)
           throw new NoSuchElementException();
        return attrModels;
    }

   /**
    * Most messages are written only when db.on() is true.
    */
   private static final SDebug db = new SDebug("STM1EC2ProvPane");
}
