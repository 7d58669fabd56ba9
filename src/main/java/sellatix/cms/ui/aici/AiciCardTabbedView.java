/*
 * Card view of the AIC-I card that adds nothing of its own: the constructor passes model, event
 * controller and toolkit on, so the card gets the view and behaviour of AicCardTabbedView.
 */
package sellatix.cms.ui.aici;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.aic.AicCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;

/**
 * Card view for the alarm interface card of the AIC-I kind: its model is an AicModuleModel too, so
 * it shows the tabs of the alarm interface card over the card's alarm inputs, control outputs and
 * orderwire.
 */
public class AiciCardTabbedView extends AicCardTabbedView {

  public AiciCardTabbedView(
    ModuleModel model,
    IEventPanelController eventController,
    IUiToolkit toolkit) {
    super(model, eventController, toolkit);
  }
}
