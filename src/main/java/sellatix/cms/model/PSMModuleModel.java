/*
 * Adds PSM-specific behaviour to an optics module: it works out the module's protection type and
 * finds its working and protecting interfaces. The protection type is computed lazily from the
 * node's optical patch cords, using the cords that touch this module, and is then stored in
 * psmType. The cord list comes from a cached holder, and invalidatePatchCord refreshes that holder
 * when the patch-cord model reports change code 2. The interface lookups go from the first child
 * port to its splitter model, and from there to the working or protect entity.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.UserException;

/**
 * PSM PSU model.
 * Used as a wrapper to help in figuring out PSM chassis type
 */
public class PSMModuleModel extends OpticsModuleModel implements IFvPSMModuleModel {

    /**
     * NO_SET_PROTECTION (-1) means the type has not been worked out yet; getPSMType computes it
     * only while psmType holds this value.
     */
    public static final int NO_SET_PROTECTION = -1;
    public static final int LINE_PROTECTION = 0;
    public static final int TXP_PROTECTION = 1;
    public static final int SECTION_PROTECTION = 2;

    /**
     * Registers itself with the node's OpticalPatchCordModel when it is constructed; when the
     * source is a CmsObservable, arg is cast to Integer, so it must be one.
     */
    private class PsmPatchCords implements Observer {

        public PsmPatchCords() {
            OpticalPatchCordModel cables = OpticalPatchCordModel.getInstance(node);
            cables.addObserver(this);
        }

