/*
 * Declares the short constant 3083, well within short range, as an interface field.
 */
package sellatix.cms.idl.Node;

public interface TL1_STANDARD_PORT {
    short value = 3083;
}
