/*
 * Lets the user change the ID of one side picked from the side table. The constructor reads the
 * side object from column 0 of the given row. It then builds a combo box that offers only side IDs
 * no current side uses, and shows itself. OK passes the old ID, the chosen ID and the old side's
 * line-in to SideModels.editSide. The dialog closes when the edit succeeds and stays open with an
 * error message when it is refused, while Cancel just disposes it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SideInUse;
import sellatix.cms.model.SideModels;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import org.omg.CORBA.UserException;

public class SideEditDialog extends UDialog implements ActionListener {

	// Controls
	protected JButton okButton;
	protected JButton cancelButton;

	/**
	 * Lists the selectable side values; it is filled once when the dialog is built, so it does not
	 * follow later changes to the node's sides.
	 */
	protected JComboBox sideIdCB;
	protected DefaultComboBoxModel sideIdComboModel;

	// Model
	private   NodeModelDelegate  nm = null;
	private   SortableRowTableModel dataModel=null;

	// General
	protected static final SDebug db = new SDebug("SideEditDialog");

	
	private static final String TITLE		= "Edit Side ID";
	private static final String SIDE_ID 	= "Side ID:    ";
	
	// The side which is currently selected for editing.
	private ISideModel oldSide = null;

	/**
	 * Shared per node model through getInstance; it supplies the sides in use for the filter and
	 * applies the edit in ok().
	 */
	private SideModels smod;
	
	/**
	 * The returned dialog has already been shown by its constructor.
	 */
	public static SideEditDialog instance(Frame pframe, 
										IModel  ui,
										int     selectedRow,
										SortableRowTableModel dataModel)
	{
		return new SideEditDialog(pframe, ui, selectedRow, dataModel);
	}

	private SideEditDialog(Frame     pframe, 
						  IModel   ui, 
						  int      selectedRow,
						  SortableRowTableModel dataModel)
	{
		super(pframe, TITLE, true);

		if(db.on)
			db.println(this.getClass().toString()+"::" + "SideEditDialog constructor");

		nm = (NodeModelDelegate)ui.getNodeModel();
		smod = SideModels.getInstance(nm);
		this.dataModel = dataModel;
		// Column 0 of the table model holds the ISideModel object itself, not display text, which
		// is why it can be cast here.
		oldSide = 
			(ISideModel) dataModel.getValueAt(selectedRow, 0);
		initMainPane(pframe);
        // Shown last, so the side, the models and both panels exist before ok() or the renderer
        // can run.
        setVisible(true);
	}

	protected void initContentPane(JPanel contentPane, Object nodeModel) {
	}

	protected void initMainPane(Frame pframe) {
		if (db.on)
			db.println(this.getClass().toString() + "::initMainPane");
		Container contentPane = getContentPane();
		setSize(new Dimension(180,130));
		contentPane.setLayout(new BorderLayout());
		contentPane.add(getLocalPanel(), BorderLayout.NORTH);
		contentPane.add(getButtonPanel(),BorderLayout.SOUTH);
	}

	protected JPanel getButtonPanel() {
		if (db.on)
			db.println(this.getClass().toString() + "::getButtonPanel");
		JPanel panel = new JPanel();
		JPanel centredButtonPane =
			new JPanel(new FlowLayout(FlowLayout.CENTER,5,5));
		centredButtonPane.add(okButton = makeActionButton("OK"));
		centredButtonPane.add(cancelButton = makeActionButton("Cancel"));
		panel.add(centredButtonPane);
		return panel;
	}

	protected JPanel getLocalPanel() {
		if (db.on)
			db.println(this.getClass().toString() + "::getFieldPanel");
		JPanel fieldPanel = new JPanel();
		BorderLayout layout = new BorderLayout();
		layout.setVgap(5);
		fieldPanel.setLayout(layout);

		// Only unused side values are offered, so the edited side's own current value is absent
		// too.
		sideIdComboModel =
			new DefaultComboBoxModel(filterOutSideInUse().toArray(
				new DwdmSide.SideEnum[0]));
		sideIdCB = new JComboBox(sideIdComboModel);
		sideIdCB.setRenderer(new ComboBoxCellRenderer());

		JPanel top = new JPanel();
		JLabel sideIdHeader = new JLabel(SIDE_ID);

		fieldPanel.add(top, BorderLayout.NORTH);
		fieldPanel.add(sideIdHeader, BorderLayout.WEST);
		fieldPanel.add(sideIdCB, BorderLayout.CENTER);
		return fieldPanel;	
	}
	
	/**
	 * Starts from a copy of the full side list and removes the value of each side in use. Example:
	 * if the full list holds sides 1 to 4 and the node has sides with IDs 2 and 3, the combo
	 * offers 1 and 4.
	 */
	private ArrayList filterOutSideInUse() {
		ArrayList arr = new ArrayList(DwdmSide.getSideEnumList());
		ISideModel[] sides = smod.getSides();

		for(int i = 0; i < sides.length; i++ ) {
			// An ID of 0 is skipped and removes nothing from the list.
			if( sides[i].getId() != 0)
				arr.remove( DwdmSide.getValue( sides[i].getId() ) );
		}
		return arr;
	}

	public void actionPerformed(ActionEvent event) {
		if (db.on)
			db.println(this.getClass().toString() + "::actionPerformed");

		Object     source = event.getSource();
		db.fine("actionPerformed from " + source);
		// Both buttons share this listener, so the event source picks the action by identity.
		if (source == okButton) {
			ok();
		} else if (source == cancelButton) {
			dispose();
		}
	}

	public void dispose() {
		super.dispose();
	}		
	
	protected JButton makeActionButton(String label) {
		if (db.on)
			db.println(this.getClass().toString() + "::makeActionButton");
		JButton b = new JButton(label);
		b.addActionListener(this);
		return b;
	}

	protected void ok() {
		if(db.on)
			db.println(this.getClass().toString()+"::" + "ok()");
		// This is null when the filtered list is empty. Nothing is edited then.
		DwdmSide.SideEnum  sideToEdit= (DwdmSide.SideEnum)sideIdCB.getSelectedItem();
		if (sideToEdit == null)
			return;

		try{
			// Only the ID changes; the old side's line-in port is passed through unchanged.
			smod.editSide(oldSide.getId(), sideToEdit.toInt(), oldSide.getLineIn());
			// Reached only when editSide returns normally; each catch below leaves the dialog open
			// so another value can be tried.
			this.dispose();
		}catch(WrongNodeSide e) {
			if(db.on()){
				db.println("Editing of side " + oldSide.getId() + " failed\n" + e.getMessage());
			}
			ErrorMsg.displayError(this, EMC.EID_WRONG_NODE_SIDE, "The side "+ oldSide.getId() + " could not be edited.\n" + e.getMessage());
			return;
		}catch(SideInUse e) {
			if(db.on()){
				db.println("The side (" + sideToEdit.toString() +") is already in use. \n" + e.getMessage());
			}
			ErrorMsg.displayError(this, EMC.EID_SIDE_CARRYING_TRAFFIC);
			return;
		}catch(UserException ue){
			db.printStackTrace(ue);
			SellatixDialog.errorDialog((Component)this,
					ue.getMessage(), "Error");
		}
	}
	
	/**
	 * A single label is reused for every combo cell, so each call must set its text and both
	 * colours again.
	 */
	private class ComboBoxCellRenderer extends JLabel implements ListCellRenderer {

		public ComboBoxCellRenderer() {
			// Labels are not opaque by default, and without this the selection background would
			// not be painted.
			setOpaque(true);
		}

		/**
		* This method is called each time the list cell needs to be
		* repainted.
		*/
		public Component getListCellRendererComponent(JList list,
							Object value,
							int    idx,
							boolean isSelected,
							boolean hasFocus) {
			String val = "";
			// Null, which the combo passes when its list is empty, or any other type renders as an
			// empty label.
			if(value instanceof DwdmSide.SideEnum){	
				val = ((DwdmSide.SideEnum)value).toString();
			}
			setText( val );

			Color myRowHighlightColour = new Color(205,205,255);
			setBackground(
				isSelected ? myRowHighlightColour : Color.white);
			setForeground(Color.black);
			return this;
		}
	}

}
