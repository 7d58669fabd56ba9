package sellatix.cms.model;

/**
 * The apc domain item as the model and the UI call it; ApcDomainItem implements it.
 */
public interface IApcDomainItem {
}
