package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SlotModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ChangeCardDialog;
import sellatix.util.SDebug;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * Cisco TDM-specific Filler card graphic
 */

public class FillerCard extends CardGraphic
{

	/**
	 * Creates a new <code>FillerCard</code> from the given data.
	 *
	 * @param entMod    Model for this card.
	 * @param sl        Graphic layout this card is in.
	 * @param d         Debug instance for this card.
	 */
	public FillerCard( EntityModel entMod, AbstractShelfLayout sl, SDebug d)
	{
		super( entMod, sl, d);
	}

	/**
	 * Overrides <code>CardGraphic</code> to add the change card dialog to the pop-up
	 * menu.
	 * @param menu menu to which this option is added.
	 */
	protected void addCustomMenuItems( JPopupMenu menu)
	{
		// Clears any items the base class added, so a filler card's menu offers only what is added
		// below.
		menu.removeAll();
		IEntityModel entModel = getModel();
		if( entModel != null && entModel instanceof ModuleModel)
		{
			ModuleModel moduleM = ( ModuleModel) entModel;
			IEntityModel parent = moduleM.getParent();
			// The menu stays empty unless the slot accepts at least one other card type in place
			// of this one.
			if( parent instanceof SlotModel && 
				((SlotModel)parent).getListOfValidChangeType( eEqType.from_int( moduleM.getEqType())).size() > 0)
			{
				// Takes the card name from entityM, while the check above used moduleM.
				menu.add(new JMenuItem( EntityModel.eqType2Name( moduleM.getNodeModel().getTDMTerminology(), entityM.getEqType()) + " Card"));
				menu.addSeparator();
				boolean authorized = AbstractPane.isUserAuthorized( moduleM, SecurityLevel.PROVISIONING);
				// The item appears even when change is not allowed, but it is disabled unless both
				// the card-change rule and provisioning rights permit it.
				JMenuItem cardChangeItem = makeMenuAction( "Change Card...", isCardChangeAllowed() && authorized);
				menu.add( cardChangeItem);
			}
		}
	}

	/**
	 * Overrides <code>CardGraphic</code> to open the change card dialog
	 * upon pop-up menu item selection.
	 *
	 * @param event action event.
	 */
	public void actionPerformed( ActionEvent event) 
	{
		if( event.getSource() instanceof JMenuItem)
		{
			// The match depends on the exact menu text "Change Card...", so both strings must
			// change together.
			if( event.getActionCommand().equals( "Change Card..."))
			{
				// Only constructing the dialog is needed; the reference is not used afterwards.
				ChangeCardDialog dialog = new ChangeCardDialog( JOptionPane.getFrameForComponent( parent), (ModuleModel) getModel());
			}
		}
	}

	/**
	 * Return a String for the card type for the Tool Tip.
	 *
	 * @return tool tip text for a filler card.
	 */
	public String getTooltipText( MouseEvent event) 
	{
		return getTooltipText( "FILLER", event);
	}

	/**
	 * Returns 'FILL' for filler card.
	 * @return string for filler card.
	 */
	public String getEqLabel() 
	{
		return "FILL";
	}

	/**
	 * Returns "Present".
	 * @return string for state.
	 */
	protected String getStateString()
	{
		return "Present";
	}

	/**
	 * Returns the empty string; filler cards can not have alarms.
	 * @return empty string.
	 */
	protected String getAlarmStatusString()
	{
		return "";
	}

	/**
	 * Returns the empty string; filler cards have no alarm profiles.
	 * @return empty string.
	 */
	protected String getAlarmProfileString()
	{
		return "";
	}
}
