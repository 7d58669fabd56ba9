package sellatix.cms.ui.shelf;

import sellatix.cms.model.OspfLanConfigModel;
import sellatix.util.SDebug;

public class OspfVLinkEditPane extends OspfVLinkAttributesPane {

    /**
     * Constructor; the pane is created without a node model.
     */
    public OspfVLinkEditPane(String name) {
        // The node model is null here; the dialog sets it later with setNodeModel.
        super(name, null);
    }

    protected void customInit() {
        super.customInit();
        // Restricts the pane to editing an existing link, after the parent's initialization.
        setEditOnly();
    }

    public void refreshFromModel() throws Exception {
        super.refreshFromModel();
        // Need to set the confirm text field to match the key field.
        confirmKeyPF.setText(new String(authKeyPF.getPassword()));
    }

    /**
     * Stores the edited OspfVLink in the OSPF LAN config model.
     */
    public void applyChangesToModel() throws Exception {
        // A null vlink means nothing to store, so the method returns without touching the model.
        if (db.on()) {
            db.println("applyChangesToModel: start");
        }
        if (getVLink() == null) {
            if (db.on()) {
                db.println("applyChangesToModel: IOspfVLink is null");
            }
            return;
        }
        OspfLanConfigModel ospfLanConfigModel = (OspfLanConfigModel) nodeModel.getOspfLanConfigModel();
        if (ospfLanConfigModel != null) {
            ospfLanConfigModel.setOspfVLink(getVLink());
        } else if (db.on()) {
            db.println("applyChangesToModel: ospfLanConfigModel is null");
        }
        if (db.on()) {
            db.println("applyChangesToModel: finish");
        }
    }

    private static SDebug db =
            new SDebug("OspfVLinkEditPane");
}
