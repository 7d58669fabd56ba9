/*
 * Adds setters for two TDCU compensation values to the optics module model. Each setter forwards
 * to the optics line model at index 1 of getOpticsLineModels(). When fewer than two line models
 * exist, both setters throw FeatureUnsupported and nothing is written.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Optics.eCtdcu_comp;
import sellatix.cms.idl.Optics.eFtdcu_comp;
import sellatix.util.SDebug;

public class TdcuModuleModel extends OpticsModuleModel
{
    /**
     * Index of the line model that receives compensation settings, so the line-model array must
     * hold at least two entries.
     */
    public static final int TDCU_COMP_MODEL_IDX = 1;

    public TdcuModuleModel(NodeModelDelegate delegate, int slot,
                                         eEqType equipType, eClass eclass,
                                         int num)
    {
        // Gets a debug channel from the delegate, keyed by this class, then defers to the full
        // constructor.
        this(delegate, slot, equipType, eclass, num, delegate.getChildDebug(TdcuModuleModel.class));
    }

    public TdcuModuleModel(NodeModelDelegate delegate, int slot,
                                         eEqType equipType, eClass eclass,
                                         int num, SDebug debug)
    {
        super(delegate, slot, equipType, eclass, num, debug);
    }

    public void setCTdcuCompensationValue(eCtdcu_comp value)
        throws FeatureUnsupported, EMCProvisionError, NoSuchInterface
    {
        OpticsLineModel[] lineModels = getOpticsLineModels();
        // A length of 2 or more passes; with length 1, index 1 would be out of range, so the else
        // branch reports the feature as unsupported.
        if (lineModels.length > TDCU_COMP_MODEL_IDX)
        {
            lineModels[TDCU_COMP_MODEL_IDX].setCTdcuCompensationValue(value);
        }
        else
        {
            throw new FeatureUnsupported("OpticsLineModel not found");
        }
    }

    public void setFTdcuCompensationValue(eFtdcu_comp value)
        throws FeatureUnsupported, EMCProvisionError, NoSuchInterface
    {
        OpticsLineModel[] lineModels = getOpticsLineModels();
        // Same bounds check as the coarse setter, so both fail the same way on a module with a
        // single line model.
        if (lineModels.length > TDCU_COMP_MODEL_IDX)
        {
            lineModels[TDCU_COMP_MODEL_IDX].setFTdcuCompensationValue(value);
        }
        else
        {
            throw new FeatureUnsupported("OpticsLineModel not found");
        }
    }

    public String toString()
    {
        return "TdcuModuleModel" + super.toString();
    }
}
