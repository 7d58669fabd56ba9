/*
 * Edits an NSAP address in a dot-separated hex field next to a disabled two-digit NSEL field, with
 * a button that opens MaskedEntryDialog. The type given at construction sets the address length,
 * whether the NSEL field is shown and its starting value, and getText joins address and NSEL.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IOsiConstants;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Panel that holds an NSAP address and associated entry fields. */
public class NsapPanel extends JPanel implements ActionListener, IOsiConstants {
    HexTextField nsapTF;
    HexTextField nselTF;
    JButton useMaskJB;

    private static final String NULL_NSEL = "00";
    final static String CC = "CC";
    private static final String FF = "2F";
    private static final String TARP_NSEL = "AF";
    
    /**
     * Lengths count hex digits, two for each byte.
     */
    final static int FULL_MAA_LEN  = 13*2; // 13 bytes
    final static int FULL_NSAP_LEN = 19*2; // 19 bytes
    int type;

    /**
     * @param type the address type; type 3 is an area address, which is
     * shown without an NSEL field.
     */
    public NsapPanel(int type) {
        super();
        this.type = type;
        setLayout( new BorderLayout(4, 1) );
        int nsapLength = (type == 3) ? FULL_MAA_LEN : FULL_NSAP_LEN;
        nsapTF = new HexTextField(nsapLength, ".");
        nselTF = new HexTextField(2);
        nselTF.setEnabled( false );
        // Type 0 starts with the TARP NSEL, type 2 leaves the NSEL empty, and any other type
        // starts with "00".
        if (type == 0)
            nselTF.setText( TARP_NSEL );
        else if (type != 2)
            nselTF.setText( NULL_NSEL );

        useMaskJB = new JButton("Use Mask...");
        useMaskJB.addActionListener( this );
        add(nsapTF, BorderLayout.WEST);
        // Type 3 leaves the NSEL field out of the layout, and getText leaves it out of the result
        // as well.
        if (type != 3)
            add(nselTF, BorderLayout.CENTER);
        add(useMaskJB, BorderLayout.EAST);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == useMaskJB) {
            MaskedEntryDialog med = new MaskedEntryDialog(this);
            // Dots are removed before the length check. Only a complete address (26 digits for
            // type 3, 38 for other types) is passed to the dialog, so a partial entry opens an
            // empty dialog.
            String txt = nsapTF.getText().replaceAll("\\.", "");
            int txtLen = txt.length();
            if ((type == 3 && txtLen == FULL_MAA_LEN)
                    || (type != 3 && txtLen == FULL_NSAP_LEN))
                med.populateFullAddr( txt );
            med.show();
        }
    }

    /**
     * true puts "CC" in the NSEL field, and false puts the FF constant there.
     */
    protected void setNsel2CSCO( boolean setVal ){
        if ( setVal )
           nselTF.setText( CC );
        else
           nselTF.setText( FF );
    }

    protected void setText(String addr) {
        nsapTF.setText( addr );
    }

    public String getText() {
        String text = nsapTF.getText();
        // The result is the address text followed by the two NSEL digits, except for type 3.
        if ( type != 3 ) text += nselTF.getText();
        return text;
    }

}
