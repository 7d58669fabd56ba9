/*
 * Shows the FPGA revision of each CTX card in the chassis and offers a button that forces an FPGA
 * update. init builds the scroll pane and the empty fpgaPane once. refreshFromModel then clears
 * and refills fpgaPane from fetchValues, which reads the "FPGAID" entry of the cards that getCtx
 * finds by equipment state. actionPerformed confirms with the user, sends FORCE_FPGA_UPDATE to the
 * state-5 card and turns each failure type into its own dialog. The button is only placed in the
 * layout by refreshFromModel, so it is not visible until the first refresh.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SlotModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FPGAUpdatePane   extends NodeProvPane  implements ActionListener
{
	JButton forceUpgrade;
	JPanel fpgaPane;
	/**
	 * Shown when doCommand throws InvalidState, in place of that exception's own message.
	 */
	private static String CARD_FPGA_UPDATE_MSG="The FPGA of this card, \n"+
			"cannot be updated because \n" +
			"at least one client port\n" +
			"is not in the OOS,DSBLD state.";
	
	public FPGAUpdatePane(String name , TabbedView tabview)
	{
		super(name,tabview);
		init();
	}
	
	private void init()
	{
		JPanel fpgaUpdatePane =  new JPanel();
		fpgaUpdatePane.setLayout(new BoxLayout(fpgaUpdatePane,BoxLayout.PAGE_AXIS));
		
		UScrollPane scrollPane = new UScrollPane(fpgaUpdatePane);
		add(scrollPane);
		
		// The only container that refreshFromModel clears and refills; its fixed 500x120 size also
		// sets the width the rows wrap against.
		fpgaPane = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));	
	
 		   Dimension fDim = new Dimension (500, 120);
 		   fpgaPane.setPreferredSize(fDim);
 		   fpgaPane.setMinimumSize(fDim);
 		   
 		  // Created once and reused; each refresh re-adds this same button to a new row, because
 		  // removeAll only detaches it.
 		  forceUpgrade= new JButton("Force FPGA Update");
 		  
 		  forceUpgrade.addActionListener(this);
		fpgaUpdatePane.add(fpgaPane);
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source=e.getSource();
		// Looked up afresh on every event, so the command always goes to whichever card is in
		// state 5 at click time.
		ModuleModel fc=getCtx(5);
		if(source==forceUpgrade)
		{
			boolean doit=SellatixDialog.yesNoWarningDialog( this,ErrorMsg.getString( EMC.WID_CARD_MODE_FPGA_FORCE_UPDATE) + "\n\nOK to continue?",  "Force FPGA Firmware Update");
			if(doit)
			{
				try
				{
					// The catch order matters: InvalidState gets the fixed message with a CEMC id,
					// ProvisionError shows its own error id, and anything else is only printed.
					fc.doCommand(eModuleOp.FORCE_FPGA_UPDATE);
				} catch (InvalidState ex)
				{
					displayErrorDialog(this,new Exception(CARD_FPGA_UPDATE_MSG),CEMC.EID_FAIL_APPLY_CHANGES);
				} catch (ProvisionError ex)
				{
					ErrorMsg.displayError(getParent(),ex.getEID());
				}catch (Exception e1)
				{
					e1.printStackTrace();
				}
			}
		} else
		{
			// Any event from another source only marks the pane as changed.
			setDirty();
		}
		
	}
	
	/**
	 * Returns one entry, or two when a state-4 card exists; entry 0 comes from the state-5 card,
	 * and a card without an "FPGAID" key leaves its entry null. Values are upper-cased with
	 * Locale.ENGLISH, so the result does not depend on the default locale.
	 */
	private String[] fetchValues()
	{
		Map map=new TreeMap();
		Set s = null;
		String[] fpgaID=null;
		// The array length is decided here, and refreshFromModel uses a length of 2 to add the
		// second row.
		ModuleModel fc2 = getCtx(4); // fc2 is standby
		if(fc2 ==null)
			fpgaID=new String[1];
		else
			 fpgaID=new String[2];	
		//get oper fpga
		map.putAll(getCtx(5).getExtraInfoMap());
		s=map.keySet();
		
			
		Iterator it = s.iterator();
		
		while(it.hasNext())
		{
			String item=new String();
			item=(String)it.next();
			if ( item.equals("FPGAID"))
			{
				fpgaID[0]=((String)map.get(item)).toUpperCase(Locale.ENGLISH);
			}
		}
		
		//to get standby card fpga
		if(fc2!=null)
		{
			// Clearing first means that a standby card lacking "FPGAID" leaves entry 1 null
			// instead of repeating the value from the state-5 card's map.
			map.clear();
		
			map.putAll(fc2.getExtraInfoMap());
			s=map.keySet();
			
				
			it = s.iterator();
			
			while(it.hasNext())
			{
				String item=new String();
				item=(String)it.next();
				if ( item.equals("FPGAID"))
				{
					fpgaID[1]=((String)map.get(item)).toUpperCase(Locale.ENGLISH);
					
				}
			}
		}
		
		return fpgaID;
		
	}
	
	/**
	 * Walks the first backplane of the ETSI or ANSI type, chosen by isSdh, then its CTX slots, and
	 * takes the first CTX_2500_CARD in each occupied slot. It returns the first of these cards, in
	 * slot order, whose getEqState equals state, or null if none matches.
	 */
	private ModuleModel getCtx(int state)
	{
		ChassisModel cm=null;
		MfgEntityModel ctxSlotModel=null;
		LinkedList cardList=new LinkedList();
	   
		cm = (ChassisModel)getUiModel();
		
		if(cm.getNodeModelDelegate().isSdh())
		{	
			ctxSlotModel =(MfgEntityModel) cm.getChildrenOfType(eEqType.BACKPLANE_15310_MA_ETSI).get(0);
		}
		else
		{
			ctxSlotModel=(MfgEntityModel)cm.getChildrenOfType(eEqType.BACKPLANE_15310_MA_ANSI).get(0);
		}
	
		List slots=ctxSlotModel.getChildrenOfType(eEqType.CTX_SLOT);
		Iterator itslot=slots.iterator();
		while(itslot.hasNext())
		{
			SlotModel slotModel =(SlotModel)itslot.next();
			// Empty slots are skipped, and only the first card in a slot is considered.
			if ( !((slotModel).getChildrenOfType(eEqType.CTX_2500_CARD).isEmpty()))
				cardList.add(slotModel.getChildrenOfType(eEqType.CTX_2500_CARD).get(0));
		}
		
		ModuleModel moduleModel[]=(ModuleModel[])cardList.toArray(new ModuleModel[0]);
		for(int i=0;i<moduleModel.length;i++)
		{
			if(moduleModel[i].getEqState()==state)
			{
				return moduleModel[i];
			}
		}
		
		return null;		
					
		
	}
	
	
	public void refreshFromModel() throws Exception
	{
		// Every refresh discards the old rows and builds new ones, so labels always show the
		// latest FPGAID values.
		fpgaPane.removeAll();
		JPanel hsm_pane = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		String[] fpgaIds;
		
		fpgaIds=fetchValues();
		
			
		JPanel spacePane =  new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		spacePane.add(new JLabel("FPGA Revision Number on Active CTX: " +fpgaIds[0]));
		// The 700-pixel strut makes each row wider than fpgaPane's 500-pixel width, so FlowLayout
		// puts each row on its own line.
		spacePane.add(Box.createHorizontalStrut(700));
		
		fpgaPane.add(spacePane);
		if(fpgaIds.length==2)
		{
			JPanel spacePane2 =  new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
			spacePane2.add(new JLabel("FPGA Revision Number on Standby CTX: " +fpgaIds[1]));
			spacePane2.add(Box.createHorizontalStrut(700));
			fpgaPane.add(spacePane2);
		}
		
		JPanel spacePane3 =  new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		spacePane3.add(forceUpgrade);
		spacePane3.add(Box.createHorizontalStrut(700));
		
		fpgaPane.add(spacePane3);
		// Re-enabled on every refresh, whatever state it was left in.
		forceUpgrade.setEnabled(true);
		// updateUI resets the UI delegate, which revalidates and repaints, so the rebuilt rows are
		// laid out and shown.
		fpgaPane.updateUI();
		
		super.refreshFromModel();
	}
	
	
    public CSHelpID getHelpID ()
    {
        return CSHelpConst.FPGAUpdatePane;
    }

}
