/*
 * Every lookup asks ViewManager.getGraphCards for the map of card graphers under a graph, keyed by
 * entity index string, then filters or copies its values. The returned lists are new, so callers
 * may change them without touching the map.
 */
package sellatix.util.view.fv.helper;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the card graphers drawn under a graph of a functional view.
 */
public class ViewCardHelper {

    private ViewCardHelper() {
    }

    /** The card graphers under the graph, at any depth. */
    public static List<IViewGraph> getListofCards(IViewGraph root) {
        return new ArrayList<IViewGraph>(ViewManager.getGraphCards(root).values());
    }

    /** The grapher of the card with that entity index under the graph, or null. */
    public static IViewGraph getGraphCardByIndex(int index, IViewGraph root) {
        return ViewManager.getGraphCards(root).get(ViewManager.idToString(index));
    }

    /** The card graphers under the graph whose card is of one of the equipment types. */
    public static List<IViewGraph> getCardsByType(IViewGraph root, int[] types) {
        List<IViewGraph> cards = new ArrayList<IViewGraph>();
        for (IViewGraph graph : ViewManager.getGraphCards(root).values()) {
            // Every grapher in the map is cast to ViewCardGrapher. A grapher with no card model
            // never matches any type.
            IFvCardModel card = ((ViewCardGrapher) graph).getCardModel();
            for (int type : types) {
                if (card != null && card.getEqType() == type) {
                    cards.add(graph);
                    break;
                }
            }
        }
        return cards;
    }

    /** Whether the card draws the port within a band (MPO) port: the port is one of its MPO ports. */
    public static boolean hasBandPort(IFvOpticsPortModel port, IFvCardModel card) {
        // A null card, a card with no port list, or a port that is not on its list is not a band
        // port, and getMPO is not asked in those cases.
        if (card == null || card.getListOfPorts() == null || !card.getListOfPorts().contains(port)) {
            return false;
        }
        try {
            // A non-zero MPO value means the port lies within an MPO port. Any exception from
            // getMPO is logged and counts as false.
            return port.getMPO() != 0;
        } catch (Exception e) {
            FunctDebug.printStackTrace(e);
            return false;
        }
    }
}
