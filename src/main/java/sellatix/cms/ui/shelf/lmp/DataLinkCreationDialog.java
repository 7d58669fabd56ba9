/*
 * Modal dialog that collects the fields of a new LMP data link, applies them to a
 * DataLinkDataSource.Info through the data source's columns, and hands that Info back to the
 * caller. The factory stores the node helper in a static field, and initContentPane then builds
 * the Info and the form. getCenterPanel fills the local-port, type and TE-link choices and keeps
 * the remote CRS port list in step with the selected TE link. Pressing OK runs valuesOk, which
 * writes every field into the Info, gathers all failures and keeps the dialog open when any occur.
 * Callers read ok() and getValues() once the dialog has closed.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.IOpticsModel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpDataLinkModels;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.TextAreaDialog;
import sellatix.util.gui.UDialog;

import com.cisco.crs.model.EntityTableModel;
import com.cisco.crs.model.PlimPortId;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DataLinkCreationDialog extends UDialog
    implements ActionListener, LmpConstants
{
  public static final String TITLE = "Create LMP Data Link";

  // ------------------------------------------------------------------------
  // GUI Variables
  // ------------------------------------------------------------------------

  private javax.swing.JButton okButton;

  private javax.swing.JButton cancelButton;

  private Pane parent;
  /**
   * Static, so every instance and subclass shares it and each factory call overwrites it;
   * getCrsPorts reads it to look up the remote node's entity table.
   */
  protected static INodeHelper nodeHelper;

  protected DataLinkDataSource dsc;
  /**
   * The Info being filled in. It is null for a new link, or set by a subclass before
   * initContentPane runs, in which case a new Info is built from it.
   */
  protected DataLinkDataSource.Info value;

  protected javax.swing.JComboBox    localPort;
  protected javax.swing.JTextField   localPortId;        
  protected javax.swing.JComboBox    type;
  protected javax.swing.JComboBox    localTeLinkId;
  protected javax.swing.JTextField   remoteDataLinkId;
  /**
   * Lists the free PlimPortId entries of the remote node when that node is a CRS; while it is
   * disabled, the free-text remoteDataLinkId field is used instead.
   */
  protected javax.swing.JComboBox    remoteCrsPortId; 

  private boolean ok = false;


  /**
   * Holds the last remote CRS entity table that getCrsPorts found.
   */
  private EntityTableModel etmcrs;
   
  static public DataLinkCreationDialog getCreationDialog(Pane parent,
      DataLinkDataSource dsc, INodeHelper helper)
  {
    nodeHelper = helper;
    return new DataLinkCreationDialog(
        JOptionPane.getFrameForComponent(parent),
        TITLE,
        new Object[]{parent, dsc});
  }

  protected DataLinkCreationDialog(Frame frame, String title,
      Object context)
  {
    super(frame, title, true, context);
  }

  protected void initContentPane(javax.swing.JPanel contentPane, Object context)
  {
    ok = false;

    Object[] contents = (Object[])context;
    parent = (Pane)contents[0];

    dsc = (DataLinkDataSource)contents[1];
    // A subclass that assigns value before this runs gets an Info constructed from it, so the form
    // starts from that link; otherwise a blank Info is created.
    if(value == null)
    {
      value = dsc.new Info();
    }
    else
    {
      value = dsc.new Info(value);
    }

    // The center panel is built only after dsc and value are set, because its choice lists and the
    // CRS flag are read from and written to them.
    contentPane.add(getCenterPanel(), BorderLayout.CENTER);
    contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
  }

  public void dispose()
  { 
    parent = null;
    dsc = null;
    super.dispose();
  } 

  
  // ------------------------------------------------------------------------
  // Button Methods
  // ------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == okButton)
    {
      // When validation fails, the dialog stays open with ok still false and the error list
      // appears in a separate window.
      if (valuesOk())
      {
        ok = true;
        dispose();
      }
    }
    else if (source == cancelButton)
    {
      ok = false;
      dispose();
    }
    else 
      throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
  }


  public boolean ok()
  {
    return ok;
  }

  public DataLinkDataSource.Info getValues()
  {
    return value;
  }

  /**
   * Posting through EventQueue.invokeLater lets the current button event finish before the error
   * window is created.
   */
  private void displayStatusMessage(final String title, final String errMsg)
  {
    // get the AWT event thread to create a TextAreaDialog
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        new TextAreaDialog(
            JOptionPane.getFrameForComponent(
                DataLinkCreationDialog.this), title, errMsg, 650, 200);
      }
    });
  }


  /**
   * Turns a validation exception into one line of text. Number format errors get a prefix;
   * otherwise the message is used. A null or empty message falls back to the simple class name, so
   * java.lang.IllegalStateException becomes IllegalStateException.
   */
  private String toString(Exception e)
  {
    if( e instanceof NumberFormatException )
    {
      return "invalid number format: " + e.getMessage();
    }
    String msg = e.getMessage();
    if( msg == null || msg.length() == 0 )
    {
      msg = e.toString();
      int pos = msg.lastIndexOf('.');
      if( pos >= 0 ) msg = msg.substring(pos+1);
    }    
    return msg;
  } 

  /**
   * Applies each field to value through its column, and the column throws when the field is
   * unacceptable. A failure does not stop the later checks, so every problem is reported in one
   * message. Returns true only when no column and no port check failed.
   */
  private boolean valuesOk()
  {   
    // holds pairs of column name and exception
    ArrayList exList = new ArrayList();  
 
    // Validate localPort value
    DataLinkDataSource.Column c = dsc.getColumn("Local Port"); 
    try
    {
      c.setColumnValue(value, localPort.getSelectedItem());
    }
    catch( Exception ex )
    {    
      exList.add(c.getName());
      exList.add(ex);
    }

    // validate that the corresponding RX data link has TX reverse port
    try
    {
      // Runs after the Local Port column has been applied, so it checks the port just chosen. An
      // RX channel port is accepted only when its optics interface reports a nonzero reverse (TX)
      // port.
      if( value._localPort != null && value._vLocalPortId != 0 )
      { 
        PortModel port = dsc.getPortByIndex(value._vLocalPortId);
        if( LmpDataLinkModels.isChanRx(port) )
        {
          IInterfaceModel ifc = port.getInterfaceModel();
          int reversePort = 0;

          if( ifc instanceof IOpticsModel )
          { 
            try
            {
              reversePort = ((IOpticsModel)ifc).getReversePort();            
            }
            catch (Exception ex)
            {
               // A failure reading the reverse port is only logged; reversePort stays 0, and the
               // missing-TX-port error below is reported instead.
               SDebug.printStackTrace(ex);
            }
          }
          if( reversePort == 0 )
          {
            // Reported under the Local Port column name, because c still refers to that column
            // here.
            exList.add(c.getName());
            exList.add(new Exception("Cannot find the corresponding TX port"));
          }
        }
      }  
    }
    catch( Exception ex )
    {
      exList.add(c.getName());
      exList.add(ex);
    }


    // Validate type
    c = dsc.getColumn("Data Link Type"); 
    try
    {
      c.setColumnValue(value, type.getSelectedItem());
    }
    catch( Exception ex )
    {    
      exList.add(c.getName()); 
      exList.add(ex);
    }

    // Validate localTeLinkId
    c = dsc.getColumn("Local TE Link Id"); 
    try
    {
      c.setColumnValue(value, localTeLinkId.getSelectedItem());
    }
    catch( Exception ex )
    {    
      exList.add(c.getName()); 
      exList.add(ex);
    }

    // Validate remote Port Id   
    c = dsc.getColumn("Remote Port Id"); 
    // For a CRS remote the port comes from the CRS combo, so the free-text id is applied only for
    // a non-CRS remote or when the ctc.router skipLmp preference is nonzero.
    if (value._vIsCrs == false || 
        Preferences.instance().getInt("ctc.router", "skipLmp", 0) != 0) 
    {
    	try
    	{
      		c.setColumnValue(value, remoteDataLinkId.getText());
    	}
    	catch( Exception ex )
    	{    
      		exList.add(c.getName());   
      		exList.add(ex);
    	}
    }
    
    // Update the remote port id    
    if( value._vIsCrs )
    {
      // Not part of the error list: whenever the remote is a CRS, the selected PlimPortId's port
      // id is stored on value.
      value.setRemoteCrsPortId(((PlimPortId)remoteCrsPortId.getSelectedItem()).getPortId());
    }
    
    // Build error message and display them
    if( exList.size() > 0 )
    {
      StringBuffer buf = new StringBuffer();
      buf.append("Failed to validate LMP Data Link parameters:\n\n");
      // Items are read two at a time because each failure was added as a column name followed by
      // its exception. For example, one bad type gives the line "Data Link Type: <message>".
      for( Iterator it = exList.iterator(); it.hasNext();)
      {     
        String name = (String)it.next();
        Exception ex = (Exception)it.next();
        buf.append(name); 
        buf.append(": "); 
        buf.append(toString(ex));
        buf.append("\n");
      }
      displayStatusMessage("LMP Data Link Validation Errors", buf.toString());
    } 
    return (exList.size() <= 0);  
  }

  
  /**
   * Selects in combo the type choice that matches the data source's default value for column col.
   */
  private void helpPutDefaultType(String col, javax.swing.JComboBox combo)
  {   
    combo.setSelectedItem(dsc.getTypeChoice(dsc.getDefaultValue(col)));
  }  
  
  private void putDefaults()
  {  
    helpPutDefaultType("Data Link Type", type);  
  }

  /**
   * Builds a two-column grid of label and field rows. If loading the port, TE-link or CRS-port
   * lists fails, the error is shown and an empty array is used, so the form still opens.
   */
  private JPanel getCenterPanel()
  {
    JPanel con = new JPanel(new GridLayout(0, 2, 5, 5));
   
    PortWrapper[] ports;
    try
    {
      ports = dsc.getLocalPortChoices(value);
    }
    catch(LmpException ex)
    {
      ErrorMsg.displayError(this, ex.getEid());
      ports = new PortWrapper[0];
    }  
    TeLinkDataSource.Info[] teLinks;
    try
    {
      teLinks = getTeLinks();
    }
    catch(LmpException ex)
    {
      ErrorMsg.displayError(this, ex.getEid());
      teLinks = new TeLinkDataSource.Info[0];
    }  

    con.add(new JLabel("Local Port:", JLabel.RIGHT));
    localPort = new JComboBox(ports);
    con.add(localPort);
    con.add(new JLabel("Local Port Id:", JLabel.RIGHT));
    localPortId = new JTextField(20);
    con.add(localPortId);

    con.add(new JLabel("Data Link Type:", JLabel.RIGHT));
    type = new JComboBox(dsc.getTypeChoices());
    con.add(type);
     
    con.add(new JLabel("Local TE Link Id:", JLabel.RIGHT));
    localTeLinkId = new JComboBox();      
    con.add(localTeLinkId);  

    con.add(new JLabel("Remote CRS Port Id:", JLabel.RIGHT));
    remoteDataLinkId = new JTextField(20);  
    PlimPortId[] remoteCrsPorts = new PlimPortId[0];
    // The first CRS port list comes from the first TE link, which is the one the TE-link combo
    // selects when it is filled below.
    if (teLinks.length > 0)
    {
      try
      {
        remoteCrsPorts = getCrsPorts(teLinks[0].getLocalTeLinkId()); 
      }
      catch(LmpException ex)
      {
        ErrorMsg.displayError(this, ex.getEid());
        remoteCrsPorts = new PlimPortId[0];
      }    
    }
    remoteCrsPortId = new JComboBox(remoteCrsPorts);
    if( remoteCrsPorts.length > 0 )
    {
      remoteDataLinkId.setEnabled(false);
    }  
    // Sets the CRS flag on value from whether the first TE link's remote offered any free CRS
    // ports. With no TE links at all, the link is treated as non-CRS.
    if( teLinks.length != 0 )
    {
      if( remoteCrsPorts.length == 0)
      {
        value._vIsCrs = false;
        remoteCrsPortId.setEnabled(false);
      }
      else
      {
        value._vIsCrs = true;
        remoteCrsPortId.setEnabled(true);
      }
    }  
    else
    {
      value._vIsCrs = false;
      remoteCrsPortId.setEnabled(false);  
    }
    con.add(remoteCrsPortId);  
     
    con.add(new JLabel("Remote Port Id:", JLabel.RIGHT));
    con.add(remoteDataLinkId);

    // The empty label fills the last cell of the grid.
    con.add(new JLabel("", JLabel.RIGHT));
     

     
    // Initialize the type combo with its default value
    putDefaults();

    // The port id field is display only; it is refreshed now and again on every local port
    // selection change.
    localPortId.setEnabled(false);
    updateLocalPortId();
    localPort.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        updateLocalPortId();
      }});
     
    // Refresh the remote CRS ports whenever the local TE link changes
    localTeLinkId.addItemListener(new ItemListener()
    {
        // Refreshes the remote side for the newly selected TE link and clears the remote id text.
        // With no CRS ports, the link is marked non-CRS and the free-text field is enabled.
        // Otherwise the combo is refilled with the free ports, and the text field stays enabled
        // only when skipLmp is set.
        public void itemStateChanged(ItemEvent e)
        {
          PlimPortId[] remoteCrsPorts;
          try
          {
            remoteCrsPorts = getCrsPorts(((TeLinkDataSource.Info) (localTeLinkId.getSelectedItem())).getLocalTeLinkId()); 
          }
          catch(LmpException ex)
          {
            ErrorMsg.displayError(DataLinkCreationDialog.this, ex.getEid());
            remoteCrsPorts = new PlimPortId[0];
          }    
          remoteDataLinkId.setText("");
          if (remoteCrsPorts.length == 0)
          {
            value._vIsCrs = false;
            remoteCrsPortId.removeAllItems();
            remoteCrsPortId.setEnabled(false);    
            remoteDataLinkId.setEnabled(true);        
          }  
          else
          {
            remoteDataLinkId.setEnabled(Preferences.instance().getInt("ctc.router", "skipLmp", 0) != 0);  
            remoteCrsPortId.setEnabled(true);     
            remoteCrsPortId.removeAllItems();
            for (int i=0; i < remoteCrsPorts.length; i++)
            {
              remoteCrsPortId.addItem(remoteCrsPorts[i]);
            }
            value._vIsCrs = true;        
          }            
        }
      });
     
    // The TE links are added after the listener is registered, so the first addItem selects the
    // first link and fires the listener. That fills the CRS port combo through the same path as
    // later changes.
    for (int i=0; i < teLinks.length; i++)
    {
      localTeLinkId.addItem(teLinks[i]);
    } 
     
     return con;
  }  

  private void updateLocalPortId()
  {
    PortWrapper p = (PortWrapper)localPort.getSelectedItem();
    // Shows the selected port's id as text by passing it to dsc.asString with '0' and 8; an empty
    // combo gives an empty field.
    localPortId.setText(p != null ? dsc.asString(p.getPortId(), '0', 8) : "");
  } 

  private JPanel getButtonPanel()
  {
    JPanel p = new JPanel();
    p.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    this.okButton = makeActionButton("OK");
    p.add(this.okButton);
    this.cancelButton = makeActionButton("Cancel");
    p.add(this.cancelButton);
    
    CSHelpButton cshlp = new CSHelpButton(getCsHelpId());
    
    p.add(cshlp);
    return p;
  }

  private JButton makeActionButton(String label)
  {
    JButton b = new JButton(label);
    b.addActionListener(this);
    return b;
  }
  protected CSHelpID getCsHelpId()
  {
 	return CSHelpConst.LmpDataLinkCreationDialog;  
  }
  /**
   * Resolves the TE link's remote node id to a dotted IP string and looks up that node's entity
   * table. Only a CRS platform yields ports: all its PLIM port indices minus those already used by
   * data links to that node. Every other case returns an empty array.
   */
  private PlimPortId[] getCrsPorts(int localTeLinkId) throws LmpException
  {
    String dottedAddr = InetUtil.makeDottedString(
        IpAddrFactory.getIIpAddr(dsc.getTeLinkChoice(localTeLinkId).getRemoteNodeId()));  
    IEntityTableModel rmtCrs = nodeHelper.getEntityTableModel(dottedAddr);    

    if( rmtCrs != null )
    {
      INodeModelDelegate delegate = (INodeModelDelegate)rmtCrs.getNodeModel().getDelegate();  
 
      if (delegate.getPlatform().isCRS() )
      {
        etmcrs = (EntityTableModel)rmtCrs; 
        List plims = etmcrs.getPlimPortIndices();
        List usedPorts = dsc.getUsedCrsPorts(dottedAddr);
        // When editing an existing link, its own current remote port is taken out of the used list
        // so that it stays selectable.
        if( value._vModel != null )
        {
          usedPorts.remove(new PlimPortId(value._vRemoteCrsPortId));
        } 
        plims.removeAll(usedPorts); 
        return (PlimPortId[])plims.toArray(new PlimPortId[plims.size()]); 
      }          
    }   
    return new PlimPortId[0];
  }

 
  
  /**
   * A new link is offered every filtered TE link. When editing, only TE links whose control
   * channel's remote-CRS flag matches the link's are kept, and a CRS link also gets its current TE
   * link placed first. For example, editing a non-CRS link lists only non-CRS TE links that have a
   * control channel.
   */
  private TeLinkDataSource.Info[] getTeLinks() throws LmpException
  {    
    if( value._vModel == null )
    {
      return dsc.getFilteredTeLinkChoices();
    }
    TeLinkDataSource.Info[] teLinks = dsc.getFilteredTeLinkChoices();
    List vTeLinks = new ArrayList();
    if( value._vIsCrs )
    {
      vTeLinks.add(dsc.getTeLinkChoice(value.getLocalTeLinkId()));
    }  
    for (int i = 0; i < teLinks.length; i++) 
    {
      LmpCtrlChannelModel ctrl = teLinks[i].getModel().findControlChannel();
      if( ctrl != null &&  (ctrl.isRemoteCrs() == value._vIsCrs) )
      {
        vTeLinks.add(teLinks[i]);
      } 
    }
    return (TeLinkDataSource.Info[])vTeLinks.toArray(
        new TeLinkDataSource.Info[vTeLinks.size()]);  
  } 

  
}
