/*
 * Port model for a DWDM payload port. Its interface model is read as a DwdmPayloadLineModel, and
 * toString puts a fixed prefix before the base text.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class DwdmPayloadPortModel extends PortModel {
    public DwdmPayloadPortModel(
            NodeModelDelegate nmd,
            int entityIndex,
            eEqType eqType,
            eClass eqClass,
            int portNumber) {
        super(nmd, entityIndex, eqType, eqClass, portNumber, nmd.getChildDebug(DwdmPayloadPortModel.class));
        index = entityIndex;
    }

    public DwdmPayloadLineModel getLineModel() {
        // Throws ClassCastException if the attached interface model is any other type.
        return (DwdmPayloadLineModel) getInterfaceModel();
    }

    public String toString() {
        return "2RMode" + super.toString();
    }
}
