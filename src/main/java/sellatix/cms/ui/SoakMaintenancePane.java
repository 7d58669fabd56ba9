/*
 * Tab pane that lists interfaces with their AINS soak time and remaining countdown in a table
 * backed by SoakTableModel. The constructor stores the interface models, builds the table and,
 * when asked, registers with the model. The Retrieve button and entering the page both call
 * refresh, which stamps the label with the current time and clears the table model's caches so
 * values are read again. refreshMyLines swaps in a new interface list when a line update arrives,
 * and leaving the page saves the table's column preferences.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

public class SoakMaintenancePane extends AbstractPane
    implements ActionListener {
        
    protected static final String  RETRIEVE_STRING = "Retrieve";
    
    protected InterfaceModel [] models;
    protected JButton refreshButton = new JButton (RETRIEVE_STRING);
    protected JLabel refreshLabel = new JLabel ("");
    protected SoakTableModel dataModel;

    public SoakMaintenancePane( String nodeName, TabbedView tv,
                                InterfaceModel [] models) {
        // Defaults to not registering with the model.
        this (nodeName, tv, models, false);
    }
    
    public SoakMaintenancePane( String nodeName, TabbedView tv,
                                InterfaceModel [] models, boolean doRegister) {
        super (nodeName, tv);
        // models must be set before initPane, because getDataModel reads it.
        this.models = models;
        initPane();
        if (doRegister) {
            registerWithModel();
        }
    }
	
    public CSHelpID getHelpID() {
        return CSHelpConst.SoakMaintenancePane;
    }
    
    /**
     * Builds a new table model on each call rather than returning dataModel; initPane keeps the
     * result.
     */
    public SoakTableModel getDataModel() {
        return new SoakTableModel( models, (NodeModelDelegate)getUiModel().getNodeModel());
    }
	
    private void initPane() {
        dataModel = getDataModel();
        table = new UTable(dataModel);
        new UScrollPane(table);
		
        setLayout(new BorderLayout());
        add(new UScrollPane(table), BorderLayout.CENTER );
        CSHelpID helpid = getHelpID();
        // The first column, the port, uses the shared port cell renderer.
        table.getColumn( dataModel.getColumnName(0) ).
            setCellRenderer( NodeProvPane.PORT_CELL_RENDERER );
		
        // The Retrieve button and timestamp label sit in the help panel, so they appear only when
        // getHelpID returns non-null.
        if ( helpid != null ) {
            CSHelpButtonPane helpPanel = new CSHelpButtonPane( helpid );
            refreshButton.addActionListener(this);
            helpPanel.addLeft(refreshButton); 
            helpPanel.addRight(refreshLabel); 
            add(helpPanel, BorderLayout.SOUTH);
        }
    }

    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == refreshButton) {
            refresh();
        }
    }
	
	
    /*
     *	Implements AbstractPane
     */

    public void	enteringPage()
        throws Exception {
        // Reloads the data, then restores column preferences saved under this class's name.
        refresh();
        TablePropertyMgr.getColumnPrefs(table,getClass().getName());
    }
	
    public void	leavingPage()
        throws Exception {
        // Saved under the same class-name key that enteringPage reads.
        TablePropertyMgr.setColumnPrefs(table,getClass().getName());
    }

    protected void refreshMyLines(Object change) {
        // Each update type supplies its own interface list, DS3 updates their filtered list; other
        // change objects are ignored.
        if (change instanceof OcnLineUpdate) {
            models = (InterfaceModel[]) ((OcnLineUpdate)change).getModels();
            dataModel.refreshMyLines(models);
        } else if (change instanceof EtherLineUpdate) {
            models = (InterfaceModel[]) ((EtherLineUpdate)change).getModels();
            dataModel.refreshMyLines(models);    
        } else if (change instanceof Ds3xmLineUpdate) {
            models = ((Ds3xmLineUpdate)change).getFilteredDs3s();
            dataModel.refreshMyLines(models);                  
        }
    }

	
	
    /*
     *	Update model data
     */ 
	
    public void refresh() {
        // The label is stamped first, then the model's caches are cleared so cells are re-read
        // from the interfaces.
        refreshLabel();
        dataModel.refreshTable();
    }
	
    protected void refreshLabel() {
        refreshLabel.setText("Retrieved: "+ getFormattedDateTime());
    }
	
    protected final static SDebug db = new SDebug("SoakMaintenancePane");
}
