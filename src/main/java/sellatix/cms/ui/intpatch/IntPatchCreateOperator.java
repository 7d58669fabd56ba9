/*
 * Turns the terms collected in an IntPatchCreationInfo into optical links on an
 * OpticalPatchCordModel and removes them again. Creation walks the terms from getTermsInfo and
 * adds a link between each term's destination and source ports, plus a second one between the
 * secondary ports when the info is bidirectional. Deletion walks only the terms from
 * getActiveTermsInfo. Model errors are rethrown as AnnotatedException naming both ports, and the
 * node and port of the last term tried are kept for callers.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.idl.OpticsTopology.eConnectionPortsType;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ans.AnsConnDataSource;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

public class IntPatchCreateOperator
{
private final static SDebug db = new SDebug("IntPatchCreateOperator");
private OpticalPatchCordModel patchModel;
private INodeModel currentNode;
private IEntityModel currentPort;
private EntityCellRenderer ecr = new EntityCellRenderer();

  public IntPatchCreateOperator(AnsConnDataSource acds, OpticalPatchCordModel patchModel)
  {
  this.patchModel = patchModel;
  }


  /**
   * Stops at the first failing term; links created for earlier terms stay in the model.
   */
  public void createPatchcord(IntPatchCreationInfo ipci) throws CTCUserException,
                                                                AnnotatedException
  {
  IntPatchCreationInfo.TermInfo ti[] = ipci.getTermsInfo();

    for( int i=0; i<ti.length; i++ )
      if( ti[i] != null )
        createPatchcord(ti[i], ipci);
  }

/**
 * A term flagged MPO yields an MPO connector link, any other a single-port link.
 */
private static eConnectionPortsType getType(IntPatchCreationInfo.TermInfo ti)
  {
  return ti.isMPOConnection() ?
           eConnectionPortsType.MPO_CONNECTOR : eConnectionPortsType.SINGLE_PORT;
  }
  
  public void createPatchcord(IntPatchCreationInfo.TermInfo ti, IntPatchCreationInfo ipci)
                   throws CTCUserException, AnnotatedException
  {
    if( db.on() )
      db.println("create link");

    // Set before the model call, so after a failure getCurrentNode and getCurrentPort point at the
    // term that failed.
    currentNode = ti.getSrcPort().getNodeModel();
    currentPort = ti.getSrcPort();
    
    try
    {
      // The model takes the destination index first and the source second; deletion passes them in
      // the same order.
      patchModel.addOpticalLink( ti.getDstPort().getEntityIndex(),
                             currentPort.getEntityIndex(), getType(ti));
    }
    catch(CTCUserException cte)
    {
    AnnotatedException ae = new AnnotatedException(
     "The error occurred while creating the following patchcord:\nSource: " + getPortDescription(ti.getSrcPort()) +
                                                  "\nTermination: " + getPortDescription(ti.getDstPort()) +"\n",
                                                  cte );
      throw ae;
    }

    // The second direction uses the secondary ports, so they must be set on every term when the
    // info is bidirectional.
    if(ipci.isBidi())
    {
      try
      {
      patchModel.addOpticalLink( ti.getSecDstPort().getEntityIndex(),
                                 ti.getSecSrcPort().getEntityIndex(), getType(ti));
      }
      catch(CTCUserException cte)
      {
        // roll back the first direction so no half patchcord is left
        try
        {
        patchModel.deleteOpticalLink( ti.getDstPort().getEntityIndex(),
                                      ti.getSrcPort().getEntityIndex());
        }
        catch(CTCUserException cte1)
        {
          // A failed rollback is only logged, so the caller still receives the error of the second
          // link.
          SDebug.printStackTrace(cte1);
        }
        AnnotatedException ae = new AnnotatedException(
                      "The error occurred while creating the following patchcord:\nSource: " +   getPortDescription(ti.getSecSrcPort()) +
                                                  "\nTermination: " +
                                                  getPortDescription(ti.getSecDstPort()) +"\n",
                                                  cte );
        throw ae;
      }
    }

  }

  public void deletePatchcord(IntPatchCreationInfo ipci) throws CTCUserException,
                                                                AnnotatedException
  {
  IntPatchCreationInfo.TermInfo ati[] = ipci.getActiveTermsInfo();

    // Terms missing either port are skipped.
    for( IntPatchCreationInfo.TermInfo ti : ati )
      if( ti != null && ti.getSrcPort() != null && ti.getDstPort() != null )
        deletePatchcord(ti, ipci);
  }

  /**
   * Unlike the batch form, this one does not check for missing ports before using them.
   */
  public void deletePatchcord(IntPatchCreationInfo.TermInfo ti, IntPatchCreationInfo ipci)
                   throws CTCUserException, AnnotatedException
  {
   if( db.on() )
      db.println("delete link");

    try
    {
      patchModel.deleteOpticalLink( ti.getDstPort().getEntityIndex(), ti.getSrcPort().getEntityIndex());
    }
    catch(CTCUserException cte)
    {
    AnnotatedException ae = new AnnotatedException(
     "The error occurred while deleting the following patchcord:\nSource: " + getPortDescription(ti.getDstPort()) +
                                                  "\nTermination: " + getPortDescription(ti.getSrcPort()) +"\n",
                                                  cte );
      throw ae;
    }
  }

public INodeModel getCurrentNode()
  {
  return currentNode;
  }

public IEntityModel getCurrentPort()
  {
  return currentPort;
  }

private String getPortDescription(IEntityModel port)
  {
  return ecr.getFullPortString(port, false);
  }
}