        public void update(Observable o, Object arg) {
            if (!(o instanceof CmsObservable)) {
                return;
            }
            switch((Integer)arg) {
                case 2:
                    invalidatePatchCord();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Reads every optical link from the remote patch-cord reference; xFeatureUnsupported thrown
     * here reaches getAllOpticalLink through get().
     */
    private class  GetAllPatchCords extends CachedValue {

        public GetAllPatchCords(NodeModelDelegate node, String name) {
            super(node, name);
        }

        @Override
        public Object getValue() throws xFeatureUnsupported {
            return node.getIorRepository().getOpticalPatchCordRef().getAllOpticalLinks();
        }
    }

    private GetAllPatchCords getAllPatchCordsRef;

    private int psmType = -1;

    public PSMModuleModel(NodeModelDelegate node,
                       int entityIndex,
                       eEqType type,
                       eClass eclass,
                       int position) {
        super(node, entityIndex, type, eclass, position);
        getAllPatchCordsRef = new GetAllPatchCords(node, "OpticalPatchCordModel::GetAllPatchCords");
    }

    /**
     * Each pair holds the two parent ends of one cord that touches this module. The far end is the
     * second entity when the first has eqType 286, and the first entity otherwise. A
     * DwdmModuleModel end sets TXP_PROTECTION and ends the scan. A listed optics type sets
     * SECTION_PROTECTION and lets the scan go on, because its break leaves only the switch, so a
     * later DWDM pair can still turn the result into TXP. When four pairs were found, the result
     * becomes TXP at once. Any other end leaves psmType untouched.
     */
    private void setPSMType(ArrayList<IEntityModel[]> res) {

        for (IEntityModel[] entities : res) {

            IEntityModel entity1 = entities[0].getModuleModel_2();
            IEntityModel entity2 = entities[1].getModuleModel_2();

            IEntityModel destinationPort = null;

            if (entity1.getEqType() == 286) {
                destinationPort = entity2;
            } else {
                destinationPort = entity1;
            }

            if (destinationPort instanceof DwdmModuleModel) {
                psmType = TXP_PROTECTION;
                break;
            } else if (destinationPort instanceof OpticsModuleModel) {
                switch (destinationPort.getEqType()) {
                    // optics card types that indicate section protection
                    case 242:
                    case 191:
                    case 267:
                    case 263:
                    case 131:
                    case 269:
                    case 265:
                    case 241:
                    case 132:
                    case 192:
                    case 268:
                    case 264:
                        psmType = SECTION_PROTECTION;
                        if (res.size() == 4) {
                            psmType = TXP_PROTECTION;
                            return;
                        }
                        break;
                }
            }
        }
    }

    /**
     * The type is computed once and then cached. If the scan hits a missing entity, it stops
     * before setPSMType, and the result falls back to LINE_PROTECTION. If the feature is
     * unsupported, psmType stays -1, so this call returns NO_SET_PROTECTION and the next call
     * tries again.
     */
    public int getPSMType() {
        if (psmType == NO_SET_PROTECTION) {
            try {
                sOpticalPatchCord[] patchCords = getAllOpticalLink();
                ArrayList res = new ArrayList();
                try {
                    for (int i=0; i<patchCords.length; i++) {
                        // Each cord end index is resolved to its entity's parent, so a cord counts
                        // when either parent is this module; for example, a cord from one of this
                        // module's ports to a DWDM card adds the pair (this module, DWDM card).
                        IEntityModel cord1 = node.getEntityTableModel().getEntityModelByIndex(patchCords[i].from).getParent();
                        IEntityModel cord2 = node.getEntityTableModel().getEntityModelByIndex(patchCords[i].to).getParent();

                        if ((cord1.getEntityIndex() == getEntityIndex()) || (cord2.getEntityIndex() == getEntityIndex())) {
                            res.add(new IEntityModel[]{cord1, cord2});
                        }
                    }
                    if (psmType == NO_SET_PROTECTION)
                        setPSMType(res);
                } catch (AbstractCmsNoSuchEntityException e) {
                    SDebug.printStackTrace(e);
                }
                if (psmType == NO_SET_PROTECTION)
                    psmType = LINE_PROTECTION;
            } catch (FeatureUnsupported featureUnsupported) {
                if (db.on()) {
                    db.println("Feature unsupported");
                }
            }
        }
        return psmType;
    }

    /**
     * Uses the first child port to find the splitter, so the module must have at least one child
     * of type OpticsPortModel; on a lookup failure the error is printed and null is returned.
     */
    public IFvInterfaceModel getWorkingInterface() {
        List chn = getChildren();
        OpticsPortModel port = (OpticsPortModel)chn.get(0);
        try {
            IYCableModel splitter = NodeOpticsTopologyModel.getInstance(node).getSplitterModel(port.getIndex());
            return ((OpticsPortModel)node.getEntityTableModel().getEntityModelByIndex(splitter.getWorkingEntityIndex())).getIFvInterfaceModel();
        } catch (NoSuchEquipment  e) {
            SDebug.printStackTrace(e);
        } catch (AbstractCmsNoSuchEntityException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Mirrors getWorkingInterface, but follows the protect entity index and returns the plain
     * interface model rather than the IFv one.
     */
    public IInterfaceModel getProtectingInterface() {
        List chn = getChildren();
        OpticsPortModel port = (OpticsPortModel)chn.get(0);
        try {
            IYCableModel splitter = NodeOpticsTopologyModel.getInstance(node).getSplitterModel(port.getIndex());
            return ((OpticsPortModel)node.getEntityTableModel().getEntityModelByIndex(splitter.getProtectEntityIndex())).getInterfaceModel();
        } catch (NoSuchEquipment  e) {
            SDebug.printStackTrace(e);
        } catch (AbstractCmsNoSuchEntityException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Maps the IDL xFeatureUnsupported to the model's FeatureUnsupported; any other remote
     * UserException becomes an UNKNOWN built by NodeModelDelegate.doUnknown and thrown here.
     */
    private sOpticalPatchCord[] getAllOpticalLink() throws FeatureUnsupported {
        try {
            return (sOpticalPatchCord [])getAllPatchCordsRef.get();
        } catch (xFeatureUnsupported featureUnsupported) {
            throw new FeatureUnsupported(featureUnsupported);
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db, "getAllOpticalLink", e);
        }
    }

    private void invalidatePatchCord() {
        getAllPatchCordsRef.update();
    }

    /**
     * Reports whether the interface on the splitter's working port is currently active; if any
     * lookup along the way fails, it logs the error and answers true.
     */
    public boolean isWorkingActive() {
        List chn = getChildren();
        OpticsPortModel port = (OpticsPortModel)chn.get(0);
        try {
            IYCableModel splitter = NodeOpticsTopologyModel.getInstance(node).getSplitterModel(port.getIndex());
            try {
                OpticsPortModel oportModel = (OpticsPortModel)node.getEntityTableModel().getEntityModelByIndex(splitter.getWorkingEntityIndex());
                boolean isActive = oportModel.getInterfaceModel().isCurrentlyActive();
                if (db.on())
                    db.println("Port #"+oportModel.getPositionInParent()+ "is Active =" +isActive);
                return isActive;
            } catch (NoSuchInterface e) {
                SDebug.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                SDebug.printStackTrace(e);
            } catch (UnsupportedOperation e) {
                SDebug.printStackTrace(e);
            } catch (AbstractCmsNoSuchEntityException e) {
                SDebug.printStackTrace(e);
            }
        } catch (NoSuchEquipment  e) {
            SDebug.printStackTrace(e);
        }
        return true;
    }

    /**
     * Reads the lambda of the first DWDM patch cord; the initial 174 is returned unchanged when
     * one of the caught exceptions is thrown.
     */
    public int getProtectedLambda() {
        int l = 174;
        try {
            l = getDWDMPatchCords()[0].lambda.value();
        } catch (NumberFormatException e) {
            SDebug.printStackTrace(e);
        } catch (FeatureUnsupported featureUnsupported) {
            SDebug.printStackTrace(featureUnsupported);
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        }
    return l;
    }
}
