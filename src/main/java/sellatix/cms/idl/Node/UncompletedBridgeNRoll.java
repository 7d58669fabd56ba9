/*
 * Declares the int constant 20, a positive value, as an implicitly static final field.
 */
package sellatix.cms.idl.Node;

public interface UncompletedBridgeNRoll {
    int value = 20;
}
