/*
 * Shows the selected circuit's type, endpoints, protection, state, status, wavelength, direction
 * and span in three titled boxes stacked vertically. It observes the circuit models singleton. A
 * changes-0 notification moves its observer registration to the newly selected circuit and shows
 * the selected-circuit tab through the parent pane. A changes-1 notification for the current
 * circuit detaches from it and hides the tab. Notifications from the observed circuit itself
 * re-read that circuit. When a circuit is found and has both endpoints, update() refills every
 * value label from ckt and its INetCircuit. destroy() removes both observer registrations.
 */
package com.cisco.fv.circuit;

import sellatix.cms.model.INodeModel;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitNode;
import sellatix.cms.ncp.OchncCircuit;
import sellatix.cms.ui.NetworkDefaults;
import sellatix.cms.ui.Wavelength;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.TDMTerminology;
import sellatix.util.view.fv.helper.FunctDebug;

import com.cisco.fv.circuit.model.FvCircuitModels;
import com.cisco.fv.circuit.model.FvCircuitModels.NotifyCircuitModel;
import com.cisco.fv.circuit.model.FvSelectedCircuitModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

/**
 * Displays the main information of the custom circuit
 */
public class FVSelCircuitInfoPane  extends    JPanel implements IObserver{

	private JPanel jNamePanel = null;
	private JPanel jServicePanel = null;
	private JPanel jPhisicalPanel = null;
	private JLabel sourceLabel = null;
	private JLabel destinationLabel = null;
	private JLabel protectionLabel = null;
	private JLabel stateLabel = null;
	private JLabel statusLabel = null;
	private JLabel dirLabel = null;
	private JLabel waveLengthLabel = null;
	private JLabel spanLabel = null;
	private JLabel typeLabel = null;
	/**
	 * Set only by handleChanges on a changes-0 notification and not cleared on changes 1, so later
	 * circuit notifications are compared against its id.
	 */
	private FvSelectedCircuitModel ckt;
	/**
	 * Used to reach the enclosing FVNetworkCircuitPanel through getParent(), which shows or hides
	 * the selected-circuit tab.
	 */
	private FVSelectedCircuitPane parentSelectedPane;
	/**
	 * All three boxes get this same preferred size, so they stack at equal width and height.
	 */
	private final Dimension boxDimesion = new Dimension(328, 84);

	/**
	 * Builds the three panels, then registers with the circuit models singleton so that selection
	 * changes reach update(). destroy() detaches from the selected circuit and the circuit models.
	 */
	public FVSelCircuitInfoPane(FVSelectedCircuitPane parent) {
		
		setBorder(BorderFactory.createTitledBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED), "Circuit information", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Dialog", 1, 12), new Color(51, 51, 51)));
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(getGeneralInfoPanel(), null);
		add(getServicePanel(), null);
		add(getPhisicalPanel(), null);
		parentSelectedPane = parent;
		// Registration comes after the three panels are built, so a notification reaching update()
		// finds the value labels already created.
		FvCircuitModels.getInstance().addObserver(this);
	}

