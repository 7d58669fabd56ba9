/*
 * Reduces the optional admin state given at connection creation to a single int getter.
 */
package sellatix.cms.model;

/**
 * The optional admin state given when a connection is created; AdminStateOpt implements it and
 * AdminStateOptFactory converts it to and from the IDL union.
 */
public interface IAdminStateOpt {
    public int getAdminState();
}
