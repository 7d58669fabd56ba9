/*
 * Reuses the 600 shelf provisioning pane and changes only which SPP timing pane it builds,
 * supplying the SDH 600 one.
 */
package com.cisco.ctc600sdh.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;

import com.cisco.ctc600sdh.ui.shelf.timing.SdhSppTimingProvPane600;

public class ShelfProvPane extends com.cisco.ctc600.ui.shelf.ShelfProvPane {
    public ShelfProvPane(String name, TabbedView tabbedView, IGuestPaneFactory parent) {
        super(name, tabbedView, parent);
    }
    protected AbstractSppTimingProvPane getSppTimingPane(String name, TabbedView tabbedView) {
	// Assumes the pane's UI model is an IChassisModel, otherwise the cast throws; its sync and
	// element models feed the timing pane.
	IChassisModel cm = (IChassisModel)getUiModel();
	return new SdhSppTimingProvPane600(name, tabbedView, cm.getSyncModel(), cm.getElementModels());
    }

}
