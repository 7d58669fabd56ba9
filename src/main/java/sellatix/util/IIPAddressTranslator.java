package sellatix.util;

/**
 * Turns the addresses the client uses for nodes into the addresses people know them by.
 */
public interface IIPAddressTranslator {
    /**
     * The text of the actual address behind a virtual address, or the given text when it names
     * no virtual address.
     */
    String getActualAddressDisplay(String host);
}
