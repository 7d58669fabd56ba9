package sellatix.cms.ui.ctx;

import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.ui.AbstractMrcCardView;
import sellatix.util.SDebug;

/**
 * Represents MRC 2500 card with a PPM.
 */
public class Ctx2500CardView extends AbstractMrcCardView{
	/**
	 * One debug channel per class; the same instance is also handed to the superclass.
	 */
	private static final SDebug db = new SDebug("Ctx2500CardView");


	/**
	 * Constructor
	 *
	 * @param  model PluggableCarrierModel associated with this view.
	 */
	public Ctx2500CardView(PluggableCarrierModel model){
		super(model, db);

		// Guarded so the label and child count are only computed when debugging is on.
		if(db.on()){
			db.println(
				"Ctx2500CardView(): "
					+ model.getEqLabel()
					+ "\tNum of children: "
					+ model.getChildren().size());
		}
	}

}
