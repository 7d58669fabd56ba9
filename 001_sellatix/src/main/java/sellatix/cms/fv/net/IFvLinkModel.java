package sellatix.cms.fv.net;

/**
 * The model behind a link of the network (an optical link of a node or a virtual link).
 */
public interface IFvLinkModel {
}
