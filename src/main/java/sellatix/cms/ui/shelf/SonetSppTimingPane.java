/*
 * Shows and edits a SONET node's synchronization settings: timing mode, SSM message set, quality
 * of RES and revertive behavior, plus a read-only timing standard label with a button that opens a
 * dialog. refreshFromModel reads the model's sSyncConfig and pushes it into the widgets through
 * updateFromConfig. applyChangesToModel does the reverse: it builds a fresh sSyncConfig from the
 * widgets, then writes it and the reference sources. The start/stop applying-changes calls make
 * refreshes that arrive during an apply get skipped. The SSM widgets only count while the
 * displayed timing standard is SONET.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.eResQualityLevel;
import sellatix.cms.idl.Synchronization.eSsmGen;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.idl.Synchronization.sSyncConfig;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.model.SyncProvBusy;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.cms.ui.TabbedView;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SonetSppTimingPane extends AbstractSppTimingPane implements
		ActionListener {

	private JPanel ssmAttrBox;

	/**
	 * Taken once per instance from the chassis platform; it decides whether the timing standard
	 * box and the SSM box can be shown.
	 */
	private boolean is454 = ((IChassisModel) getUiModel()).getPlatform()
			.is454();

	public SonetSppTimingPane(String title, TabbedView tabView,
			SynchronizationModel model, ElementModelsDelegate delegate) {
		super(title, tabView, model, delegate);
	}

	/**
	 * The NE reference group is assigned before the shared setup runs; on platforms other than the
	 * 454 the timing standard box is then hidden.
	 */
	protected void init() {
		neRef = getSyncRef();
		super.init();
		if (!is454) {
			standardBox.setVisible(false);
		}
	}
	
	/**
	 * Hook that binds this pane's main reference group to eRef.NE.
	 */
	protected AbstractSppTimingPane.SyncRefs getSyncRef() {
		return new AbstractSppTimingPane.SyncRefs(eRef.NE);
	}

	private void updateFromConfig(sSyncConfig config) throws Exception {
		if (db.on()) {
			db.println("\nconfig.timingMode = " + config.timingMode.value()
					+ "\nconfig.reversion.reversionMode = "
					+ config.reversion.reversionMode.value()
					+ "\nconfig.reversion.reversionTime = "
					+ config.reversion.reversionTime
					+ "\nconfig.ssmGeneration = "
					+ config.ssmGeneration.value()
					+ "\nconfig.interpretResAs = "
					+ config.interpretResAs.value());
		}
		// The map is keyed by the Integer timing mode value, and its Attribute values are the
		// combo's items, so the lookup selects the same item object.
		modeCB.setSelectedItem(timingModeAttributeMap.get(new Integer(
				config.timingMode.value())));
		syncRBP.setRevertiveBehavior(RevertiveBehaviorFactory
				.getIRevertiveBehavior(config.reversion));
		// generationCB stays null until createGeneralTimingBox runs, and the SSM fields are only
		// loaded while the label shows the SONET standard.
		if (generationCB != null && isSonetTiming()) {
			int resAs = config.interpretResAs.value();
			if (config.ssmGeneration == eSsmGen.GENERATION_1) {
				generationCB.setSelectedIndex(0);
				generation = 1;
				// Generation 1 list mapping: values up to aboveST2 use the same index, aboveTNC
				// and aboveST3E both land on aboveST3's index, sameAsDUS_SDH takes the last entry,
				// and any other value moves down two places (5 selects index 3).
				if (resAs <= eResQualityLevel.aboveST2.value()) {
					resAsCB.setSelectedIndex(config.interpretResAs.value());
				} else if (resAs == eResQualityLevel.aboveTNC.value()
						|| resAs == eResQualityLevel.aboveST3E.value()) {
					resAsCB
							.setSelectedIndex(eResQualityLevel.aboveST3
									.value());
				} else if (resAs == eResQualityLevel.sameAsDUS_SDH.value()) {
					resAsCB.setSelectedIndex(g1ResAsChoices.length - 1);
				} else {
					resAsCB.setSelectedIndex(resAs - 2);
				}
			} else {
				// Selecting the generation entry fires this pane's actionPerformed, which refills
				// resAsCB with the matching list, so the RES index is set only afterwards.
				generationCB.setSelectedIndex(1);
				generation = 2;
				resAsCB.setSelectedIndex(resAs);
			}
		}
		// On a 454 the SSM box is visible only under the SONET timing standard.
		if (is454) {
			if (isSonetTiming()) {
				ssmAttrBox.setVisible(true);
			} else {
				ssmAttrBox.setVisible(false);
			}
		}
		neRef.refreshFromModel();
		// Extra reference groups exist only when the chassis has more than one or two timing
		// output references; actionPerformed and applyChangesToModel use the same thresholds.
		if (pci.getNumberOfTimingOutRef() > 1) {
			ext1Ref.refreshFromModel();
		}
		if (pci.getNumberOfTimingOutRef() > 2) {
			ext2Ref.refreshFromModel();
		}
	}

	/**
	 * Looks up the TimingStandard attribute by its numeric value and returns its key; both the
	 * label and isSonetTiming work with these keys.
	 */
	private String getTsString(eTimingSystem ts) {
		return ElementDefaults.getAttributeMap(
				(NodeModelDelegate) getUiModel().getNodeModel())
				.getAttributeForVal("TimingStandard", ts.value()).getKey();
	}

	public void refreshFromModel() throws Exception {
		// A refresh is skipped while an apply is in progress, so the widgets are not overwritten
		// mid-apply.
		if (applyingChanges()) {
			if (db.on())
				db.println("ASSTP skipped refresh while applying changes");
			return;
		}

		if (db.on())
			db.println("enter ASSTP.refreshFromModel");

		// The label must be set before updateFromConfig, because isSonetTiming reads its text; a
		// failure here is only logged.
		try {
			tsLabel.setText(getTsString(syncModel.getTimingStandard()));
		} catch (Exception e) {			
			if (db.on())
				db.printStackTrace(e);
		}

		// Only communication failures are caught; any other exception from getConfig or
		// updateFromConfig reaches the caller.
		try {
			updateFromConfig(syncModel.getConfig());
		} catch (CmsCommFailException e) {
			if (db.on()) {
				db.println("CommFailure refreshing pane: " + e);
				db.printStackTrace(e);
			}
		}

		if (db.on())
			db.println("leave ASSTP.refreshFromModel");
	}

	public JPanel createTimingStandardBox() {
		JPanel tsBox = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tsBox.setBorder(BorderFactory.createTitledBorder("Timing Standard"));
		JPanel innerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		innerPanel.add(new JLabel("Current Timing Standard: "));
		tsLabel = new JLabel();
		innerPanel.add(tsLabel);
		tsBox.add(innerPanel);
		tsBox.add(new JLabel("     "));
		changeTS = new JButton("Change...");
		changeTS.addActionListener(this);
		tsBox.add(changeTS);
		// Unauthorized users still see the button, but it is disabled.
		if (!isUserAuthorized()) {
			changeTS.setEnabled(false);
		}
		return tsBox;
	}

	public JPanel createGeneralTimingBox() {
		JPanel generalTimingPanel = createVerticalPanel("General Timing");

		JPanel compBox = new JPanel(null);
		compBox.setLayout(new GridLayout(0, 2, 5, 5));

		// Timing Mode
		compBox.add(new JLabel("Timing Mode: "));
		// The combo lists the modes in the map's value order.
		Collection<Attribute> values = timingModeAttributeMap.values();
		Attribute[] timingModeValues = values.toArray(new Attribute[] {});
		compBox.add(modeCB = new JComboBox(timingModeValues));
		modeCB.setName("Mode");
		enableComponent(modeCB);
		modeCB.addActionListener(this);
		generalTimingPanel.add(compBox);

		// SSM Message Set
		ssmAttrBox = new JPanel(null);
		ssmAttrBox.setLayout(new GridLayout(0, 2, 5, 5));
		ssmAttrBox.add(new JLabel("SSM Message Set: "));
		ssmAttrBox.add(generationCB = new JComboBox(generationChoices));
		generationCB.setName("Generation");
		enableComponent(generationCB);
		generationCB.addActionListener(this);

		// Quality of RES
		ssmAttrBox.add(new JLabel("Quality of RES: "));
		// RES starts with the generation 1 choices; actionPerformed swaps in the generation 2 list
		// when needed.
		ssmAttrBox.add(resAsCB = new JComboBox(g1ResAsChoices));
		resAsCB.setName("RES");
		enableComponent(resAsCB);
		resAsCB.addActionListener(this);
		generalTimingPanel.add(ssmAttrBox);

		// On a 600 the revertive panel is built with the extra flag; either way it is added and
		// enabled the same way.
		if (pci.is600()) {
			syncRBP = new RevertiveBehaviorPanel(this, true);
			generalTimingPanel.add(syncRBP);
		} else {
			syncRBP = new RevertiveBehaviorPanel(this);
			generalTimingPanel.add(syncRBP);
		}

		enableComponent(syncRBP);

		return generalTimingPanel;
	}

	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		// The timing standard button only opens the dialog and returns early, so it does not mark
		// the pane dirty.
		if (source == changeTS) {
			TimingStandardDialog.instance(this, syncModel).show();
			return;
		}

		if (source == modeCB) {
			Attribute timingModeAttr = (Attribute) modeCB.getSelectedItem();
			// The chosen mode is kept in timingMode, which applyChangesToModel later copies; each
			// present reference group then refreshes its combos.
			timingMode = eTimingMode.from_int(timingModeAttr.getIntValue());
			neRef.updateRefCBs();
			if (pci.getNumberOfTimingOutRef() > 1) {
				ext1Ref.updateRefCBs();
			}
			if (pci.getNumberOfTimingOutRef() > 2) {
				ext2Ref.updateRefCBs();
			}
		} else if (source == generationCB) {
			// Switching generation replaces the whole RES list and selects the last entry of the
			// new list.
			if (generationCB.getSelectedIndex() == 0) {
				generation = 1;
				resAsCB.removeAllItems();
				for (int i = 0; i < g1ResAsChoices.length; i++) {
					resAsCB.addItem(g1ResAsChoices[i]);
				}
				resAsCB.setSelectedIndex(g1ResAsChoices.length - 1);
			} else {
				generation = 2;
				resAsCB.removeAllItems();
				for (int i = 0; i < g2ResAsChoices.length; i++) {
					resAsCB.addItem(g2ResAsChoices[i]);
				}
				resAsCB.setSelectedIndex(g2ResAsChoices.length - 1);
			}

		}
		// Every event except the timing standard button marks the pane dirty.
		setDirty();
	}

	public void applyChangesToModel() throws Exception {
		if (db.on())
			db.println("enter ASSTP.applyChangesToModel");

		// From here every exit must clear the applying flag: the cancel path does it before
		// throwing, and the finally block covers the rest.
		startApplyingChanges();

		sSyncConfig config = new sSyncConfig();
		new sSyncConfig();
		// The mode comes from the field set on the last mode selection, not from reading modeCB.
		config.timingMode = timingMode;

		if (config.reversion == null) {
			config.reversion = new sRevertiveBehavior();
		}

		// Turning reversion time on from zero needs confirmation; if the user declines, the flag
		// is cleared and the apply aborts with an exception.
		if (syncModel.getConfig().reversion.reversionTime == 0
				&& syncRBP.getRevertiveBehavior().getReversionTime() != 0
				&& !syncRBP.RevertiveDialog()) {
			stopApplyingChanges();
			throw new Exception("The apply operation was canceled by the user.");
		}

		config.reversion = RevertiveBehaviorFactory
				.getRevertiveBehavior(syncRBP.getRevertiveBehavior());
		// The SSM fields are filled only once the combos exist; outside SONET timing, RES is
		// always sent as sameAsDUS_SDH.
		if (generationCB != null) {
			int resAsIndex = resAsCB.getSelectedIndex();
			if (generationCB.getSelectedIndex() == 0) {
				generation = 1;
				config.ssmGeneration = eSsmGen.GENERATION_1;
				if (isSonetTiming()) {
					// The quality arrays run parallel to the choice lists, so the selected index
					// picks the matching level for the list now loaded.
					config.interpretResAs = g1ResAsQuality[resAsIndex];
				} else {
					config.interpretResAs = eResQualityLevel.sameAsDUS_SDH;
				}
			} else {
				generation = 2;
				config.ssmGeneration = eSsmGen.GENERATION_2;
				if (isSonetTiming()) {
					config.interpretResAs = g2ResAsQuality[resAsIndex];
				} else {
					config.interpretResAs = eResQualityLevel.sameAsDUS_SDH;
				}
			}
		}
		if (db.on())
			db.println("config.timingMode = "
					+ config.timingMode.value()
					+ "\n"
					+ "config.reversion.reversionMode = "
					+ config.reversion.reversionMode.value()
					+ "\n"
					+ "config.reversion.reversionTime = "
					+ config.reversion.reversionTime
					+ "\n"
					+ "config.ssmGeneration = "
					+ config.ssmGeneration.value()
					+ "\n"
					+ "config.interpretResAs = "
					+ config.interpretResAs.value());
		try {

			// The config is written first, then the sources of each reference group present.
			syncModel.setConfig(config);

			neRef.setRefSources();
			if (pci.getNumberOfTimingOutRef() > 1) {
				ext1Ref.setRefSources();
			}
			if (pci.getNumberOfTimingOutRef() > 2) {
				ext2Ref.setRefSources();
			}
		} catch (SyncProvBusy busy) {
			displayErrorDialog();
			refreshFromModel();
		} finally {
			// The flag is cleared here on every path, and the widgets are reloaded when
			// stopApplyingChanges returns true.
			if (stopApplyingChanges())
				refreshFromModel();
			if (db.on())
				db.println("leave applyChangesToModel");
		}
	}

	/**
	 * Returns false until the label exists; otherwise it compares the label text with the SONET
	 * standard's key.
	 */
	private boolean isSonetTiming() {
		if (tsLabel != null
				&& tsLabel.getText().equals(
						getTsString(eTimingSystem.SONET_TIMING)))
			return true;
		return false;
	}

	/**
	 * The revertive panel's listener is detached and the panel dropped before the base teardown.
	 */
	public void destroy() {
		if (syncRBP != null) {
			syncRBP.removeActionListener();
			syncRBP = null;
		}
		super.destroy();
	}
}
