/*
 * Declares the short constant 2361, well within short range, as an interface field.
 */
package sellatix.cms.idl.Node;

public interface TL1_TCP_PORT {
    short value = 2361;
}
