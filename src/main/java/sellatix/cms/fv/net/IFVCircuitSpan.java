/*
 * Links a circuit span to the network link it runs on.
 */
package sellatix.cms.fv.net;

/**
 * A span of a circuit: the network link it runs on.
 */
public interface IFVCircuitSpan {

    public IFvNetLink getIFvLink();
}
