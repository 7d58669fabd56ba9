/*
 * Declares the single remote operation of an audit trail archive session.
 */
package sellatix.cms.idl.Event;

/**
 * Operations of IDL:Event/AuditTrailArchiveSession:1.0, shared by the stub and the servant.
 */
public interface AuditTrailArchiveSessionOperations {
    void complete(boolean res);
}
