/*
 * Wizard page of the Raman installation flow where the user picks start and end nodes, path
 * options and the transponder port used by each test. initPane builds the node combos, the hint
 * text, the option checkboxes and then a TxpPane; the first TxpPane.init adds the wavelength row
 * into the node panel through the shared nodePresentationGc. enteringPane refreshes the combos and
 * the wavelength for the current test index and shows or hides the transponder panes. validatePage
 * copies the choices into the shared info object, picks the trunk port and fixes nextPage, which
 * getNextPaneName returns. actionPerformed reacts to the checkboxes and to the start-node combo by
 * updating info or rebuilding the transponder panel.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IRamanDayZeroOperation;
import sellatix.cms.model.circuits.NetCircuitModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NetCSHelpConst;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.ppc.PPCHelper;
import sellatix.util.gui.UComboBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Pane of the Raman installation wizard.
 * It allows selecting the Nodes and the Txp for Raman calculation.
 */
public class RamanDayZeroSrcPane extends RamanDayZeroWzPane {
	//Label and Default values
	private final String[] label = { "Start Node: ", "End Node: " };
	// drop down list to select first node
	private UComboBox nodeListStart;
	// drop down list to select last node
	private UComboBox nodeListEnd;
	/**
	 * Created only by the first TxpPane.init, when still null, and kept across rebuilds of
	 * txpContainer, so the wavelength row is added to the node panel just once.
	 */
	private IntLambdaPane lambdaAttr = null;
	/**
	 * Replaced by initTxpPane, which removes the old container before a new one is appended.
	 */
	private TxpPane txpContainer;
	/**
	 * Page returned by getNextPaneName: set by goOn, set to "Error Page" by handleBack or
	 * setTrunkCurrentTest, and reset to the default in enteringPane only when not going forward.
	 */
	private String nextPage = "Calibrate Raman";
	private JCheckBox biDirectional;

	private JCheckBox dmuxPresent;

	/**
	 * Has no listener; its state is read only in validatePage and enteringPane and handed to the
	 * dialog.
	 */
	private JCheckBox autoRun;

	private JCheckBox autoSkip;

	/**
	 * When selected the band index is 1 (the second row of info.lambdas), otherwise 0.
	 */
	private JCheckBox evenSelection;

	private final String hintsStr = "Before starting:\n1) Verify that ANS has been launched on all NEs.\n2) Ensure that the selected TXP is tuned in \"First Tunable Wavelength\".\n3) In a single source NE ensure that it is correctly connected to the Booster.\n" +
	"   In a double source NE ensure that both the select TXP are well connected \n   to the MUX/DMUX .\n\n";
	/**
	 * Kept as a field so IntLambdaPane can go on placing rows below the end-node row; nodesPane
	 * leaves gridy at 4.
	 */
	private GridBagConstraints nodePresentationGc;
	private JPanel nodePresentationPane;
	/**
	 * Reset on every entry so the automatic node skipping in validatePage runs at most once per
	 * visit.
	 */
	private boolean alreadySkip;
	/**
	 * Ensures the dialog status history is cleared at most once when the return path starts.
	 */
	private boolean clearedHistory = false;


	public RamanDayZeroSrcPane( WzDialog parent, WzDiagDebug debug, String name, RamanDayZeroInfo info ) {
		super( parent, debug, name, info );
	}


