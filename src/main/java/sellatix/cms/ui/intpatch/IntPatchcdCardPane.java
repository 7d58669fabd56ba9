/*
 * Implements one wizard step that creates an internal patch cord: the user picks a source card,
 * then a destination card, then a link from the patch cords the node model offers between them.
 * The source selector holds the node's optic modules. Choosing a source card reloads the
 * destination selector without that card, and choosing a destination fills the link table.
 * validatePage writes the chosen link's endpoints into the active term, creates the cord and
 * pushes the info, while handleBack pops it and may delete the popped term's cord. The pane
 * remembers which term it last showed and rebuilds its selections when the active term has
 * changed.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IOptLinkModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OptLinkModel;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.ui.AbstractEntitySelectorAttr;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CombosCellRenderer;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;
import sellatix.cms.ui.ans.AnsConnColumnRenderer;
import sellatix.util.SDebug;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IntPatchcdCardPane extends WzPane {

	private final IntPatchCreationInfo							info;
	private final IntPatchCreateOperator		operator;
	/**
	 * The term last shown here; enteringPane compares it by identity with the info's active term
	 * to decide whether to reload.
	 */
	private IntPatchCreationInfo.TermInfo							active;
	private CardSelector											cardFrom, cardTo;
	private PatchCordSelector										pcord;
	private HelpOnLine												hol;
	/**
	 * Optic modules of the node, fetched once when the card panel is built and reused for every
	 * reload of both selectors.
	 */
	private IModuleModel[] opticsModules;

	private static final SDebug										db	= new SDebug("IntPatchcdCardPane");

	public IntPatchcdCardPane(WzDialog parent, WzDiagDebug debug, String name) {
		super(parent, debug, name);
		// The parent must be an IntPatchCreationDialog; the info and operator come from it and are
		// shared with the rest of the wizard.
		info = ((IntPatchCreationDialog) parent).getInfo();
		operator = ((IntPatchCreationDialog) parent).getOperator();
		active = info.getActiveTerm();
	}

	@Override
	public CSHelpID getHelpID() {
		return CSHelpConst.IntPatchcdCardPane;
	}

	protected String getNextPaneName() {
		return "Internal Patchcord Card List";
	}

	protected void initPane() {
		setLayout(new BorderLayout(1, 1));

		// The split pane stacks the two card selectors above the patch cord list and help text.
		JSplitPane sp1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		sp1.setBottomComponent(getPatchcsListPanel());
		sp1.setTopComponent(getCardSelectionPanel());
		add(sp1, BorderLayout.NORTH);
	}

	private JPanel getCardSelectionPanel() {
		JPanel p = new JPanel(new BorderLayout(2, 1));
		cardFrom = new CardSelector("Card From Selection", true);
		cardTo = new CardSelector("Card To Selection", false);
		p.add(cardFrom, BorderLayout.WEST);
		p.add(cardTo, BorderLayout.EAST);		
		// Only the source selector is filled here; the destination selector stays empty until a
		// source card is chosen and loadSelectedCard reloads it.
		opticsModules = IntPatchHelper.getOpticModules(info.getNode());
		cardFrom.loadCards(opticsModules, null, null);
		
		return p;
	}

	private JPanel getPatchcsListPanel() {
		JPanel p = new JPanel(new BorderLayout());
		// The node model must be a NodeModelDelegate for this cast to succeed.
		OpticalPatchCordModel ppm = ((NodeModelDelegate) info.getNodeModel()).getOpticalPatchCordModel();
		pcord = new PatchCordSelector(ppm, parent);
		hol = new HelpOnLine();

		p.add(pcord.getUI(), BorderLayout.NORTH);
		p.add(hol.getUI(), BorderLayout.SOUTH);

		return p;
	}

	public void enteringPane() {
		super.enteringPane();

		// The first button flag stays off on entry; valueChanged sets it again from the table
		// selection.
		parent.setButtonsEnabled(false, true);

		if (active != info.getActiveTerm()) {
			IntPatchCreationInfo.TermInfo prevTerm = info.getPreviousTerm();
			active = info.getActiveTerm();
			// A term that already has ports gets both cards and its cord reselected, with the
			// source card excluded from the destination list. A term without ports instead starts
			// from the card where the previous term's cord ended.
			if (active.getSrcPort() != null) {
				IModuleModel src = active.getSrcPort().getModuleModel_2();
				IModuleModel snk = active.getDstPort().getModuleModel_2();
				cardFrom.loadCards(opticsModules, src);
				cardTo.loadCards(opticsModules, snk, src);
				pcord.setSelected(active.getSrcPort(), active.getDstPort());
			} else if (prevTerm != null && prevTerm.getDstPort() != null) {
				IModuleModel src = prevTerm.getDstPort().getModuleModel_2();
				cardFrom.loadCards(opticsModules, src);
			}
		}
	}

	public void validatePage() throws Exception {
		// With no row selected, nothing is written to the term and no cord is created.
		IOptLinkModel ol = pcord.getSelected();
		if (ol == null)
			return;
		
		active.setSrcPort(ol.getFromModel());
		active.setDstPort(ol.getToModel());
		// link type 7 is an MPO connection
		active.setMPOConnection(ol.getType() == 7);
		// The cord is created before push, so handleBack can pop this term and delete its cord.
		operator.createPatchcord(active, info);
		info.push();
	}

	protected void handleNextException(Exception e) {
		parent.handleFinishException(e);
	}

	public boolean handleBack() {

		boolean rc = super.handleBack();

		// The popped term's cord is deleted only when that term is not the one this pane shows and
		// both its ports are set; a failed delete goes to the dialog's finish handler and the base
		// result is still returned.
		IntPatchCreationInfo.TermInfo ti = info.pop();
		if (ti != null && ti != active) {
			if (ti.getSrcPort() != null && ti.getDstPort() != null) {
				try {
					operator.deletePatchcord(ti, info);
				} catch (Exception e) {
					parent.handleFinishException(e);
				}
			}
		}

		return rc;
	}

	public String getShortName() {
		// Prefixes the active term index, for example index 2 gives "#2-" before the base short
		// name.
		return "#" + Integer.toString(info.getActiveTermIdx()) + "-" + super.getShortName();
	}

	public JComponent getStatusComponent() {
		ArrayList s = new ArrayList();

		IOptLinkModel ol = pcord.getSelected();
		try {
			if (ol != null) {
				s.add(new String[] { "From: ", ol.getFromPortName(false) });
				s.add(new String[] { "To: ", ol.getToPortName(false) });
				
				// The wavelength row is left out when the link reports the value 174, and an MPO
				// row appears for link type 7, the same test validatePage uses.
				if (ol.getWaveLength() != (short) 174)
					s.add(new String[] { "Wavelength: ", ol.getWaveLengthString() });
				if (ol.getType() == 7)
					s.add(new String[] { "MPO: ", "enabled"});
			}

		} catch (AbstractCmsNoSuchEntityException nse) {
			// A lookup failure is only logged, so the status panel shows whichever rows were added
			// before it.
			SDebug.printStackTrace(nse);
		}

		return getGridPanel(s);
	}

	static class PatchCordSelector implements ListSelectionListener {

		private JScrollPane							pane;
		private PatchCordDataSource					pcds;
		private SortableRowTableModel				rtm;
		private UTable								table;
		/**
		 * All four sort columns start in ascending order.
		 */
		static final int[]							sortCols	= { 0, 1, 2, 3 };
		static final boolean[]						sortDir		= { true, true, true, true };

		private final WzDialog						parent;

		PatchCordSelector(OpticalPatchCordModel pcmp, WzDialog parent) {

			this.parent = parent;
			pcds = new PatchCordDataSource(pcmp);
			rtm = new SortableRowTableModel(pcds, AnsConnColumnRenderer.createTableRenderersWithType(), IOptLinkModel.class, sortCols, sortDir);
			table = new UTable(rtm);
			// Single selection keeps getSelected and validatePage working on exactly one link.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			rtm.initTable(table);
			table.getSelectionModel().addListSelectionListener(this);
			table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredSize().width, 140));

			pane = new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}

		JScrollPane getUI() {
			return pane;
		}

		void loadList(IModuleModel from, IModuleModel to) {
			pcds.getOpticalLinkList(from, to);
		}

		IOptLinkModel getSelected() {
			// Column 0 holds the IOptLinkModel itself; the result is null when no row is selected.
			return (table.getSelectedRow() >= 0) ? (IOptLinkModel) rtm.getValueAt(table.getSelectedRow(), 0) : null;
		}

		void setSelected(IEntityModel from, IEntityModel to) {
			// Looks up the link by its endpoints among the loaded rows and asks the table model to
			// select it.
			IOptLinkModel ol = pcds.findOpticalLink(from, to);
			rtm.setSelectedRow(ol);
		}

		public void valueChanged(ListSelectionEvent e) {
			db.finest("valueChanged " + table.getSelectedRows());
			// Enables the first button only while a row is selected, pairing with the disable in
			// enteringPane.
			boolean enable = (table.getSelectedRow() >= 0);
			parent.setButtonsEnabled(enable, true);
		}
	}

	static class PatchCordDataSource extends AbstractRowDataSource {

		private OpticalPatchCordModel optPatchCordModel = null;
		private List<IOptLinkModel> optLinkList = new ArrayList<>();			
		
		public PatchCordDataSource(OpticalPatchCordModel optPatchCordModel) {			
			this.optPatchCordModel = optPatchCordModel;
		}
		
		void getOpticalLinkList(IModuleModel srcCard, IModuleModel snkCard) {
			
			db.finest("From " + srcCard + ", To " + snkCard);
			// The list is cleared before the query, so after an exception the table shows no
			// links; fireDataSourceChanged runs in every case to refresh it.
			optLinkList.clear();
			try {
				OptLinkModel[] optlns = optPatchCordModel.getOptLinksBetweenCards(srcCard, snkCard);
				for (OptLinkModel ing : optlns ) {
					// indexOf compares with equals, dropping links the model returns more than
					// once.
					if (optLinkList.indexOf(ing)==-1)
						optLinkList.add(ing);
				}
			} catch (AbstractCmsIOException ife) {
				db.finest("Exception in getOpticalLinkList() " + ife);
			}	catch (NoSuchEquipment nfe) {
				db.finest("NoSuchEquipment in getOpticalLinkList() " + nfe);
				SDebug.printStackTrace(nfe);
			}
			fireDataSourceChanged();
		}

		IOptLinkModel findOpticalLink(IEntityModel from, IEntityModel to){
			
			// Matches entity indices in direction, so a link stored from the destination to the
			// source is not found; returns null when none matches.
			int fromIndex = from.getEntityIndex();
			int toIndex = to.getEntityIndex();
			for (IOptLinkModel ol1 : optLinkList) {
				if (ol1.getFrom() == fromIndex && ol1.getTo() == toIndex)
					return ol1;
			}
			return null;
		}
		
		// DATA SOURCE INTERFACE

		public Object getObjectAtRow(int i) {
			return optLinkList.get(i);
		}

		public int getRowCount() {
			return optLinkList.size();
		}

		public Collection getAllObjects() {
			// Returns the live list, not a copy.
			return optLinkList;
		}

	}

	private GridBagConstraints getGC() {
		// A new constraints object per call, so each CardSelector gets its own.
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(1, 1, 3, 0);
		gc.anchor = GridBagConstraints.NORTHWEST;
		return gc;
	}

	class CardSelector extends AbstractEntitySelectorAttr {

		/**
		 * Non-passive modules grouped by shelf id; the TreeMap keeps shelves in ascending order
		 * for the shelf combo, while passive modules sit ungrouped in their own set.
		 */
		private Map<Integer, Set<IModuleModel>>                    opticsUnitsMap             = new TreeMap<>();
		private Set<PassiveModuleModel>                            passiveUnitsSet            = new HashSet<>();
		private boolean                                            isFrom;

		CardSelector(String title, boolean isFrom) {
			super(info.getNode(), title, false, new CombosCellRenderer(), getGC());
			this.isFrom = isFrom;
		}

		IModuleModel getModule() {
			return (IModuleModel) slotCB.getSelectedEntity();
		}

		void loadCard(IModuleModel sm) {
			this.clearAll();
			updateMaps(sm);
			updateUI(sm, null);
		}		
		
		void loadCards(IModuleModel[] modules, IModuleModel currentModule) {
			this.loadCards(modules, currentModule, null);
		}
		
		void loadCards(IModuleModel[] modules, IModuleModel currentModule, IModuleModel notAllowed) {
			// The current selection is read before clearAll, which clears the combo models.
			IModuleModel sm = (currentModule != null) ? currentModule : getModule();

			this.clearAll();
			for (IModuleModel module : modules) {
				// notAllowed, the source card when called from loadSelectedCard, is left out of
				// the maps; equals with null is false, so a null notAllowed keeps every module.
				if (!module.equals(notAllowed))
					updateMaps(module);
			}

			updateUI(sm, notAllowed);
		}

		void clearAll() {
			clearAllModels();
			opticsUnitsMap.clear();
			passiveUnitsSet.clear();
		}

		void updateUI(IModuleModel sm, IModuleModel notAllowed) {

			// Without a module to select, the passive or optic choice keeps its current state.
			boolean isPassive = (sm != null) ? ((sm instanceof PassiveModuleModel)) : isPassiveCardSelected();
			selectorCB.restoreSelection(isPassive);

			// The passive option is dropped when no passive unit exists; otherwise the optic
			// option is dropped when no optic unit exists, so at most one option is removed.
			if (passiveUnitsSet.isEmpty()) {
				selectorCB.removeSelection(true);
			} else if (opticsUnitsMap.isEmpty()) {
				selectorCB.removeSelection(false);
			}

			updateCardModels(isPassive);

			// select card
			if (sm != null && !sm.equals(notAllowed)) {
				IEntityModel selectedByDefault = slotCB.getSelectedEntity();
				// For an optic card on another shelf than the default selection, that shelf's
				// slots are loaded first so the card is present in the slot combo.
				if (!isPassive && selectedByDefault != null && selectedByDefault.getShelfId() != sm.getShelfId())
					loadSelectedShelf(sm.getShelfId());
				slotCB.setSelectedEntity(sm);
			} else {
				// With no usable module, the first slot entry is selected.
				slotCB.setSelectedEntity(0);
			}
		}

		void updateMaps(IModuleModel sm) {

			if (sm instanceof PassiveModuleModel) {
				passiveUnitsSet.add((PassiveModuleModel) sm);
			} else {
				Integer shelf = new Integer(sm.getShelfId());
				Set<IModuleModel> slots = opticsUnitsMap.get(shelf);
				if (slots == null) {
					slots = new HashSet<>();
					opticsUnitsMap.put(shelf, slots);
				}
				slots.add(sm);
			}

		}

		@Override
		protected boolean isCardSelectorNeeded() {
			return true;
		}

		@Override
		protected boolean isMPOSelectorNeeded() {
			return false;
		}

		@Override
		protected boolean isPortSelectorNeeded() {
			return false;
		}

		@Override
		protected boolean isSideSelectorNeeded() {
			return false;
		}

		@Override
		protected void loadSelectedCard(IModuleModel sm) {
			// Choosing a source card reloads the destination selector without it; choosing a
			// destination loads the links between the two selected cards.
			if (sm != null) {
				if (isFrom) { // SRC
					cardTo.loadCards(opticsModules, null, sm);
				} else { // SNK
					pcord.loadList(cardFrom.getModule(), cardTo.getModule());
				}
			}
		}

		@Override
		protected void loadSelectedShelf(Integer shelf) {
			slotCB.clearModel();
			if (shelf != null) {
				shelfCB.setSelectedItem(shelf);
				// Slots come from the shelf's set built by updateMaps.
				Set<IModuleModel> slots = opticsUnitsMap.get(shelf);
				slotCB.loadModel(slots.toArray(new IModuleModel[0]));
			}
		}

		@Override
		protected void loadSelectedSide(String side) {
		}

		@Override
		protected void updateCardModels(boolean isPassiveCard) {
			// Chooses by the selector's current passive state; optic mode fills the shelf combo
			// with the sorted shelf ids and loads the first shelf's slots.
			if (isPassiveCardSelected()) {
				slotCB.clearModel();
				slotCB.loadModel(passiveUnitsSet.toArray(new PassiveModuleModel[0]));
			} else {
				shelfCB.loadModel(opticsUnitsMap.keySet().toArray());
				loadSelectedShelf((Integer) shelfCB.getItemAt(0));
			}
		}

	}

	class HelpOnLine {
		private final JPanel		panel;
		private final JTextArea	text;

		private final Font			font	= new Font("Arial", Font.BOLD, 11);

		private static final String	HELP	= "Select the source and destination Card and port.\n"
																+ "Select from the list the patch-cord you want to create.\n" + "Press Finish button to commit the change or Next button to create another one.\n"
																+ "The Back button Undo the last selection\n" + "The Cancel button cancel the whole operation (no patch-cord will be created)\n"
																+ "The left side window tracks all the operation performed.";

		HelpOnLine() {
			panel = new JPanel();
			panel.add(text = new JTextArea());
			text.setEditable(false);
			// A fixed 445 by 90 pixel read-only text area holds the static usage text.
			text.setPreferredSize(new Dimension(445, 90));
			text.setBorder(BorderFactory.createEtchedBorder());
			text.setFont(font);
			updateHelp();
		}

		JPanel getUI() {
			return panel;
		}

		void updateHelp() {
			text.setText(HELP);
		}

	}

}
