package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

/**
 * This object represents any module that is only a filler card.
 * 
 *
 */

public class FillerModuleModel extends ModuleModel {

	/**
	 * Constructor.
	 * 
	 * @param nmd
	 * @param index
	 * @param eqType
	 * @param ec
	 * @param specialIndex
	 */
	public FillerModuleModel(NodeModelDelegate nmd, int index, eEqType eqType,
			eClass ec, int specialIndex) {
		// No port count or debug object is passed, unlike in the other module models.
		super(nmd, index, eqType, ec, specialIndex);
	}

}
