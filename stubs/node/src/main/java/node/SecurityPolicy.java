package node;

import java.util.ArrayList;
import java.util.List;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Security.GeneralOperations;
import sellatix.cms.idl.Security.sIdleUserTimeout;
import sellatix.cms.idl.Security.sPasswordExpr;
import sellatix.cms.idl.Security.sPasswordExprPolicy;

/**
 * The stand-in node's security policy by security level (Security.General), written for this
 * project to try the client on loopback: the idle timeouts and the password aging, the factory's
 * (FactoryDefaults) until they are set. A set names the levels it changes (an idle timeout one
 * level, the aging whether it is enforced and the levels changed); the other levels keep theirs.
 * The clients are told of each change as a change of the node's security policy (the node's
 * security, index 3).
 */
public class SecurityPolicy {
    private final FactoryDefaults defaults;
    private final Changes changes;
    private sIdleUserTimeout[] timeouts;
    private sPasswordExprPolicy aging;

    public SecurityPolicy(FactoryDefaults defaults, Changes changes) {
        this.defaults = defaults;
        this.changes = changes;
    }

    public synchronized sIdleUserTimeout[] getIdleUserTimeoutList() throws NoSuchMethodException {
        if (timeouts == null) {
            timeouts = (sIdleUserTimeout[])defaults.read(GeneralOperations.class.getMethod("getIdleUserTimeoutList"), new Object[0]);
        }
        return timeouts;
    }

    public void setIdleUserTimeOut(sIdleUserTimeout timeout) throws NoSuchMethodException {
        synchronized (this) {
            List<sIdleUserTimeout> levels = new ArrayList<sIdleUserTimeout>();
            for (sIdleUserTimeout level : getIdleUserTimeoutList()) {
                if (level.securityLevel.value() != timeout.securityLevel.value()) {
                    levels.add(level);
                }
            }
            levels.add(timeout);
            timeouts = levels.toArray(new sIdleUserTimeout[levels.size()]);
        }
        changes.changed(ObjectType.ObjectSecurity, 3);
    }

    public synchronized sPasswordExprPolicy getPasswordExprPolicy() throws NoSuchMethodException {
        if (aging == null) {
            aging = (sPasswordExprPolicy)defaults.read(GeneralOperations.class.getMethod("getPasswordExprPolicy"), new Object[0]);
        }
        return aging;
    }

    public void setPasswordExprPolicy(sPasswordExprPolicy changed) throws NoSuchMethodException {
        synchronized (this) {
            List<sPasswordExpr> levels = new ArrayList<sPasswordExpr>();
            for (sPasswordExpr level : getPasswordExprPolicy().pwExprList) {
                levels.add(level);
                for (sPasswordExpr change : changed.pwExprList) {
                    if (change.securityLevel.value() == level.securityLevel.value()) {
                        levels.set(levels.size() - 1, change);
                    }
                }
            }
            for (sPasswordExpr change : changed.pwExprList) {
                if (!levels.contains(change)) {
                    levels.add(change);
                }
            }
            aging = new sPasswordExprPolicy(changed.enforce, levels.toArray(new sPasswordExpr[levels.size()]));
        }
        changes.changed(ObjectType.ObjectSecurity, 3);
    }
}
