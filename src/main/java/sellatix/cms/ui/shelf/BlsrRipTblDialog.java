/*
 * Shows one BLSR ring's rip table in a modal dialog. instance() loads the node's terminology into
 * the shared column names, then reuses a recycled dialog for this model or builds a new one.
 * initContentPane wraps a RipTableModel over the ring's rip entries in a scrollable table above a
 * Close button. For SONET each raw entry is one table row; otherwise the row count is a third of
 * the entries, and for SDH a field is shown only when all three of its entries agree.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.sRipTblEntry;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.INodeModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

/**
 * Recycling dialog box which displays a single chassis' BLSR rip table.
 * 
 */

public class BlsrRipTblDialog extends UDialog implements ActionListener
	{
    /**
     * Static, so every instance() call replaces it, and the RipTableModel constructor uses
     * whichever logger was set last.
     */
    private static SDebug db;

	public static final String CLOSE= "Close";
	private JButton closeButton;

	private RipTableModel tableModel;
	private INodeModel node;

	/**
	 * Shared by all dialogs and rebuilt by each instance() call, so an open table shows the
	 * terminology of the node most recently passed to instance().
	 */
	private static String[] columnNames;

	public static BlsrRipTblDialog instance(SppRingPane viewPane, SDebug db, BlsrModel blsr)
		{
		BlsrRipTblDialog.db=db;
		TDMTerminology tdmTerms=blsr.getNodeModel().getTDMTerminology(); 

		// column names use the node's terminology
		initColumnNames(tdmTerms);

		// The title stops at "Ring Name "; initContentPane appends the ring's name to it.
		String newTitle=tdmTerms.getRingTerms(1)+" Rip Table: Ring Name ";
		Frame owner= JOptionPane.getFrameForComponent(viewPane);
		// A non-null result is an existing dialog reused for this model, so a new dialog is built
		// only when none is returned.
		BlsrRipTblDialog dlog= (BlsrRipTblDialog)getRecycledDialog(owner, newTitle, BlsrRipTblDialog.class, blsr);
		if (dlog==null)
			dlog= new BlsrRipTblDialog(owner, blsr, newTitle);
		return dlog;
		}
	
	private BlsrRipTblDialog(Frame owner, Object modelO, String title)
		{
		super(owner, title, true, modelO);
		}
		
	/**
	 * Expects modelO to be a BlsrModel; the cast below throws on any other type.
	 */
	protected void initContentPane(JPanel contentPane, Object modelO)
		{
		// Build button panel
		JPanel buttonPanel= new JPanel();
		closeButton= new JButton(CLOSE);
		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);

		// Extract model
		BlsrModel blsr= (BlsrModel)modelO;
		// The table model asks this node for its protocol type on every row count and cell lookup.
		node= blsr.getNodeModel();
		setTitle(getTitle()+blsr.getProvision().ringName);
		tableModel= new RipTableModel(blsr);

		contentPane.add(new UScrollPane(new UTable(tableModel)), BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		}
		
	public void dispose()
		{
		tableModel= null;
		super.dispose();
		}

	public void actionPerformed(ActionEvent e)
		{
		// Only the Close button is listened to, so events from any other source are ignored.
		if (e.getSource()==closeButton) 
			dispose();
		}
		
	/**
	 * Builds nine names whose indexes match the getValueAt columns. With a general term of "STS",
	 * index 0 becomes "STS Number" and index 1 becomes "East In STS Pri".
	 */
	private static void initColumnNames(TDMTerminology prov)
    	{
    	columnNames = new String [9];
    	String path=prov.getGeneralTerms(0);
    	columnNames[0]= path+" Number";
    	columnNames[1]= "East In "+path+" Pri";
    	columnNames[2]= "East In "+path+" Term";
    	columnNames[3]= "East Out "+path+" Pri";
    	columnNames[4]= "East Out "+path+" Term";
    	columnNames[5]= "West In "+path+" Pri";
    	columnNames[6]= "West In "+path+" Term";
    	columnNames[7]= "West Out "+path+" Pri";
    	columnNames[8]= "West Out "+path+" Term";
    	}

	/**
	 * Read-only view over the rip entries; each cell is formatted on request rather than cached.
	 */
	class RipTableModel extends AbstractTableModel
		{
	
		// Handle ambiguous entries where value varies across triple entries
		Object MISMATCH_OBJECT= null;
				
		private BlsrModel blsr;
		private sRipTblEntry[] ripTable= null;
		
		RipTableModel(BlsrModel blsr)
			{
			this.blsr= blsr;
			
			// A null model gives an empty array, so getRowCount returns 0 instead of throwing.
			if (blsr!=null)
				ripTable= blsr.getRipTbl();
			else
				ripTable= new sRipTblEntry[0];
			
			// Dumps every raw entry, tab separated and with its raw index, before any grouping
			// into rows.
			if (db.on())
				{
				db.println("dumping raw BLSR rip table:");
				for(int i=0; i<ripTable.length; i++)    
					db.println(i + "\t" +
					ripTable[i].eastInStsPri + "\t" +
					ripTable[i].eastInStsTerm + "\t" +
					ripTable[i].eastOutStsPri + "\t" +
					ripTable[i].eastOutStsTerm + "\t" +
					ripTable[i].westInStsPri + "\t" +
					ripTable[i].westInStsTerm + "\t" +
					ripTable[i].westOutStsPri + "\t" +
					ripTable[i].westOutStsTerm);
				}
			}
			
		// Names of columns
		public String getColumnName(int col) { return columnNames[col]; }
		
		// Number of columns 
		public int getColumnCount() { return columnNames.length; }

		// Number of rows
		public int getRowCount()
			{
			// SONET has one entry per row, otherwise three entries make up one row
			if (node.getTdmProtocolTypeObj().isSonet())
				return ripTable.length;
			else  
				return ripTable.length/3;
			}

		// getValueAt():
		// Map from row/column in table model to combined/converted row/col values
		// in provisioning table.
		public Object getValueAt(int row, int col)
			{
			// Column 0 is the row's number, and columns 1 to 8 each read one direction and field.
			// For SDH a row covers three raw entries and a value is returned only when all three
			// match; other protocols read entry origRow directly.
			boolean isSdh= node.getTdmProtocolTypeObj().isSdh();
		
			int origRow=row;
			// Table row 2 becomes raw index 6, with origRow1 7 and origRow2 8; only the SDH
			// branches read these three indexes.
			row*= 3;
			int origRow1=row+1;
			int origRow2=row+2;
		
			switch(col)
				{
				// STS column
				case 0:
					{
					Object rsltObj; int rsltInt;
					// Example: with 48 table rows, type 2 numbers row 0 as 49 and row 47 as 96,
					// while other types number row 0 as 1.
					if (blsr.getType()==2)   // numbering continues after the first getRowCount() rows
					{  
						int j=getRowCount() ;
						rsltInt=j+origRow+1 ;
				    	rsltObj= new Integer(rsltInt);    // origin 1
					}
					else
					{
						rsltInt= origRow+1;          // origin 1
						rsltObj= new Integer(rsltInt);
					}
					// With debugging on, SDH rows show their raw index triple, for example "[row =
					// 2: 6 -> 7 -> 8] 3", so the cell becomes a String instead of an Integer.
					if (db.on() && isSdh)
						rsltObj= "[row = " + origRow + ": " + row + " -> " + origRow1 + " -> " + origRow2 + "] " + rsltObj; 
					return rsltObj;	
					}
					
				case 1:
					{
					if (isSdh)
						{
						short id1= ripTable[row].eastInStsPri;
						short id2= ripTable[origRow1].eastInStsPri;
						short id3= ripTable[origRow2].eastInStsPri;
						if (id1==id2 && id2==id3)
							return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					// Non-SDH protocols use the table row itself as the raw index, with no
					// grouping.
					return formatNodeId(ripTable[origRow].eastInStsPri);
					}

				case 2:
					{
					if (isSdh)
						{
						short id1= ripTable[row].eastInStsTerm;
						short id2= ripTable[origRow1].eastInStsTerm;
						short id3= ripTable[origRow2].eastInStsTerm;
						if (id1==id2 && id2==id3)
							return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					return formatNodeId(ripTable[origRow].eastInStsTerm);
					}

				case 3:
					{
					if (isSdh)
						{
						short id1= ripTable[row].eastOutStsPri;
						short id2= ripTable[origRow1].eastOutStsPri;
						short id3= ripTable[origRow2].eastOutStsPri;
						if (id1==id2 && id2==id3)
							return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					return formatNodeId(ripTable[origRow].eastOutStsPri);
					}
				
				case 4:
					{  
					if (isSdh)
						{
						short id1= ripTable[row].eastOutStsTerm;
						short id2= ripTable[origRow1].eastOutStsTerm;
						short id3= ripTable[origRow2].eastOutStsTerm;
						if (id1==id2 && id2==id3)
							return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					return formatNodeId(ripTable[origRow].eastOutStsTerm);
					}

				case 5:
					{
					if (isSdh)
						{
						short id1= ripTable[row].westInStsPri;
						short id2= ripTable[origRow1].westInStsPri;
						short id3= ripTable[origRow2].westInStsPri;
						if (id1==id2 && id2==id3)
							return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					return formatNodeId(ripTable[origRow].westInStsPri);
					}
					
				case 6:
					{
					if (isSdh)
						{
						short id1= ripTable[row].westInStsTerm;
						short id2= ripTable[origRow1].westInStsTerm;
						short id3= ripTable[origRow2].westInStsTerm;
						if (id1==id2 && id2==id3)
							return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					return formatNodeId(ripTable[origRow].westInStsTerm);
					}
					
				case 7:
					{
					if (isSdh)
						{
						short id1= ripTable[row].westOutStsPri;
						short id2= ripTable[origRow1].westOutStsPri;
						short id3= ripTable[origRow2].westOutStsPri;
						if (id1==id2 && id2==id3)
						return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					return formatNodeId(ripTable[origRow].westOutStsPri);
					}

				case 8:
					{
					if (isSdh)
						{
						short id1= ripTable[row].westOutStsTerm;
						short id2= ripTable[origRow1].westOutStsTerm;
						short id3= ripTable[origRow2].westOutStsTerm;
						if (id1==id2 && id2==id3)
							return formatNodeId(id1);
						return MISMATCH_OBJECT;
						}
					return formatNodeId(ripTable[origRow].westOutStsTerm);
					}

				default: 	/* Shouldn't happen */ 
					return null;
				}
			}

		// 255 marks an unset node id
		private Object formatNodeId(short id)  
			{ 
			// Returns null for 255, so an unset id leaves the cell empty just as a mismatched
			// triple does; any other value is boxed as a Short.
			if (id==255)   
				return null;
			else
				return new Short(id); 
			}
		}
	}
