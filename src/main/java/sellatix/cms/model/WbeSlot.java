/*
 * Models a slot whose port capacity depends on its parent card's equipment type and through which
 * ports cannot be created, deleted or edited. getContainedPorts lists the descendant ports,
 * leaving out any whose interface model lookup reports that the object no longer exists.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

import java.util.Iterator;
import java.util.List;

public class WbeSlot extends AbstractPortContainer {

    public static final int NUM_WBE_PORTS = 21;

    public WbeSlot(NodeModelDelegate delegate, int eid, eEqType eqt, eClass eqc, int sinceRel) {
        super(delegate, eid, eqt, eqc, sinceRel, delegate.getChildDebug(WbeSlot.class));
    }

    /**
     * Parent eqType 157 gives 21, 233 gives 28 and 234 gives 84, and any other type keeps the
     * NUM_WBE_PORTS default. A CmsObjectNotExistException from reading the parent is logged and
     * rethrown.
     */
    public int getMaxPorts() {
        int maxPorts = NUM_WBE_PORTS;

        try {
            switch (getParent().getEqType()) {
                case 157:
                maxPorts = 21;
                break;

                case 233:
                maxPorts = 28;
                break;

                case 234:
                maxPorts = 84;
                break;

                default:
                if (db.on()) db.println("getMaxPorts(): unrecognized card eqType="+getParent().getEqType()+
                    "returning default max= "+maxPorts); //$NON-NLS-1$ //$NON-NLS-2$

                break;
            }
        } catch (CmsObjectNotExistException e) {
            if (db.on()) db.println("getMaxPorts(): caught CmsNoSuchEntityException, rethrowing exception"); //$NON-NLS-1$

            throw e;
        }

        return maxPorts;
    }

    public boolean allowsPortCreation() {
        return false;
    }

    public boolean allowsPortDeletion() {
        return false;
    }

    public boolean allowsPortEditing() {
        return false;
    }

    public List getContainedPorts() {
        List lst = getDescendantsOfClassType(7);

        // drop ports whose interface model no longer exists
        for (Iterator iter = lst.iterator(); iter.hasNext();) {
            // Removing through the iterator keeps the traversal valid while the list from
            // getDescendantsOfClassType is trimmed in place.
            try {
                ((PortModel) iter.next()).getInterfaceModel();
            } catch (CmsObjectNotExistException e) {
                iter.remove();
            }
        }

        return lst;
    }
}
