package sellatix.cms.fv;

import java.util.List;

import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.util.view.fv.helper.OpticalPatchCord;

/**
 * A card (module) of a node as the functional view draws it.
 */
public interface IFvCardModel extends IFvEntityModel {

    public IFvNodeModel getIFVNodeModel();

    public String getEqTypeName();

    public List<IFvPortModel> getListOfPorts();

    /** The patch cords between the ports of this card and the other cards of the node. */
    public OpticalPatchCord[] getAllOpticalPatchCords()
            throws NumberFormatException, FeatureUnsupported, NoSuchInterface;

    public boolean isOpticsCard();

    public boolean isPassiveModule();

    public boolean isTxp();
}
