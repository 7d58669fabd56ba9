/*
 * Draws a PSM module card and colours its working and protecting selector lines to show which path
 * is active. createPSMIcon picks the card shape from the PSM type and builds the grapher. The
 * constructor paints the lines and registers as an observer of the working interface. When a
 * line-model notification reports a change in the active state, update repaints the lines and
 * queues a redraw on the Swing thread; dispose removes the observer. For PSM type 1 without
 * another instance, the graph key is the protected wavelength.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.util.view.fv.AbstractSvgFactory;
import sellatix.util.view.fv.ILinkDefine;
import sellatix.util.view.fv.IViewPSMCardGrapher;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewGraphic;
import sellatix.util.view.fv.ViewGraphicEnumeration;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

import ilog.views.IlvGraphic;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Represents 1+1 Card
 */
public class FunctPSMCardGrapher extends FunctCardGrapher implements Observer, IViewPSMCardGrapher
{
	/**
	 * Filled by createSelectorLine and keyed by graphic-set name. paintLine looks up the
	 * WORK_SELECT_LINE and PROT_SELECT_LINE names, so both must be present by the time the
	 * constructor calls it, or the lookup yields null and it throws.
	 */
	protected HashMap<String, ViewGraphicSet> selectorLine;
	private IFvInterfaceModel switchInterface;
	/**
	 * Field initialisers run right after the superclass constructor, so card must already be set
	 * there; this cached value is what update compares against.
	 */
	private boolean workingIsActive = ((IFvPSMModuleModel) card).isWorkingActive();

	/**
	 * FunctPSMCardGrapher constructor.
	 * 
	 * @param param the SVG parameters of the card
	 */
	private FunctPSMCardGrapher(SvgParams param, ViewGraphicSet viewGphSet)
	{
		super(param,viewGphSet);
		paintLine();
		registerToLineModel();
	}

	private void registerToLineModel()
	{
		switchInterface = ((IFvPSMModuleModel) card).getWorkingInterface();
		if (switchInterface != null)
		{
			switchInterface.addObserver(this);
		}
	}

	private void paintLine()
	{
		ViewSvgDecoderHelper.SvgTypeEnum lneKey;
		ViewGraphic line;
		// When working is active, the working line gets the selected colour and the protecting
		// line the standby colour. Otherwise the protecting line turns green and the working line
		// gets the standby colour.
		if (workingIsActive)
		{
			lneKey = ViewSvgDecoderHelper.SvgTypeEnum.WORK_SELECT_LINE;
			ViewGraphicEnumeration enu = selectorLine.get(lneKey.name()).getViewObjects();
			while (enu.hasMoreElements())
			{
				IlvGraphic g = enu.nextElement();
				if (ViewGraphic.isInstanceOf(g))
				{
					line = new ViewGraphic(g);
					line.getGraphicObj().setBackground(ILinkDefine.SELECT_INTER_LNK_COLOR);
					line.getGraphicObj().setForeground(ILinkDefine.SELECT_INTER_LNK_COLOR);
				}
			}
			lneKey = ViewSvgDecoderHelper.SvgTypeEnum.PROT_SELECT_LINE;
			ViewGraphicEnumeration enu2 = selectorLine.get(lneKey.name()).getViewObjects();
			while (enu2.hasMoreElements())
			{
				IlvGraphic g = enu2.nextElement();
				if (ViewGraphic.isInstanceOf(g))
				{
					line = new ViewGraphic(g);
					line.getGraphicObj().setBackground(ILinkDefine.SELECT_INTER_STB_LNK_COLOR);
					line.getGraphicObj().setForeground(ILinkDefine.SELECT_INTER_STB_LNK_COLOR);
				}
			}
		}
		else
		{
			lneKey = ViewSvgDecoderHelper.SvgTypeEnum.PROT_SELECT_LINE;
			ViewGraphicEnumeration enu = selectorLine.get(lneKey.name()).getViewObjects();
			while (enu.hasMoreElements())
			{
				IlvGraphic g = enu.nextElement();
				if (ViewGraphic.isInstanceOf(g))
				{
					line = new ViewGraphic(g);
					line.getGraphicObj().setBackground(Color.GREEN);
					line.getGraphicObj().setForeground(Color.GREEN);
				}
			}
			lneKey = ViewSvgDecoderHelper.SvgTypeEnum.WORK_SELECT_LINE;
			ViewGraphicEnumeration enu2 = selectorLine.get(lneKey.name()).getViewObjects();
			while (enu2.hasMoreElements())
			{
				IlvGraphic g = enu2.nextElement();
				if (ViewGraphic.isInstanceOf(g))
				{
					line = new ViewGraphic(g);
					line.getGraphicObj().setBackground(ILinkDefine.SELECT_INTER_STB_LNK_COLOR);
					line.getGraphicObj().setForeground(ILinkDefine.SELECT_INTER_STB_LNK_COLOR);
				}
			}
		}
	}