	@Override
	public void validatePage() throws Exception {
		
		//in Auto mode we pass this pane without asking user, so, we are sure that this pane is validated
		if( info.isAutoSkip() ) {
			// Automatic skipping applies only when the end node's line does not need tuning.
			if( !info.getEndNode().lineNeedToBeTuned( info ) ) {
				try {
					// skip nodes only the first time the pane is validated
					if( !alreadySkip ) {
						// Calls setNextCurrentNode(0) until it returns true; alreadySkip becomes
						// true only if at least one call returned false. An
						// IndexOutOfBoundsException ends the loop and lets goOn choose the next
						// page.
						while( !info.setNextCurrentNode( 0 ) ) {
							alreadySkip = true;
						}
					}
				}
				catch( IndexOutOfBoundsException e ) {
					// means: no more nodes to visit
					nextPage = goOn();
				}
			}
		}

		// saving start and end node
		if( ( (RamanDayZeroDialog)parent ).startedFromLink() ) {
			// Node combos are enabled only when the wizard was started from a link, so only then
			// can the user's choice differ from info.
			info.setStartNode( (RamanAttribute)nodeListStart.getSelectedItem() );
			info.setEndNode( (RamanAttribute)nodeListEnd.getSelectedItem() );
		}

		// the path options are stored only for the first test
		if( info.getTestIndex() == 0 ) {
			// On the return path no further return is needed, whatever the checkbox says.
			if( info.isInReturn() ) {
				info.setNeedReturn( false );
			} else {
				info.setNeedReturn( biDirectional.isSelected() );
			}

			info.setDmuxPresent( dmuxPresent.isSelected() );
		}
		// May set nextPage to "Error Page" when no port is selected; the auto-run flag is still
		// stored afterwards.
		txpContainer.setTrunkCurrentTest();


		( (RamanDayZeroDialog)parent ).setAutoRun( autoRun.isSelected() );
	}


	/**
	 * Chooses the page after the last node: if all nodes are calibrated and the path is
	 * bidirectional, info.prepareBackPath gives the page; if one-way, Finish is enabled, Next
	 * disabled and "Accept Result" returned; otherwise "Setting Parameters".
	 */
	private String goOn(){
		if( info.allNodesCalibrated() ) {
			if( biDirectional.isSelected() ) { // doesn't jump in result pane but reshuffle start/end lambdas and start again
				return info.prepareBackPath( (IRamanDayZeroOperation)parent, true );
			} else {
				( (RamanDayZeroDialog)parent ).setFinishEnabled( true );
				( (RamanDayZeroDialog)parent ).nextButtonEnable( false );
				return "Accept Result";
			}
		} else {
			return "Setting Parameters";
		}
	}


	protected String getNextPaneName() {
		return nextPage;
	}


	@Override
	public boolean handleBack() {
		// Returns the superclass result unchanged; the test counter is decreased before the trunk
		// is read, so the port freed (state 1) is the one of the decreased test. A non-empty map
		// lists services that could not be set and routes to the error page with code 12.
		boolean val = super.handleBack();
		info.decTest();
		
		// free the tunable port
		Map portsMap=setPortService(info.getTrunkCurrentTest(), 1);
		if(portsMap.size()>0){
			nextPage="Error Page";
			info.setErrorPane(getName(), 12);
		}
		return val;
	}


	/**
	 * Order matters: nodesPane creates the combos that setNodeModelList fills, and buttonPane
	 * creates evenSelection before txpPane reads it. TxpPane reads info's start node at
	 * construction, so info is updated from the combos first.
	 */
	protected void initPane(){
		setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
		nodesPane();
		setNodeModelList();

		if( ( (RamanDayZeroDialog)parent ).startedFromLink() ) {
			info.setStartNode( (RamanAttribute)nodeListStart.getSelectedItem() );
			info.setEndNode( (RamanAttribute)nodeListEnd.getSelectedItem() );
		}
		add( labelButtonResultPane( hintsStr ) );

		buttonPane();
		txpPane( evenSelection.isSelected(), false );
	}


	/**
	 * Add the button on the Pane.
	 * 
	 */
	private void buttonPane() {
		// Row 0 holds the three path options; row 1 holds AutoRun on the west and Auto Skip on the
		// east.
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout( new GridBagLayout() );
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.gridx = 0;
		gc.gridy = 0;
		biDirectional = new JCheckBox( "Bidirectional Path" );
		biDirectional.setMnemonic( 'R' );
		buttonPane.add( biDirectional, gc );
		// This pane is the listener; actionPerformed tells the sources apart by identity.
		biDirectional.addActionListener( this );
		gc.gridx++;
		dmuxPresent = new JCheckBox( "MUX/DMUX Present" );
		dmuxPresent.setMnemonic( 'P' );
		buttonPane.add( dmuxPresent, gc );
		dmuxPresent.addActionListener( this );
		gc.gridx++;
		evenSelection = new JCheckBox( "Even Band" );
		evenSelection.setMnemonic( 'E' );
		buttonPane.add( evenSelection, gc );
		evenSelection.addActionListener( this );

		gc.gridx = 0;
		gc.gridy = 1;
		gc.anchor=GridBagConstraints.WEST;
		autoRun = new JCheckBox( "AutoRun wizard" );
		autoRun.setMnemonic( 'A' );
		buttonPane.add( autoRun, gc );

		gc.gridx++;
		gc.anchor=GridBagConstraints.EAST;
		autoSkip = new JCheckBox( "Auto Skip Tune Path" );
		autoSkip.setMnemonic( 'S' );
		buttonPane.add( autoSkip, gc );
		autoSkip.addActionListener( this );
		// Mirrors the auto-skip flag already held in info.
		if( info!=null ) {
			autoSkip.setSelected( info.isAutoSkip() );
		}
		add( buttonPane );
	}


