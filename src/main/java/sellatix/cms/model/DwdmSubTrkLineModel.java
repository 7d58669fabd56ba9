/*
 * Trunk line model for a sub-trunk. It adds debug logging to dispose and destroy and otherwise
 * passes every call to DwdmTrkLineModel.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.sInterface;

public class DwdmSubTrkLineModel extends DwdmTrkLineModel {

    public DwdmSubTrkLineModel(NodeModelDelegate node, int entityIndex) {
        this(node, entityIndex, null);
    }

    public DwdmSubTrkLineModel(NodeModelDelegate node, int entityIndex, sInterface o) {
        super(node, entityIndex, o);
    }

    public void dispose() {
        // The index is printed in hex and in decimal, for example 0x1f/31.
        if (db.on())
            db.println("Calling " + getClass().getName()
                    + ".dispose(), index: 0x" + Integer.toHexString(getIndex())
                    + "/" + getIndex());
        super.dispose();
    }

    /**
     * Logs the same way as dispose before the base teardown.
     */
    public void destroy() {
        if (db.on())
            db.println("Calling " + getClass().getName()
                    + ".destroy(), index: 0x" + Integer.toHexString(getIndex())
                    + "/" + getIndex());
        super.destroy();
    }

    protected void updateLocal(long lastEvtArrivalTime) {
        // Passes the event arrival time to the trunk line refresh unchanged.
        super.updateLocal(lastEvtArrivalTime);
    }
}
