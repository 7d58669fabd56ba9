/*
 * Derives three mux indexes for an interface model. The internal index comes from the model's info
 * and falls back to a default when it is below 1. The external index is remapped from an STS or
 * port number for some model kinds. The display index is the HO number for TDM HO and line models,
 * computed from the framing type and the external index, and equals the external index for every
 * other model. Lookup errors are sent to the shared debug channel, and the value from before the
 * failing step is kept.
 */
package sellatix.cms.model;

import sellatix.util.HoLoFactory;
import sellatix.util.SDebug;

public class SimpleMuxIndex
{
  protected Integer internalMuxIndex;
  protected Integer externalMuxIndex;
  protected Integer toStringMuxIndex;

  public SimpleMuxIndex()
  {
    // The no-arg form marks all three indexes as unset with -1.
    internalMuxIndex = new Integer(-1);
    externalMuxIndex = new Integer(-1);
    toStringMuxIndex = new Integer(-1);
  }

  public SimpleMuxIndex(InterfaceModel aModel)
  {
    this(aModel, 1); // the default index is 1
  }

  public SimpleMuxIndex(InterfaceModel aModel, int aDefaultIdx)
  {
    int idx = -1;
    try
    {
      // If getInfo() throws, idx stays -1 and the default is used below.
      idx = aModel.getInfo().muxIndex;
    }
    catch(Exception e)
    {
      db.println("Caught exception in <init>");
      db.printStackTrace(e);
    }

    // Any value below 1, such as 0 or -1, becomes the default, which is 1 when the one-argument
    // constructor is used.
    if (idx < 1) idx = aDefaultIdx;
    internalMuxIndex =  new Integer(idx);
    externalMuxIndex =  new Integer(convertToExternalMuxIndex(aModel, idx));

    // TDM HO and line models are shown by their HO number
    // instead of the external mux index
    if((aModel instanceof TdmHoModel) || (aModel instanceof TdmLineModel))
    {
      try
      {
        short hoNum = HoLoFactory.idlSts2HoNum(TdmHoModel.calcFramingType(aModel.getNodeModel(),
                                                                          aModel.getInfo().ifSpeed),
                                               externalMuxIndex.intValue()).getHoNum();

        toStringMuxIndex = new Integer(hoNum);
      }
      catch(NoSuchInterface nsi)
      {
        if (db.on())
          db.printStackTrace(nsi);
      }
    }
    else
    {
      toStringMuxIndex = externalMuxIndex;
    }
  }

  /**
   * Returns idx unchanged unless the model is a TDM HO on a DS1 module, which gives its STS
   * number, or one of four optics model kinds, which gives the port number of its port model; a
   * missing entity also leaves idx as passed in.
   */
  private int convertToExternalMuxIndex(InterfaceModel aModel, int idx)
  {
    try
    {
      if(aModel instanceof TdmHoModel)
      {
        IPortModel pm = ((TdmHoModel)aModel).getPortModel();
        if(pm.getModuleModel_2() instanceof Ds1ModuleModel)
        {
          int stsNum = getStsNumFromPortModel(pm);
          if(stsNum != -1)
            idx = stsNum;
        }
      }
      else if(aModel instanceof OpticsLineModel)
      {
        OpticsLineModel olm = (OpticsLineModel)aModel;
        idx = olm.getPortModel().getPort();
      }
      else if(aModel instanceof OpticsChannelModel)
      {
        OpticsChannelModel ocm = (OpticsChannelModel)aModel;
        idx = ocm.getPortModel().getPort();
      }
      else if(aModel instanceof OpticsMultiplexSectionModel)
      {
        OpticsMultiplexSectionModel omm = (OpticsMultiplexSectionModel)aModel;
        idx = omm.getPortModel().getPort();
      }
      else if(aModel instanceof OpticsAmplifiedLineModel)
      {
        OpticsAmplifiedLineModel oalm = (OpticsAmplifiedLineModel)aModel;
        idx = oalm.getPortModel().getPort();
      }
    }
    catch(AbstractCmsNoSuchEntityException abe)
    {
      if(db.on())
        db.printStackTrace(abe);
    }
    return idx;
  }

  /**
   * Maps the port's equipment type to an STS number: types 34 and 68 give 1; types 69 and 70 give
   * the port number on SONET nodes and otherwise the HO number the module reports for that port;
   * any other type gives -1, which the caller treats as no change.
   */
  private int getStsNumFromPortModel(IPortModel pm)
  {
    int eqType = pm.getEqType();
    int port = pm.getPort();

    switch(eqType)
    {
      case 34:
      case 68:
        return 1;
      case 69:
      case 70:
        if(pm.getNodeModel().getTdmProtocolTypeObj().isSonet())
          return port;
        else
          return pm.getModuleModel_2().getHoNumForPort(port, 7).getIdlHoNum();
    }
    return -1;
  }

  public Integer getInternalMuxIndex()
  {
    return internalMuxIndex;
  }

  public Integer getExternalMuxIndex()
  {
    return externalMuxIndex;
  }

  protected static sellatix.util.SDebug db = new sellatix.util.SDebug("MuxIndex");
}
