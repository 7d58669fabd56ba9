package sellatix.cms.ui.ml2;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardView;
import sellatix.util.SDebug;

import java.awt.Font;
import java.awt.GridLayout;
import java.util.Observable;

import javax.swing.JLabel;

/**
 * POS port graphic whose label can switch between a POS number and an east/west RPR label as the
 * module model changes.
 */
public class MLPosPortGraphic extends MLPortGraphic {
	private IModuleModel mm = null;

	public MLPosPortGraphic(CardView cardView, EntityModel sm, int portNum) {
		super(cardView, sm, portNum);
		mm = sm.getModuleModel_2(); //save module model

		// we want to be an observer of the module model
		mm.addObserver(this);
	}

	// modelUpdated
	public void update(Observable ob, Object o) {
		if(db.on()){
			db.println("update ob: " + ob + " o: " + o);
		}
		// The cast fails if an update passes a non-Integer argument; a null argument is ignored.
		Integer arg = (Integer) o;

		if (null != o && arg.equals(ModelUpdateType.CHANGED)) {
			if(lbl1 != null){
				//label1 depends on the module model
				if(mm.supportsRPR()){
					//check if we need to flip label	
					if(RprHelper.needsLabelChange(mm, lbl1.getText())){
						lbl1.setText(RprHelper.getPOSNumOrEastWestLabel(mm, this.portNo));
					}					
				}
			}
			showState();
		}
	}

	/**
	 * Replaces the parent's labels with one centred label in a 1x1 grid.
	 */
	protected void addLabel(int portNumber, EntityModel sm) {
		// One label only
		final Font lblFont = new Font("Arial", Font.BOLD, 10);
		lbl1 = new JLabel(RprHelper.getPOSNumOrEastWestLabel(sm.getModuleModel_2(),
				portNumber));
		lbl1.setFont(lblFont);
		lbl1.setHorizontalAlignment(JLabel.CENTER);
		lbl1 = AbstractShelfLayout.formatLabel(lbl1);

		// For special graphics, change the label to a brighter color.
		if (special)
			for (int i = 0; i < 5; i++)
				lbl1.setForeground(lbl1.getForeground().brighter());

		setLayout(new GridLayout(1, 1));
		add(lbl1);
	}

	private static final SDebug db = new SDebug("MLPosPortGraphic");
}
