/*
 * Passes the line models and the port container to ModuleModelUpdate unchanged; only its type
 * tells the update apart.
 */
package sellatix.cms.model;

/**
 * Update of the OC-N line models of a card, or of one port container of it.
 */
public class OcnLineUpdate extends ModuleModelUpdate {
    public OcnLineUpdate(Model[] lines, IPortContainer pc) {
        super(lines, pc);
    }
}
