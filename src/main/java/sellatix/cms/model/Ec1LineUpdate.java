/*
 * Passes a card's EC1 line models and their port container unchanged to ModuleModelUpdate, adding
 * nothing of its own.
 */
package sellatix.cms.model;

/**
 * Update of the EC1 line models of a card, or of one port container of it.
 */
public class Ec1LineUpdate extends ModuleModelUpdate {
    public Ec1LineUpdate(Model[] lines, IPortContainer pc) {
        super(lines, pc);
    }
}
