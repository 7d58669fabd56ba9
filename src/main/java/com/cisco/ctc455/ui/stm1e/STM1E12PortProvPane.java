/*
 * Provisioning pane that lists the given line models in a JTable backed by an
 * STM1E12PortTableModel and offers column 1 values from the attribute list tied to eStm1eMode. The
 * constructor builds the data model, listens to it, wraps it in a non-selectable table, installs
 * the column editors and then observes every line model. tableChanged mirrors the data model's
 * dirty state onto the pane; applyChangesToModel pushes the edits out and refreshFromModel reloads
 * the rows. A CHANGED notification from a line model schedules a refresh of only that line's row.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public  class STM1E12PortProvPane    extends NodeProvPane
                                    implements TableModelListener {


    /**
     * Rows of the table; numLines is taken from the length of this array in the constructor.
     */
    protected  TdmLineModel[]                     lineModels             = null;

    protected  INodeModel                         node                   = null;

    protected  int                          numLines               = 0;

    protected  STM1E12PortTableModel                dataModel              = null;

    
    // Constructor

    public STM1E12PortProvPane(String name, TabbedView view, TdmLineModel[] lineModels)  {
        super(name, view);
        // node and lineModels are assigned before getDataModel is called, because that method
        // builds the table model from both.
        node              =  view.getUiModel().getNodeModel();
        JScrollPane sp    = null;

        this.lineModels        =  lineModels;
        numLines               =  lineModels.length;

        dataModel              =  getDataModel();
        dataModel.addTableModelListener(this);
        
        // The table is created only after the data model exists, and prepareColumns needs the
        // table. The pane starts observing the lines last, so updates arrive only once the table
        // is built.
        table               =  new JTable(dataModel);
        sp                  =  new JScrollPane(table);

        // All selection is turned off, so cells are edited in place without any row or column
        // selection.
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(false);

        prepareColumns();

        registerWithModel();
        add(sp, BorderLayout.CENTER);

    }



    
    public boolean hasSubTabs() { return false; }


    /**
     * Overridable factory for the table model. It runs inside the constructor, so an override sees
     * node and lineModels already set.
     */
    protected  STM1E12PortTableModel getDataModel()  {
        return  new  STM1E12PortTableModel(node, lineModels);
    }


    /**
     * Called on every data-model event, so the pane's dirty flag follows the model: it is set
     * while the model reports unsaved edits and cleared otherwise.
     */
    public void tableChanged(TableModelEvent tme) {
        if (dataModel.isDirty())
            setDirty();
        else 
            resetDirty();
    }


    protected void registerWithModel()  {
        for (int i = 0; i < numLines; i++) {
            lineModels[i].addObserver(this);
        }
    }


    /**
     * Caps the first column at 120 pixels and gives column 1 a combo-box editor built from the
     * line-card mode attribute list.
     */
    protected void prepareColumns()  {
        JTable        table      = null;


        table =  this.table;

        (table.getColumnModel().getColumn(0)).setMaxWidth(120);


            setAttrCellEditor(1,
                      "STM1E_12_LINE_CARD." + eStm1eMode.class.getName());

    }


    public void applyChangesToModel() throws Exception {
        dataModel.applyChanges();
    }

        
    /**
     * Turns a missing attribute list into NoSuchElementException, which setAttrCellEditor handles
     * by removing the column.
     */
    public Attribute[] getAttributeArray(String attrName)
                      throws NoSuchElementException {

         Attribute[] list = ElementDefaults.getAttributeMap(node).getAttributeArray(attrName);
        if (list == null)
            throw  new NoSuchElementException();
        return  list;
    }


    protected  void setAttrCellEditor(int index, String attrName) {
        JTable        table         =  null;
        TableColumn   tColumn       =  null;

	Attribute[]   list          =  null;
            
        table           = this.table;
        // Looks the column up by its header, so the name in columnNames must match the header the
        // table shows; JTable.getColumn throws IllegalArgumentException when nothing matches.
        tColumn         = table.getColumn(dataModel.columnNames[index]);

        try {
            list = getAttributeArray(attrName);   

            tColumn.setCellEditor(new DefaultCellEditor(
                                  getComboBoxFor(list)));
        }
        catch(NoSuchElementException e) {
            db.println("Warning: cannot find"+
                       " attributes for " + attrName);
            // Removing the column only hides it from the view; the data model still holds that
            // column.
            table.removeColumn(tColumn);
        }
    }


    /**
     * The combo box is not editable, so only the listed attributes can be chosen.
     */
    private  JComboBox  getComboBoxFor(Attribute[] array) {
        JComboBox comboBox  = new  JComboBox(array);
        comboBox.setEditable(false);
        return  comboBox;
    }

 

    /**
     * Reloads every row, then clears the pane's dirty flag so discarded edits are no longer
     * reported.
     */
    public void refreshFromModel() throws Exception {
        if (db.on())
            db.println("refreshing ");
        dataModel.refreshFromModel();
        resetDirty();
    }


    /**
     * Ignores any notification whose argument is not the CHANGED update type. For CHANGED, it
     * passes requestRefresh the observable and a task that refreshes that observable's row.
     */
    public void update(Observable o, Object arg) {
        if (!(arg instanceof Integer) || ! ((Integer)arg).equals(ModelUpdateType.CHANGED))
            return;

          if (db.on())
              db.println("Got an Update Message for " + o);

          requestRefresh(o, getRefreshThread(o));
    }


    private  Runnable  getRefreshThread(final Observable  o) {
        return  new Runnable() {
            public void run() {
                refreshLine(o);
            }
        };
    }


    protected void refreshLine(Observable o) {
        // indexOf compares with equals, so the row is the first line model equal to the
        // observable. A result of -1 means the observable is not one of this pane's lines, and
        // nothing is refreshed.
        int  index  =  Arrays.asList(lineModels).indexOf(o);
        if (index != -1) {
            if (db.on()) db.println("Refreshing Line " + index);
            dataModel.refreshLineFromModel(index);
        }
        else {
            if (db.on())
                db.println("In refreshLine changeMessage cannot find Model "
                      + o);
        }
    }

    public  CSHelpID  getHelpID() {
        return  CSHelpConst.STM1E12PortProvPane;
    }


    //=====================================================================
    // Member Variables
    //=====================================================================

    private  static  final  SDebug  db    = new SDebug("STM1E12PortProvPane");    

}
