/*
 * Shows a modal dialog for editing one port's list of Ethernet MAC addresses in a one-column table
 * backed by XPL2MacFilterTableModel. The constructor builds the table, the layout and the button
 * row, then blocks in setVisible until a button or the window close disposes the dialog. Add,
 * Remove and OK are enabled only for users with provisioning rights on the module. OK pushes the
 * edits through the table model's applyToModel. The caller then reads the result back through
 * getMacTable.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.MacAddrCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.table.TableColumn;

public class XPL2SecurityMacAdrressFilterDialog
		extends JDialog
		implements ActionListener {
   
	private static final String TITLE = "Edit Mac Address";

	/**
	 * Button labels; each button is identified by object identity in actionPerformed, not by these
	 * strings.
	 */
	public static final String ADD = "Add";
	public static final String REMOVE = "Remove";
	public static final String OK = "OK";
	public static final String CANCEL = "Cancel";
	public static final int MARGIN = 25;
	private static final SDebug db = new SDebug("XPL2SecurityMacAdrressFilterDialog");

	private static final int MAX_ROW_COUNT = 25;

	protected XPL2ModuleModel eqpmtModel = null;

	private JButton addButton;
	private JButton remuveButton;
	private JButton okButton;
	private JButton cancelButton;
	UTable table;
	protected  XPL2MacFilterTableModel dataModel = null;


	/**
	 * The dialog is modal, so this constructor returns only after the dialog has been disposed.
	 */
	public XPL2SecurityMacAdrressFilterDialog(Frame parent,XPL2ModuleModel xpl2Module, sEtherMacAddr[] macTable) {
		   super(parent, TITLE, true);
		   addWindowListener(
		         new WindowAdapter() {
		         public void windowClosing(WindowEvent e) {
		            dispose();
		         }
	      });

		   dataModel = dataModel;
		   dataModel = new XPL2MacFilterTableModel(macTable);
		   table = new UTable(dataModel);
		   TableColumn col;
		   // Column 0 holds the MAC addresses and gets MacAddrCellEditor for typing them.
		   col = table.getColumn((dataModel).getColumnName(0));		
		   col.setCellEditor(new MacAddrCellEditor());
		   col.setPreferredWidth(150);

		   UScrollPane sc = new UScrollPane(table);

		   Container c = getContentPane();
		   c.setLayout(new BorderLayout());
		   JPanel p = createAttributesPanel();
		   c.add(p, BorderLayout.CENTER);
		   // getButtonPanel assigns the button fields, so it must run before the setEnabled calls
		   // below or they would dereference null.
		   c.add(getButtonPanel(), BorderLayout.SOUTH);

			addButton.setEnabled(AbstractPane.isUserAuthorized(xpl2Module, SecurityLevel.PROVISIONING));
			remuveButton.setEnabled(AbstractPane.isUserAuthorized(xpl2Module, SecurityLevel.PROVISIONING));
			okButton.setEnabled(AbstractPane.isUserAuthorized(xpl2Module, SecurityLevel.PROVISIONING));
		   
		   // Added without a constraint, the scroll pane goes to BorderLayout's center region, the
		   // same region given to the attributes panel above.
		   c.add(sc);	   
		   pack();
		   setLocationRelativeTo(parent);
		   // Blocks here until dispose, because the dialog is modal.
		   setVisible(true);

	}

	   public void  actionPerformed(ActionEvent e) {

		   Object src = e.getSource();
		   // Commits any edit still open in a cell, so the add, remove and OK branches see the
		   // value just typed.
		   if(table.getCellEditor() != null)
			   table.getCellEditor().stopCellEditing();
		   if( src == addButton ) {
			   // Rows can be added only while the table has fewer than 8 entries; at 8, an error
			   // dialog is shown instead.
			   if (dataModel.getRowCount() < 8) 
				   dataModel.addRow();
			   else
		            SellatixDialog.errorDialog(this,ErrorMsg.getString(EMC.EID_MAX_MAC_ADDR_NUMBER_REACHED));
		   }
		   else if (src == remuveButton) {
			   int[] selectedRows = table.getSelectedRows();
			   // Passes every selected row index to the table model; an empty selection gives an
			   // empty array.
			   dataModel.removeRows(selectedRows);
		   }
		   else if (src == okButton) {
			   dataModel.applyToModel();
			   dispose();
		   }
		   else if (src == cancelButton) {
			   dispose();
		   }
		   else {
			  throw new IllegalArgumentException("actionPerformed: unexpected source " + src);
		   }
		}
	   
	/**
	 * Read by the caller after the modal dialog closes, whichever button closed it.
	 */
	public sEtherMacAddr[] getMacTable(){
		return (dataModel.getMacTable());
	}
	
	private JPanel createAttributesPanel(){
		   JPanel jp1 = new JPanel();
		   JPanel p1 = new JPanel();
		   p1.setLayout(new GridLayout(0,1));
		   JPanel p2 = new JPanel();
		   p2.setLayout(new GridLayout(0,1));

		   jp1.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		   jp1.setLayout(new BorderLayout());
		   jp1.add(p1, BorderLayout.WEST);
		   jp1.add(p2, BorderLayout.CENTER);

		   return jp1;		
	}
	
	private JPanel getButtonPanel() {

		JPanel p  = new JPanel();
		// MARGIN is used as both the horizontal and vertical gap, 25 pixels each.
		p.setLayout(new java.awt.FlowLayout(FlowLayout.CENTER,MARGIN,MARGIN));
		p.add(addButton = makeActionButton(ADD));
		p.add(remuveButton = makeActionButton(REMOVE));
		p.add(okButton = makeActionButton(OK));
		p.add(cancelButton = makeActionButton(CANCEL));
		return p;
	}
	
	private JButton makeActionButton(String action) {
		   JButton b = new JButton(action);
		   b.addActionListener(this);
			return b;
		}

	}
