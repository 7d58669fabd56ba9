package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.MaxSnmpDestinations;
import sellatix.cms.model.SnmpModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.awt.event.ActionEvent;

import javax.swing.event.DocumentEvent;

/**
 * Pane present in the Snmp Trap view, which can be used to edit the properties
 * of the selected trap destination
 */
public class SnmpEditPane extends SnmpAttrsPane {
	private static final SDebug snmpEditDb = new SDebug(SnmpTrapPane.db,"SnmpEditPane");
	
	//The trap destination currently shown in this pane, or null if none is selected
	private sSnmpTrapDestination trapDest;
	
	/************************************************************************
	 *                    SnmpEditPane Constructor
	 ***********************************************************************/
	public SnmpEditPane(SnmpTrapPane parent) {
		super(snmpEditDb,"EditPane",parent);
		setComponentsEnabled(false);
	}


	/************************************************************************
	 *                    Public Methods
	 ***********************************************************************/
	
	public void setTrapDest(sSnmpTrapDestination inDest) {
		// Reference comparison, not equals: the pane refreshes only when a different object is
		// selected, so reselecting the same instance keeps any unapplied edits in the fields.
		if (inDest != this.trapDest) {
			this.trapDest = inDest;
			refresh();
		}
	}
	
	public sSnmpTrapDestination getTrapDest() {
		return trapDest;
	}
	

	/************************************************************************
	 *                    Overriden Methods
	 ***********************************************************************/
	
	public void applyChangesToModel() throws MaxSnmpDestinations, ConfigError {
		if (db.on())
			db.println("applyChangesToModel: start");
		
		SnmpModel snmpModel = parent.getSnmpModel();
		
		if (trapDest != null && snmpModel != null) {
			try {
				
				// Builds a new destination from the pane's current field values (ipAddr, commName,
				// udpPort and the rest inherited from SnmpAttrsPane) rather than changing
				// trapDest, so the model receives the edited values.
				sSnmpTrapDestination sTarget =
					new sSnmpTrapDestination( ipAddr, commName, 
						(short) udpPort, version, trapRate, relayIpAddr, 
						relayCommName);
				
				snmpModel.setSnmpTrapDestination(sTarget);
			}
			catch (MaxSnmpDestinations fee) {
				SDebug.printStackTrace(fee);
				ErrorMsg.displayError(this, EMC.EID_SNMP_MAX_DESTINATIONS);
			}
			catch(xProvisionError ex) { // onssys error code
				ErrorMsg.displayError(this,
					new EMCProvisionError(ex, parent.getNMD().getPlatform()).getEID()); 
			} 
			catch (ConfigError ce) {
				// The message shows the address that was rejected, in dotted form.
				String ip = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(ipAddr));
				ErrorMsg.displayError(this, EMC.EID_SNMP_INVALID_IP_PARAM_1, ip);
			}
		}
		if (db.on())
			db.println("applyChangesToModel: finish");

	}
	
	public void refreshFromModel() throws InvalidData {
		Proxy destAttrs = getDestination();

		if (db.on())
			db.println("refreshFromModel: start");

		// With nothing selected, the fields are set to defaults and then disabled.
		if (trapDest == null) {
			//the setting to zero is just for the model, so it will pass the
			//null field check. The display will just be cleared, since there
			//is no valid trapDest selected
			if (db.on())
				db.println("refreshFromModel: trapDest is null");
			
			destAttrs.ipAddr.setText("");
			destAttrs.commName.setText("");
			udpPortTF.setText(DEFAULT_UDP_PORT);
			versionCB.setSelectedIndex(0);
			if ( pci.supportsMaxTrapsperSecond() )
				trapRateTF.setText("0");
			clearProxyFields();
			setComponentsEnabled(false);
		}
		else {
			// The mask undoes the sign extension of the short socket number, so a stored -1
			// appears as 65535.
			int udpPort = (0xffff & trapDest.udpSocketNumber);
			destAttrs.ipAddr.setText(toString(trapDest.ipAddress));
			destAttrs.commName.setText(trapDest.communityName);
			udpPortTF.setText(Integer.toString(udpPort));
			// Versions are 1-based while the combo box index is 0-based, so version 1 selects
			// index 0.
			versionCB.setSelectedIndex(trapDest.version-1);
			if ( pci.supportsMaxTrapsperSecond() )
				trapRateTF.setText(Short.toString(trapDest.trapsPerSecond));
			
			// The proxy fields reuse the destination's port and version; only the proxy address
			// and community come from the proxy attributes.
			setProxyFields(
				toString(trapDest.proxyIpAddress),
				new Integer(udpPort),
				new Integer(trapDest.version),
				trapDest.proxyCommunity
			);
			setComponentsEnabled(true);
			
		}

		if (db.on())
			db.println("refreshFromModel: finish");
	}
	
	public void validateFields() throws InvalidData {
	  if (trapDest != null) {
		  //only worry about validation if it can be edited, which is only
		  //the case if a trapDest is selected
		  super.validateFields();
	  }

	}
	/* Overriden to always make the IP address non-modifiable */
	protected void setComponentsEnabled(boolean ena) {
		super.setComponentsEnabled(ena);
		getDestination().ipAddr.setEnabled(false);
	}
	
	/**
	 * The proxy panel appears only when the platform can proxy SNMP and the user is allowed to
	 * edit relays.
	 */
	protected boolean hasProxyPanel() {
		return (parent.getNMD().getPlatform().isSnmpProxyCapable() &&
			parent.canCreateRelays());
	}


	/************************************************************************
	 *                  ActionListener Implementation and Overrides
	 ***********************************************************************/
	/**
	 * This overrides the superclass definition in order to mark dirty whenever a
	 * user applies an update.
	 */
	public void actionPerformed(ActionEvent ev) {
		parent.setDirty();
	}
	
	/************************************************************************
	 *                  DocumentListener Implementation
	 ***********************************************************************/
	
	public void changedUpdate(DocumentEvent e) {
		parent.setDirty();
	}
	
	public void insertUpdate(DocumentEvent e) {
		parent.setDirty();
	}
	
	public void removeUpdate(DocumentEvent e) {
		parent.setDirty();
	}
}
