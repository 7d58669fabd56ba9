/*
 * Chooses which transponder creator builds the functional view's transponder links, or returns
 * none. It filters the given links down to transponder links. It then decides from the equipment
 * type of the card that owns the first such link's optical port. One group of types gets a
 * FunctWSSTxpCreator and another a FunctADxCTxpCreator, while any other type raises a
 * FunctException. When there are no transponder links but there are cards, FunctWSSTxpCreator is
 * used with the empty list.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.helper.FunctException;

import java.util.ArrayList;
import java.util.Map;

public class FunctTxpCreatorFactory
{

    public static FunctTxpCreator functTxpCreator(ArrayList<ViewInternalLink> linksArr,Map<Integer, IFvCardModel> cardsArr,ViewGrapher container)
            throws FunctException
    {
        ArrayList txpLinks = ViewManager.getTxpLinks(linksArr);
        // Null is returned only when both the filtered link list and the card map are empty, so
        // callers must handle a null creator.
        if (txpLinks.size()==0&& cardsArr.size()==0)
        {
            return null;
        }
        else if (txpLinks.size()==0)
        {
            return new FunctWSSTxpCreator(txpLinks,linksArr,cardsArr);
        }
        else
        {
            // Only the first transponder link is inspected, so the creator for the whole list
            // rests on that one link's card.
            ViewInternalLink optIl = (ViewInternalLink)txpLinks.get(0);
            IFvPortModel optPm = optIl.getOptPort();
            // choose the creator by the equipment type of the optical card
            switch(optPm.getCardModel().getEqType())
            {
                case 131:
                case 132:
                case 191:
                case 192:
                case 241:
                case 242:
                case 263:
                case 264:
                case 265:
                case 267:
                case 268:
                case 269:
                case 286:
                case 308:
                case 309:
                    return new FunctWSSTxpCreator(txpLinks,linksArr,cardsArr);
                case 134:
                case 135:
                case 136:
                    return new FunctADxCTxpCreator(txpLinks,linksArr,cardsArr);
                // Any equipment type not listed above ends here, so a new optical card type needs
                // a case before its links can be built.
                default:
                {
                    throw new FunctException("Txp Link with no Optical port connected");
                }
            }
        }
    }    
}
