/*
 * Pairs one learned address with the port it was resolved to, which may be null; the port drives
 * sorting and the shown text, which is "unknown" when no port is known.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.ILearnedAddress;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.helper.PortHelper;

public class XPL2MacAddrSourceInfo {
    private ILearnedAddress learnedAddress = null;
    private PortModel portModel = null;

    public PortModel getPortModel() {
        return portModel;
    }

    public XPL2MacAddrSourceInfo(ILearnedAddress addr, PortModel portModel) {
        learnedAddress = addr;
        this.portModel = portModel;
    }

    public ILearnedAddress getLearnedAddress() {
        return learnedAddress;
    }

    /**
     * Returns the same port as getPortModel.
     */
    public PortModel getPortNum() {
        return portModel;
    }

    public String getPortDescription() {
        if (portModel == null)
            return "unknown";
        return PortHelper.getPortNumAndTypeString(portModel, false, false);
    }

    public String toString() {
        return getPortDescription();
    }
}
