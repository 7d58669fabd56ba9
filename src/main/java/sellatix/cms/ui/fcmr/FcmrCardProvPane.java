/*
 * Presents one combo box for choosing the card's operating mode and keeps the pane's dirty flag in
 * step with that choice. The choices and the current mode both come from the element defaults
 * under the "FcmrCardMode" key. The mode the model currently holds is read afresh on each
 * selection, apply and refresh. On apply, the user must confirm the change before the model is
 * set. The model's specific provisioning exceptions are turned into plain messages.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.UnsupportedCardOperMode;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FcmrCardProvPane extends NodeProvPane implements ActionListener {

	/**
	 * The model must be stored before the combo box is built, because getModeChoices reads it.
	 */
	public FcmrCardProvPane (String name, TabbedView parent) {
		super(name,parent);
		registerWithModel();
		model = (FcmrModuleModel)getParentView().getUiModel();
		modeCB = new JComboBox(getModeChoices());
		modeCB.addActionListener(this);
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		p.add(new JLabel("Mode: "));
		p.add(modeCB);
		add(new UScrollPane(p));
		enableComponent(modeCB);
	}
	
	/**
	 * Compares the selection with the model's mode rather than with the previous selection. Only a
	 * change to value 4 or 5 marks the pane dirty, and any other selection clears the flag.
	 */
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		Attribute newAttr = (Attribute)modeCB.getSelectedItem();
		Attribute oldAttr = ElementDefaults.getAttributeForCardOperMode(model, "FcmrCardMode");
		int oldMode = oldAttr.getIntValue();
		int newMode = newAttr.getIntValue();		
		if(src == modeCB) {
			// Value 4 is refused while any line uses FICON 1G or 2G media, and the combo box goes
			// back to the model's mode.
			if(newMode == 4 && (newMode != oldMode)) {
				if(!isLineRateModeValid()) {
					ErrorMsg.displayError(this, EMC.EID_FCMR_INVALID_CARD_MODE_FOR_PORT);
					modeCB.setSelectedItem(oldAttr);
				} else {
					setDirty();
				}
			} else if(newMode == 5 && (newMode != oldMode)) {
				setDirty();
			} else {
				resetDirty();
			}
		}
	}

	/**
	 * If the user declines the confirmation, the combo box goes back to the model's mode and the
	 * method returns without throwing, so the model is left unchanged.
	 */
	public void applyChangesToModel() throws Exception {
		if(db.on()) {
			db.println("applying changes to model");
		}
		Attribute oldAttr = ElementDefaults.getAttributeForCardOperMode(model, "FcmrCardMode");
		int oldMode = oldAttr.getIntValue();
		String msg = ErrorMsg.getString(EMC.WID_CARD_MODE_CHANGE_WARNING) + "\n\nIs it OK to continue?";
		boolean cont = SellatixDialog.yesNoDialog(this, msg, "Change Card Mode");
		if(cont != true) {
			modeCB.setSelectedItem(oldAttr);
			return;
		}
		try {
			eCardOperMode mode = eCardOperMode.from_int(((Attribute)modeCB.getSelectedItem()).getIntValue());
			model.setCardOperMode(mode);
		} catch (ProvisionError e) {
			throw new Exception("A provisioning error occurred.");
		} catch (UnsupportedCardOperMode e) {
			throw new Exception("This mode is not supported.");
		} catch (ResourceInUse e) {
			throw new Exception("Please delete circuits on the card.");
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	public void refreshFromModel() throws Exception {
		Attribute mode = ElementDefaults.getAttributeForCardOperMode(model, "FcmrCardMode");
		modeCB.setSelectedItem(mode);
	}

	/**
	 * Returns false at the first line whose media type is FICON 1G or 2G, and true when there are
	 * no lines. Lines whose media type cannot be read are only logged.
	 */
	private boolean isLineRateModeValid() {
		FcmrLineModel [] lineModels = (FcmrLineModel[])model.getLineModels();
		eFCMediaType mediaType = null;
		for(int i = 0; i < lineModels.length; i++) {
			try {
				mediaType = lineModels[i].getPortMediaTypeEnum();
			} catch (NoSuchInterface e) {
				if(db.on()) {
					db.println("No such interface");
				}
			} catch (WrongInterfaceType e) {
				if(db.on()) {
					db.println("Wrong interface");
				}
			}
			if( (mediaType != null) && ((mediaType == eFCMediaType.FCMR_FICON_1GIG) || (mediaType == eFCMediaType.FCMR_FICON_2GIG)) ) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses the same "FcmrCardMode" key that is used to read the current mode, so the model's
	 * attribute can be matched among these choices.
	 */
	public Attribute [] getModeChoices() {
		return ElementDefaults.getAttributeMap(model).getAttributeArray("FcmrCardMode");
	}
	
	private FcmrModuleModel model;
	private JComboBox modeCB;
	private static final String warnMsg 	= "Changing the card mode will cause a loss of traffic while the card resets.\n\nIs it OK to continue?";
	private static final String warnTitle 	= "Change Mode";
	private static final SDebug db = new SDebug("FcmrCardProvPane");
	public CSHelpID getHelpID() { return CSHelpConst.FcmrCardProvPane; }
}
