/*
 * Builds the E4 threshold provisioning view by plugging E4 versions of the MS, RS and path
 * threshold panes into the STM1E12 provisioning pane. Each factory method gets a name, interval
 * type and end from the parent and passes along the same models array, and two flags report which
 * far-end views apply.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.TabbedView;

public class E4ThresholdProvPane extends STM1E12ThresholdProvPane {

    
	public
    // Constructor
    E4ThresholdProvPane(String name, TabbedView pv, TdmLineModel[] lineModels) {
        super(name, pv, lineModels);
    }

    /**
     * Builds the multiplex-section pane over the shared models array.
     */
    protected STM1E12MSPmThresholdsPane getSonetPmThresholdsPane(String name,
                                                                    eIntervalType intvlType,
                                                                    boolean nearEnd) {
        return new E4MSPmThresholdsPane(name, getParentView(), models, intvlType, nearEnd);
    }

    protected STM1E12RSPmThresholdsPane getSonetSectionPmThresholdsPane(String name,
                                                                           eIntervalType intvlType,
                                                                           boolean nearEnd) {

        // Builds the regenerator-section pane over the same models.
        return new E4RSPmThresholdsPane(name, getParentView(), models, intvlType, nearEnd);
    }

    protected STM1E12PathPmThresholdsPane getSonetPathPmThresholdsPane(String name,
                                        eIntervalType intvlType, boolean nearEnd) {

        // The models array is passed where InterfaceModel[] is expected; the path pane derives its
        // rows from the layers above these interfaces.
        return new E4PathPmThresholdsPane(name, getParentView(), models, intvlType, nearEnd, 1);
    }
    
    /**
     * Answers true, so far-end path thresholds count as supported for E4.
     */
    protected boolean supportsFEPath() {
        return true;
    }
    
    protected boolean supportsFELine() {
        // Answers false, so far-end line thresholds count as unsupported for E4.
        return false;
    }

    
}
