/*
 * Builds a read-only form listing the OTS line ports for the endpoint chosen while creating an
 * optical circuit, and records whether those ports could be found. Each setSelectedEntity call
 * clears the panel with reset. It then follows the circuit kind fixed at construction (OCHNC, OCH
 * trail or OCHCC) to find the trunk or OCH port and asks OchncHelper for its out and in line ports
 * and their protected counterparts. It adds one labelled field per port through initLayout and
 * addTF. The shared GridBagConstraints carry the next row between addTF calls, so initLayout must
 * reset them before rows are added. Callers read isValid, getErrorMessage and showOTSSide after a
 * selection.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.OchPortsHelper;
import sellatix.cms.model.OchTrailHelper;
import sellatix.cms.model.OchncHelper;
import sellatix.cms.ncp.CircuitCreatInfo;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.util.KErrorMsg;
import sellatix.util.NEMC;
import sellatix.util.SDebug;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OchncLinesPanel extends JPanel {
	private final static String OUT_PORT = "Out:";
	private final static String IN_PORT = "In:";

	private final static String OUT_WORKING_PORT = "Out[w]:";
	private final static String IN_WORKING_PORT = "In[w]:";
	private final static String OUT_PROTECTION_PORT = "Out[p]:";
	private final static String IN_PROTECTION_PORT = "In[p]:";
	/**
	 * Row slots in outTF and inTF: the working line sits at WRK_IDX and the protection line at
	 * PRT_IDX.
	 */
	private final static int WRK_IDX = 0;
	private final static int PRT_IDX = 1;
	private final static int RX_IDX = 0;
	private final static int TX_IDX = 1;

	private static final String UNKNOWN_PORT = "Unknown";

	private SDebug db = null;
	private boolean isOchnc;
	private boolean isOchTrail;
	private boolean isOchcc;
	private boolean isSingleNode;

	/**
	 * Cleared only when an OCHNC selection is not an OCH port, and read only by showOTSSide for
	 * single-node OCHNC.
	 */
	private boolean showOTS;

	private int cktOptChannel;

	private boolean isBidirectional;
	private boolean isProtected;

	private GridBagLayout gbl = new GridBagLayout();
	private GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * Sized by initLayout(boolean, boolean) to the rows actually built, so either array may be
	 * empty on one-way circuits.
	 */
	private JTextField[] outTF;
	private JTextField[] inTF;

	/**
	 * Outcome of the last selection: true after reset, set false by any failed lookup;
	 * errorMessage keeps the message of the last failure, since later failures overwrite it.
	 */
	private boolean isValid;
	private String errorMessage;

	/** For OCHNC */
	public OchncLinesPanel(SDebug db, CircuitCreatInfo cci) {
		this.db = db;
		// The type code selects which of the OCHNC, OCH trail and OCHCC paths setSelectedEntity
		// follows; a code matching none leaves the panel empty after reset.
		this.isBidirectional = (cci.dir() == 1);
		this.isProtected = cci.isProtected();
		this.cktOptChannel = cci.cktOptChannel();
		this.isOchnc = (cci.type() == 9);
		this.isOchTrail = (cci.type() == 15);
		this.isSingleNode = cci.singleNodeOchnc();
		this.showOTS = true;
		this.isOchcc = (cci.type() == 14);

		init();
		initLayout();
		setBorder(BorderFactory.createTitledBorder("OTS Lines"));
	}

	/**
	 * Always an OCH trail, bidirectional and unprotected; isSingleNode stays false, so showOTSSide
	 * returns true.
	 */
	public OchncLinesPanel(SDebug db, int cktOptChannel) {
		this.db = db;
		this.cktOptChannel = cktOptChannel;
		this.isBidirectional = true;
		this.isProtected = false;
		this.isOchnc = false;
		this.isOchTrail = true;

		init();
		initLayout();
		setBorder(BorderFactory.createTitledBorder("OTS Lines"));
	}

	public void setSelectedEntity(INetCircuitEnd selectedEndPoint, boolean isSource) {
		// reset must run first: it removes the previous rows and restores isValid before the
		// selection path can clear it.
		reset();
		setSelectedEntityForOch(selectedEndPoint, isSource);
		// Lays out the newly added rows now so they appear without waiting for a later validation
		// pass.
		gbl.layoutContainer(this);
		repaint();
	}

	public void setSelectedEntity(IEntityModel selectedEntityModel, boolean isSource) {
		reset();
		if (isOchnc)
			setSelectedEntityForOchnc(selectedEntityModel, isSource);
		else if (isOchTrail)
			setSelectedEntityForOchTrail(selectedEntityModel, isSource);
		else if (isOchcc)
			setSelectedEntityForOchcc(selectedEntityModel, isSource);
		gbl.layoutContainer(this);
		repaint();
	}

	public boolean isValid() {
		return isValid;
	}

	public boolean showOTSSide() {
		// Only a single-node OCHNC can hide the OTS side; every other kind shows it.
		if (isSingleNode)
			return showOTS;
		else
			return true;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	private void initLayout(boolean isProtected, boolean isAddSide) {
		// Resets the shared constraints so rows start again at gridy 0 after reset removed the old
		// components.
		initLayout();

		JLabel[] outLabels = new JLabel[] {};
		JLabel[] inLabels = new JLabel[] {};

		// Bidirectional gets out and in rows, doubled into working and protection when protected;
		// one-way gets only the out row on the add side or only the in row on the other side.
		if (isBidirectional) {
			if (isProtected) {
				outLabels = new JLabel[] { new JLabel(OUT_WORKING_PORT), new JLabel(OUT_PROTECTION_PORT) };
				inLabels = new JLabel[] { new JLabel(IN_WORKING_PORT), new JLabel(IN_PROTECTION_PORT) };
			} else {
				outLabels = new JLabel[] { new JLabel(OUT_PORT) };
				inLabels = new JLabel[] { new JLabel(IN_PORT) };
			}
		} else {
			if (isAddSide)
				outLabels = new JLabel[] { new JLabel(OUT_PORT) };
			else
				inLabels = new JLabel[] { new JLabel(IN_PORT) };
		}
		outTF = new JTextField[outLabels.length];
		inTF = new JTextField[inLabels.length];

		// Row order depends on the side: the add side puts each out row above its in row, the
		// other side the reverse, e.g. protected drop side gives In[w], Out[w], In[p], Out[p]; the
		// length checks skip rows that were not built.
		for (int i = 0; i < 2; i++) {
			if (isAddSide && i < outLabels.length)
				outTF[i] = addTF(outLabels[i], gbc);
			if (i < inLabels.length)
				inTF[i] = addTF(inLabels[i], gbc);
			if (!isAddSide && i < outLabels.length)
				outTF[i] = addTF(outLabels[i], gbc);
		}
	}

	private void setValues(IEntityModel[][] outportsPerTrunk,
			boolean isAttachedToProtectCard, boolean isProtected) {
		// Trunk 1 (for PROT CARD may be Work Port)
		String port = UNKNOWN_PORT;
		// Each write is skipped when its text field array has no such slot, as in one-way layouts
		// where one array is empty.
		if (outportsPerTrunk[WRK_IDX].length > 0) {
			// Slot 0 of a trunk's colocated ports gives the out line and slot 1 the in line; a
			// missing slot or null lookup leaves Unknown, e.g. a trunk with one colocated port
			// shows its out line and Unknown for in.
			IEntityModel outLinePort = OchncHelper.getOutLinePort(
					cktOptChannel, outportsPerTrunk[WRK_IDX][0]);

			if (outLinePort != null) {
				port = CircuitMapUtil.getSpanLabel(outLinePort, null, null);
			}
		}
		if (outTF.length > WRK_IDX)
			outTF[WRK_IDX].setText(port);

		port = UNKNOWN_PORT;

		if (outportsPerTrunk[WRK_IDX].length > 1) {
			IEntityModel inLinePort = OchncHelper.getInLinePort(cktOptChannel,
					outportsPerTrunk[WRK_IDX][1]);

			if (inLinePort != null) {
				port = CircuitMapUtil.getSpanLabel(inLinePort, null, null);
			}
		}
		if (inTF.length > WRK_IDX)
			inTF[WRK_IDX].setText(port);

		// Trunk 2 (if has protect card)
		if (isAttachedToProtectCard) {
			port = UNKNOWN_PORT;

			if (outportsPerTrunk[PRT_IDX].length > 0) {
				IEntityModel outLinePort = OchncHelper
						.getOutLinePort(cktOptChannel, outportsPerTrunk[PRT_IDX][0]);

				if (outLinePort != null) {
					port = CircuitMapUtil.getSpanLabel(outLinePort, null, null);
				}
			}
			if (outTF.length > PRT_IDX)
				outTF[PRT_IDX].setText(port);

			port = UNKNOWN_PORT;

			if (outportsPerTrunk[PRT_IDX].length > 1) {
				IEntityModel inLinePort = OchncHelper.getInLinePort(cktOptChannel,
						outportsPerTrunk[PRT_IDX][1]);

				if (inLinePort != null) {
					port = CircuitMapUtil.getSpanLabel(inLinePort, null, null);
				}
			}
			if (inTF.length > PRT_IDX)
				inTF[PRT_IDX].setText(port);

		} else if (isProtected) {

			port = UNKNOWN_PORT;
			if (outportsPerTrunk[WRK_IDX].length > 0) {
				IEntityModel outLinePort = OchncHelper.getProtectedOutLinePort(
						cktOptChannel, outportsPerTrunk[WRK_IDX][0]);

				if (outLinePort != null) {
					port = CircuitMapUtil.getSpanLabel(outLinePort, null, null);
				}
			}
			if (outTF.length > PRT_IDX)
				outTF[PRT_IDX].setText(port);

			port = UNKNOWN_PORT;

			if (outportsPerTrunk[WRK_IDX].length > 1) {
				IEntityModel inLinePort = OchncHelper.getProtectedInLinePort(
						cktOptChannel, outportsPerTrunk[WRK_IDX][1]);

				if (inLinePort != null) {
					port = CircuitMapUtil.getSpanLabel(inLinePort, null, null);
				}

			}
			if (inTF.length > PRT_IDX)
				inTF[PRT_IDX].setText(port);
		}
	}

	private void setSelectedEntityForOchcc(IEntityModel selectedEntityModel,
			boolean isSource) {
		// A client port is mapped to its trunk ports; any other entity is treated as the only
		// trunk.
		INodeModel nodeModel = selectedEntityModel.getNodeModel();

		boolean isAttachedToProtectCard = false;
		boolean isClient = OchTrailHelper.isClientPort(selectedEntityModel);
		isAttachedToProtectCard = OchTrailHelper.isProtected(selectedEntityModel
				.getModuleModel());

		IEntityModel[] trunks = new IEntityModel[] {};

		if (isClient) {
			try {
				trunks = OchTrailHelper.getTrunkPorts(nodeModel,
						selectedEntityModel.getEntityIndex());
			} catch (Exception e) {
				if (db.on()) {
					db.println("Cannot find trunk ports for client "
							+ selectedEntityModel);
					SDebug.printStackTrace(e);
				}
				isValid = false;
				errorMessage = KErrorMsg.getString(
						NEMC.EID_NO_TRUNKS_FOR_OCHCC_PARAM_1, selectedEntityModel);
			}
		} else {
			trunks = new IEntityModel[1];
			trunks[0] = selectedEntityModel;
		}

		// Checked only while isValid is still true, so a failed trunk lookup, which leaves trunks
		// empty, falls through to the no-colocated return below; a protect card with one trunk
		// reports the count 1.
		if (isValid && isAttachedToProtectCard && trunks.length != 2) {
			isValid = false;
			errorMessage = KErrorMsg.getString(
					NEMC.EID_PROTECT_CARD_NEEDS_2_TRUNKS_PARAM_1, new Integer(
							trunks.length));
			return;
		}

		IEntityModel[][] outportsPerTrunk = new IEntityModel[trunks.length][];

		boolean areNonColocatedTrunks = false;
		boolean foundProtectOCHNC = false;

		for (int i = 0; i < trunks.length; i++) {
			// Starts empty so a failed lookup still leaves an array whose length the checks below
			// can read.
			outportsPerTrunk[i] = new IEntityModel[0];

			try {
				outportsPerTrunk[i] = OchTrailHelper.getColocatedOchPorts(trunks[i]);
			} catch (Exception e) {
				if (db.on()) {
					db.println("Cannot find colocated ports for trunk " + trunks[i]);
					SDebug.printStackTrace(e);
				}
				isValid = false;
				errorMessage = KErrorMsg
						.getString(NEMC.EID_COLOCATED_OCH_FAILED_PARAM_1, trunks[i]);
			}

			// Becomes true once any trunk has at least one colocated OCH port, while
			// protected-service status is ORed across all trunks.
			if (!areNonColocatedTrunks)
				areNonColocatedTrunks = (outportsPerTrunk[i].length > 0);

			foundProtectOCHNC |= OchTrailHelper.isProtectedOCHNCService(trunks[i]);
		}

		// With no colocated ports on any trunk the panel stays empty and this branch sets no
		// error.
		if (!areNonColocatedTrunks) {
			if (db.on())
				db.println("Non colocated trunk ports. No OTS Lines.");
			return;
		}

		// A protect card and a protected OCHNC service together are rejected before any row is
		// built.
		if (isAttachedToProtectCard && foundProtectOCHNC) {
			if (db.on())
				db.println("Both OCHCC and OCHNC Protected are not allowed.");
			isValid = false;
			errorMessage = KErrorMsg
					.getString(NEMC.EID_DOUBLE_PROT_NOT_ALLOWED);
			return;
		}

		// Either kind of protection needs the working plus protection row layout.
		initLayout(isAttachedToProtectCard || foundProtectOCHNC, isSource);
		setValues(outportsPerTrunk, isAttachedToProtectCard, foundProtectOCHNC);
	}

	private void setSelectedEntityForOch(INetCircuitEnd selectedEndPoint,
			boolean isSource) {
		IEntityModel selectedEntityModel = null;
		try {
			// Without an entity model there is nothing to look up, so the panel stays empty and
			// invalid.
			selectedEntityModel = selectedEndPoint.getEntityModel();
		} catch (ObjNotFound e) {
			if (db.on()) {
				db.println("Cannot find endpoint entity model for "
						+ selectedEndPoint);
				SDebug.printStackTrace(e);
			}
			isValid = false;
			errorMessage = KErrorMsg.getString(
					NEMC.EID_CANNOT_FIND_ENTITY_PARAM_1, selectedEndPoint);
			return;
		}

		if (isOchnc)
			setSelectedEntityForOchnc(selectedEntityModel, isSource);
		else if (isOchTrail)
			setSelectedEntityForOchTrail(selectedEntityModel, isSource);
		else if (isOchcc)
			setSelectedEntityForOchcc(selectedEntityModel, isSource);
	}

	private void setSelectedEntityForOchnc(IEntityModel selectedEntityModel,
			boolean isAddSide) {
		boolean isBroadcastSelected = OchPortsHelper.isAddPort(selectedEntityModel);

		// Non-OCH ports have no OTS lines: showOTS is cleared and no rows are built.
		boolean isSpanSelected = (OchPortsHelper.isOchPort(selectedEntityModel));
		if (!isSpanSelected) {
			showOTS = false;
			return;
		}

		// An add port is laid out as the add side regardless of the isAddSide argument.
		initLayout(isProtected, isBroadcastSelected);

		// Out lines are filled for an add port or any bidirectional circuit; in lines for a
		// non-add port or any bidirectional circuit; each missing port shows Unknown, marks the
		// panel invalid and overwrites errorMessage.
		if (isBroadcastSelected || isBidirectional) {
			IEntityModel outLinePort = OchncHelper.getOutLinePort(cktOptChannel,
					selectedEntityModel);

			if (outLinePort != null) {
				outTF[WRK_IDX].setText(CircuitMapUtil.getSpanLabel(outLinePort, null,
						null));
			} else {
				outTF[WRK_IDX].setText(UNKNOWN_PORT);
				isValid = false;
				errorMessage = KErrorMsg.getString(
						NEMC.EID_CANNOT_FIND_OUT_LINE_PARAM_1, selectedEntityModel);
			}

			if (isProtected) {
				IEntityModel protectedOutLinePort = OchncHelper
						.getProtectedOutLinePort(cktOptChannel, selectedEntityModel);
				if (protectedOutLinePort != null) {
					outTF[PRT_IDX].setText(CircuitMapUtil.getSpanLabel(
							protectedOutLinePort, null, null));
				} else {
					outTF[PRT_IDX].setText(UNKNOWN_PORT);
					isValid = false;
					errorMessage = KErrorMsg.getString(
							NEMC.EID_CANNOT_FIND_PROT_OUT_LINE_PARAM_1, selectedEntityModel);
				}
			}
		}

		if (!isBroadcastSelected || isBidirectional) {
			IEntityModel inLinePort = OchncHelper.getInLinePort(cktOptChannel,
					selectedEntityModel);
			if (inLinePort != null) {
				inTF[WRK_IDX].setText(CircuitMapUtil.getSpanLabel(inLinePort, null,
						null));
			} else {
				inTF[WRK_IDX].setText(UNKNOWN_PORT);
				isValid = false;
				// In-line messages name the port by its span label, while out-line messages pass
				// the entity itself.
				errorMessage = KErrorMsg
						.getString(NEMC.EID_CANNOT_FIND_IN_LINE_PARAM_1, CircuitMapUtil
								.getSpanLabel(selectedEntityModel, null, null));
			}

			if (isProtected) {
				IEntityModel protectedInLinePort = OchncHelper
						.getProtectedInLinePort(cktOptChannel, selectedEntityModel);
				if (protectedInLinePort != null) {
					inTF[PRT_IDX].setText(CircuitMapUtil.getSpanLabel(protectedInLinePort,
							null, null));
				} else {
					inTF[PRT_IDX].setText(UNKNOWN_PORT);
					isValid = false;
					errorMessage = KErrorMsg.getString(
							NEMC.EID_CANNOT_FIND_PROT_IN_LINE_PARAM_1, CircuitMapUtil
									.getSpanLabel(selectedEntityModel, null, null));
				}
			}
		}
	}

	private void setSelectedEntityForOchTrail(IEntityModel selectedEntityModel,
			boolean isAddSide) {
		// The selected entity is the sole trunk, so no client-to-trunk mapping or protect-card
		// count check applies.
		IEntityModel[] trunks = new IEntityModel[] {};
		trunks = new IEntityModel[1];
		trunks[0] = selectedEntityModel;

		IEntityModel[][] outportsPerTrunk = new IEntityModel[trunks.length][];

		boolean areNonColocatedTrunks = false;
		boolean foundProtectOCHNC = false;

		for (int i = 0; i < trunks.length; i++) {
			outportsPerTrunk[i] = new IEntityModel[0];

			try {
				outportsPerTrunk[i] = OchTrailHelper.getColocatedOchPorts(trunks[i]);
			} catch (Exception e) {
				if (db.on()) {
					db.println("Cannot find colocated ports for trunk " + trunks[i]);
					SDebug.printStackTrace(e);
				}
				isValid = false;
				errorMessage = KErrorMsg
						.getString(NEMC.EID_COLOCATED_OCH_FAILED_PARAM_1, trunks[i]);
			}

			if (!areNonColocatedTrunks)
				areNonColocatedTrunks = (outportsPerTrunk[i].length > 0);

			foundProtectOCHNC |= OchTrailHelper.isProtectedOCHNCService(trunks[i]);
		}

		if (!areNonColocatedTrunks) {
			if (db.on())
				db.println("Non colocated trunk ports. No OTS Lines.");
			return;
		}

		initLayout(foundProtectOCHNC, isAddSide);
		// Passes false for the protect card, so only a protected OCHNC service can fill the
		// protection rows.
		setValues(outportsPerTrunk, false, foundProtectOCHNC);
	}

	/**
	 * Places the label in column 0 and a read-only field in column 1 of the current row, then
	 * advances gbc.gridy so the next call lands one row lower.
	 */
	protected JTextField addTF(JLabel lbl, GridBagConstraints gbc) {
		lbl.setPreferredSize(new Dimension(50, 20));
		gbc.gridx = 0;

		JTextField tf = new JTextField();
		tf.setPreferredSize(new Dimension(250, 22));
		tf.setMinimumSize(new Dimension(100, 22));

		tf.setEditable(false);
		add(lbl, gbc);
		gbc.gridx = 1;
		add(tf, gbc);
		++gbc.gridy;
		return tf;
	}

	void reset() {
		// Restores the defaults every selection starts from: no rows, valid, no error, OTS side
		// shown.
		removeAll();
		isValid = true;
		errorMessage = null;
		showOTS = true;
		repaint();
	}

	///// Private Methods
	private void init() {
		setLayout(gbl);
	}

	private void initLayout() {
		// Called by each constructor and before every rebuild, so each layout starts from the same
		// constraints at cell (0, 0).
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 0, 0);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
	}
}
