/*
 * Declares the int constant -10900 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface SwUpgLoadBad {
    int value = -10900;
}