	/**
	 * add panel to select txp.
	 * 
	 * @param flagBand
	 * @param loadLambdas
	 */
	private void txpPane( boolean flagBand, boolean loadLambdas ) {
		// flagBand true selects the even band (index 1 of info.lambdas).
		txpContainer = new TxpPane( new GridBagLayout(), flagBand );
		add( txpContainer );
		txpContainer.init( loadLambdas );
	}


	/**
	 * Add the nodes pane on the pane.
	 * 
	 */
	private void nodesPane() {
		// Start and end rows go at gridy 0 and 2; gridy is left at 4 for the wavelength row.
		nodePresentationPane = new JPanel( new GridBagLayout() );

		nodePresentationGc = new GridBagConstraints();

		nodePresentationGc.gridx = 0;
		nodePresentationGc.gridy = 0;
		nodePresentationGc.fill = GridBagConstraints.BOTH;
		nodePresentationGc.insets = new Insets( 5, 5, 0, 0 );
		nodePresentationGc.anchor = GridBagConstraints.NORTHWEST;

		nodePresentationPane.add( new JLabel( label[0] ), nodePresentationGc );
		nodePresentationGc.gridx++;
		nodeListStart = new UComboBox();
		nodePresentationPane.add( nodeListStart, nodePresentationGc );
		nodePresentationGc.gridx = 0;
		nodePresentationGc.gridy += 2;
		nodePresentationPane.add( new JLabel( label[1] ), nodePresentationGc );
		nodePresentationGc.gridx++;
		nodeListEnd = new UComboBox();
		nodePresentationPane.add( nodeListEnd, nodePresentationGc );

		nodePresentationGc.gridx = 0;
		nodePresentationGc.gridy += 2;

		// The end combo is never user-editable; actionPerformed moves it to follow the start
		// combo.
		nodeListEnd.setEnabled( false );
		if( !((RamanDayZeroDialog)parent).startedFromLink() ) {
			nodeListStart.setEnabled( false );
		} else {
			// Only a link-started wizard lets the user change the start node, so only then is the
			// listener attached.
			nodeListStart.addActionListener( this );
		}

		add( nodePresentationPane );
	}

	public void enteringPane() {
		super.enteringPane();

		// Coming back, as from the error page, the page is validated afresh.
		if( !goingForward ) {
			nextPage = "Calibrate Raman";
		}
		alreadySkip = false;
		setNodeModelList();
		// The wavelength index equals the test index: test 0 uses the first entry of the band,
		// test 1 the second.
		lambdaAttr.setLambdaTest( info.getTestIndex() );
		info.setTxpLambdaCurrentTest( lambdaAttr.getSelectedLambda() );

		// Transponder panes are hidden when no selection is needed or on the return path; auto
		// skip can then be toggled again for the first test.
		if( !info.needTxpSelection() || info.isInReturn() ) {
			txpContainer.setVisible( false, TxpPane.ALL );
			if( info.getTestIndex() == 0 ) {
				autoSkip.setEnabled( true );
				if( info.isInReturn() && !clearedHistory ) {
					( (RamanDayZeroDialog)parent ).clearStatusHistory();
					clearedHistory = true;
				}
			}
		} else {
			// First forward test: the panel is rebuilt from the current nodes and band, and the
			// MUX/DMUX pane shown again if selected, since a new panel shows only the single go
			// pane.
			if( info.getTestIndex() == 0 ) {
				hintVisible( true );
				initTxpPane( evenSelection.isSelected(), false );
				if( dmuxPresent.isSelected() ) {
					txpContainer.setVisible( true, TxpPane.MUXD_MUX );
				}
			}
			// From the second test on, the path options and auto skip are locked to the values
			// stored for test 0.
			if( info.getTestIndex() > 0 ) {
				txpContainer.setVisible( false, TxpPane.ALL );
				// disable the path options after the first test
				biDirectional.setEnabled( false );
				dmuxPresent.setEnabled( false );
				evenSelection.setEnabled( false );
				hintVisible( false );
				autoSkip.setEnabled( false );
			}
		}
		( (RamanDayZeroDialog)parent ).nextButtonEnable( true, autoRun.isSelected() );

	}


