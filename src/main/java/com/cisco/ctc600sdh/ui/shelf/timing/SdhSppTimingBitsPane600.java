/*
 * Builds the 600 BITS provisioning panes and narrows the facility boxes before the base refresh.
 * When SSM generation 1 is configured, the input is forced to DS1 and locked. N/A is dropped from
 * the output choices unless selectNABitsOutForT1 returns true.
 */
package com.cisco.ctc600sdh.ui.shelf.timing;

import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eSsmGen;
import sellatix.cms.idl.Synchronization.sSyncConfig;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractBitsProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingBitsPane;
import sellatix.cms.ui.shelf.sdh.SdhSppTimingBitsPane;

public class SdhSppTimingBitsPane600 extends SdhSppTimingBitsPane {
    public SdhSppTimingBitsPane600(String name, TabbedView tabbedView, SynchronizationModel syncModel) {
        super(name, tabbedView, syncModel);
    }

    public AbstractBitsProvPane getBitsProvPane(String title, TabbedView tabbedView, AbstractSppTimingBitsPane parent, eBits bits) {
        return new SdhBitsProvPane600(title, tabbedView, parent, bits, syncModel);
    }

    protected void refreshBitsFacilities() throws Exception {
        sSyncConfig syncConfig = new sSyncConfig();

        // These adjustments are made before super.refreshBitsFacilities is called.
        if (syncModel.getConfig().ssmGeneration == eSsmGen.GENERATION_1) {
            facilityIn.setSelectedItem("DS1");
            facilityIn.setEnabled(false);
        }

        if (!selectNABitsOutForT1()) {
            facilityOut.removeItem("N/A");
        }
        
        super.refreshBitsFacilities();
    }
}
