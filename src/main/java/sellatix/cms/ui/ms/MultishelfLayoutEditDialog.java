/*
 * Modal dialog that lets the user change the rack number and rack position of every shelf of a
 * multishelf node. initContentPane takes the layout pane given as the constructor argument, reads
 * its current shelf infos, and builds one three-cell row per shelf: a label, a rack spinner and a
 * position spinner. OK builds new shelf infos with the spinner values, hands the whole array to
 * the node's chassis models, then closes. Any failure is reported against the pane and leaves the
 * dialog open, while Cancel closes without changes.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.InvalidData;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ShelfInfo;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class MultishelfLayoutEditDialog extends UDialog implements ActionListener {	

	private static String TITLE = "Edit Shelf Locations";
	
	private JButton okButton, cancelButton;
	private JSpinner[] rackSP; 
	private JSpinner[] baySP;
	private ShelfInfo[] sis;
	private NppMultishelfLayoutPane pane;
	
	/**
	 * Parents the dialog on the frame that contains the pane, and passes the pane through as the
	 * argument that initContentPane later casts back.
	 */
	public static MultishelfLayoutEditDialog instance(NppMultishelfLayoutPane pane) {
		Frame frame = JOptionPane.getFrameForComponent(pane);
		return new MultishelfLayoutEditDialog(frame, pane);
	}
	
	private MultishelfLayoutEditDialog(Frame frame, Object arg) {
		super(frame, TITLE, true, arg);
	}

	protected void initContentPane(JPanel mainPanel, Object arg) {
		pane = (NppMultishelfLayoutPane)arg;
		sis = pane.getShelfLayoutInfo();
		mainPanel.add(createAttributesPanel(), BorderLayout.CENTER);
		mainPanel.add(getButtonPanel(), BorderLayout.SOUTH);
	}
	
	/**
	 * Hands out the stored array once and clears the field, so a second call, or any call after
	 * dispose, returns null.
	 */
	public ShelfInfo[] getShelfLayoutInfo() {
		ShelfInfo[] copy = sis;
		if (sis != null)
			sis = null;
		return copy;
	}
	
	public void dispose() {
		sis = null;
		pane = null;
		super.dispose();
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {		
		Object src = evt.getSource();
		// Buttons are told apart by identity with the fields set in getButtonPanel. dispose runs
		// only after apply succeeds, so on any exception the dialog stays open with the user's
		// values.
		if (src == okButton) {
			try {
				apply();
				dispose();
			}
			catch (InvalidData e) {
				ErrorMsg.displayError(pane, EMC.EID_FAIL_MULTISHELF_LAYOUT_PARAM_1, e.getMessage());
			}
			catch (ProvisionError e) {
				ErrorMsg.displayError(pane, EMC.EID_FAIL_MULTISHELF_LAYOUT_PARAM_1, e.getMessage());				
			}
			catch (Exception e) {
				ErrorMsg.displayError(pane, EMC.EID_FAIL_MULTISHELF_LAYOUT_PARAM_1, e.getMessage());
			}
		}
		else if (src == cancelButton) {
			dispose();
		}
		else 
			throw new IllegalArgumentException("actionPerformed: unexpected source "+src);
	}

	private void apply() throws Exception {
		// Builds new ShelfInfo objects from the originals instead of setting values on them, and
		// passes the whole new array to setShelfInfos at the end.
		ShelfInfo[] newSis = new ShelfInfo[sis.length];
		for (int i=0; i<sis.length; i++) {
			newSis[i] = new ShelfInfo(sis[i]);
			// Narrowing to short keeps the value, because the spinner models limit rack to 1-12
			// and position to 1-49.
			newSis[i].setRackNum(((Number)rackSP[i].getValue()).shortValue());
			newSis[i].setRackPos(((Number)baySP[i].getValue()).shortValue());			
		}
		((NodeModelDelegate)pane.getUiModel().getNodeModel()).getChassisModelsInstance().setShelfInfos(newSis);
	}
	
	private JPanel createAttributesPanel() {
		JPanel inner = new JPanel(new GridLayout(sis.length, 3));
		rackSP = new JSpinner[sis.length];
		baySP = new JSpinner[sis.length];
		for (int i=0; i<sis.length; i++) {
			// SpinnerNumberModel throws IllegalArgumentException if a shelf's current rack number
			// or position lies outside these bounds.
			rackSP[i] = new JSpinner(new SpinnerNumberModel(sis[i].getRackNum(), 1, 12, 1));
			baySP[i] = new JSpinner(new SpinnerNumberModel(sis[i].getRackPos(), 1, 49, 1));
			JPanel tmpPan = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));		
			// Shelf ids up to 12 are labelled by id, for example Shelf 3 (type); higher ids are
			// labelled by their current rack and position, for example R.2/P.5 (type).
			if (sis[i].getShelfId() <= 12)
				tmpPan.add(new JLabel("Shelf " + sis[i].getShelfId() + " (" + sis[i].getShelfTypeStr() + ")"));
			else
				tmpPan.add(new JLabel("R." + sis[i].getRackNum() + "/P." + sis[i].getRackPos() + " (" + sis[i].getShelfTypeStr() + ")")); 
			inner.add(tmpPan);
			tmpPan = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
			tmpPan.add(new JLabel("Rack "));
			tmpPan.add(rackSP[i]);
			inner.add(tmpPan);
			tmpPan = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
			tmpPan.add(new JLabel("Position "));
			tmpPan.add(baySP[i]);
			inner.add(tmpPan);
		}
		return inner;
	}
	
    private JPanel getButtonPanel() {
        JPanel	rp = new JPanel();
		rp.setLayout(new FlowLayout( FlowLayout.CENTER,5, 5 ));        
		// These assignments set the fields that actionPerformed compares the event source against.
		rp.add(okButton = makeActionButton("OK"));
		rp.add(cancelButton = makeActionButton("Cancel"));
        return rp;
    }    
	
    private JButton makeActionButton(String label) {
		JButton button = new JButton( label );
		button.addActionListener(this);
		return button;
	}
    
}
