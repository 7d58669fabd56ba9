package node;

import java.util.ArrayList;
import java.util.List;

import sellatix.cms.idl.Security.GeneralOperations;
import sellatix.cms.idl.Security.sPasswordExpr;
import sellatix.cms.idl.Security.sPasswordExprPolicy;

/**
 * The stand-in node's password aging policy (Security.General), written for this project to try
 * the client on loopback: the factory's (FactoryDefaults) until it is set; a set names whether
 * the policy is enforced and the aging of the security levels it changes, the other levels keep
 * theirs.
 */
public class PasswordAging {
    private final FactoryDefaults defaults;
    private sPasswordExprPolicy policy;

    public PasswordAging(FactoryDefaults defaults) {
        this.defaults = defaults;
    }

    public synchronized sPasswordExprPolicy getPasswordExprPolicy() throws NoSuchMethodException {
        if (policy == null) {
            policy = (sPasswordExprPolicy)defaults.read(GeneralOperations.class.getMethod("getPasswordExprPolicy"), new Object[0]);
        }
        return policy;
    }

    public synchronized void setPasswordExprPolicy(sPasswordExprPolicy changes) throws NoSuchMethodException {
        List<sPasswordExpr> levels = new ArrayList<sPasswordExpr>();
        for (sPasswordExpr level : getPasswordExprPolicy().pwExprList) {
            levels.add(level);
            for (sPasswordExpr change : changes.pwExprList) {
                if (change.securityLevel.value() == level.securityLevel.value()) {
                    levels.set(levels.size() - 1, change);
                }
            }
        }
        for (sPasswordExpr change : changes.pwExprList) {
            if (!levels.contains(change)) {
                levels.add(change);
            }
        }
        policy = new sPasswordExprPolicy(changes.enforce, levels.toArray(new sPasswordExpr[levels.size()]));
    }
}
