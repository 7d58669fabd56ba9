package sellatix.cms.model;

/**
 * Thrown by the model for: obj duplicate.
 */
public class ObjDuplicate extends CTCUserException {
    public ObjDuplicate(String message) {
        super(message);
    }
}
