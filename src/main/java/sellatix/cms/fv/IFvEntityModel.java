/*
 * Describes an equipment entity as one node in a tree, reached upward through getParentModel and
 * downward through getChildren, with its position numbers and observer registration for change
 * updates.
 */
package sellatix.cms.fv;

import java.util.List;
import java.util.Observer;

/**
 * An equipment entity of a node (shelf, slot, card or port) as the functional view sees it.
 */
public interface IFvEntityModel extends IFvModel {

    public IFvEntityModel getParentModel();

    /**
     * Returns a raw List, so callers cast each element; the interface fixes no element type.
     */
    public List getChildren();

    /** The descendants whose entity class is the given one. */
    public List getDescendantsOfClassType(int clazz);

    public int getEntityIndex();

    public int getIndex();

    public String getEqLabel();

    public int getEqType();

    public int getShelfId();

    public int getSlot();

    public int getSide();

    /**
     * Observers added here are the ones told of changes to this entity until deleteObserver
     * removes them.
     */
    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
