package sellatix.cms.model;

/**
 * The virtual links manager as the model and the UI call it; VirtualLinksManager implements it.
 */
public interface IVirtualLinksManager {
    public IVirtualLinkModel[] getVirtualLinks();
}
