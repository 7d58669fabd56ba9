/*
 * Lets the user enter an NSAP address as hex fragments in a modal dialog owned by the NsapPanel's
 * frame, and writes the joined string back to that panel. The fragments are 2, 4, 2, 6, 4, 4, 4
 * and 12 characters long and lie end to end. A full address is therefore 38 characters, or 26 when
 * parent.type is 3 and the last fragment is left out. populateFullAddr splits an existing address
 * into the fields. The OK button rebuilds the address through constructNsap and then closes the
 * dialog, while Cancel closes it without writing.
 */
package sellatix.cms.ui.shelf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class MaskedEntryDialog extends JDialog implements ActionListener
{
	public static final String TITLE = "Masked NSAP Entry";
	
	private HexTextField afiTF;
	private HexTextField idiTF;
	private HexTextField dfiTF;
	private HexTextField orgTF;
	private HexTextField reservedTF;
	private HexTextField rdTF;
	private HexTextField areaTF;
	private HexTextField systemTF;

	/**
	 * Character widths of the fragments; populateFullAddr uses them as consecutive substring
	 * lengths, so changing one shifts every later fragment and the totals checked there.
	 */
	private int AFI_LEN = 2;
	private int IDI_LEN = 4;
	private int DFI_LEN = 2;
	private int ORG_LEN = 6;
	private int RESERVE_LEN = 4;
	private int RD_LEN = 4;
	private int AREA_LEN = 4;
	private int SYS_LEN = 12;
	
	JButton okButton;
	JButton cancelButton;
	
	NsapPanel parent;
	
	public MaskedEntryDialog(NsapPanel parent)
	{
		super(JOptionPane.getFrameForComponent(parent), TITLE, true);
		// parent must be set before getMaskPanel runs, because the layout reads parent.type to
		// decide whether the System column appears.
		this.parent = parent;
		getContentPane().add(getMaskPanel(), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

		this.setSize(new Dimension(450, 140));
		this.setLocationRelativeTo(JOptionPane.getFrameForComponent(parent));

	}

	private JPanel getMaskPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		panel.add(new JLabel("AFI"), gbc);

		// Grid columns are spent at one per two hex characters, so IDI (4) spans 2, ORG (6) spans
		// 3 and System (12) spans 6, keeping each label over its field in the row below.
		gbc.gridx = 1;
		gbc.gridwidth= 2;
		panel.add(new JLabel("IDI"), gbc);

		gbc.gridx = 3;
		gbc.gridwidth = 1;
		panel.add(new JLabel("DFI"), gbc);

		gbc.gridx = 4;
		gbc.gridwidth = 3;
		panel.add(new JLabel("ORG"), gbc);
		
		gbc.gridx = 7;
		gbc.gridwidth = 2;
		panel.add(new JLabel("Rsvd"), gbc);

		// gridwidth stays 2 from the Rsvd label, so RD and Area each span two columns, 9 to 10 and
		// 11 to 12.
		gbc.gridx =9;
		panel.add(new JLabel("RD"), gbc);
		
		gbc.gridx = 11;
		panel.add(new JLabel("Area"), gbc);

		if(parent.type != 3)
		{
			gbc.gridx = 13;
			gbc.gridwidth = 6;
			panel.add(new JLabel("System"), gbc);
		}
		
		afiTF = new HexTextField(AFI_LEN);
		idiTF = new HexTextField(IDI_LEN);
		dfiTF = new HexTextField(DFI_LEN);
		orgTF = new HexTextField(ORG_LEN);
		reservedTF = new HexTextField(RESERVE_LEN);
		rdTF = new HexTextField(RD_LEN);
		areaTF = new HexTextField(AREA_LEN);
		// systemTF is built for every type but added only when type is not 3; the other methods
		// apply the same test before touching it.
		systemTF = new HexTextField(SYS_LEN);

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		panel.add(afiTF, gbc);
		
		gbc.gridx = 1;
		gbc.gridwidth = 2;
		panel.add(idiTF, gbc);

		gbc.gridx = 3;
		gbc.gridwidth = 1;
		panel.add(dfiTF, gbc);
		
		gbc.gridx = 4;
		gbc.gridwidth = 3;
		panel.add(orgTF, gbc);
		
		gbc.gridx = 7;
		gbc.gridwidth = 2;
		panel.add(reservedTF, gbc);
		
		gbc.gridx = 9;
		panel.add(rdTF, gbc);
		
		gbc.gridx = 11;
		panel.add(areaTF, gbc);

		if(parent.type != 3)
		{
			gbc.gridx = 13;
			gbc.gridwidth = 6;
			panel.add(systemTF, gbc);
		}

		return panel;
	}

	public void dispose()
	{
		super.dispose();
	}

	public void actionPerformed (ActionEvent e)
	{
		Object source = e.getSource();

		if (source == okButton)
		{
			constructNsap();
			dispose();
		} else if (source == cancelButton)
		{
			dispose();
		}
	}
	
	/**
		Populates the panel fields with the provided NSAP address.
		The method does not verify that the NSAP address fits the
		right format. If the length is wrong, nothing
		will happen.
	*/
	protected void populateFullAddr(String address)
	{
		// Type 3 expects 26 characters (2+4+2+6+4+4+4) and other types 38 (the same plus 12 for
		// System).
		if((parent.type == 3 && address.length() != 26) ||
			(parent.type != 3 && address.length() != 38))
		{
			return;
		}
		
		// start advances by each fragment length inside the substring call, so a 38-character
		// address is cut at 0-2, 2-6, 6-8, 8-14, 14-18, 18-22, 22-26 and 26-38.
		int start = 0;
		
		//AFI
		afiTF.setText(address.substring(start, start += AFI_LEN));
		
		//IDI
		idiTF.setText(address.substring(start, start += IDI_LEN));
		
		//DFI
		dfiTF.setText(address.substring(start, start += DFI_LEN));
		
		//ORG
		orgTF.setText(address.substring(start, start += ORG_LEN));
		
		//Reserved
		reservedTF.setText(address.substring(start, start += RESERVE_LEN));
		
		//RD
		rdTF.setText(address.substring(start, start += RD_LEN));
		
		//Area
		areaTF.setText(address.substring(start, start += AREA_LEN));
		
		//type 3 panes have no system field
		if(parent.type != 3)
		systemTF.setText(address.substring(start, start += SYS_LEN));
	}
		

	/**
		constructs the NSAP address from the panel fields and
		sets it into the text field of the nsap pane.
	*/
	private void constructNsap()
	{
		// Field texts are joined as they stand, with no length check here, so a short field shifts
		// every later fragment in the result.
		String nsapAddr = afiTF.getText() + idiTF.getText() + dfiTF.getText()
			+ orgTF.getText() + reservedTF.getText() + rdTF.getText()
			+ areaTF.getText();
		
		//append System field except for type 3 panes
		if(parent.type != 3)
			nsapAddr += systemTF.getText();
			
		parent.setText(nsapAddr);
	}


	private JPanel getButtonPanel()
	{
		JPanel panel = new JPanel();

		panel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));

		// The assignment inside add keeps the button references that actionPerformed compares the
		// event source against.
		panel.add(okButton = makeActionButton("OK"));
		panel.add(cancelButton = makeActionButton("Cancel"));

		return panel;
	}

	private JButton makeActionButton(String label)
	{
		JButton b = new JButton(label);
		b.addActionListener(this);

		return b;
	}

	
}
