/*
 * Lists, as raw Lists, the types a slot's card may be upgraded to and the valid port types.
 */
package sellatix.cms.model;

import java.util.List;

/**
 * The slot model as the model and the UI call it; SlotModel implements it.
 */
public interface ISlotModel {
    public List getListOfValidUpgradeType(int typeToUpgrade);

    public List getListOfValidPortTypes(int portType);
}
