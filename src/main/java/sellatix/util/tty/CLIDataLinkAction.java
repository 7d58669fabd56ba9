/*
 * Builds the data-link lines for one port and passes them together to configure. delete passes one
 * or two "no" lines. Both methods join the type's string form directly to the port, with no blank
 * between them.
 */
package sellatix.util.tty;

import java.util.Arrays;

import sellatix.util.SDebug;

import com.cisco.crs.model.PlimPortId;

/**
 * Sets up or removes on the router the LMP data link of a port toward the optical node, and the
 * wavelength of the port's DWDM controller.
 */
public class CLIDataLinkAction extends CLIAction {

    public CLIDataLinkAction(String host, SDebug db) {
        super(host, db);
    }

    /**
     * @param port the port's name on the node, as "0/1/0/0"
     * @param neighbor the LMP neighbor on the other end
     * @param mgmtInterface the router interface the neighbor's control channel runs on
     * @param teLinkId the TE link id at the other end
     * @param remoteInterfaceId the interface id at the other end
     * @param lambda the wavelength id of the port
     * @param setWavelength whether the wavelength is set too
     * @return true when it failed
     */
    public boolean create(PlimPortId.PlimType type, String port, String neighbor,
                          String mgmtInterface, int teLinkId, int remoteInterfaceId, int lambda,
                          boolean setWavelength) {
        // The adjacency prefix is shared by four lines. Type and port are joined with no blank,
        // and the same form is used again by delete.
        String link = "mpls traffic-eng interface " + type + port + " lmp data-link adjacency";
        // The wavelength line is kept last so that it alone can be cut off below. With port
        // "0/1/0/0" and lambda 5 it reads "controller dwdm0/1/0/0 wavelength 5".
        String[] lines = {
            "mpls traffic-eng lmp neighbor " + neighbor + " ipcc interface " + mgmtInterface,
            link + " neighbor " + neighbor,
            link + " remote te-link-id unnum " + teLinkId,
            link + " remote interface-id unnum " + remoteInterfaceId,
            link + " remote switching-capability lsc",
            "controller dwdm" + port + " wavelength " + lambda
        };
        if (!setWavelength) {
            // Copying one element short drops only the last entry, the wavelength line, and leaves
            // the five LMP lines in order.
            lines = Arrays.copyOf(lines, lines.length - 1);
        }
        return configure(lines);
    }

    /**
     * @param clearWavelength whether the wavelength of the port is taken off too
     * @return true when it failed
     */
    public boolean delete(PlimPortId.PlimType type, String port, boolean clearWavelength) {
        String link = "no mpls traffic-eng interface " + type + port;
        // With clearWavelength the interface removal is sent first and the wavelength second, in
        // one configure call. The wavelength line carries no value.
        return clearWavelength ? configure(link, "no controller dwdm" + port + " wavelength")
                               : configure(link);
    }
}
