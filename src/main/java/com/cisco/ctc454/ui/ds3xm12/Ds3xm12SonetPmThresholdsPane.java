/*
 * Supplies high-order path threshold panes for DS-N lines, keyed to each line's highest interface
 * layers rather than to the lines themselves. getHoPathPmThresholdsPane builds one pane per
 * interval type and near or far end, handing it getHighestDsnLinesToFindHo's result together with
 * the parent view and STS level.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds3xm.Ds3xmSonetPmThresholdsPane;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;

import java.util.ArrayList;

public class Ds3xm12SonetPmThresholdsPane extends Ds3xmSonetPmThresholdsPane {
  public Ds3xm12SonetPmThresholdsPane(String viewName, TabbedView parentView, Ds123LineModel[] models) {
    super(viewName, parentView, models);
  }

  protected HoPathPmThresholdsPane
  getHoPathPmThresholdsPane(String viewName, eIntervalType it, boolean nearEnd) {
    return new Ds3xm12HoPathPmThresholdsPane(viewName, getParentView(), getHighestDsnLinesToFindHo(),
                                                        it, nearEnd, getStsLevel(),
                                                        true, this);
  }

  /**
   * Each line contributes all its higher-layer models in order, or itself if it has none.
   * Duplicates are kept, so lines A (higher X, Y) and B (none) give [X, Y, B], and an empty models
   * array gives an empty result.
   */
  public InterfaceModel[] getHighestDsnLinesToFindHo() {
    ArrayList highestModels = new ArrayList();

    for(int i = 0; i < models.length; i++) {
      InterfaceModel[] currentHigherLayers = models[i].getHigherLayerModels();
      if(currentHigherLayers.length > 0) { // connected to higher layer interfaces
        for(int j = 0; j < currentHigherLayers.length; j++) {
          highestModels.add(currentHigherLayers[j]);
        }
      } else { // no higher layer, use the line itself
        highestModels.add(models[i]);
      }
    }
    InterfaceModel[] returnModels = new InterfaceModel[ highestModels.size() ];
    return (InterfaceModel[])highestModels.toArray(returnModels);
  }
}
