/*
 * Base model for Ctx modules, built on the pluggable-carrier model: its optical lines come from
 * the interface models of its PPM ports. Its capability methods answer with fixed values
 * (deletable and BLSR false, the rest true), so subclasses change behaviour by overriding them.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

import java.util.List;

public abstract class AbstractCtxModuleModel extends PluggableCarrierModel
    implements IModuleModel 
{
    public AbstractCtxModuleModel(NodeModelDelegate node, int slot, 
                              eEqType eqType, eClass eqClass, int equipmentIndex) {
        super(node, slot, eqType, eqClass, equipmentIndex);
    }

    /**
     * Sizes the array from the PPM port list and fills it in list order, so an empty list gives an
     * empty array, never null.
     */
    public TdmLineModel[] getOpticalLines() {
        List list = getPpmPortModels();
        
        TdmLineModel[] lines = new TdmLineModel[list.size()];
        int indx = 0;
        for (Object model : list) {
            // Each entry must be a PortModel whose interface model is a TdmLineModel; any other
            // type throws ClassCastException here.
            lines[indx++] = (TdmLineModel)((PortModel)model).getInterfaceModel();
        }
        return lines;
    }
    
    public String toString() {
        // Prefixes the carrier's text with "Ctx", so logs tell these modules apart from other
        // carriers.
        return "Ctx" + super.toString();
    }

    public boolean isDeletable() {
        return false;
    }

    public boolean supportsAls () {
        return true;
    }

    public boolean isSupportingBLSR() {
        return false;
    }
    
    public boolean supportsLoopbackAis() {
        return true;
    }

    /**
     * Package-private, so only code in this package can ask whether cross-connects are supported.
     */
    boolean supportXC() {
        return true;
    }

    @Override
    public boolean supportsPhysicalPm() {
        return true;
    }

    @Override
    public boolean displaySendAISVForDs1AISColumn () {
        return true;
    }

    @Override
    public boolean displayRaiseDs1AISForLOFColumn () {
        return true;
    }
}
