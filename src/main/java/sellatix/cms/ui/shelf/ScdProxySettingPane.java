/*
 * Wizard page that embeds a ProxySettingsPane, initialised from the parent dialog's node model,
 * and passes its node and user proxy profile numbers on to the dialog.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.WizardPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScdProxySettingPane extends WizardPane{	
	private SecurityConfigDialog parent;
	private boolean isSecureSelected;
	private NodeModelDelegate nodeModel;
	private ProxySettingsPane proxyPanel;
	
	public ScdProxySettingPane(String aName, SecurityConfigDialog parent,
			JLabel info, boolean isSecureSelected) {
		super(aName, parent);
		this.parent = parent;
		this.nodeModel = parent.getNodeModel();				
		this.isSecureSelected = isSecureSelected;
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gridbag.setConstraints(this, gbc);
		JPanel mainPanel = new JPanel();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(1, 1, 1, 1);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;		
		mainPanel.setLayout(gridbag);
		gbc.gridx = 1;
		JPanel panel = new JPanel();
		panel.add(info);
		mainPanel.add(panel,gbc);
		gbc.gridy++;		
		gbc.gridx = 1;		
		proxyPanel = new ProxySettingsPane(true);
		proxyPanel.init(nodeModel);
		mainPanel.add(proxyPanel,gbc);				
		add(mainPanel);
	}
	
	
	
	@Override
	public void validatePage() {    	
		// Always accepts; this page has no input checks of its own.
		return;
	}
	
	
	public int getCurrentNodeProxyProfile() {
		// Both profile getters return the embedded panel's values.
		return proxyPanel.getCurrentNodeProxyProfile();
	}
	
	public int getUserProxyProfile() {
		return proxyPanel.getUserProxyProfile();
	}
	@Override
	public void refresh() {		
		proxyPanel.refresh(nodeModel, false);
		// Reloads the proxy panel from the node model and enables the dialog's Finish button, so
		// the wizard can be finished from this page.
		parent.setFinishEnabled(true);
	}

	@Override
	public CSHelpID getHelpID() {
		return CSHelpConst.ScdProxySettingPane;
	}

}
