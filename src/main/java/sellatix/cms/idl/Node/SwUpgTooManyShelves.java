/*
 * Declares the int constant -11300 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface SwUpgTooManyShelves {
    int value = -11300;
}
