/*
 * Declares the int constant -11700 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface SwUpgBadChassisType {
    int value = -11700;
}
