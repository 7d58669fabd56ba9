/*
 * A modal dialog for editing one router, built around an OsiRouterEditPane made from the parent
 * pane's UI model and topped with OK and Cancel buttons. Callers get it from instance(), load a
 * router with setSelectedRouter, call show (which blocks), then dispose. OK validates and then
 * applies the pane's changes, and closes only if both succeed. Model exceptions become specific
 * error messages and leave the dialog open. The static model field holds the UI model from
 * instance() until dispose clears it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.model.CannotRemovePAA;
import sellatix.cms.model.DuplicateAreaAddress;
import sellatix.cms.model.IModel;
import sellatix.cms.model.MaxMAA;
import sellatix.cms.model.NoSuchAreaAddress;
import sellatix.cms.model.NoSuchRouter;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog that allows changing of router parameters
 * 
 */
public class OsiRouterEditDialog extends UDialog implements ActionListener 
{
	public static final String TITLE = "OSI Router Editor";

	private JButton okButton;
	private JButton cancelButton;
	OsiRouterEditPane attributesPane;
	
	// ui model of the dialog currently being opened, cleared again on dispose
	static Object model = null;

	public static OsiRouterEditDialog instance( Pane parent ) {
		Frame dlgFrame = JOptionPane.getFrameForComponent( parent );
		model          = parent.getUiModel();
	 
		return new OsiRouterEditDialog( dlgFrame, model );
	}

	private OsiRouterEditDialog( Frame dlgFrame, Object uiModel ) {
		super( dlgFrame, TITLE, true, uiModel );
	}

	protected void initContentPane( JPanel content, Object uiModel ) {

		content.add( createAttributesPanel( uiModel ) , "Center" );
		content.add( getButtonPanel(), "South" );
	}

	/**
	 * Works only while attributesPane exists, that is, after createAttributesPanel has run and
	 * before dispose sets it to null.
	 */
	public void setSelectedRouter( sRouter router ) 
	{
		attributesPane.setSelectedRouter( router );
	}
	
	public void dispose() 
	{
		// The null check makes a second dispose harmless: OK already disposes, and
		// OsiRouterAddrPane calls dispose again once show returns.
		if ( attributesPane != null ) {
			attributesPane.destroy();
			attributesPane = null;
		}
		super.dispose();
		model = null;
	}

	public void actionPerformed( ActionEvent evt ) {

		Object source = evt.getSource();

		if ( source == okButton ) 
		{
			// Validation runs before apply, so input that fails validation never reaches the
			// model; if either step throws, dispose is skipped and the user can correct the
			// values.
			try
			{
				onValidate();
				apply();
				dispose();
			}
			catch ( NoSuchRouter e)
			{
				ErrorMsg.displayError( this, EMC.EID_ROUTER_NO_EXIST );
			}
			catch ( MaxMAA e)
			{
				ErrorMsg.displayError( this, EMC.EID_MAA_MAX );
			}
			catch ( CannotRemovePAA e ) 
			{
				ErrorMsg.displayError( this, EMC.EID_MAA_CAN_NOT_REMOVE_PAA );
			}  
			catch ( NoSuchAreaAddress e)
			{
				ErrorMsg.displayError( this, EMC.EID_MAA_NO_SUCH_AREA_ADDR );
			}		  
			catch ( DuplicateAreaAddress e ) 
			{
				ErrorMsg.displayError( this, EMC.EID_MAA_DUPLICATED_AREA_ADDR );
			}
			catch( Exception e)
			{
				ErrorMsg.displayError( this, EMC.EID_INVALID_CONFIG_PARAM_1, e.getMessage() );
				SDebug.printStackTrace( e );
			}
		} 
		else if ( source == cancelButton ) 
		{
			dispose();
		} 
		else 
		{
			// Only the two buttons made by makeActionButton register this listener, so any other
			// source means the listener was wired to something unexpected.
			throw new IllegalArgumentException( "actionPerformed: unexpected source " + source );
		}
	}

	protected void onValidate() throws Exception {
		attributesPane.onValidate();
	}

	protected void apply()throws Exception {
		attributesPane.applyChangesToModel();
	}

	private JPanel createAttributesPanel( Object uiModel ) {
		
		// uiModel must be an IModel whose node model is a NodeModelDelegate, or these casts throw
		// ClassCastException.
		NodeModelDelegate nodeModel = (NodeModelDelegate)((IModel)uiModel).getNodeModel();
		attributesPane = new OsiRouterEditPane( nodeModel );
		return attributesPane;
	}

	public JPanel getAttributesPanel() {
		return attributesPane;
	}

	private JPanel getButtonPanel() 
	{
		JPanel p = new JPanel();
		p.setLayout( new FlowLayout( FlowLayout.CENTER, 5, 5 ) );
		// Assigning inside add keeps the fields identical to the buttons that actionPerformed
		// compares by reference.
		p.add( okButton = makeActionButton( "OK" ) );
		p.add( cancelButton = makeActionButton( "Cancel" ) );
		return p;
	}

	private JButton makeActionButton( String caption )
	{
		JButton b = new JButton( caption );
		b.addActionListener( this );
		return b;
	}

}
