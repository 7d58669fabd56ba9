/*
 * Shows a modal dialog that collects an FTP host subnet, a relay enable flag and a relay timer,
 * checks them when OK is pressed, and builds an sIpFtpHost from them. instance() finds the owning
 * frame, and initContentPane keeps the Pane context and builds the nested input panel and the
 * OK/Cancel row. OK runs apply, which runs validateFields; only when every check passes is the ok
 * flag set and the dialog disposed. Callers should read ok() before calling getFtpHost. The mask
 * sent out comes from the prefix-length spinner, as a dotted IPv4 mask or a hex IPv6 mask,
 * depending on the address family.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Common.sIpSubnet;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SpinPropertyEditor;
import sellatix.util.gui.UDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Dialog to add an FTP host entry.
 *
 */
public class FtpHostsDialog extends UDialog {
    
   /**
    * Debug logger, written to only when getSourceMask cannot resolve the entered address.
    */
   private static final SDebug db = new SDebug("FtpHostsDialog");

    
    //--------------------------------------------------------------------------
   
    static public final String TITLE            ="Add FTP Host";
   
    
   /**
    * Get a new instance of this dialog.
    */
   static public FtpHostsDialog instance(Pane parent)
   {
      // getFrameForComponent walks up from the Pane to its Frame, so the modal dialog always has a
      // Frame owner.
      Frame frame = JOptionPane.getFrameForComponent(parent);
      return new FtpHostsDialog(frame, TITLE, parent);
   }
   
    private FtpHostsDialog(Frame owner, String title, Object context)
    {
       // The true flag makes the dialog modal, and the context object is passed on to UDialog.
       super(owner, title, true, context);
    }

   private JButton okButton;
   private JButton cancelButton;
   private Pane parent;
   /**
    * Created by getCreatePanel and read by validation and by getFtpHost, so it is null until the
    * content pane has been built.
    */
   FtpHostAddPane createPane;   
   
   protected void initContentPane(JPanel panel, Object context)
   {
      // Resets the result every time the content is built, so a rebuilt dialog starts as not
      // confirmed.
      ok = false;
      // The context must be a Pane, because validateFields reads the node's IP mode through it.
      parent = (Pane) context;      
      panel.add(getCreatePanel(),"Center");      
      panel.add(getButtonPanel(),"South");
   }

   public void dispose()
   {
      parent = null;
      super.dispose();
   }   
    
   /**
    * Set only by doOk after validation passes; Cancel and closing the window leave it false.
    */
   private boolean ok = false;

   private void doOk()
   {
      // When validation fails, validateFields has already shown the errors and the dialog stays
      // open for correction.
      if (apply())
      {
         ok = true;
         dispose();
      }
   }

   private void doCancel()
   {
      dispose();
   }
   
   // This apply is called indirectly from the OK button action.
   protected boolean apply()
   {
        return validateFields();
   }
   
   public boolean ok()
   {
      return ok;
   }
   
