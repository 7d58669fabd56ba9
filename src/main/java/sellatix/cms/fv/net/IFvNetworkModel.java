package sellatix.cms.fv.net;

/**
 * The network the network functional view draws.
 */
public interface IFvNetworkModel {
}
