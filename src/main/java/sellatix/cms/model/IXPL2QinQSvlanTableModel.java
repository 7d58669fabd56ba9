/*
 * Tells whether the QinQ SVLAN table has an SVLAN entry from net.
 */
package sellatix.cms.model;

/**
 * The XPL2 qin q svlan table model as the model and the UI call it; XPL2QinQSvlanTableModel
 * implements it.
 */
public interface IXPL2QinQSvlanTableModel {
    public boolean hasSvlanEntryFromNet();
}
