package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IOhTermModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OhTermPortModel;
import sellatix.util.SDebug;

import java.awt.Font;
import java.awt.GridLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class AiciPortGraphic extends GenericPortGraphic {
	private static final String LOW = "L";
	private static final String EOW = "E";
	private static final String OH_A = "A";
	private static final String OH_B = "B";

	private static final int PORT_EXT_OUT_MIN = 51;

	public static final int AICI_PORT_LOW =  9;   
	public static final int AICI_PORT_EOW = 10;
	public static final int AICI_PORT_DCC_A = 11;
	public static final int AICI_PORT_DCC_B = 12;
	public static final int AICI_PORT_UDC_A = 15;
	public static final int AICI_PORT_UDC_B = 16;
	public static final int AICI_PORT_IN_MIN = 19;
	
	
	private JLabel lbl;

	private final static SDebug db = new SDebug("AiciPortGraphic");

	public AiciPortGraphic(CardView parent, EntityModel mod, int port) {
		super(parent, mod, port);

	}

	protected void addLabel(int port, EntityModel mod) {
		setLayout(new GridLayout(1, 1));
		// determine text
		String text = getText(port);

		lbl = new JLabel(text, SwingConstants.CENTER);
		lbl.setFont(new Font("Arial", Font.BOLD, 8));
		lbl = AbstractShelfLayout.formatLabel(lbl);
		add(lbl);
	}

	public void dispose() {
		if (model instanceof OhTermPortModel) {
			IOhTermModel ohTerm = ((OhTermPortModel) model).getOhTermModel();

			if (ohTerm != null) //remove event handler
				ohTerm.deleteObserver(this);
		}
		// remaining cleanups
		super.dispose();
	}
	
	protected synchronized void showState(boolean listener) {
		// remaining state update
		showState();
		// listener for remaining changes
		if (listener == false)
			return;
		// if not the right port type then don't listen
		if (model instanceof OhTermPortModel) {
			OhTermPortModel oh = (OhTermPortModel) model;
			// Only ports whose admin state is 0 listen to their overhead termination for changes.
			if (oh.getAdminState() == 0) {
				IOhTermModel ohTermModel = oh.getOhTermModel();
				ohTermModel.addObserver(this);
			}
		}
	}
	
	public void update(java.util.Observable obs, Object obj) {
		// on a delete event from the OhTermModel, refresh the state
		// and stop listening to it
		if (obs instanceof IOhTermModel && obj != null) {
			Integer updateType = (Integer) obj;
			IOhTermModel ohTerm = (IOhTermModel) obs;
			if (updateType.equals(ModelUpdateType.DELETED)) {
				// The state is redrawn without re-registering, and the deleted model is then no
				// longer observed.
				showState(false);
				ohTerm.deleteObserver(this); //remove event handler
			}
		}
		//else let the ancestor do its job
		else
			super.update(obs, obj);
	}
	
	private String getText(int port) {
		String text = null;
		int number;

		if (port == AICI_PORT_LOW) // 1st Port is used for low speed data.
			text = LOW;
		else if (port == AICI_PORT_EOW) // 2nd Port is used for EOW.
			text = EOW;
		else if ((port == AICI_PORT_DCC_A) || (port == AICI_PORT_UDC_A)) // 3rd Port is used for DCC A. 7th Port is used for UDC A.
			text = OH_A;
		else if ((port == AICI_PORT_DCC_B) || (port == AICI_PORT_UDC_B)) // 4th Port is used for DCC B. 8th Port is used for UDC B.
			text = OH_B;
		else {
			int aici_in_start_num = pci.getAiciIoPortsStartNum();
			if (parent.numPorts == AiciCardView.EXT_PORTS) {
				// Extended cards number inputs from port 19 and outputs from port 51, each
				// starting at 1.
				if (port < PORT_EXT_OUT_MIN) {
					number = port - AICI_PORT_IN_MIN + 1;
				}
				else
					number = port - PORT_EXT_OUT_MIN + 1;
			}
			else {
				if (port < aici_in_start_num)
					number = port - AICI_PORT_IN_MIN + 1;
				else {
					// On other cards ports from the IO start are numbered as continuing inputs
					// when the equipment type is 38, else as outputs starting at 1.
					if (isInputMode())
						number = port - AICI_PORT_IN_MIN + 1;
					else
						number  = port - aici_in_start_num + 1;
				}

			}

			// Numbers are zero padded to two digits, for example 7 shows as 07.
			if (number < 10)
				text = "0" + Integer.toString(number);
			else
				text = Integer.toString(number);
		}
		return text;
	}

	private boolean isInputMode() {

		if (model.getEqType() == 38)
			return true;
		else
			return false;
	}
}