	/**
	 * Re-inits the txp pane.
	 * 
	 * @param flagBand
	 * @param loadLambdas
	 */
	private void initTxpPane( boolean flagBand, boolean loadLambdas ) {
		// Removing first keeps a single TxpPane in the vertical layout; the new one is appended at
		// the bottom.
		remove( txpContainer );
		txpPane( flagBand, loadLambdas );
	}


	/**
	 * It allows the result of getting the node to appear on the Node Pane Drop Down List.
	 * 
	 */
	private void setNodeModelList() {

		RamanAttribute[] nodeList = ( (RamanDayZeroDialog)parent ).getNodeList();
		boolean fromLink = ( (RamanDayZeroDialog)parent ).startedFromLink();

		// The combos are reloaded only before the first test; later tests just lock them.
		if( info.getTestIndex() < 1 ) {
			// With two nodes the end list is reversed so the defaults differ: for [A, B] start
			// shows A and end shows B, and picking index 1 in both gives start B, end A.
			if( nodeList.length == 2 ) {
				RamanAttribute[] reverseNodeList = new RamanAttribute[2]; // the end list shows
				reverseNodeList[0] = nodeList[1];                             // the nodes in
				reverseNodeList[1] = nodeList[0];                             // reverse order
				nodeListStart.setModel( new DefaultComboBoxModel<>( nodeList ) );
				nodeListEnd.setModel( new DefaultComboBoxModel<>( reverseNodeList ) );
			}
			else {
				// With any other count both combos get the same list and both default to its first
				// item.
				nodeListStart.setModel( new DefaultComboBoxModel<>( ( (RamanDayZeroDialog)parent ).getNodeList() ) );
				nodeListEnd.setModel( new DefaultComboBoxModel<>( ( (RamanDayZeroDialog)parent ).getNodeList() ) );
			}
			if( !fromLink ) {
				nodeListStart.setEnabled( false );
				nodeListEnd.setEnabled( false );
			}
		} else {
			nodeListStart.setEnabled( false );
			nodeListEnd.setEnabled( false );
		}
	}

	/**
	 * Wavelength row placed inside the node panel; its combo is disabled and follows the test
	 * index.
	 */
	class IntLambdaPane {

		private JPanel panel;
		// drop down list to select lambda start to end
		private UComboBox lambdaList;


		public IntLambdaPane() {
			RamanDayZeroSrcPane.this.nodePresentationPane.add( new JLabel( "Wavelength:" ), RamanDayZeroSrcPane.this.nodePresentationGc );
			RamanDayZeroSrcPane.this.nodePresentationGc.gridx++;
			int selectedItem=0;
			if(evenSelection.isSelected()) {
				selectedItem=1;
			}
			// info.lambdas is indexed by band, then by test; each entry is an Attribute whose int
			// value is the wavelength.
			lambdaList = new UComboBox( info.lambdas[selectedItem] );
			lambdaList.setEnabled( false );
			RamanDayZeroSrcPane.this.nodePresentationPane.add( lambdaList, RamanDayZeroSrcPane.this.nodePresentationGc );
			RamanDayZeroSrcPane.this.nodePresentationGc.gridx = 0;
			RamanDayZeroSrcPane.this.nodePresentationGc.gridy += 2;
		}

		public void setLambdaTest( int val) {
			lambdaList.setSelectedIndex( val );
		}

