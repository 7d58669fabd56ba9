/*
 * Decides whether a node can show the functional view by scanning each chassis's controller for
 * card equipment types listed as unsupported.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;

import java.util.Iterator;

public class FunctOpenHelper {

    /**
     * Returns false for a null node, or as soon as one excluded card type is found. It returns
     * true otherwise, including when the node has no chassis. Null chassis entries are skipped,
     * and only the first class-type-1 descendant of each chassis is searched.
     */
    public static boolean isFVSupported(IFvNodeModel node) {
        if (node == null) {
            return false;
        }

        IFvChassisModel[] allChassis = node.getAllChassisModels();
        // for each chassis, get the unique controller, and the type :
        for (int i = 0; i < allChassis.length; i++) {
            if (allChassis[i] != null) {
                IFvEntityModel chassis = (IFvEntityModel) allChassis[i];
                IFvEntityModel controller = (IFvEntityModel) 
                        chassis.getDescendantsOfClassType(1).get(0);
                for (Iterator iter = controller.getDescendantsOfClassType(6).iterator(); iter.hasNext();) {
                    IFvEntityModel card = (IFvEntityModel) iter.next();
                    switch (card.getEqType()) {
                    // card types without Functional View support
                    case 137:
                    case 138:
                    case 133:
                        return false;
                    }
                }
            }
        }

        return true;
    }
}
