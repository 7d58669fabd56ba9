/*
 * Declares the int constant -11600 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface SwUpgBadTccType {
    int value = -11600;
}
