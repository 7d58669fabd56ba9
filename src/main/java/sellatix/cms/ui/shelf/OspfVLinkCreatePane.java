package sellatix.cms.ui.shelf;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfVLink;
import sellatix.cms.model.OspfLanConfigModel;
import sellatix.util.SDebug;

/**
 * Same as parent class; modifies applyChangesToModel() to add newly created
 * OSPF vlink to the model. Also modifies setVLink to fill in default values
 * for unset attributes.
 */
public class OspfVLinkCreatePane extends OspfVLinkAttributesPane {

    /**
     * Constructor
     */
    public OspfVLinkCreatePane(INodeModel iNodeModel) {
        // Create variant of the attributes pane; its node model is passed in at construction.
        super("CreatePane", iNodeModel);
    }

    public boolean hasSubTabs() {
        return true;
    }

    /**
     * Add newly created OspfVLink to the model.
     */
    public void applyChangesToModel() throws Exception {
        // Writing the vlink to the config model is the create; with no config model the entry is
        // silently dropped apart from a debug line.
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

    /**
     * Populate the values of the text fields from the given IOspfVLink,
     * using default values where an attribute is zero.
     */
    public void setVLink(IOspfVLink ivl) {
        // A value of 0 is treated as unset and replaced by a default: transit 1, retransmit 5,
        // hello 10, dead 40. Dead is four times hello.
        myVLink = ivl;

        if (myVLink.getTransitDelay() == 0) {
            transitTF.setText("1");
        } else {
            transitTF.setText(String.valueOf(myVLink.getTransitDelay()));
        }

        if (myVLink.getRetransitInterval() == 0) {
            retransitTF.setText("5");
        } else {
            retransitTF.setText(String.valueOf(myVLink.getRetransitInterval()));
        }

        if (myVLink.getHelloInterval() == 0) {
            helloTF.setText("10");
        } else {
            helloTF.setText(String.valueOf(myVLink.getHelloInterval()));
        }

        if (myVLink.getDeadInterval() == 0) {
            deadTF.setText("40");
        } else {
            deadTF.setText(String.valueOf(myVLink.getDeadInterval()));
        }
        // The auth type is used directly as a combo index, so it must be within the combo's range.
        authTypeCB.setSelectedIndex(myVLink.getAuthType());
        authKeyPF.setText(String.valueOf(myVLink.getAuthKey()));
    }


    private static final SDebug db = new SDebug("OspfVLinkCreatePane");
}