	/**
	 * Built once and reused. Column 0 holds the fixed captions anchored WEST and column 1 the
	 * value labels anchored EAST, in rows type, source and destination. The placeholder texts stay
	 * until update() fills them.
	 */
	private JPanel getGeneralInfoPanel() {
		if(jNamePanel == null){
			jNamePanel = new JPanel();
			jNamePanel.setLayout(new GridBagLayout());
			jNamePanel.setBorder(BorderFactory.createTitledBorder(null, "General info", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Dialog", 1, 12), new Color(51, 51, 51)));
			jNamePanel.setPreferredSize(boxDimesion);
			
			typeLabel = new JLabel();
			typeLabel.setText("type");
			GridBagConstraints constraintTypeVal = new GridBagConstraints();
			constraintTypeVal.gridx = 1;
			constraintTypeVal.gridy = 0;
			constraintTypeVal.anchor = GridBagConstraints.EAST;
			jNamePanel.add(typeLabel, constraintTypeVal);
	
			sourceLabel = new JLabel();
			sourceLabel.setText("Source");
			GridBagConstraints constraintSourceVal = new GridBagConstraints();
			constraintSourceVal.gridx = 1;
			constraintSourceVal.gridy = 1;
			constraintSourceVal.anchor = GridBagConstraints.EAST;
			jNamePanel.add(sourceLabel, constraintSourceVal);
	
			destinationLabel = new JLabel();
			destinationLabel.setText("Dest");
			destinationLabel.setMaximumSize(new Dimension(40, destinationLabel.getMaximumSize().height));
			GridBagConstraints constraintDestVal = new GridBagConstraints();
			constraintDestVal.gridx = 1;
			constraintDestVal.gridy = 2;
			constraintDestVal.anchor = GridBagConstraints.EAST;
			jNamePanel.add(destinationLabel, constraintDestVal);
	
			JLabel jTypeLabel = new JLabel();
			jTypeLabel.setText("Type :");
			GridBagConstraints constraintsType = new GridBagConstraints();
			constraintsType.gridx = 0;
			constraintsType.gridy = 0;
			constraintsType.anchor = GridBagConstraints.WEST;
			jNamePanel.add(jTypeLabel, constraintsType);
			
			JLabel jsourceLabel = new JLabel();
			jsourceLabel.setText("Source :");
			GridBagConstraints constraintsSource = new GridBagConstraints();
			constraintsSource.gridx = 0;
			constraintsSource.gridy = 1;
			constraintsSource.anchor = GridBagConstraints.WEST;
			jNamePanel.add(jsourceLabel, constraintsSource);
	
			JLabel jDestination = new JLabel();
			jDestination.setText("Destination :");
			GridBagConstraints constraintsDest = new GridBagConstraints();
			constraintsDest.gridx = 0;
			constraintsDest.gridy = 2;
			constraintsDest.anchor = GridBagConstraints.WEST;
			jNamePanel.add(jDestination, constraintsDest);
		}
		return jNamePanel;
	}

	/**
	 * The constraints are created first and the labels added at the end. Protection, state and
	 * status take rows 0, 1 and 2, with captions in column 0 and values in column 1.
	 */
	private JPanel getServicePanel() {
		if(jServicePanel == null){
			jServicePanel = new JPanel();
			jServicePanel.setLayout(new GridBagLayout());
			jServicePanel.setBorder(BorderFactory.createTitledBorder(null, "Status", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Dialog", 1, 12), new Color(51, 51, 51)));
			jServicePanel.setPreferredSize(boxDimesion);

			GridBagConstraints constraintsProtName = new GridBagConstraints();
			constraintsProtName.gridx = 0;
			constraintsProtName.gridy = 0;
			constraintsProtName.anchor = GridBagConstraints.WEST;
	
			GridBagConstraints constraintsStateName = new GridBagConstraints();
			constraintsStateName.gridx = 0;
			constraintsStateName.gridy = 1;
			constraintsStateName.anchor = GridBagConstraints.WEST;
	
			GridBagConstraints constraintsStatusName = new GridBagConstraints();
			constraintsStatusName.gridx = 0;
			constraintsStatusName.gridy = 2;
			constraintsStatusName.anchor = GridBagConstraints.WEST;
	
			GridBagConstraints constraintsProtVal = new GridBagConstraints();
			constraintsProtVal.gridx = 1;
			constraintsProtVal.gridy = 0;
			constraintsProtVal.anchor = GridBagConstraints.EAST;

			protectionLabel = new JLabel();
			protectionLabel.setText("prot");
			// Despite its name, this constraint places stateLabel in row 1. Likewise
			// constraintsDestVal places statusLabel in row 2.
			GridBagConstraints constraintsSourceVal = new GridBagConstraints();
			constraintsSourceVal.gridx = 1;
			constraintsSourceVal.gridy = 1;
			constraintsSourceVal.anchor = GridBagConstraints.EAST;

			stateLabel = new JLabel();
			stateLabel.setText("state");
			GridBagConstraints constraintsDestVal = new GridBagConstraints();
			constraintsDestVal.gridx = 1;
			constraintsDestVal.gridy = 2;
			constraintsDestVal.anchor = GridBagConstraints.EAST;

			statusLabel = new JLabel();
			statusLabel.setText("status");	
			
			JLabel Label = new JLabel();
			Label.setText("Protection :");
			jServicePanel.add(Label, constraintsProtName);
			
			JLabel jLabel = new JLabel();
			jLabel.setText("State :");
			jServicePanel.add(jLabel, constraintsStateName);

			// This local hides the typeLabel field. It only holds the "Status :" caption, and the
			// field set in getGeneralInfoPanel is left untouched.
			JLabel typeLabel = new JLabel();
			typeLabel.setText("Status :");
			jServicePanel.add(typeLabel, constraintsStatusName);
			jServicePanel.add(protectionLabel, constraintsProtVal);
			jServicePanel.add(stateLabel, constraintsSourceVal);
			jServicePanel.add(statusLabel, constraintsDestVal);

		}
		return jServicePanel;
	}

	/**
	 * Rows are wavelength, direction and span. Only the captions are added with their constraints
	 * right away; the three value labels are added last.
	 */
	private JPanel getPhisicalPanel() {
		if(jPhisicalPanel == null){
			jPhisicalPanel = new JPanel();
			jPhisicalPanel.setLayout(new GridBagLayout());
			jPhisicalPanel.setBorder(BorderFactory.createTitledBorder(null, "Physical", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Dialog", 1, 12), new Color(51, 51, 51)));
			jPhisicalPanel.setPreferredSize(boxDimesion);

			GridBagConstraints constraintsWaveLengthVal = new GridBagConstraints();
			constraintsWaveLengthVal.gridx = 1;
			constraintsWaveLengthVal.gridy = 0;
			constraintsWaveLengthVal.anchor = GridBagConstraints.EAST;

			GridBagConstraints constraintsDirVal = new GridBagConstraints();
			constraintsDirVal.gridx = 1;
			constraintsDirVal.gridy = 1;
			constraintsDirVal.anchor = GridBagConstraints.EAST;

			GridBagConstraints constraintsSpanVal = new GridBagConstraints();
			constraintsSpanVal.gridx = 1;
			constraintsSpanVal.gridy = 2;
			constraintsSpanVal.anchor = GridBagConstraints.EAST;

			spanLabel = new JLabel();
			spanLabel.setText("span");
			waveLengthLabel = new JLabel();
			waveLengthLabel.setText("wave");
			dirLabel = new JLabel();
			dirLabel.setText("dir");
		
			JLabel waveLengthNameLabel = new JLabel();
			waveLengthNameLabel.setText("Wavelength :");
			GridBagConstraints constraintsWaveLengthLabel = new GridBagConstraints();
			constraintsWaveLengthLabel.gridx = 0;
			constraintsWaveLengthLabel.gridy = 0;
			constraintsWaveLengthLabel.anchor = GridBagConstraints.WEST;
			jPhisicalPanel.add(waveLengthNameLabel, constraintsWaveLengthLabel);
			

			JLabel jLabel1 = new JLabel();
			jLabel1.setText("Direction :");
			GridBagConstraints constraintsDirection = new GridBagConstraints();
			constraintsDirection.gridy = 1;
			constraintsDirection.gridx = 0;
			constraintsDirection.anchor = GridBagConstraints.WEST;
			jPhisicalPanel.add(jLabel1, constraintsDirection);

			JLabel spanNameLabel = new JLabel();
			spanNameLabel.setText("Span :");
			GridBagConstraints constraintsSpan = new GridBagConstraints();
			constraintsSpan.gridy = 2;
			constraintsSpan.gridx = 0;
			constraintsSpan.anchor = GridBagConstraints.WEST;
			jPhisicalPanel.add(spanNameLabel, constraintsSpan);
			
			jPhisicalPanel.add(dirLabel, constraintsDirVal);
			jPhisicalPanel.add(waveLengthLabel, constraintsWaveLengthVal);
			jPhisicalPanel.add(spanLabel, constraintsSpanVal);
		}
		return jPhisicalPanel;
	}

	public void update(IObservable o, Object arg) {
		INetCircuit netCkt=null;
		// The models singleton passes a NotifyCircuitModel. handleChanges returns a circuit only
		// when a new one was selected, so a deselection leaves netCkt null and the labels are not
		// refreshed.
		if(o instanceof FvCircuitModels){
			netCkt=handleChanges((NotifyCircuitModel)arg);
		}
		// A circuit notification is ignored unless its id matches the selected circuit. On a match
		// the circuit is fetched again from ckt rather than used as received.
		if(o instanceof INetCircuit){
			INetCircuit notifiedNetCkt = (INetCircuit) o;
			if(ckt.getCircuitId() != notifiedNetCkt.getCircuitId()){
				return;
			}
			netCkt=(INetCircuit)ckt.getCircuitModel(true);
		}

		if(netCkt==null){
			return;
		}

		if(ckt != null){
			if(ckt.getSrcNode() == null || ckt.getDstNode() == null){        // empty circuit, don't fill view
			      return;
			  }
			sourceLabel.setText(ckt.getSrcNode().getName());
			destinationLabel.setText(ckt.getDstNode().getName());
	
			// The terminology is null when the circuit has neither a primary source nor any nodes;
			// in that case the protection and type labels are blanked instead of filled.
			TDMTerminology term=getTerminology(netCkt);
			waveLengthLabel.setText(Wavelength.getWavelengthStringFromWavelength(ckt.getLambda()));
			if (term!=null){
				protectionLabel.setText(NetworkDefaults.circuitProtTypeToString(netCkt.getProtType(), term));
			}else{
				protectionLabel.setText("");
			}

			dirLabel.setText(NetworkDefaults.circuitDirectionToString(netCkt.getCircuitDir()));
			statusLabel.setText(NetworkDefaults.circuitStateToString(netCkt.getState()));
			// A span count of -1 is shown as "N/A". For bidirectional OCHNC or OCH trail tunnel
			// circuits the count is halved, rounding up: 5 becomes 5/2+1 = 3 and 4 becomes 2.
			// Other circuits show the count as returned.
			int circuitSpanNum = netCkt.getCircuitSpanNum();

			if(circuitSpanNum == -1) {
			    spanLabel.setText("N/A");
			  } else {
			    if(netCkt.getCircuitTypeObj().isOchncType() || netCkt.getCircuitTypeObj().isOchTrailTunnelCircuitType()) {
			      if(netCkt.isBidirectional() == true) {
			        if(circuitSpanNum % 2 != 0){
			          circuitSpanNum = (circuitSpanNum / 2) + 1;
			        }else{
			          circuitSpanNum = circuitSpanNum / 2;
			        }
			      }
			    }
				spanLabel.setText(Integer.toString(circuitSpanNum));
			  }
			
			// getServiceState yields -1 when the circuit throws, and that -1 is still handed to
			// the string conversion.
			stateLabel.setText(NetworkDefaults.circuitServiceStateToString(getServiceState(netCkt)));

			   if (term!=null) {
			    if(netCkt.getCircuitTypeObj().isOchncType() || netCkt.getCircuitTypeObj().isOchTrailTunnelCircuitType()) {
			      // The cast requires circuits of these two types to be OchncCircuit instances;
			      // any other class throws ClassCastException here.
			      if(((OchncCircuit)netCkt).isDCNCircuit() == true) {
			        String tmpLabelText = term.getCircuitTypeShortString(netCkt.getCircuitTypeObj());
			  	   typeLabel.setText(tmpLabelText + " " + "DCN"); // TDMTerminology + DCN
			      } else {
			        typeLabel.setText(term.getCircuitTypeShortString(netCkt.getCircuitTypeObj())); // TDMTerminology
			      }
			    } else {
			      typeLabel.setText(term.getCircuitTypeShortString(netCkt.getCircuitTypeObj()));
			    }
			  }else{
				typeLabel.setText("");
			  }
		}

	}

	/**
	 * Check whether the passed notification is relevant to this class.
	 * If so registers this pane to the circuit observers list
	 * @param circuitModel the notification received from the circuit models
	 * @return CircuitModel that the object has now
	 */
	private INetCircuit handleChanges(NotifyCircuitModel circuitModel){
		INetCircuit netCkt=null;
		// Code 0 means a new selection and code 1 a removal. Any other code leaves the
		// registrations unchanged and returns null.
		switch(circuitModel.changes){
			case 0:
				// The observer is dropped from the previous circuit first, so that only the
				// selected circuit notifies this pane.
				if(ckt != null){
					((INetCircuit)ckt.getCircuitModel(true)).deleteObserver(this);
				}
				// The new wrapper is looked up by the notified id and its underlying circuit is
				// observed from now on. The tab is then shown, titled with the circuit name.
				ckt=(FvSelectedCircuitModel)FvCircuitModels.getInstance().getCircuit(circuitModel.id);
				netCkt=(INetCircuit)ckt.getCircuitModel(true);
				netCkt.addObserver(this);
				parentSelectedPane.getParent().setSelectedCircuitTabVisible(true,netCkt.getCircuitName());
			break;
			case 1:
				// Only a removal of the current circuit detaches and hides the tab. Removing any
				// other circuit changes nothing here.
				if(ckt!=null && ckt.getCircuitId()==circuitModel.id){
					((INetCircuit)ckt.getCircuitModel(true)).deleteObserver(this);
					parentSelectedPane.getParent().setSelectedCircuitTabVisible(false,null);
				}
		}
		return netCkt;
	}
	
	  /**
	   * Turns any exception from the circuit into the value -1 after printing its stack trace, so
	   * that one failing call does not stop the label refresh in update().
	   */
	  private int getServiceState(INetCircuit ckt) {
		    int serviceState = -1;

		    try {
		      serviceState = ckt.getServiceState();
		    }
		    catch(Exception e) {
		      FunctDebug.printStackTrace(e);
		    }

		    return serviceState;
		  }
	  
	  /**
	   * Takes the node model of the primary source, or otherwise of the first circuit node, and
	   * asks it for its terminology. It returns null when neither node exists.
	   */
	  private TDMTerminology getTerminology(INetCircuit ckt) {
		    TDMTerminology tdmTerminology = null;
		    INodeModel nodeModel = null;

		    if(ckt.getPrimarySource() != null) {
		      nodeModel = ckt.getPrimarySource().getNodeModel();
		    } else {
		      List<INetCircuitNode> nodes = (List<INetCircuitNode>)(ckt.getCircuitNodes());
		      if(nodes.size() != 0) {
		        nodeModel = nodes.get(0).getNodeModel();
		      }
		    }

		    if(nodeModel != null) {
		      tdmTerminology = nodeModel.getTDMTerminology();
		    }

		    return tdmTerminology;
		  }
	  
		/**
		 * Detaches from the currently selected circuit, if there is one, and from the circuit models.
		 */
		public void destroy(){
			FvCircuitModels.getInstance().deleteObserver(this);
			// The underlying circuit model is checked for null before its observer registration is
			// removed.
			if(ckt!=null&&((INetCircuit)ckt.getCircuitModel(true))!=null)
				((INetCircuit)ckt.getCircuitModel(true)).deleteObserver(this);
		}
}
