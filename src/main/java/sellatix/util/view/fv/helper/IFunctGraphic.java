/*
 * Lets code walk from any graphic up its chain of parents, reading each one's id and type, until
 * getGraphicParent gives null.
 */
package sellatix.util.view.fv.helper;

/**
 * A graphic of a functional view as it names itself: its id, its type (e.g. "CARD") and the
 * graphic it sits in.
 */
public interface IFunctGraphic {

    public String getId();

    public String getType();

    /** The graphic this one sits in, or null for a top graphic. */
    public IFunctGraphic getGraphicParent();
}