	@Override
	public String getGraphKey()
	{
		switch (getProtectionType())
		{
			case 1:
				if (params.isHasOtherInstance())
				{
					return super.getGraphKey();
				}
				// The key is the integer value of the protected wavelength's attribute, so this
				// card is keyed by its lambda rather than by the default key.
				return String.valueOf(Wavelength.getWlAttribute(((IFvPSMModuleModel) card).getProtectedLambda()).getIntValue());
			default:
				return super.getGraphKey();
		}
	}

	public int getProtectionType()
	{
		return ((IFvPSMModuleModel) card).getPSMType();
	}

	protected void createSelectorLine(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAtt) throws Exception
	{
		if (selectorLine == null)
		{
			selectorLine = new HashMap<String, ViewGraphicSet>();
		}
		if (ViewGraphicSet.isInstanceOfGraphicSet(svgAtt.getValue()))
		{
			ViewGraphicSet g = new ViewGraphicSet(svgAtt.getValue());
			selectorLine.put(g.getName(), g);
		}
	}

	/**
	 * Creates the grapher for a PSM card, loading the card shape that matches its PSM type.
	 */
	public static ViewCompositeGraphic createPSMIcon(SvgParams param, ViewGraphicSet viewGphSet)
	{
		int type = ((IFvPSMModuleModel) param.getSvgValue()).getPSMType();
		IViewSvg.SvgCardShape svgType=null;
		InputStream input;

		// Only type 1 has its own shape; any other type keeps the graphic set passed in.
		switch (type)
		{
			case 1:
				svgType = IViewSvg.SvgCardShape.PSM_TXP;
					break;
			default:
				break;
		}
		if (svgType != null)
			try
			{
				input = SvgGeneralFactory.getSvgInputStream(svgType);
				// If loading throws, the assignment is skipped, so the passed-in set is kept and
				// construction still goes ahead.
				viewGphSet = AbstractSvgFactory.getSvgShape(svgType, input);
			}
			catch (SAXException e)
			{
				FunctDebug.printStackTrace(e);
			}
			catch (IOException e)
			{
				FunctDebug.printStackTrace(e);
			}
			catch (ParserConfigurationException e)
			{
				FunctDebug.printStackTrace(e);
			}
		if (viewGphSet != null)
			return new FunctPSMCardGrapher(param, viewGphSet);
		else
			return new FunctPSMCardGrapher(param,viewGphSet);
	}

	public boolean isWorkingActive()
	{
		return ((IFvPSMModuleModel) card).isWorkingActive();
	}

	public void update(Observable o, Object obj)
	{
		super.update(o, obj);
		// Only line-model notifications are acted on, and only when the interface's active state
		// differs from the cached one.
		if (o instanceof IFvOpticsLineModel)
		{
			
			try
			{
				boolean active = switchInterface.isCurrentlyActive();
				if (active != workingIsActive)
				{
					workingIsActive = active;
					paintLine();
					// The lines are recoloured at once, while the redraw is queued on the Swing
					// event thread.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							reDraw();
						}
					});
				}
			}
			catch (NoSuchInterface e)
			{
				FunctDebug.printStackTrace(e);
			}
			catch (WrongInterfaceType e)
			{
				FunctDebug.printStackTrace(e);
			}
			catch (UnsupportedOperation e)
			{
				FunctDebug.printStackTrace(e);
			}
		}
	}
	private Attribute getWavelengtAttr()
	{
		// The children come from a HashMap, so "first" is whichever port its values happen to
		// yield first.
		Object temp[] = getGraphChildren().values().toArray();

		try
		{
			return Wavelength.getWlAttribute(((IFvOpticsPortModel) ((FunctPortGraphic) temp[0]).getPortModel()).getIFvInterfaceModel().getExpectedWaveLength());
		}
		catch (NoSuchInterface nsi)
		{
			nsi.printStackTrace();
		}
		catch (WrongInterfaceType wit)
		{
			wit.printStackTrace();
		}
		// When the interface lookup throws, the attribute for the fixed code 174 is returned
		// instead.
		return Wavelength.getWlAttribute(174);
	}
	
	public Double getLambdaNum()
	{
		// Converts the wavelength attribute's integer code into its numeric wavelength.
		return Wavelength.getNumericWavelength(getWavelengtAttr().getIntValue());
	}
	@Override
	public void dispose()
	{
		if (switchInterface != null)
			switchInterface.deleteObserver(this);
	}
}