		public int getSelectedLambda(){
			return ( (Attribute)lambdaList.getSelectedItem() ).getIntValue();
		}

		/**
		 * Refills the combo with the two wavelengths of band val (0 or 1).
		 */
		public void changeLambdaCombo( int val ) {
			lambdaList.removeAllItems();
			for( int i = 0; i < 2; i++ ) {
				lambdaList.insertItemAt( info.lambdas[val][i], i );
			}
		}

		JPanel getUI() {
			return panel;
		}
	}


	/**
	 * Return the Help Context ID for this Pane.
	 * 
	 * @return CSHelpID HelpID
	 */
	public CSHelpID getHelpID() {
		return NetCSHelpConst.RamanDay0InstallationConfigDlg;
	}


	/**
	 * Return the Panel that contains the Status.
	 * 
	 * @return JComponent status Pane
	 */
	public JComponent getStatusComponent() {
		// Rows are label/value pairs: start node, end node, what follows this test, the
		// transponder rows, then the wavelength.
		ArrayList<String[]> statuses = new ArrayList<>();

		statuses.add( new String[] { label[0], info.getStartNode().getName() } );
		statuses.add( new String[] { label[1], info.getEndNode().getName() } );
		String endOfWzAfterThisTest = "";

		if( biDirectional.isSelected() ) {
			endOfWzAfterThisTest = "Doing the back Path";
		} else {
			endOfWzAfterThisTest = "End of Wizard";
		}
		statuses.add( new String[] { endOfWzAfterThisTest, "" } );

		// Relies on setTrunkCurrentTest, called from validatePage, having chosen the selected card
		// pane.
		txpContainer.getStatusComponent( statuses );

		// The grid with the wavelength is shown only while the next page is still calibration;
		// other outcomes use the superclass status.
		if( nextPage.equals( "Calibrate Raman" ) ) {
			statuses.add( new String[] { "Selected Lambda: ",  Wavelength.getWavelengthStringFromWavelength( info.getTxpLambdaCurrentTest() ) } );

			return getGridPanel( statuses );
		} else {
			return super.getStatusComponent();
		}
	}

	/**
	 * txpPane contains different selection pane depending on Dwdm/Double Card or forward/back path
	 * 
	 *
	 */
	private class TxpPane extends JPanel {

		/**
		 * Type codes for setVisible; ONE_GO and BIDI act on the same panes.
		 */
		private static final int ALL = 0;
		private static final int AMPLI = 1;
		private static final int MUXD_MUX = 2;
		private static final int ONE_GO = 3;
		private static final int BIDI = 4;
		/**
		 * Four card selectors in a 2x2 grid: row 0 the go path at the start node, row 1 the back
		 * path at the end node; column 0 single, column 1 MUX/DMUX.
		 */
		private RamanCardSelection txpSingleGoPane;
		private RamanCardSelection txpSingleBackPane;
		private RamanCardSelection txpDwdmGoPane;
		private RamanCardSelection txpDwdmBackPane;
		private int band;
		private RamanAttribute startNode;
		private RamanAttribute endNode;
		private RamanCardSelection selected;


		public TxpPane( GridBagLayout loadService, boolean flagBand ) {
			super( loadService );
			if(flagBand){
				band=1;
			}else{
				band=0;
			}
			GridBagConstraints gc = new GridBagConstraints();

			startNode = info.getStartNode();
			gc.gridx = 0;
			gc.gridy = 0;
			gc.fill = GridBagConstraints.BOTH;
			gc.insets = new Insets( 5, 5, 0, 0 );
			gc.anchor = GridBagConstraints.NORTHWEST;

			boolean startNodeIs20GMux = RamanCardSelection.isMultishelf( startNode.getNode() );
			txpSingleGoPane = new RamanCardSelection( startNode.getName(), new GridBagLayout(), startNodeIs20GMux );
			txpDwdmGoPane = new RamanCardSelection( startNode.getName(), new GridBagLayout(), startNodeIs20GMux );

			ArrayList<RamanAttribute> middleNodes = info.getAllMiddleNodes();
			// When middle nodes exist, the last middle node stands in for the end node of the back
			// path.
			if(middleNodes.size()>0){
				//in this case the last middle node is used as end node
				endNode=middleNodes.get(middleNodes.size()-1);
			}else{
				endNode = info.getEndNode();
			}
			boolean endNodeIs20GMux = RamanCardSelection.isMultishelf( endNode.getNode() );
			txpSingleBackPane = new RamanCardSelection( endNode.getName(), new GridBagLayout(), endNodeIs20GMux );
			txpDwdmBackPane = new RamanCardSelection( endNode.getName(), new GridBagLayout(), endNodeIs20GMux );

			add( txpSingleGoPane, gc );
			gc.gridx++;
			add( txpDwdmGoPane, gc );
			gc.gridy++;
			gc.gridx = 0;
			add( txpSingleBackPane, gc );
			gc.gridx++;
			add( txpDwdmBackPane, gc );

			// Only the single go pane starts visible; the others are shown through setVisible.
			txpDwdmGoPane.setVisible( false );
			txpSingleBackPane.setVisible( false );
			txpDwdmBackPane.setVisible( false );
		}


