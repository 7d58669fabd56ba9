/*
 * Builds the first wizard pane, where the user chooses the patch-cord type with radio buttons and
 * may tick an autorun checkbox. IntPatchTypeAttr holds the buttons and maps the selection to an
 * eIntPatchCordType, and HelpOnLine shows a text matching that type. The pane itself is the
 * ActionListener of every button and the checkbox, so any click refreshes the help. validatePage
 * writes the type, bidi and autorun choices into the dialog's IntPatchCreationInfo, and
 * getNextPaneName then reads the stored type to pick the next pane.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class IntPatchcdTypeSelPane extends WzPane
{
  /**
   * Created in initPane before hol, because the HelpOnLine constructor reads the selected type
   * through it.
   */
  private IntPatchTypeAttr typeAttr;
  private JCheckBox autorun;
  private HelpOnLine hol;

  public IntPatchcdTypeSelPane (WzDialog parent, WzDiagDebug debug, String title)
  {
    super(parent, debug, title);
  }

  public void validatePage () throws Exception
  {
    IntPatchCreationInfo info = ((IntPatchCreationDialog)parent).getInfo();
    info.setPatchType(typeAttr.getPatchType());
    // Trunk-based types are forced bidirectional; for other types the existing bidi value is kept.
    if ( typeAttr.getPatchType() == IntPatchCreationInfo.eIntPatchCordType.TRK2OCH ||
    	typeAttr.getPatchType() == IntPatchCreationInfo.eIntPatchCordType.TRK2TRK )
    	info.setBidi( true );
    
    // The flag is stored in info before the dialog's createAutorun is called with the same value.
    info.setAutorun( autorun.isSelected() );
    ((IntPatchCreationDialog)parent).createAutorun (autorun.isSelected());
  }

  /**
   * Reads the type stored by validatePage, so it reflects the selection only after validation;
   * OCH2OCH and TRK2OCH share one attributes pane, and TRK2TRK falls to the default origination
   * pane.
   */
  protected String getNextPaneName ()
  {
    IntPatchCreationInfo info = ((IntPatchCreationDialog)parent).getInfo();
    switch (info.getPatchType())
    {
      case OCH2OCH:
      case TRK2OCH:
        return "Internal Patchcord OCH Attributes";
      case OTS2OTS:
        return "Internal Patchcord OTS Attributes";
      case CARD2CARD:
        return "Internal Patchcord Card List";
      default:
        return "Internal Patchcord Origination";
    }
  }

  /**
   * Rows are: type buttons, autorun checkbox, an empty filler row, then the help text, with empty
   * panels filling the second column.
   */
  protected void initPane ()
  {
    JPanel p = new JPanel (new GridBagLayout());
    GridBagConstraints cgb = new GridBagConstraints();
    cgb.gridx = 0 ;
    cgb.gridy = 0;
    cgb.fill = GridBagConstraints.BOTH;
    cgb.insets = new Insets(5, 5, 0, 0);
    cgb.anchor = GridBagConstraints.NORTHWEST;

    typeAttr = new IntPatchTypeAttr();
    p.add(typeAttr.getUI(), cgb);        // type radio buttons
    ++cgb.gridx;
    p.add(new JPanel(), cgb);            // filler

    cgb.gridx = 0 ; ++cgb.gridy;
    autorun = new JCheckBox( "Autorun Wizard" );
    autorun.addActionListener ( this );
    p.add(autorun, cgb);
    ++cgb.gridx;
    p.add(new JPanel(), cgb);

    cgb.gridx = 0 ; ++cgb.gridy;
    // filler
    p.add(new JPanel(), cgb);

    // online help text
    cgb.gridx = 0 ; ++cgb.gridy;
    // Must follow typeAttr creation, since this constructor calls updateHelp, which queries the
    // selected type.
    hol = new HelpOnLine();
    p.add(hol.getUI(), cgb);


    // main layout
    setLayout(new BorderLayout());
    add(p, BorderLayout.CENTER);
  }

  /**
   * Fired by the five type buttons and the autorun checkbox alike; the checkbox also triggers a
   * help refresh, which rewrites the same text.
   */
  public void actionPerformed( ActionEvent evt )
  {
    hol.updateHelp();
  }

  public CSHelpID getHelpID ()
  {
    return CSHelpConst.IntPatchCdAttrsPane;
  }

  /**
   * Shows one Type row, plus an Auto-run row only when the checkbox is ticked.
   */
  public JComponent getStatusComponent ()
  {
    ArrayList<String[]> v = new ArrayList<String[]>();
    v.add( new String[] {"Type: ", typeAttr.toString()} );
    if (autorun.isSelected())
      v.add( new String[] {"Auto-run: ", "active"} );
    return getGridPanel(v);
  }

  /**
   * Same content as the status component, as text lines separated by a newline.
   */
  protected String getStatusText ()
  {
    StringBuffer statusText = new StringBuffer();
    statusText.append ("Type: ").append(typeAttr.toString());
    if (autorun.isSelected())
      statusText.append("\nAuto-run is active.");
    return statusText.toString();
  }


  // Helper classes
  class IntPatchTypeAttr
  {
    private ButtonGroup typeBG;
    private JRadioButton ochT2ochFRB;
    private JRadioButton ochF2ochFRB;
    private JRadioButton trk2trkRB;
    private JRadioButton ots2otsRB;
    private JRadioButton card2cardRB;
    /**
     * Panel of the five radio buttons, stacked one per grid row in creation order.
     */
    private JPanel p = new JPanel(new GridBagLayout());
    private IntPatchCreationInfo.eIntPatchCordType patchType;

    IntPatchTypeAttr ()
    {
      GridBagConstraints cgb = new GridBagConstraints();
      cgb.gridx = 0 ;
      cgb.gridy = 0;
      cgb.fill = GridBagConstraints.BOTH;
      cgb.insets = new Insets(5, 5, 0, 0);
      cgb.anchor = GridBagConstraints.NORTHWEST;

      p.add(trk2trkRB = new JRadioButton ("Trunk to Trunk (L2)"), cgb);
      ++cgb.gridy;
      p.add(ochT2ochFRB = new JRadioButton ("OCH-Trunk to OCH-Filter"), cgb);
      ++cgb.gridy;
      p.add(ochF2ochFRB = new JRadioButton ("OCH-Filter to OCH-Filter"), cgb);
      ++cgb.gridy;
      p.add(ots2otsRB = new JRadioButton ("OTS to OTS"), cgb);
      ++cgb.gridy;
      p.add(card2cardRB = new JRadioButton ("Optical Path"), cgb);
      ++cgb.gridy;

      typeBG = new ButtonGroup();
      typeBG.add(ochT2ochFRB);
      typeBG.add(ochF2ochFRB);
      typeBG.add(trk2trkRB);
      typeBG.add(ots2otsRB);
      typeBG.add(card2cardRB);

      trk2trkRB.addActionListener( IntPatchcdTypeSelPane.this );
      ots2otsRB.addActionListener( IntPatchcdTypeSelPane.this );
      ochT2ochFRB.addActionListener( IntPatchcdTypeSelPane.this );
      ochF2ochFRB.addActionListener( IntPatchcdTypeSelPane.this );
      card2cardRB.addActionListener( IntPatchcdTypeSelPane.this );

      // Pre-selecting OCH-Trunk to OCH-Filter means a button is always selected, so getPatchType
      // has a value from the first call.
      typeBG.setSelected (ochT2ochFRB.getModel(), true);

      ++cgb.gridx;
      p.add(new JPanel(), cgb);            // filler

      p.setBorder(BorderFactory.createTitledBorder("Patchcord Type"));
    }

    JPanel getUI ()
    {
      return p;
    }

    /**
     * Checks each button and caches the match in patchType; if none were selected, the previous
     * cached value would be returned.
     */
    IntPatchCreationInfo.eIntPatchCordType getPatchType()
    {
      if ( ots2otsRB.isSelected() )
      {
        patchType = IntPatchCreationInfo.eIntPatchCordType.OTS2OTS;
      }
      else if(ochT2ochFRB.isSelected())
      {
        patchType = IntPatchCreationInfo.eIntPatchCordType.TRK2OCH;
      }
      else if ( trk2trkRB.isSelected() )
      {
        patchType = IntPatchCreationInfo.eIntPatchCordType.TRK2TRK;
      }
      else if ( ochF2ochFRB.isSelected() )
      {
        patchType = IntPatchCreationInfo.eIntPatchCordType.OCH2OCH;
      }
      else if ( card2cardRB.isSelected() )
      {
        patchType = IntPatchCreationInfo.eIntPatchCordType.CARD2CARD;
      }
      return patchType;
    }

    /**
     * Labels mostly repeat the button texts, but OTS2OTS reads "OTS/OMS to OTS/OMS"; any other
     * value gives an empty string.
     */
    public String toString()
    {
      switch (getPatchType())
      {
        case OCH2OCH:
          return "OCH-Filter to OCH-Filter";
        case TRK2OCH:
          return "OCH-Trunk to OCH-Filter";
        case OTS2OTS:
          return "OTS/OMS to OTS/OMS";
        case CARD2CARD:
          return "Optical Path";
        case TRK2TRK:
          return "Trunk to Trunk (L2)";
        default :
          return "";
      }
    }
  }
  //end IntPatchTypeAttr class

  class HelpOnLine
  {
    private final JPanel p;
    private final JTextArea text;
    /**
     * A fixed bold 11-point font for the help text, used whatever the look and feel's default font
     * is.
     */
    private final Font f = new Font("Arial", Font.BOLD, 11); // default
    /**
     * Help texts for each type, chosen by updateHelp; inner-class static fields are allowed here
     * because they are compile-time constant strings.
     */
    private static final String T2F = "OCH Trunk to OCH Filter:" +
                                       "\n\nUse this option to create a bidirectional patch-cord\n" +
                                       "between a TXP / MXP / XP trunk\n" +
                                       "and a DWDM Add & Drop channel port"
                                       ;

    private static final String T2TL2 = "Trunk to Trunk L2:" +
                                       "\n\nUse this option to create a bidirectional patch-cord\n" +
                                       "between two 10GE-XP or GE-XP trunk ports in daisy chain."
                                       ;

    private static final String F2F = "OCH Filter to OCH Filter:" +
                                       "\n\nUse this option to create a mono-directional or bidirectional" +
                                       "\npatch-cord between two DWDM add & Drop channel port"
                                       ;
    private static final String O2O = "OTS to OTS:" +
                                      "\nUse this option to create a mono-directional or bidirectional" +
                                      "\npatch-cord between two Optical Transport Section ports" +
                                      "\nof DWDM units." +
                                      "\n(an OTS port carries more than one wavelength)." +
                                      "\nThis option includes also the OSC ports.";
    private static final String OP = "Optical Path:" +
                                      "\n\nUse this option to create the sequence of patch-cords" +
                                      "\nthat build the optical path between two optical units" +
                                      "\nfacing two sides";

    /**
     * The text area is read-only with a preferred 350 by 100 size, and is filled at once for the
     * default selection.
     */
    HelpOnLine ()
    {
      p = new JPanel();
      p.add ( text = new JTextArea() );
      text.setEditable( false );
      text.setPreferredSize(new Dimension( 350, 100) );
      text.setBorder( BorderFactory.createEtchedBorder());
      text.setFont( f );
      updateHelp();
    }

    JPanel getUI ()
    {
      return p;
    }

    /**
     * Replaces the text with the one matching the current type; an unlisted type leaves the
     * previous text showing.
     */
    void updateHelp()
    {
      switch ( typeAttr.getPatchType() )
      {
        case OCH2OCH:
          text.setText( F2F );
          break;

        case TRK2OCH:
          text.setText( T2F );
          break;

        case OTS2OTS:
          text.setText( O2O );
          break;

        case CARD2CARD:
          text.setText( OP );
          break;

        case TRK2TRK:
          text.setText( T2TL2 );
          break;

        default:
          break;
      }
    }
  }
  //end HelpOnLine class
}
