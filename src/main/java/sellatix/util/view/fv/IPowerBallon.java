package sellatix.util.view.fv;

/**
 * What shows power balloons: told when the powers it asked for have been computed.
 */
public interface IPowerBallon {

    /** The powers of the ports are ready to be shown. */
    public void powerPortIsReady();

    /** The span losses of the links are ready to be shown. */
    public void spanLossIsReady();
}
