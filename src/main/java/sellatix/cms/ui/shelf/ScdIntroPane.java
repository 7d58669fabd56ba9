/*
 * Builds the opening page of the security configuration wizard, whose text depends on whether
 * secure mode is being turned on or off. On means two node addresses, one on the control card port
 * and one on the backplane port; off means a single shared address. The text names the card from
 * the parent dialog and the backplane from the given TDMTerminology. getStatusPanel reports the
 * same direction.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.WizardPane;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.MultiLineLabelUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/////////////////////////////////////////////////
public class ScdIntroPane extends WizardPane {
	private SecurityConfigDialog parent;
	/**
	 * Chooses both the intro message and the status text.
	 */
	boolean settingSecureOn;

	/////////////////////////
	public ScdIntroPane(String name, SecurityConfigDialog parent, boolean secure,
	TDMTerminology t) {
	/////////////////////////
		super(name, parent);
		this.parent = parent;
		settingSecureOn = secure;
		String ctrlCartdType = parent.getControlCardName();
		JPanel introPanel = new JPanel();
		String message;
		String prereq;
		String backplaneTerm = t.getBackplaneTerm(false);

		// Only the description and the first prerequisite differ; the reboot note, the backup item
		// and the caution are appended to both.
		if(settingSecureOn) {
		       message = " This wizard will provision two Node addresses for the node. One \n" +
			" address will be assigned to the " + ctrlCartdType + " Ethernet port. The other\n" +
			" will be assigned to the "+backplaneTerm+" Ethernet port.\n";

		       prereq = " 1. You have the qualified Node addresses for the " + ctrlCartdType + " and \n " +
			"    the " +backplaneTerm +" Ethernet ports.\n";
		} else {
			message =
			" This wizard will provision a single Node address for the \n node to be shared by the "+ ctrlCartdType +
			" and the "+ backplaneTerm + " Ethernet\n" +
			" ports.\n";

		      prereq = " 1. You have a qualified Node address for the node.\n";

		}
		message = message +
		" After you provision the Node addresses the node will reboot. \n" +
		" \n"+
		" Before you begin verify: \n"+
		"\n" +

		prereq +
		" 2. You have backed up the database.\n" +
		" \n"+
		" CAUTION: THIS PROCEDURE COULD CAUSE LOSS OF SERVICE. \n"+
		"\n  " +
		"\n Click Next to continue.\n";
		JLabel introLabel = new JLabel(message);
		// The message depends on newline characters, which a plain JLabel does not render as line
		// breaks.
		introLabel.setUI(new MultiLineLabelUI());
		introLabel.setHorizontalAlignment(SwingConstants.CENTER);
		introPanel.add(introLabel);
		introPanel.setAlignmentX(Component.RIGHT_ALIGNMENT);
		add(introPanel);

	}

	/////////////////////////
	private static JPanel createAttributePanel(String name,
											   String units,
											   Dimension labelSize,
											   JComponent attr) {
	/////////////////////////
	 JPanel    attrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0) );
  
	 // The label is added only when a name is given, and the units only when units are given;
	 // items sit left-aligned with no gaps.
	 if (name != null) {
	  JLabel attrLabel = new JLabel(name);
  
	  attrLabel.setPreferredSize(labelSize);
	  attrPanel.add(attrLabel);
	 }
  
	 attrPanel.add(attr);
  
	 if (units != null) {
	  attrPanel.add(new JLabel(units) );
	 }
	 return attrPanel;
	}

	/////////////////////////
	public String getStatusPanel() {
	/////////////////////////
	StringBuffer   statusTxt = new StringBuffer();
	// Reports the direction chosen in the constructor.
	if(settingSecureOn) {
		statusTxt.append("Setting Secure Mode On");
	} else {
		statusTxt.append("Setting Secure Mode Off");
	}
	return statusTxt.toString();
	}

	/////////////////////////
	public void validatePage() throws Exception {
	/////////////////////////
		if ( db.on() ) db.println(" entering validate page");
	}


	/////////////////////////
	public void refresh() {
	/////////////////////////
	}



	/////////////////////////////////////////////////////////////////
	public CSHelpID getHelpID() {
	/////////////////////////////////////////////////////////////////
		return CSHelpConst.ScdIntroPane;
	}

}
