/*
 * Tells whether an XPL2 card is a layer 2 switch. It gives the layer 2 line model of an Ethernet
 * interface by index, and builds the QinQ settings page inside a tabbed view, bounded by the given
 * S-VLAN minimum and maximum.
 */
package sellatix.cms.model;

/**
 * The XPL2 module model as the model and the UI call it; XPL2ModuleModel implements it.
 */
public interface IXPL2ModuleModel {
    public boolean isL2Switch();

    /**
     * The layer 2 line model of the Ethernet interface of that index.
     */
    public XPL2Layer2LineModel getXPL2Layer2EtherLines(int ethernetNICIndex);

    /**
     * The page that sets the QinQ of a port: its S-VLAN range and settings.
     */
    public sellatix.cms.ui.Pane getQinQPlugin(sellatix.cms.ui.TabbedView parent, short minSVlan, short maxSVlan,
                                              QinQSettings settings);
}
