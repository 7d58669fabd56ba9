/*
 * Shows a modal Restore Database dialog for a node, built on a shared database info dialog with
 * the node model and a compatibility array. The constructor lays out the button and upper panels,
 * packs, then forces a fixed size before centring and showing itself, so it blocks until closed. A
 * null compatibility array marks the database as unusable for this node: the label shows an error
 * naming the node type and the restore button is disabled. The header table takes its values from
 * the node's database management model.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.shelf.DbInfoDialog;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.MultiLineLabelUI;

import com.cisco.ctc600.model.DatabaseManagementModel;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;

public class DbInfoDialog600 extends DbInfoDialog implements ActionListener 
{
	private static final SDebug db = new SDebug("DbInfoDialog600");
	private int[] dbTypes = null;
	private DatabaseManagementModel dbModel = null;
	private INodeModel nodeModel = null;

	public DbInfoDialog600(JDialog parentPerform,INodeModel nModel,int[] compatibilityArray)	
	{
		super(parentPerform, "Restore Database", true); 
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		this.nodeModel = nModel;
		dbTypes = compatibilityArray;
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		getContentPane().add(getUpperPanel(), BorderLayout.CENTER);
		pack();
		// Runs after pack so the fixed 450 by 220 size replaces the packed size.
		setSize();
		setLocationRelativeTo(parentPerform);
		setVisible(true);
	}
	protected void setSize()
	{
		setSize( 450, 220);
	}
	protected javax.swing.JLabel getCompatibilityInfo()
	{
		JLabel cInfLabel = new JLabel("");
		cInfLabel.setUI(new MultiLineLabelUI());
		if( dbTypes == null) 
		{
			cInfLabel.setText("Unable to restore this database:\n" +
							  "The node type ("+ nodeModel.getNeType()+ ") "+
							  "does not match the database.\n");
			cInfLabel.setIcon(SellatixDialog.FATAL_ICON);
			restoreButton.setEnabled(false);
		} 
		else
			cInfLabel.setText("");
		return cInfLabel;
	}
	/** 
	 * Populates a table with info from the database header.
	 * @return Object[][] table
	 * First column with string names of header value(Node Name, Node Type, Software Version)
	 * Second column with the value of the string name
	 */
	protected Object[][] getDbHeaderInfo()
	{
		Vector headers = new Vector();
		Vector values = new Vector();
		
		// The node's database management model is cast to the node-specific type and fetched again
		// on every call.
		dbModel = (DatabaseManagementModel)nodeModel.getDatabaseManagementModel();
		
		headers.add("Node Name");
		values.add((Object) dbModel.getDbNodeName());
		headers.add("Node Type");
		values.add((Object) dbModel.getDbNeType());
		headers.add("Software Version");
		values.add((Object) dbModel.getDbSwVersion());
		// Names and values are kept in two lists of equal length and copied into an array of rows,
		// each row holding a name in column 0 and its value in column 1, three rows in all.
		Object[][] headerMap  = new Object[headers.size()][2];
		for(int i=0;i<headers.size(); i++)
		{
			headerMap[i][0]=headers.get(i);
			headerMap[i][1]=values.get(i);
		}
		return headerMap;
	}	
}
