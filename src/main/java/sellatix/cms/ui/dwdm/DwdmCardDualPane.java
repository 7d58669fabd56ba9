/*
 * Card-layout pane that switches between a main pane and a not-applicable pane for DWDM lines. The
 * mode picks which condition on the first line's framing type, data rate or payload sends
 * enteringPage to the not-applicable pane. With no lines the mode becomes NA_PANE_NO_TRUNK, which
 * matches no condition, so the main pane is shown. On modules with a pluggable trunk the pane
 * registers for line updates, and refreshMyLines replaces the models and the mode when the trunk
 * count changes.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.CardLayout;

import javax.swing.JTable;

public class DwdmCardDualPane extends AbstractPane {

	/**
	 * Each mode selects the condition checked in enteringPage, and NA_PANE_NO_TRUNK is set
	 * internally when there are no lines.
	 */
	public static final int NA_PANE_FOR_UNFRAMED = 1;
	public static final int NA_PANE_FOR_ESCON = 2;
	public static final int NA_PANE_FOR_NO_OOS_AINS = 3;
	public static final int NA_PANE_FOR_UNFRAMED_ISC_OTN = 4;
	public static final int NA_PANE_NO_TRUNK = 5;

	private Pane mainPane;
	private Pane currentPane;

    private NAProtectPane notApplicablePane;
    private AbstractDwdmLineModel[] models;
	private CardLayout layout;
	private int naPaneMode;
	/**
	 * Keeps the caller's mode so it can be restored when trunks reappear after the count has
	 * dropped to zero.
	 */
	private int requestedNaPaneMode;
	private static final SDebug db = new SDebug("DwdmCardDualPane");

	public DwdmCardDualPane(TabbedView parent, AbstractDwdmLineModel[] ports, Pane pane){
		this(parent, ports, pane, NA_PANE_FOR_UNFRAMED);
	}

	/**
	 * Add one of the subpanes for non-applicable.
	 */
	public DwdmCardDualPane(TabbedView parent, AbstractDwdmLineModel[] ports, 
							Pane pane, int naPaneEnumVal){
		super(pane.getName(), parent);

		mainPane = pane;
		currentPane = pane;
		models = ports;
		naPaneMode = naPaneEnumVal;
		requestedNaPaneMode = naPaneEnumVal;

		layout = new CardLayout();
		setLayout(layout);
		// Only the ESCON mode passes true to createPane.
		notApplicablePane = NAProtectPane.createPane(parent, (naPaneEnumVal == NA_PANE_FOR_ESCON));

		if (models.length == 0){
			notApplicablePane.setText("Hardware does not support this monitoring at this time.", "");
			naPaneMode = NA_PANE_NO_TRUNK;
		} else if (naPaneEnumVal == NA_PANE_FOR_NO_OOS_AINS){
			notApplicablePane.setText("", "");
		} else if (naPaneEnumVal == NA_PANE_FOR_UNFRAMED_ISC_OTN){
            notApplicablePane.setText("When payload type is ISC,DVB_ASI or " +
                "PASS_THRU or framing type is UNFRAMED, OTN/FEC is not supported", "");
		}

		// Cards are keyed by pane name, which is the key layout.show uses in enteringPage.
		add(pane.getName(), pane);
		add(notApplicablePane.getName(), notApplicablePane);

		//For pluggable trunk only.
		if (((DwdmModuleModel)getUiModel()).hasPluggableTrunk()){
			if (db.on()) db.println("Registering for pluggable trunk line update");
			registerWithModel();
		}
	}

	protected void refreshMyLines(Object dwdmThrshUpdate){

		if (dwdmThrshUpdate instanceof DwdmLineUpdate){

			DwdmLineUpdate dwdmLineUpdate = (DwdmLineUpdate)dwdmThrshUpdate;

			//Remove ILK lines.
			DwdmTrkLineModel[] trkModels = ((DwdmModuleModel)getUiModel()).
												removeIlkTrkLineModels(dwdmLineUpdate.getDwdmTrkLineModels());

			// Only a change in count triggers replacement, so a same-sized update keeps the old
			// models. For example, going from 2 trunks to 0 sets NA_PANE_NO_TRUNK, and going from
			// 0 to 1 restores the requested mode.
			if (this.models.length != trkModels.length){
				if (db.on()) db.println("Refreshing " + getFullName() + 
						" for change in trunks number, from " + this.models.length + " to " + trkModels.length);
				this.models = trkModels;
				naPaneMode = (trkModels.length == 0) ? NA_PANE_NO_TRUNK : requestedNaPaneMode;
			}
		}
	}

    public String getName(){ return mainPane.getName(); }

	/**
	 * Returns null while the not-applicable card is showing, so no table is offered for it.
	 */
	public JTable getTable(){
		return (currentPane == mainPane) ? mainPane.getTable() : null;
	}

    public void refresh() throws Exception { currentPane.refresh(); }

    public void destroy() {
		if (notApplicablePane != null) notApplicablePane.destroy();
		if (mainPane != null) mainPane.destroy();
		currentPane = null;
        super.destroy();
    }

    public void enteringPage() throws Exception {

        Pane pane = mainPane;

        try{
			// Only the first line is examined, and an exception leaves the main pane selected. For
			// example, in NA_PANE_FOR_UNFRAMED_ISC_OTN mode a framing type of 5 or a data rate of
			// 21 shows the not-applicable pane.
			if ((models.length != 0) && (
			 ((naPaneMode == NA_PANE_FOR_UNFRAMED)&&(models[0].getFramingType() == 5)) ||
			 ((naPaneMode == NA_PANE_FOR_ESCON)&&(models[0].getDataRate() == 12)) ||
			 ((naPaneMode == NA_PANE_FOR_NO_OOS_AINS)&&(!models[0].isSonetSdhPayload())) ||
			 ((naPaneMode == NA_PANE_FOR_UNFRAMED_ISC_OTN)&&
			 ((models[0].getFramingType() == 5) ||
			 (models[0].getDataRate() == 21))))){
				pane = notApplicablePane;
			}
        }catch(Exception e){db.printStackTrace(e); }

		// The card is switched only on change, but setShowing runs on every entry.
		if (pane != currentPane){
			currentPane = pane;
			layout.show(this, currentPane.getName());
        }
		currentPane.setShowing(true);
    }

    public void leavingPage() throws Exception {
		currentPane.setShowing(false);
    }

}
