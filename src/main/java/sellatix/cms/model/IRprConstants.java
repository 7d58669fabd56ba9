package sellatix.cms.model;

/**
 * The constants of the RPR models; RprModel and RprTopoPeers implement it.
 */
public interface IRprConstants {
}