		private void getStatusComponent( ArrayList<String[]> statuses ) {
			String multiDsr=dmuxPresent.isSelected()?"Mux/Dmux present":"Mux/Dmux not present";
			selected.getStatusComponent( statuses );
			statuses.add( new String[] {multiDsr,""});
		}


		/**
		 * This method set the parameters of the trunk that will be tested.
		 * 
		 */
		private void setTrunkCurrentTest() {

			// Go panes serve the forward path and back panes the return path.
			if( !info.isInReturn() ) {
				selected = txpSingleGoPane;
			} else {
				selected = txpSingleBackPane;
			}

			// The MUX/DMUX panes are used only from the second test on: with MUX/DMUX present,
			// test 0 still reads the single pane and test 1 the MUX/DMUX one.
			if( info.isDmuxPresent() && (info.getTestIndex()>0) ){

				if( !info.isInReturn() ) {
					selected = txpDwdmGoPane;
				} else {
					selected = txpDwdmBackPane;
				}
			}

			IEntityModel sel = selected.getSelectedPort();
			// With no port chosen the trunk in info is left unchanged and the wizard goes to the
			// error page with code 13.
			if( sel==null ) {
				nextPage = "Error Page";
				info.setErrorPane( RamanDayZeroSrcPane.this.getName(), 13 );
				return;
			}
			info.setTrunkCurrentTest( sel );
		}


		private void setVisible( boolean isVisible, int type ) {
			switch( type ) {
			case ALL:
				txpSingleGoPane.setVisible( isVisible );
				txpDwdmGoPane.setVisible( isVisible );
				txpSingleBackPane.setVisible( isVisible );
				txpDwdmBackPane.setVisible( isVisible );
				break;
			case AMPLI:
				txpSingleGoPane.setVisible( isVisible);
				break;
			case MUXD_MUX:
				txpDwdmGoPane.setVisible( isVisible);
				// The MUX/DMUX back pane is touched only on a bidirectional path.
				if( biDirectional.isSelected() ) {
					txpDwdmBackPane.setVisible( isVisible );
				}
				break;
			case ONE_GO:
			case BIDI:
				txpSingleBackPane.setVisible( isVisible );
				// The MUX/DMUX back pane is touched only when MUX/DMUX is present.
				if( dmuxPresent.isSelected() ) {
					txpDwdmBackPane.setVisible( isVisible );
				}
				break;

			}

		}


