package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.RouterUtil;
import sellatix.util.tty.CLIShowVersionAction;
import sellatix.util.tty.ITTYSession;
import sellatix.util.tty.TTYSessionFactory;

import com.cisco.crs.model.PlatformNodeModel;

import java.io.IOException;

/**
 * Command that checks version compatibilities when creating a control channel.
 *
 * It behaves as a command.
 */
class CcVersionCheckCmd extends CcCommand
{
    private String crsIpAddr;

    /**
     * Initializes the command.
     *
     * @param mgr the associated mgr - class that send the command.
     * @param crsIpAddr the IP address of the remote CRS.
     */
    public CcVersionCheckCmd(CrsControlChannelManager mgr, String crsIpAddr)
    {
        super(mgr);
        this.crsIpAddr = crsIpAddr;
    }

    /**
     * Implements CcVersionCheckCmd.execute().
     *
     * 1) Create a XML session to the remote node
     * 2) Use CLIs to query the remote version.
     *
     * @return true if the remote version is compatible, false otherwise.
     */
    @Override
    public boolean execute()
    {
        try {
            // Create temporarily the XML interface
            mgr.nodeHelper.initTtyLogFactory();

            ITTYSession ttyS = null;

            try {

                String ccUserName;
                String ccUserPassword;
                Preferences pref = Preferences.instance();
                // Router login preferences take priority over the node's own credentials. The
                // stored password is decoded with the username before use.
                if (pref.getBoolean("ctc.router", "useRouterLogin", false)) {
                    ccUserName = pref.getProperty("ctc.router", "username", "");
                    ccUserPassword = pref.getProperty("ctc.router", "password", "");
                    ccUserPassword = RouterUtil.decrypt(ccUserPassword, ccUserName);
                } else {
                    ccUserName = mgr.node.getUserName();
                    ccUserPassword = mgr.node.getUserPassword();
                }

                // Create a new XML connection
                ttyS = TTYSessionFactory.instance().getSession(crsIpAddr,
                ccUserName, ccUserPassword, TTYSessionFactory.SessionType.XML);
            } finally {
                // Release the XML session
                if (ttyS != null) {
                    ttyS.releaseMe();
                }
            }

            // Now check the remote crs version.
            CLIShowVersionAction ccVersionAction = new CLIShowVersionAction(
                crsIpAddr, mgr.db);
            CLIShowVersionAction.PlatformInfo version = ccVersionAction.get();
            if (version == null) {
                showCliError(ccVersionAction);
                return false;
            }

            // Only a network element type of exactly "crs" is accepted. Any other type fails
            // before the version is compared.
            if (!version.getNeType().equals("crs")) {
                ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_NE_ERROR);
                return false;
            }

            // Check for the version compatibility
            return PlatformNodeModel
                .checkSwVersionCompatibility(crsIpAddr, version.getVersion());
        } catch (IOException e) {
            // An I/O failure while opening the session or querying the version is reported with a
            // single generic error, and the check fails.
            ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_IO_ERROR);
            return false;
        }
    }

    /**
     * Implements CcVersionCheckCmd.undo().
     *
     * Nothing to do.
     */
    @Override
    public boolean undo()
    {
        // Nothing happened, nothing to undo!
        return true;
    }
}
