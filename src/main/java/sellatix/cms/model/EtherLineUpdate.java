/*
 * Carries the Ethernet lines of a card update together with their POS lines. The Ethernet array
 * goes to ModuleModelUpdate and is also kept here with its element type, while the POS array is
 * held only here.
 */
package sellatix.cms.model;

/**
 * Update of the Ethernet line models of a card, with the POS line models that go with them.
 * getModels() answers the Ethernet lines.
 */
public class EtherLineUpdate extends ModuleModelUpdate {
    private EtherLineModel[] etherLines;
    private InterfaceModel[] posLines;

    public EtherLineUpdate(EtherLineModel[] etherLines, InterfaceModel[] posLines, IPortContainer pc) {
        // The same array reference becomes both the base models and etherLines, so a change made
        // through either shows in both.
        super(etherLines, pc);
        this.etherLines = etherLines;
        this.posLines = posLines;
    }

    public EtherLineModel[] getEtherLineModels() {
        return etherLines;
    }

    public InterfaceModel[] getPosLineModels() {
        return posLines;
    }
}
