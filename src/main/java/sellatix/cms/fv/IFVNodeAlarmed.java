/*
 * Declares no behaviour of its own; an implementation supplies both the id list and the lookup for
 * each card.
 */
package sellatix.cms.fv;

import java.util.ArrayList;

/**
 * The alarmed cards of a node: their ids and the highest severity of each.
 */
public interface IFVNodeAlarmed {

    public ArrayList<Integer> getElementId();

    public Integer getSeverity(Integer cardId);
}
