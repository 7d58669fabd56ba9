/*
 * Lays out a 100x300 card view whose ports go into a GridBag grid in columns of 14, filled top to
 * bottom and then left to right.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class Ds1E156CardView extends CardView
{
	public Ds1E156CardView(ModuleModel module)
	{
		super(module);
	}

	protected Dimension getCardSize()
	{
		return new Dimension(100,300);
	}

	protected void addPorts(boolean isMidPlane)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(2,3,2,2);

		// Only the size, weights and insets set here carry over to every port; gridx and gridy are
		// replaced for each port.
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = insets;

		for(int i = 0; i < numPorts; i++)
		{
			// PortModel entries pass their special flag to the graphic, plain EntityModel entries
			// do not, and any other entry leaves its place in ports untouched.
			if(portModels.get(i) instanceof PortModel)
			{
				PortModel portModel = (PortModel) portModels.get(i);
				ports[i] = new GenericPortGraphic( this, portModel, portModel.getPort(), portModel.isSpecial());
				// getGridY supplies the column (i / 14) and getGridX the row within it; for
				// example, port 20 lands in column 1, row 6.
				gbc.gridx = getGridY(i);
				gbc.gridy = getGridX(i);
				add(ports[i], gbc);
			}
			else if(portModels.get(i) instanceof EntityModel)
			{
				EntityModel portModel = (EntityModel) portModels.get(i);
				ports[i] = new GenericPortGraphic( this, portModel, portModel.getPort() );
				gbc.gridy = getGridX(i);
				gbc.gridx = getGridY(i);
				add(ports[i], gbc);
			}
		}
		repaint();
	}

	// These provide a mapping from the index into the array to a position in a
	// grid
	private int getGridY(int i)
	{
		return (i/14);
	}

	private int getGridX(int i)
	{
		// Equivalent to i % 14: index 0 and every multiple of 14 start a new column at row 0.
		if (i == 0 || i % 14 == 0)
			return 0;
		else
			return i - ((i/14) * 14);
	}

}
