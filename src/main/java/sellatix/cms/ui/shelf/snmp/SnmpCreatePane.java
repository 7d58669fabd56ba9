package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.AlreadyInUse;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.MaxSnmpDestinations;
import sellatix.cms.model.SnmpModel;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

//////////////////////////////////////////////////
// class SnmpCreatePane
//////////////////////////////////////////////////

/**
 *  Provides a way to enter the destination (IP addr, port, community name,
 *  version and rate) and relay (IP addr and community name) values.
 */
public class SnmpCreatePane extends SnmpAttrsPane {

    private static final SDebug snmpCreateDb =
      new SDebug(SnmpTrapPane.db, "SnmpCreatePane");

    //////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////

    public SnmpCreatePane(SnmpTrapPane parent)
    {
	super(snmpCreateDb, "CreatePane", parent);
	// Called after super() has built every field, so the enable state can be set on them. It still
	// depends on the user's authorization.
	setComponentsEnabled(true);
    }

    public boolean hasSubTabs() { return true; }

    //////////////////////////////////////////////////
    // Applying
    //////////////////////////////////////////////////

    /**
     *  Validates and applies the UDP port, community, and proxy values.
     */
    public void apply()
	throws InvalidData, 
	       AlreadyInUse,
	       MaxSnmpDestinations,
	       ConfigError
    {
	validateFields();
	applyChangesToModel();
    }

    public void applyChangesToModel()
	throws AlreadyInUse,
	       MaxSnmpDestinations,
	       ConfigError
    {
	// do not allow creation a trap receiver with same IP address as an existing one
	SnmpModel model = parent.getSnmpModel();
	// With no model nothing is written and no error is raised, so the dialog closes as if the
	// apply had succeeded.
	if (model != null) {
	    List trapDescriptions = model.getSnmpTrapDestinations();
	    sSnmpTrapDestination oldDescription;
	    for (Iterator iter=trapDescriptions.iterator(); iter.hasNext(); ) {
		oldDescription = (sSnmpTrapDestination) iter.next();
		// Compares the raw address bytes, so two addresses in different textual forms still count
		// as equal.
		if (Arrays.equals(ipAddr.addr, oldDescription.ipAddress.addr)) {
		    throw new AlreadyInUse("IP address must not match another trap receiver's IP address");
		}
	    }

	    try {
		model.setSnmpTrapDestination(new sSnmpTrapDestination(ipAddr,
								      commName,
								      (short) udpPort,
								      version,
								      trapRate,
								      relayIpAddr,
								      relayCommName));
	    } catch (xProvisionError e) {
		// A provisioning error is reported here and not rethrown, so the caller still disposes the
		// dialog.
		ErrorMsg.displayError(this,
		  new EMCProvisionError(e, parent.getNMD().getPlatform()).getEID());
            }
	}
    }

    //////////////////////////////////////////////////
    // Abstract methods of superclass
    //////////////////////////////////////////////////

    protected boolean hasProxyPanel()
    {
	return parent.getNMD().getPlatform().isSnmpProxyCapable() &&
	       parent.getSnmpModel().allowSnmpProxy() &&
	       parent.canCreateRelays();
    }
}
