package node;

import sellatix.cms.idl.OpticsTopology.sSideInfo;
import sellatix.cms.idl.OpticsTopology.xSideInUse;
import sellatix.cms.idl.OpticsTopology.xWrongNodeSide;

/**
 * The stand-in node's change of an optical side's id (OpticsTopology.DwdmOpticalSetup), written
 * for this project to try the client on loopback: the side of the old id leaves (Raman keeps the
 * sides) and one of the new id takes its lines, so the clients are told of both; a side that is
 * not there, or a new id in use, is refused.
 */
public class SideEditor {
    private final Raman sides;

    public SideEditor(Raman sides) {
        this.sides = sides;
    }

    /** Gives the side the new id, as the client passes them: the old id, its line in, the new id. */
    public void editSide(int side, int lineIn, int id) throws xSideInUse, xWrongNodeSide {
        synchronized (sides) {
            sSideInfo old = null;
            for (sSideInfo s : sides.getSideList()) {
                if (s.side == id && id != side) {
                    throw new xSideInUse("Side " + id + " exists");
                }
                old = s.side == side ? s : old;
            }
            if (old == null) {
                throw new xWrongNodeSide("No side " + side);
            }
            sides.deleteSide(side, lineIn);
            sides.createSide(old.portIn, old.portOut, id);
        }
    }
}
