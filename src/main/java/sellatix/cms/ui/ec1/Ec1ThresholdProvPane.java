/*
 * Builds the EC1 threshold provisioning tab with its own button panel, in which the Section option
 * depends on the NE button. Its factory methods return EC1 line and path threshold panes and a
 * section pane that re-registers with its models when an Ec1LineUpdate arrives. refreshMyLines
 * keeps the models field current, and each factory passes on whatever models holds when it is
 * called.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmSectionPmThresholdsPane;
import sellatix.cms.ui.sonet.TdmThresholdProvPane;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

public class Ec1ThresholdProvPane extends TdmThresholdProvPane
{
	public Ec1ThresholdProvPane(String name, TabbedView parent, TdmLineModel[] models)
	{
		super(name, parent, models);
	}

	protected TdmThresholdButtonPanel getButtonPanel()
	{
		// The panel is created on the first call and the same one is returned after that.
		if ( null == buttonPanel )
		{
			buttonPanel = new Ec1ThresholdButtonPanel();
		}
		return buttonPanel;
	}

	protected class Ec1ThresholdButtonPanel extends TdmThresholdButtonPanel
	{
		public Ec1ThresholdButtonPanel()
		{
			super();
		}
		
		protected void initButtonListeners()
		{
			buttonNE.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent event)
				{
					JRadioButton buttonNE = (JRadioButton)event.getSource();
					if (buttonNE.isSelected())
					{
						buttonSection.setEnabled(true);
					}
					else
					{
						// When NE is cleared while Section is chosen, the choice moves to Line
						// before Section is disabled, so no disabled button stays selected.
						if (buttonSection.isSelected())
						{
							buttonSection.setSelected(false);
							buttonLine.setSelected(true);
						}
						buttonSection.setEnabled(false);
					}
				}
			});
		}
	}
	
	protected boolean supportsPhysPm() { return false; }

	protected void refreshMyLines(Object tdm)
	{
		// Any other update object is ignored, and models stays as it was.
		if (tdm instanceof Ec1LineUpdate)
		{
			models = (TdmLineModel[])((Ec1LineUpdate)tdm).getModels();
		}
	}
	
	protected AbstractPane getSonetLinePmThresholdsPane(String name, eIntervalType intervaltype,
														boolean currentInterval)
	{
		return new Ec1LinePmThresholdsPane(name, getParentView(), models, intervaltype,
										currentInterval);
	}

	protected AbstractPane getSonetPathPmThresholdsPane(String name, eIntervalType intervaltype,
														boolean currentInterval)
	{
		return new Ec1HoPathPmThresholdsPane(name, getParentView(), models, intervaltype,
										currentInterval, 1);
	}

	protected AbstractPane getSonetSectionPmThresholdsPane(String name, eIntervalType intervaltype,
														boolean currentInterval)
	{
		return new TdmSectionPmThresholdsPane(name, getParentView(), models, intervaltype,
										  	  currentInterval)
		{
			protected void refreshMyLines(Object ec1)
			{
				if (ec1 instanceof Ec1LineUpdate)
				{
					// Unregistering before the swap and registering after it keeps the pane
					// listening only to the new line models, and then the table data is reloaded
					// from them.
					unregisterWithModel();
					lineModels = (TdmLineModel[])((Ec1LineUpdate)ec1).getModels();
					registerWithModel();
					dataModel.refreshMyLines(lineModels);
				}
			}
		};
	}
}
