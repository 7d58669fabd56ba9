/*
 * Optics module model whose only addition is getSide. getSide reports the side of the second OMS
 * model, and returns 0 when there are fewer than two OMS models or the side lookup throws one of
 * its three exceptions, which are only printed.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

/** Optics4MdModuleModel */
public class Optics4MdModuleModel extends OpticsModuleModel {
	
	/** constructor */
	public Optics4MdModuleModel(NodeModelDelegate nmd,
						  int eqindex,
						  eEqType eqtype,
						  eClass eqclass, 
						  int shelfslot) {
		
		super(nmd, eqindex, eqtype, eqclass, shelfslot);
		
	}
	
	public int getSide() {

		// the side is taken from the second OMS model, if there is one
		int side = 0;
		OpticsMultiplexSectionModel[] optsec = getOpticsOMSModels();
		if (optsec.length > 1) {
			try {
			side = optsec[1].getSide();
			} catch (NoSuchInterface e) {
				e.printStackTrace();
			} catch (WrongInterfaceType e) {
				e.printStackTrace();
			} catch (InternalCommError e) {
				e.printStackTrace();
			}
		}
		
		return side;
	}
}
