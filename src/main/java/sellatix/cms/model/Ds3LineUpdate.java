/*
 * Adds nothing to ModuleModelUpdate: the line models and the port container go to it unchanged.
 */
package sellatix.cms.model;

/**
 * Update of the DS3 line models of a card, or of one port container of it.
 */
public class Ds3LineUpdate extends ModuleModelUpdate {
    public Ds3LineUpdate(Model[] lines, IPortContainer pc) {
        super(lines, pc);
    }
}
