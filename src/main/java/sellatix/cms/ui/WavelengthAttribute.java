package sellatix.cms.ui;

import sellatix.cms.model.Attribute;
import sellatix.util.gui.UComboBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * UICommon wavelength panel for editing a wavelength with three comboboxes
 */

public class WavelengthAttribute implements ActionListener {

	protected JLabel label;
    /** Chooses the channel among those of the selected band and oddity */
	protected UComboBox channelsCB;

    /** Chooses band, C+L or C or L */
	protected UComboBox bandsCB;

    /** Chooses first odd/even, but then shows only odd or even */
	protected UComboBox oddityCB;
	protected JPanel p;

	private final DefaultComboBoxModel allBandsModel = new DefaultComboBoxModel( // 
			new Attribute[] { new Attribute("C Band", 0), new Attribute("L Band", 1) });

	private final DefaultComboBoxModel cBandModel = new DefaultComboBoxModel( // 
			new Attribute[] { new Attribute("C Band", 0) });

	private final DefaultComboBoxModel lBandModel = new DefaultComboBoxModel( // 
			new Attribute[] { new Attribute("L Band", 1) });

	private final DefaultComboBoxModel allOdditiesModel = new DefaultComboBoxModel( // 
			new Attribute[] { new Attribute("Odd", 0), new Attribute("Even", 1) });

	private final DefaultComboBoxModel oddChModel = new DefaultComboBoxModel( // 
			new Attribute[] { new Attribute("Odd", 0) });

	private final DefaultComboBoxModel evenChModel = new DefaultComboBoxModel( // 
			new Attribute[] { new Attribute("Even", 1) });

	private Attribute[] channelAttrs = null;

	public WavelengthAttribute() {

		commonInit();

		updateChannels();
	}
	
	public void setEnabled(boolean b){
		label.setEnabled(b);
		channelsCB.setEnabled(b);
		bandsCB.setEnabled(b);
		oddityCB.setEnabled(b);
	}

	public JPanel getUI() {

		return p;
	}

	public int getChannel() {

		Attribute attribute = (Attribute) channelsCB.getSelectedItem();

		/* no channel selected gives -1 */
		if (attribute != null) {

			return attribute.getIntValue();
		}

		return -1;
	}

	public String getChannelString() {

		return Wavelength.getWavelengthStringFromWavelength(getChannel());
	}

	public String toString() {

		return "OCHNC Wavelength: " + Wavelength.getWavelengthStringFromWavelength(getChannel());
	}


	protected void commonInit() {

		p = new JPanel();
		p.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(5, 5, 0, 0);
		constraints.anchor = GridBagConstraints.NORTHWEST;

		/* first row channel and channelsCB */
		p.add(label = new JLabel("OCHNC Wavelength: "), constraints);
		constraints.gridx = 1;
		// Built from band 0 and parity 0 as a placeholder; the constructor replaces it through
		// updateChannels right after.
		p.add(channelsCB = new UComboBox(getAttributes(0, 0)), constraints);


		/* rest of it below channelsCB */
		constraints.gridy = 1;
		constraints.gridx = 1;
		p.add(bandsCB = new UComboBox(allBandsModel), constraints);
		constraints.gridx = 2;
		p.add(oddityCB = new UComboBox(allOdditiesModel), constraints);

		/* space remaining */
		constraints.gridx = 3;
		constraints.weightx = 1;
		p.add(new JPanel(), constraints);

		/* add action listeners to band and oddity */
		bandsCB.addActionListener(this);
		oddityCB.addActionListener(this);

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		/* band or oddity action? */
		if (e.getSource() == bandsCB || e.getSource() == oddityCB) {

			updateChannels();
		}
	}

	public int getBand() {

		// Throws NullPointerException if no band is selected; the fixed models always preselect
		// their first item.
		return ((Attribute) bandsCB.getSelectedItem()).getIntValue();
	}

	public int getOddity() {

		return ((Attribute) oddityCB.getSelectedItem()).getIntValue();
	}

	/**
	 * Restricts the band and oddity choices: 0 and 1 allow a single value,
	 * any other value allows both.
	 */
	public void setBandAndOddity(int band, int oddity) {

		Attribute bandSelected = (Attribute) bandsCB.getSelectedItem();

		Attribute oddityselected = (Attribute) oddityCB.getSelectedItem();

		ComboBoxModel fromModel = bandsCB.getModel();

		DefaultComboBoxModel toModel = getBandModel(band);

		/* different models by reference? may have changed and need to check visibility */
		if (fromModel != toModel) {

			bandsCB.setModel(toModel);

			/* previous selection still exists ? selection again */
			if (toModel.getIndexOf(bandSelected) != -1) {

				// The old selection is kept only if the new model holds the same Attribute, as
				// judged by equals.
				toModel.setSelectedItem(bandSelected);
			}

			// A combo box with only one choice is disabled, since there is nothing to pick.
			bandsCB.setEnabled(toModel.getSize() > 1);
		}

		fromModel = oddityCB.getModel();

		toModel = getOddityModel(oddity);

		/* different models by reference? may have changed and need to check visibility */
		if (fromModel != toModel) {

			oddityCB.setModel(toModel);

			/* previous selection still exists ? selection again */
			if (toModel.getIndexOf(oddityselected) != -1) {

				// Both models are shared and kept for the object's life, so this selection
				// persists when the same model is chosen again.
				toModel.setSelectedItem(oddityselected);
			}

			oddityCB.setEnabled(toModel.getSize() > 1);
		}

		updateChannels();
	}

	private DefaultComboBoxModel getBandModel(int band) {

		if (band == 0) {

			return cBandModel;

		} else if (band == 1) {

			return lBandModel;
		}

		return allBandsModel;
	}

	private DefaultComboBoxModel getOddityModel(int oddity) {

		if (oddity == 0) {

			return oddChModel;

		} else if (oddity == 1) {

			return evenChModel;
		}

		return allOdditiesModel;
	}

	protected Attribute[] getAttributes(int band, int oddity) {

		return Wavelength.getWavelengthAttrs(band, oddity, false);
	}

	private void updateChannels() {

		Attribute[] newAttributes = getAttributes(getBand(), getOddity());

		Attribute _channelSelected = null;

		if (channelAttrs != null && areEquals(channelAttrs, newAttributes)) {

			/* channels unchanged, keep the current model */

			return;
		}

		channelAttrs = newAttributes;

		_channelSelected = (Attribute) channelsCB.getSelectedItem();

		DefaultComboBoxModel model = new DefaultComboBoxModel(channelAttrs);

		channelsCB.setModel(model);

		// Keeps the chosen channel when the new list contains it; otherwise the new model's
		// default first item stays selected.
		if (model.getIndexOf(_channelSelected) != -1) {

			model.setSelectedItem(_channelSelected);
		}
	}

	private boolean areEquals(Attribute[] before, Attribute[] after) {

		boolean areEquals = true;

		// Arrays of different lengths count as changed; equal lengths are compared element by
		// element with equals, which throws on a null entry in before.
		if (before.length == after.length) {

			for (int i = 0; areEquals && i < before.length; i++) {

				areEquals = before[i].equals(after[i]);
			}

			return areEquals;
		}

		/* has changed */
		return false;
	}
}
