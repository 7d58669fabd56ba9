/*
 * Builds the Optical Power tab: a table over an FVCircuitTableModel holding one FVPowerModel, with
 * a help button row below it. Column 0 uses the power renderer with tall rows. Model columns 1 and
 * 2 are shown only while node data stays open, and adaptColumn adds or removes them. Each
 * FunctObserverArgument from the delegate updates the node model, re-registers the aggregated
 * power model unless its type is 1, and refreshes the whole table. Apart from getTable and update,
 * the public methods do nothing or return null or false.
 */
package com.cisco.fv.circuit;

import sellatix.cms.model.IModel;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.NetCSHelpConst;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import com.cisco.fv.FunctObserverArgument;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.circuit.model.FVCircuitTableModel;
import com.cisco.fv.circuit.model.FVPowerModel;
import com.cisco.fv.circuit.model.FvCircuitModels;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class FVNetOpticalPowerPane extends Pane {
    private FVCircuitTableModel tableModel;
    private SDebug db = new SDebug("FVNetOpticalPowerPane");
    private FVPowerModel powerModel;
    private UTable table;
    

    public FVNetOpticalPowerPane(FVNetworkCircuitPanel p) {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        tableModel = new FVCircuitTableModel();
        table = new UTable(tableModel);       
        UScrollPane pane = new UScrollPane(table);
        table.setName("Aggregated Power");
        add(pane, gbc);
        // Creates powerModel and adds it to the table model. The same instance is handed to
        // FvCircuitModels at the end of the constructor, so this call must come first.
        addPowerModel();
        
    
        FVPowerTableCellRender renderer = new FVPowerTableCellRender();
        // The 48-pixel rows give room to the custom renderer, which is set on column 0 only.
        table.setRowHeight(48);
        table.getColumnModel().getColumn(0).setCellRenderer(renderer);
        /** adjust it */ 
        TableColumn columnChip = table.getColumn(tableModel.getColumnName(0));
        columnChip.setWidth(200);
        columnChip.setMinWidth(20);
        columnChip.setMaxWidth(300);
        columnChip.setPreferredWidth(200);        
        /** adjust it */ 
        TableColumn columnAggr = table.getColumn(tableModel.getColumnName(3));
        columnAggr.setWidth(60);
        columnAggr.setMinWidth(20);
        columnAggr.setMaxWidth(100);
        columnAggr.setPreferredWidth(60); 

       
        // Starts with model columns 1 and 2 hidden; they return only when an update keeps node
        // data open.
        adaptColumn(false);
                /** HELP BUTTON  */
        gbc.weightx = 0.0;
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE; 
        gbc.weighty = 0.0;
        JPanel helpButtonPanel = new JPanel();
        helpButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        helpButtonPanel.add(new CSHelpButton(NetCSHelpConst.FvNetOpticalPowerPane));
        add(helpButtonPanel, gbc);
        FunctViewManagerDelegate.getInstance().addObserver(this);
        FvCircuitModels.getInstance().addAggregatedPower(powerModel);
    }

    public void destroy() {
    }

    public void enableComponent(JComponent c) {
    }

    public void enteringPage() throws Exception {
    }

    public Dimension getMinimumSize() {
        return null;
    }

    public TabbedView getParentView() {
        return null;
    }

    public TabbedView getSubTabs() {
        return null;
    }

    public JTable getTable() {
        return table;
    }

    public IModel getUiModel() {
        return null;
    }

    public boolean isUserAuthorized() {
        return false;
    }

    public void leavingPage() throws Exception {
    }

    public void refresh() throws Exception {
    }

    public void setParentTV(TabbedView parentTabbedView) {
    }

    public void setShowing(boolean showing) throws Exception {
    }

    public void update(Observable o, Object arg) {
        if(db.on()) db.print("Update of Circuit Received : ");
        // Arguments of any other type are ignored entirely.
        if(arg instanceof FunctObserverArgument){
            int type = ((FunctObserverArgument)arg).getType();
            if(db.on()){db.print("The Power table need to be open = " + (type == 0));}
            // Type 0 with more data and an open node shows the two extra columns. Type 1 with more
            // data and no open node hides them. Any other combination leaves the columns as they
            // are.
            switch (type){
            case 0:
                if(((FunctObserverArgument)arg).hasMoreData() == 1 
                        && ((FunctObserverArgument)arg).getRemainOpenNode() == 1){
                    adaptColumn(true);
                }
                break;
            case 1:
                if(((FunctObserverArgument)arg).hasMoreData() == 1 
                        && ((FunctObserverArgument)arg).getRemainOpenNode() == 0){
                    adaptColumn(false);
                }
                break;             
            }
            if(db.on()) db.println("refresh the table");
            addNodePowerModel((FunctObserverArgument)arg);
            // Type 1 skips re-registering the aggregated power model; every other type passes it
            // to FvCircuitModels again.
            if(type != 1) FvCircuitModels.getInstance().addAggregatedPower(powerModel);
            tableModel.fireTableDataChanged();
        }

   }

    /** add or remove column 
     *  param: add - true add / false remove
     * */
    private void adaptColumn(boolean add){
        if(add){
            // addColumn appends, so model column 2 and then model column 1 appear to the right of
            // the visible columns 0 and 3.
            TableColumn information = new TableColumn(2);
            TableColumn signalMargin = new TableColumn(1);
            /** adjust it */ 
            information.setWidth(50);
            information.setMinWidth(20);
            information.setMaxWidth(60);   
            signalMargin.setWidth(50);
            signalMargin.setMinWidth(20);
            signalMargin.setMaxWidth(60);                
            table.addColumn(information);
            table.addColumn(signalMargin);
        }else{
            // JTable.getColumn throws IllegalArgumentException if a header is not currently shown,
            // so both columns must be visible here.
            TableColumn column2 =  table.getColumn(tableModel.getColumnName(2));
            TableColumn column1 =  table.getColumn(tableModel.getColumnName(1));
            table.removeColumn(column2);
            table.removeColumn(column1);
        }
    }
    
    private void addPowerModel(){
        powerModel = new FVPowerModel();
        tableModel.addModel(powerModel);
    }
    
    private void addNodePowerModel(FunctObserverArgument att){
        tableModel.updateNodeModel(att);
    }
}