		/**
		 * changingLambdas true recomputes the band from evenSelection and refills the wavelength
		 * combo before the current test's wavelength is stored in info.
		 */
		private void init( boolean changingLambdas ) {


			ArrayList startModel = new ArrayList<>();
			ArrayList endModel = new ArrayList<>();

			if( lambdaAttr == null ) {
				lambdaAttr = new IntLambdaPane();
			}
			if( changingLambdas ) {
				band=0;
				if(evenSelection.isSelected()){
					band=1;
				}
				lambdaAttr.changeLambdaCombo( band );
			}
			lambdaAttr.setLambdaTest( info.getTestIndex() );
			info.setTxpLambdaCurrentTest( lambdaAttr.getSelectedLambda() );

			boolean startNodeIs20GMux = RamanCardSelection.isMultishelf( startNode.getNode() );
			boolean endNodeIs20GMux = RamanCardSelection.isMultishelf( endNode.getNode() );

			// Each model holds two entries, the ports of the node for the band's first and second
			// wavelength; go panes use the start node, back panes the end node.
			startModel.add( PPCHelper.getBidiPorts( startNode.getNode(), info.lambdas[band][0].getIntValue() ) );
			startModel.add( PPCHelper.getBidiPorts( startNode.getNode(), info.lambdas[band][1].getIntValue() ) );

			txpSingleGoPane.initModel( startModel, startNodeIs20GMux );
			txpDwdmGoPane.initModel( startModel, startNodeIs20GMux );

			endModel.add( PPCHelper.getBidiPorts( endNode.getNode(), info.lambdas[band][0].getIntValue() ) );
			endModel.add( PPCHelper.getBidiPorts( endNode.getNode(), info.lambdas[band][1].getIntValue() ) );

			txpSingleBackPane.initModel( endModel, endNodeIs20GMux);
			txpDwdmBackPane.initModel( endModel, endNodeIs20GMux);

		}

	}


	public void actionPerformed( ActionEvent e ) {
		Object evt = e.getSource();
		if( evt == dmuxPresent ) { // show the MUX/DMUX txp panel only when selected
			if( dmuxPresent.isSelected() ) {
				txpContainer.setVisible( true, TxpPane.MUXD_MUX );
			} else {
				txpContainer.setVisible( false, TxpPane.MUXD_MUX );
			}
		} else if( evt == biDirectional ) {
			if( biDirectional.isSelected() ) {
				txpContainer.setVisible( true, TxpPane.BIDI );
			} else {
				// Unchecking hides both back panes.
				txpContainer.setVisible( false, TxpPane.ONE_GO );
			}
		} else if( evt == nodeListStart ) {
			// swap start and end node
			int index = nodeListStart.getSelectedIndex();
			// Reselecting the current start node changes nothing.
			if( nodeListStart.getSelectedItem() == info.getStartNode() ) {
				return;
			}
			// The end combo takes the same index; with the reversed two-node list this is the
			// other node.
			nodeListEnd.setSelectedIndex( index );
			RamanAttribute tempNode = info.getStartNode();
			info.setStartNode( info.getEndNode() );
			info.setEndNode( tempNode );
			// TxpPane captures the nodes at construction, so it must be rebuilt after the swap.
			initTxpPane( evenSelection.isSelected(), false );
		}
		else if( evt == autoSkip ) {
			info.setAutoSkip( autoSkip.isSelected() );
		} else if( evt == evenSelection ) {
			// Rebuilt with loadLambdas true so the wavelength combo is refilled for the new band,
			// then MUX/DMUX visibility is reapplied to the new panel.
			initTxpPane( evenSelection.isSelected(), true );
			if( dmuxPresent.isSelected() ) {
				txpContainer.setVisible( true, TxpPane.MUXD_MUX );
			}else{
				txpContainer.setVisible( false, TxpPane.MUXD_MUX );
			}
		}
	}


	@Override
	public void recovery() {
		// alreadyRecovered comes from the superclass and limits restoring to one run; nothing is
		// restored before the transponder panel exists.
		if( !alreadyRecovered ) {
			alreadyRecovered = true;
			if( txpContainer != null ) {
				RamanDayZeroDialog.restoreRaman( info, (IRamanDayZeroOperation)parent );
			}
		}
	}

	/**
	 * Set or free tunable transponder
	 * 
	 * @param resource
	 * @param state
	 * @return an empty map if the state could be set on the port,
	 * otherwise the map of the services that can not be set
	 */
	public static Map setPortService( IEntityModel resource, int state ) {

		// A null resource counts as success: the empty map means nothing failed.
		if( resource==null ) {
			return (new HashMap<>());
		}
		IPortModel[] trunkSourceServices = new IPortModel[1];
		trunkSourceServices[0] = (IPortModel)resource;

		// set new source services
		HashMap setRes = new HashMap<>();
		// setRes is filled with the services that could not be put into the requested state.
		NetCircuitModel.setUnusedPortsState( trunkSourceServices, state, setRes );
		return setRes;
	}
}
