/*
 * Each method builds one controller line for the port and passes it to configure. The port is an
 * entity index, and controller turns it into text through PlimPortId.
 */
package sellatix.util.tty;

import com.cisco.crs.model.PlimPortId;

/**
 * Sets the G.709 (OTN) wrapper, its FEC and its signal degrade threshold on the DWDM controller
 * of the port with an entity index. Each answers true when it failed.
 */
public class CLIG709Action extends CLIAction {

    public CLIG709Action(String host) {
        super(host);
    }

    public boolean enableG709(int port) {
        // G.709 is turned on by the "no" form of the disable line, so enabling and disabling act
        // on the same setting.
        return configure("no " + controller(port) + " g709 disable");
    }

    public boolean disableG709(int port) {
        return configure(controller(port) + " g709 disable");
    }

    public boolean disableFEC(int port) {
        return configure(controller(port) + " g709 fec disable");
    }

    public boolean setStdFEC(int port) {
        return configure(controller(port) + " g709 fec standard");
    }

    public boolean setEnhFEC(int port) {
        return configure(controller(port) + " g709 fec enhanced");
    }

    /**
     * @param sd the exponent of the bit error rate, as 6 for 1E-6
     */
    public boolean setSdBer(int port, int sd) {
        // The exponent is appended as given, with no range check. sd 6 gives "... g709 otu
        // threshold sd-ber 6".
        return configure(controller(port) + " g709 otu threshold sd-ber " + sd);
    }

    private static String controller(int port) {
        // The string form of the PlimPortId built from the index follows "dwdm" with no blank.
        return "controller dwdm" + new PlimPortId(port);
    }
}
