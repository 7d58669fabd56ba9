/*
 * Reports the module's side as the side of its second optics line. With fewer than two lines,
 * getSide returns 0. If reading that side throws NoSuchInterface, WrongInterfaceType or
 * InternalCommError, it prints the stack trace and also returns 0.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class WssModuleModel extends OpticsModuleModel {

    public WssModuleModel(NodeModelDelegate delegate, int id, eEqType eqt, eClass eqc, int level) {
        super(delegate, id, eqt, eqc, level);
    }

    public int getSide() {
        int side = 0;
        OpticsLineModel tmp[] = getOpticsLineModels();
        if(tmp.length>1) {
            try {
                side = tmp[1].getSide();
            }
            catch(NoSuchInterface nsi) {
                nsi.printStackTrace();
            }
            catch(sellatix.cms.model.WrongInterfaceType wi) {
                wi.printStackTrace();
            }
            catch(sellatix.cms.model.InternalCommError ie) {
                ie.printStackTrace();
            }
        }
        return side;
    }

}
