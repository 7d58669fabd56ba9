/*
 * Error carrying a text message when the node reports a duplicate object.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: obj duplicate.
 */
public class ObjDuplicate extends CTCUserException {
    public ObjDuplicate(String message) {
        super(message);
    }
}
