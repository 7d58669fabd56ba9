/*
 * Declares the int constant -11000 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface SwUpgCopyBad {
    int value = -11000;
}
