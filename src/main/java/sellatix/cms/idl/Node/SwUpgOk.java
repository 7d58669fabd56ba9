/*
 * Declares the int constant -12200 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface SwUpgOk {
    int value = -12200;
}
