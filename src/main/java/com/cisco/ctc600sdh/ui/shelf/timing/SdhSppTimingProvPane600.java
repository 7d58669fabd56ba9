/*
 * Plugs the 600 BITS facility pane into the SDH SPP timing provisioning pane; the single override
 * passes the given sync model to that pane.
 */
package com.cisco.ctc600sdh.ui.shelf.timing;

import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractTimingBitsFacilityPane;
import sellatix.cms.ui.shelf.sdh.SdhSppTimingProvPane;

public class SdhSppTimingProvPane600 extends SdhSppTimingProvPane {
    
    public SdhSppTimingProvPane600(String name, TabbedView tabbedView, SynchronizationModel syncModel, ElementModelsDelegate emd) {
	super(name, tabbedView, syncModel, emd);
    }

    protected AbstractTimingBitsFacilityPane getSppTimingBitsPane(String name, TabbedView tabbedView, SynchronizationModel model) {
        return new SdhTimingBitsFacilityPane600(name, tabbedView, model);
    }

}
