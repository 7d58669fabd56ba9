/*
 * Base for card provisioning panes that let a user pick a card operating mode from a combo box and
 * apply it to the card's ModuleModel. Subclasses supply the choices as Attributes, plus a help id.
 * Selecting an entry only marks the pane dirty; applyChangesToModel later compares the selection
 * with the model, asks for reboot confirmation when a card is present, and sets the mode. The pane
 * observes the model while its page is shown, registering on entry and unregistering on leave or
 * destroy.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedCardOperMode;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class
AbstractCardProvPane extends NodeProvPane implements ActionListener
{
	protected static final String errMsg = "Card is in use";
	protected static final String warnMsg =
			"This action will reboot the card. " +
			"Any unsaved configuration changes will " +
			"be lost unless a write command is issued via CLI. " +
			"Continue?";
	protected static final String warnTitle = "Card will reboot.";

	protected JComboBox modeCB = null;
	protected ModuleModel model = null;

public  AbstractCardProvPane(String tabId,
                                TabbedView view)
{
	super(tabId, view);
	// The parent view's UI model must be a ModuleModel, or this cast fails during construction.
	model = (ModuleModel)getParentView().getUiModel();
		
	setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
	JPanel provPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
	provPanel.setBorder(BorderFactory.createEtchedBorder());
	provPanel.add(new JLabel("Mode: "));
    // getModeChoices is abstract and is called from this constructor, so subclass field
    // initialisers have not yet run when it executes.
    modeCB = new JComboBox<Attribute>(getModeChoices());
	//Kludge to fix box sizing
		Dimension d = new Dimension(100,20);
		modeCB.setPreferredSize(d);
		modeCB.setMinimumSize(d);
		modeCB.setMaximumSize(d);
	modeCB.addActionListener(this);
	enableComponent(modeCB);
	provPanel.add(modeCB);
	add(provPanel);
}


protected abstract Attribute[] getModeChoices();


public  abstract CSHelpID getHelpID();


public void
actionPerformed(ActionEvent e)
{
	// Any event with a source marks the pane dirty; the mode itself is applied only in
	// applyChangesToModel.
	if (e.getSource() == null)
	{
		db.severe("Null actionPerformed source");
		return;
	}
	setDirty();
}




/**
 * Returns true without asking when the card is NOT_PRESENT; otherwise the user's yes/no answer
 * decides.
 */
protected boolean
changeMode()
{
	boolean ok = true;
	if (model.getState() != eEqState.NOT_PRESENT)
	{
		ok = SellatixDialog.yesNoWarningDialog(this, warnMsg, warnTitle);
	}
	return(ok);
}


public void
applyChangesToModel() throws Exception
{
	// Nothing is sent when the selected mode equals the model's current mode.
	eCardOperMode mode = getCardModeFromCB();
	if (mode != model.getCardOperMode())
	{
		if(changeMode())
		{
			try
			{
				// Each failure shows its own error and refreshes the pane. The finally block
				// clears the dirty flag whether the call succeeded or failed.
				model.setCardOperMode(mode);		
			}
			catch(ResourceInUse e)
			{
				db.fine("Resoure in use " + e.toString());
				ErrorMsg.displayError(this, EMC.EID_BLOCKED_BY_CKTS_PARAM_1, errMsg);
				this.refresh();
			}
			catch(ProvisionError e)
			{
				db.fine("ProvisionError " + e.toString());
				ErrorMsg.displayError(this, EMC.EID_PROVISION_ERROR);
				this.refresh();
				return;
			}
			catch(UnsupportedCardOperMode e)
			{
				Object o = modeCB.getSelectedItem();
				db.fine("UnsupportedCardOperMode " + e.toString());
				ErrorMsg.displayError(this, EMC.EID_UNSUPPORTED_CARD_OPER_MODE_PARAM_1, o.toString());
				this.refresh();
				return;
			}
			catch(CTCUserException e)
			{
				db.fine("CTCUserException " + e.toString());
				ErrorMsg.displayError(this, EMC.EID_FAIL_APPLY_CHANGES);
				this.refresh();
				return;
			}
			finally
			{
				setDirty(false);
			}
		}
		else
		{
			// On decline the pane is refreshed instead of applying the selected mode.
			this.refresh();
		}
	}
}

/**
 * Both helpers read the ElementDefaults attribute map for this pane's model.
 */
protected Attribute[] getAttributeFor(String name)
{	 
	return ElementDefaults.getAttributeMap(model).getAttributeArray(name);
}

protected
Attribute getAttributeValFor(String name, int val)
{
	return ElementDefaults.getAttributeMap(model).getAttributeForVal(name, val);
}

//---- Overrides from NodeProvPane
@Override
public void
enteringPage() throws Exception
{
	super.enteringPage();
	registerWithModel();
}
@Override
public void
leavingPage() throws Exception
{
	super.leavingPage();
	unRegisterWithModel();
}

/**
 * Unregisters before the superclass destroy; leavingPage also unregisters, so the pane stops
 * observing once hidden.
 */
@Override
public void
destroy()
{
	unRegisterWithModel();
	super.destroy();
}

private void
unRegisterWithModel()
{
	model.deleteObserver(this);
}

// Private Methods 
private eCardOperMode
getCardModeFromCB()
{
	// The selected Attribute's integer value is converted to the IDL enum with from_int, so every
	// choice must carry a valid eCardOperMode value.
	int i = ((Attribute)modeCB.getSelectedItem()).getIntValue();
	return(eCardOperMode.from_int(i));
}

}
