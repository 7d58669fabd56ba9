/*
 * Holds the four values a connection is created with, fixed at construction. There are no setters,
 * and the constructor stores each argument as given, with no checks or copies, so any of them is
 * null if the caller passed null. Each getter returns its field unchanged.
 */
package sellatix.cms.model;

/**
 * What a connection is created with: its optional admin state, DRI node type and selector
 * attributes, and its circuit name.
 */
public class ConnCreateAttrs implements IConnCreateAttrs {

    private IAdminStateOpt adminStateOpt;
    private IDriNodeTypeOpt driNodeTypeOpt;
    private ISelectorAttrsOpt selectorAttrsOpt;
    private String cktName;

    public ConnCreateAttrs(IAdminStateOpt adminStateOpt, IDriNodeTypeOpt driNodeTypeOpt, ISelectorAttrsOpt selectorAttrsOpt, String cktName) {
        this.adminStateOpt = adminStateOpt;
        this.driNodeTypeOpt = driNodeTypeOpt;
        this.selectorAttrsOpt = selectorAttrsOpt;
        this.cktName = cktName;
    }

    public IAdminStateOpt getAdminStateOpt() {
        return adminStateOpt;
    }

    public IDriNodeTypeOpt getDriNodeTypeOpt() {
        return driNodeTypeOpt;
    }

    public ISelectorAttrsOpt getSelectorAttrsOpt() {
        return selectorAttrsOpt;
    }

    public String getCktName() {
        return cktName;
    }
}
