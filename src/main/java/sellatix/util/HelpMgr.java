/*
 * Opens JavaHelp topics through a single HelpBroker kept per help set. getCSHPlatform picks the
 * SONET or SDH help from the default TDM terminology; launchCSHelp reuses the broker while the
 * same help set is passed, builds a new one when it changes, and is synchronized so two callers
 * cannot swap the broker halfway.
 */
package sellatix.util;

import java.awt.Window;

import javax.help.HelpBroker;
import javax.help.HelpSet;

/**
 * Shows the context-sensitive online help.
 */
public class HelpMgr {
    /** The help of SONET nodes. */
    public static final int CSHELP_SONET = 1;
    /** The help of SDH nodes. */
    public static final int CSHELP_SDH = 2;

    private static HelpBroker broker;
    private static HelpSet brokerSet;

    private HelpMgr() {}

    /**
     * Which help the client shows: SDH when its default terminology is SDH, else SONET.
     */
    public static int getCSHPlatform() {
        // Any default terminology other than SDHTDMTerminology gives the SONET help.
        return TDMTerminology.getDefault() instanceof SDHTDMTerminology ? CSHELP_SDH : CSHELP_SONET;
    }

    /**
     * Opens the help of hs at the topic helpID, in the window of the help set's broker (made once
     * per help set), placed by owner when there is one.
     */
    public static synchronized void launchCSHelp(HelpSet hs, Window owner, String helpID) {
        // Only the last help set's broker is kept; passing another help set replaces it.
        if (broker == null || brokerSet != hs) {
            broker = hs.createHelpBroker();
            brokerSet = hs;
        }
        if (owner != null) {
            // The help window takes the owner's screen location, so it opens over the window that
            // asked for it.
            broker.setLocation(owner.getLocation());
        }
        broker.setCurrentID(helpID);
        broker.setDisplayed(true);
    }
}