    /**
     * Converts the text to an address with InetUtil and then wraps it as the IDL sIpAddr type.
     */
    private sIpAddr getIpAddr(String value) 
    {        
       return IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(value));
    }   
    
    private sIpSubnet getSourceSubnet() {
        // Pairs the typed address with a mask that comes from the spinner length, not from the
        // mask text field.
        return new sIpSubnet(getIpAddr(createPane.getSourceAddress()),getIpAddr(createPane.getSourceMask()));
    
    }
   
   
    /**
     * getRelayTimer parses the timer text, so call this only after ok() is true, when the timer
     * has passed the numeric check.
     */
    public sIpFtpHost getFtpHost() 
    {       
       return new sIpFtpHost(getSourceSubnet(), createPane.getRelayEnable(),createPane.getRelayTimer());
    }
    
    private JPanel getCreatePanel() 
    {        
        createPane = new FtpHostAddPane();
        return createPane;
    }

   private JPanel getButtonPanel()
   {
      JPanel panel = new JPanel();
      panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

      okButton = new JButton("OK");
      okButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               doOk();
            }
         }
      );
      panel.add(okButton);

      cancelButton = new JButton("Cancel");
      cancelButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               doCancel();
            }
         }
      );
      panel.add(cancelButton);

      return panel;
   }
   
    //--------------------------------------------------------------------------
    
    private String exceptionMessage(NumberFormatException e) 
    {
        // Keeps only the text after the first colon and lowercases its first character, so
        // "Error:Bad octet" becomes "bad octet".
        String message = e.getMessage();
        // drop everything up to the first colon
        int colon = message.indexOf(':');
        if (colon > 0) {
            message = message.substring(colon + 1);
        }
        if (Character.isUpperCase(message.charAt(0))) {
            StringBuffer b = new StringBuffer();
            b.append(Character.toLowerCase(message.charAt(0)));
            b.append(message.substring(1));
            message = b.toString();
        }        
        return message;
    }
    //--------------------------------------------------------------------------
    
    private boolean validateFields() 
    {        
        // Each failing check adds one line, separated by newlines, and all lines are shown
        // together in a single error dialog.
        StringBuffer buffer = new StringBuffer();
        
        // validate the FTP Host Address
        String addr = createPane.getSourceAddress();                
        try {                       
            // Rejects the all-zero IPv6 address (also typed as "::") by turning it into an
            // UnknownHostException. parseDottedString then reports other bad formats as
            // NumberFormatException, and both errors give the same message.
            InetAddress ia =InetAddress.getByName(addr);
            InetAddress ia2 =InetAddress.getByName("0:0:0:0:0:0:0:0");
            if(ia.equals(ia2)) {                
               throw new java.net.UnknownHostException();
            }            
            InetUtil.parseDottedString(addr);
            // A false node mode maps to 0. In that mode any 16-byte address gets its own error and
            // returns false at once, which skips the timer and mask checks.
            int serverNodeMode = parent.getUiModel().getNodeModel().getIpConfig().getNodeMode() ?1:0;
            if (serverNodeMode == 0 && ia.getAddress().length>4)
            {
            	ErrorMsg.displayError(this, EMC.EID_IPV6_ADDRESS_NOT_ALLOWED, "FTP Host Address");
            	return false;
            }
        } catch (NumberFormatException e) {                      
            buffer.append("The value specified for the FTP Host Address is not a valid IP address.");
        }
        catch (java.net.UnknownHostException e) {                      
            buffer.append("The value specified for the FTP Host Address is not a valid IP address.");
        }

        // validate the FTP Relay Timer
        int relayTimer=-1;
        // If parsing fails, relayTimer keeps -1, so the range check below fires as well. For
        // example, "abc" gives both the numeric message and the 0 to 60 message.
        try {
             relayTimer = createPane.getRelayTimer();
        } catch (NumberFormatException e) {
            if (buffer.length() >0)
            {
                buffer.append('\n');
            }            
            buffer.append("Relay timer accepts only numeric values.");            
        }        
        // Both limits are inclusive, so 0 and 60 are accepted.
        if (relayTimer>60 || relayTimer<0)
        {
            if (buffer.length()>0)
            {
                buffer.append('\n');
            }            
            buffer.append("The valid value for FTP Relay Timer is from 0 to 60.");                        
        }
        
        // validate the FTP Mask
        try {
            // Checks the mask that getSourceMask derives from the spinner, because the mask text
            // field is read-only.
            InetUtil.parseDottedString(createPane.getSourceMask());
        } catch (NumberFormatException e) {
            if (buffer.length()>0)
            {
                buffer.append('\n');
            }            
            buffer.append("The value specified for FTP Host Mask is not valid.");                        
            
        }
        if (buffer.length() > 0)
        {
            ErrorMsg.displayError(this,
                EMC.EID_CANNOT_VALIDATE_DATA_PARAM_1, buffer.toString());
        }
        // True only when no check added any text.
        return (buffer.length() == 0);
        
    }

    //--------------------------------------------------------------------------
    
    private static class FtpHostAddPane extends JPanel
    {
        private JTextField srcAddress;
        private JTextField srcMask;
        /**
         * Prefix length, set to 24 at construction. getSourceMask parses its value as a number of
         * mask bits.
         */
        private SpinPropertyEditor srcLength;
        private JCheckBox relayEnable;
        private JTextField relayTimer;        
        /**
         * Last computed mask. It is returned unchanged when the address cannot be resolved, and it
         * is null if no mask was ever computed.
         */
        private String v4v6Mask;
        
        FtpHostAddPane()
        {
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            final Dimension labelSize = new Dimension(140, 22);

            {
                JPanel pan = new JPanel();
                pan.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
                JLabel label = new JLabel("FTP Host Address:");
                label.setPreferredSize(labelSize);
                pan.add(label);
                pan.add(srcAddress = new JTextField(35));
                pan.add(srcLength=new SpinPropertyEditor("Length: ",1,0,128));
                JLabel maskLabel = new JLabel("  Mask:");
                pan.add(maskLabel);
                pan.add(srcMask = new JTextField(16));
                add(pan);
                
                pan = new JPanel();
                pan.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
                label = new JLabel("FTP Relay Timer:");
                label.setPreferredSize(labelSize);
                pan.add(label);
                
                label.setPreferredSize(labelSize);
                pan.add(relayTimer=new JTextField(4));
                // The timer starts at 0 and stays read-only until the relay checkbox is ticked.
                relayTimer.setText("0");
                relayTimer.setEditable(false);               
                relayEnable=new JCheckBox("Enable FTP Relay ");
                pan.add(relayEnable);
                add(pan);
                
                relayEnable.addItemListener(new ItemListener() 
                    {
                        public void itemStateChanged(ItemEvent evt) 
                        {
                            // Unticking resets the text to 0, so a disabled relay always submits a
                            // timer of 0.
                            if (relayEnable.isSelected()) 
                            {
                                 relayTimer.setEditable(true);
                            }
                            else 
                            {
                                 // it is false so disable the timer field
                                 // and set its value to zero;
                                 relayTimer.setText("0");                                 
                                 relayTimer.setEditable(false);                                                
                            }                           
                        }
                });
                
                // The mask field is display-only and drawn without a border.
                srcMask.setEditable(false);
                srcMask.setBorder(new EmptyBorder(0,0,0,0));                
                              
                srcLength.setValue("24");                
            }           
        }

        
        String getSourceAddress()
        {
          return srcAddress.getText();
        }
        
        // return value depends on ip type of FTPHost (ipv4 or ipv6);        
        String getSourceMask()
        {             
          try {
              // A 16-byte address selects the IPv6 branch. getByName may resolve a host name here.
              if(InetAddress.getByName(getSourceAddress()).getAddress().length == 16 )
              {
                  // for ipv6            
                  int netLength = Integer.parseInt((String)srcLength.getValue());             
                  // Builds the mask one byte at a time. With length 20, octs is 2 and bits is 4,
                  // giving ff ff f0 followed by zero bytes.
                  byte[] netmask = new byte[16];
                  // The byte shift sign-extends, so bit goes 0x80, 0xC0, 0xE0. The OR still leaves
                  // the top j+1 bits set, giving f0 after four steps.
                  byte bit = -128; 
                  int octs = netLength / 8;
                  int bits = netLength % 8;
                  int i=0;

                  while( i < octs )
                  {
                     netmask[i++] = -1;
                  }

                  // Skipped for a length of 128, where all 16 bytes are already ff.
                  if( i < netmask.length )
                  {
                     netmask[i] = 0;
                     for( int j=0; j < bits; j++ )
                     {
                        netmask[i] |= bit;
                        bit >>= 1;
                     }
                  }
                
                  v4v6Mask=sellatix.util.InetUtil.toHexString(netmask);
              }
              else
              {
                  // The IPv4 branch returns a dotted mask built from the same spinner length.
                  v4v6Mask=getLength(srcLength);                  
              }
          } catch (UnknownHostException ex) 
          {
              // A lookup failure is only logged, and the previous v4v6Mask is returned.
              db.finer("getSourceMask() failed: " + ex);
          }
          return v4v6Mask;
        }
               
        // return the selection state of Relay Enabled Field      
        Boolean getRelayEnable()
        {
          return relayEnable.isSelected();
        }
        
        // return the value for Relay Timer        
        int getRelayTimer()
        {
          // Throws NumberFormatException for non-numeric text; validateFields catches it.
          return Integer.parseInt(relayTimer.getText());
          
        }        
       
        private String getLength(SpinPropertyEditor pe)
        {
           // Parses the spinner value as a bit count, builds the netmask from it and formats the
           // result in dotted form.
           return sellatix.util.InetUtil.makeDottedString(sellatix.util.InetUtil.makeNetMask(Integer.parseInt((String) pe.getValue())));
        }
    }    
    
    
    
    //--------------------------------------------------------------------------
    
}
