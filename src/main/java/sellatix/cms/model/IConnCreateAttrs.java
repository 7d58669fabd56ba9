/*
 * Attributes for creating a connection: a circuit name plus IAdminStateOpt, IDriNodeTypeOpt and
 * ISelectorAttrsOpt values.
 */
package sellatix.cms.model;

/**
 * The conn create attrs as the model and the UI call it.
 */
public interface IConnCreateAttrs {
    public IAdminStateOpt getAdminStateOpt();

    public String getCktName();

    public IDriNodeTypeOpt getDriNodeTypeOpt();

    public ISelectorAttrsOpt getSelectorAttrsOpt();
}
