package sellatix.cms.fv;

/**
 * The path of a circuit drawn through a functional view.
 */
public interface IFvViewCircuitPath {

    public void paint();
}
