/*
 * Shows a node's FTP host entries in an editable table and lets a superuser create, delete and
 * edit them. The pane observes an FtpHostsModel and builds an FtpHostTableModel over it, and model
 * changes arrive through update, which requests a refresh and re-evaluates the buttons. Table
 * edits fire tableChanged, which marks the pane dirty while any row holds a changed cell.
 * applyChangesToModel later sends each dirty row that passes the relay timer check back to the
 * model. Create and delete reach the model at once, through a dialog or a confirmation.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.FtpHostAlreadyExistsException;
import sellatix.cms.model.FtpHostsModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.MaxFtpHostsException;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/********************************************************************************
 * UI code for the FTP Host Addresses Provisioning Pane.
 *******************************************************************************/

public class FtpHostPane extends NodeProvPane implements TableModelListener , ListSelectionListener 
{
    protected INodeModel node;
    protected FtpHostsModel ftpModelObj = null;
    protected FtpHostTableModel tableModelObj = null;

    public FtpHostPane(String name, CSHelpID helpID,  TabbedView parentView,
		       FtpHostsModel model)   {
	super( name, parentView );
	node = parentView.getUiModel().getNodeModel();
	ftpModelObj = model;
	ftpModelObj.addObserver( this );

	// getDataModel reads ftpModelObj, so it must run after the assignment above.
	tableModelObj = getDataModel();
	tableModelObj.addTableModelListener(this);

        // One preferred width of 180 is set for each of columns 0 to 3, matching the four column
        // names of the table model.
        table = new UTable(tableModelObj);
	table.getColumnModel().getColumn(0).setPreferredWidth(180);
	table.getColumnModel().getColumn(1).setPreferredWidth(180);
	table.getColumnModel().getColumn(2).setPreferredWidth(180);
	table.getColumnModel().getColumn(3).setPreferredWidth(180);
	table.getSelectionModel().addListSelectionListener(this);
	
        UScrollPane scrollPane = new UScrollPane(table);
	
	// A preferred size for the scrolling pane keeps the window layout
	// from getting mangled when the table is blank.
        scrollPane.setPreferredSize(new Dimension(200, 150));

        add( scrollPane );
	
	// The buttons are created inside addButtonPanelOnSouth, so their listeners below can only be
	// attached after this call; attaching them earlier would dereference null.
	add( addButtonPanelOnSouth(), BorderLayout.SOUTH );
	// Keyed by the runtime class name, so a subclass keeps its own column preferences.
	TablePropertyMgr.getColumnPrefs( table, this.getClass().getName() );

	// action listeners for the buttons
	createButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		     createFtpHost();
		}
	    });

	deleteButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		     deleteFtpHost();
		}
	    });

        registerWithModel();
    }   
	private JButton createButton;
	private JButton deleteButton;

	/**
	 * manageButtons runs only after both buttons exist, so they start enabled according to the
	 * user's level and the current selection.
	 */
	protected JPanel addButtonPanelOnSouth() {
		JPanel p1 = createHorizontalPanel(null);
		Dimension buttonSize = new Dimension(90,25);

		createButton = new JButton("Create...");
		createButton.setMinimumSize(buttonSize);
		createButton.setMaximumSize(buttonSize);

		deleteButton = new JButton("Delete...");
		deleteButton.setMinimumSize(buttonSize);

		manageButtons();

		p1.add(createButton);
		p1.add(deleteButton);

		JPanel outerP1 = new JPanel(new BorderLayout());
		outerP1.add(p1);

		return outerP1;
	}

    // Marks the pane dirty if any row in the changed range is dirty.
    public void tableChanged(TableModelEvent e)  {
	int startingRow = 0;
	int endingRow = tableModelObj.getRowCount() - 1;

	if( startingRow != -1 ) {
	    // A full-table event from fireTableDataChanged carries Integer.MAX_VALUE as its last row,
	    // which is clamped to rowCount-1, e.g. 2 for three rows; a negative first row, as for a
	    // header change, becomes 0.
	    startingRow = (e.getFirstRow() < 0)? 0 : e.getFirstRow();
	    endingRow = (e.getLastRow() >= tableModelObj.getRowCount())? 
		tableModelObj.getRowCount()-1 :  e.getLastRow();
	}

	db.info( "tableChanged: first/last row are " + startingRow + "/" +  endingRow);

	// Stops at the first dirty row; if no row in the range is dirty, the pane is reset to clean.
	for( int i = startingRow; i <= endingRow; i++ ) {
	    if( tableModelObj.isRowDirty(i) )   {
		db.info( " rows are dirty");
		setDirty();
		return;
	    }
	}

	db.info("No rows are dirty");

	resetDirty();
    }

    /**
     * Selection changes toggle Delete, which needs at least one selected row.
     */
    public void valueChanged(ListSelectionEvent e) {
	manageButtons();
    }

    protected FtpHostTableModel getDataModel() {
	INodeModel np = uiModel.getNodeModel();
	FtpHostTableModel tableModel = new FtpHostTableModel( np, ftpModelObj );
        return tableModel;
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.FtpHostPane;
    }

    protected boolean queryRemainDirty(  ) {
	return true;
    }

    /**
     * Reloads every row from the host model, which clears all cell dirty flags, then marks the
     * pane clean.
     */
    public void refreshFromModel() {
	tableModelObj.refreshFromModel();
	resetDirty();
    }

    /**
     * The line argument is not used; the whole table is rebuilt from ftpModelObj.
     */
    protected void refreshMyLines( Object line ) {
	tableModelObj.refreshMyLines( ftpModelObj );
    }

    /***************   Private area *************************/

    private static final SDebug db = new SDebug( "FtpHostPane" );

    /**
     * Create needs only superuser level; Delete also needs a selection. This runs on each
     * selection change and each model update, so the enabled state is recomputed then.
     */
    private void manageButtons() {

		createButton.setEnabled( isUserAuthorized(SecurityLevel.SUPERUSER) );
		deleteButton.setEnabled( isUserAuthorized(SecurityLevel.SUPERUSER) &&  
			isSelected() ); 
    }

    /**
     * Only an OK result adds a host. Duplicate or overlapping entries and a full host list each
     * get their own message; any other failure is logged, and of those only a node upgrade is
     * reported to the user.
     */
    private void createFtpHost() {
		FtpHostsDialog ftpDialog = FtpHostsDialog.instance(this);

		ftpDialog.show();
	
		if( ftpDialog.ok() )   {
			try {
	    		ftpModelObj.addFtpHost(ftpDialog.getFtpHost() );
			} catch( FtpHostAlreadyExistsException ex )   {
				ErrorMsg.displayDetailed( ftpDialog, EMC.EID_PROVISION_ERROR, 
		"Failed to add the new FTP host:\nEither the FTP host already exists or there is overlapping subnet level provisioning.");
			} catch( MaxFtpHostsException ex )   {
				ErrorMsg.displayDetailed( ftpDialog, EMC.EID_PROVISION_ERROR, 
	    "Failed to add the new FTP host:\n  No more FTP hosts can be added.");
			} catch( Exception ex )   {
				db.printStackTrace( ex );
				if (ex instanceof CmsNodeUpgradingException)
					ErrorMsg.displayDetailed(this, CEMC.EID_NODE_UPGRADING_EXCEPTION, ex);
			}
	
		}
	}
	
    /**
     * One confirmation covers the whole selection, and each selected host is then deleted from the
     * model in selection order. Nothing happens when no row is selected.
     */
    private void deleteFtpHost() {
		sIpFtpHost[] ftp = getSelected();
	
		if( ftp != null && ftp.length > 0) {
	    	boolean ok = SellatixDialog.yesNoDialog( this, 
			"Are you sure you want to delete the selected FTP host?",
			"Confirmation Dialog" );
	
	    	if( ok )   {
				for( int i = 0; i < ftp.length; i++) {
		    		ftpModelObj.deleteFtpHost(ftp[i]);
		    	}
			}
		}
	 }

	/**
	 * Accepts relay timers from 0 to 60 inclusive; a value such as 61 or -1 shows an error and
	 * returns false.
	 */
	private boolean validateFields(sIpFtpHost ftp) {
		StringBuffer sb = new StringBuffer();
	
		if( ftp.relayTimer > 60 || ftp.relayTimer < 0 )   {
			sb.append("The valid value for FTP Relay Timer is from 0 to 60.");
		}

		if (sb.length() > 0)
			ErrorMsg.displayError( this, EMC.EID_CANNOT_VALIDATE_DATA_PARAM_1, sb.toString() );
 
	return (sb.length() == 0);
	 }
	
	/**
	 * Rows that fail validation are skipped while the rest are still sent, so a save can apply
	 * partly. getRowInfo parses the timer text, so non-numeric text throws NumberFormatException
	 * out of applyChangesToModel.
	 */
	private void updateFtpHost() {
		sIpFtpHost[] changedFtps = getDirtyRows();
		if( changedFtps != null && changedFtps.length > 0) {
			for( int i  = 0; i < changedFtps.length; i++) {
			    if (validateFields(changedFtps[i]))   
					ftpModelObj.updateFtpHost(changedFtps[i]);
			}
		}
	}

    boolean isSelected() {
        int n = table.getSelectedRowCount();
        return (n > 0);
    }

    /**
     * Returns hosts rebuilt from the selected rows' current cell values, unsaved edits included,
     * or null when nothing is selected.
     */
    sIpFtpHost[] getSelected() {
        int[] rowIdx = table.getSelectedRows();    
        
        if (rowIdx != null && rowIdx.length > 0) {
    		sIpFtpHost[] ftpSel = new sIpFtpHost[rowIdx.length];
            for(int i=0;i<rowIdx.length;++i) {
                ftpSel[i] =  tableModelObj.getRowInfo(rowIdx[i]);
	}
	return ftpSel;
        }

        return null;
    }

    /**
     * The first pass counts dirty rows to size the array exactly, and the second fills it in row
     * order; with no dirty rows the result is empty, not null.
     */
    sIpFtpHost[] getDirtyRows() {
	int rows = tableModelObj.getRowCount();
	int numDirty = 0;

	for( int i = 0; i < rows; i++ ) {
	    if( tableModelObj.isRowDirty(i) ) {
		numDirty++;
	    }
	}

	sIpFtpHost[] dirtyFtps = new sIpFtpHost[numDirty];
	int j = 0;
	for( int i = 0; i < rows; i++ ) {
	    if( tableModelObj.isRowDirty(i) ) {
		dirtyFtps[j] = tableModelObj.getRowInfo(i);
		j++;
	    }
	}

	return dirtyFtps;
    }

    // Called from the model side whenever there is a change in the
    // model.
    public void update(Observable o, Object arg) {
	// Buttons are re-evaluated on every model notification, after the refresh is requested.
	requestRefresh(o, null);
	manageButtons();
    }

	/**
	 * Saving sends only dirty rows; created and deleted hosts were already sent by their buttons.
	 */
	public void applyChangesToModel() throws Exception {
		updateFtpHost();
	}
}
