/*
 * Converts between CORBA sVtDef structures and ILoDefModel objects, in both directions and for
 * single values or arrays. Going to the model, the adit index is resolved through the node's
 * connection models, and the group and member numbers are rebuilt into an LO number using the
 * framing type of the adit's starting HO. Going to the struct, the LO number is split back into
 * IDL group and member numbers. Array conversions keep length and order and map a null array to
 * null. The path-width helpers return new sVtPathInfo values and leave their input unchanged.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetTopology.VtAdit;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.sVtPathInfo;
import sellatix.util.HoLoFactory;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

/** Factory for creating path definition models.
 * Use these methods to obtain an {@code ILoDefModel}
 * or an {@code ILoDefModel} array.
 */
public class LoDefModelFactory {
  
  /** This class is not meant to be instantiated. It provides static methods.
   */
  private LoDefModelFactory() {  }

  /**
   * An element whose adit index cannot be found stays null in the result, so callers must expect
   * null entries even when the input has none.
   */
  public static ILoDefModel[] getILoDefModelArray(NodeModelDelegate nodeModelDelegate, sVtDef[] vtDefArr) {
    if (vtDefArr == null){
      return null;
    }else{
      ILoDefModel[] iLoDefModels = new ILoDefModel[vtDefArr.length];
      for(int i = 0; i < vtDefArr.length; i++){
        try {
          iLoDefModels[i] = getILoDef(nodeModelDelegate,vtDefArr[i]);
        } catch (CmsObjectNotExistException e) {
          db.println("CmsObjectNotExistException:" +e);
        }
      }
      return iLoDefModels;
    }
  }

  
  public static sVtDef[] getVtDefArray(ILoDefModel[] models) {
    if (models == null) {
      return null;
    } else {
      sVtDef[] defs = new sVtDef[models.length];
      for (int i = 0; i < models.length; i++) {
        defs[i] = getVtDef(models[i]);
      }    
      return defs;
    }
  }

  /**
   * The model's adit must be a LoAditModel, because its remote VtAdit reference and object index
   * are written into the struct.
   */
  public static sVtDef getVtDef(ILoDefModel model) {
    LoAditModel loAdit = (LoAditModel)model.getLoAdit();
    return createVtDef(loAdit.getVtAditRef(),
                            loAdit.getIndex(),
                            model.getLoNum(),
                            model.getLoPathWidth(),
                            model.getPathIdentifier(),
                            model.getPortIndex());
  }

  protected static sVtDef createVtDef(VtAdit vtAdit,
                                       int loAditObjIndex,
                                       ILoNum loNum,
                                       int pathWidth,
                                       short pathIdentifier,
                                       int portIndex) {
    // A null LO number is encoded as group 0, member 0.
    short loNumGroupNum = 0;
    short loNumNumInGroup = 0;
    if (loNum != null) {
      loNumGroupNum = loNum.getIdlGroupNum();
      loNumNumInGroup = loNum.getIdlNumInGroup();
    }
    return new sVtDef(vtAdit,
            loAditObjIndex,
            loNumGroupNum,
            loNumNumInGroup,
            eVtPathWidth.from_int(pathWidth),
            pathIdentifier,
            portIndex);
  }
  
  /** Create {@code ILoDefModel} (CORBA to Java data conversion). This method assumes you have
   * not passed a null {@code sVtDef} in by mistake.
   */
  public static ILoDefModel getILoDef(NodeModelDelegate nodeModelDelegate, sVtDef vtDef) {
    ConnectionModelsDelegate modelDel = (ConnectionModelsDelegate) nodeModelDelegate.getConnectionModels();
   

    // The lookup uses the struct's vtAditObjIndex as the key in the connection models' loAdits
    // map; a missing entry throws CmsObjectNotExistException.
    LoAditModel  iLoAditModel  = (LoAditModel) modelDel.loAdits.get(vtDef.vtAditObjIndex);
    if (iLoAditModel == null) {
      if (db.on())
        db.println("Cannot find VtAdit Index = " +
                                    vtDef.vtAditObjIndex);
      throw new CmsObjectNotExistException("A VT adit with the index " + vtDef.vtAditObjIndex + " cannot be found.");
    }
    
    return createLoDefModel(nodeModelDelegate,
            iLoAditModel,
            vtDef.vtGroupNum,
            vtDef.vtNum,
            vtDef.pathWidth.value(),
            vtDef.pathIdentifier,
            vtDef.port);
  }
  
  
  protected static ILoDefModel createLoDefModel(INodeModel node,
                                          ILoAditModel iLoAdit,
                                          int groupNum,
                                          int numInGroup,
                                          int pathWidth,
                                          short pathIdentifier,
                                          int portIndex) {
  
    // The circuit size derived from the width, the framing type of the adit's starting HO and the
    // IDL group and member numbers together determine the LO number.
    ICircuitSize size =
       CircuitSize.width2sizeOfLoCircuit(pathWidth);

    ILoNum loNum = HoLoFactory.idlVtStruct2LoNum(
                                   iLoAdit.getHo().getStartingHo().getFramingType(),
                                   size.getEnum(),
                                   groupNum,
                                   numInGroup);

    // The LoDefModel constructor checks that the width given here matches the width of the LO
    // number just built, and throws IllegalStateException if they differ.
    ILoDefModel iLoDefModel = new LoDefModel(node, iLoAdit, loNum,
                                             pathWidth, pathIdentifier,
                                             portIndex);

    return iLoDefModel;
  }
  
  /**
   * Shared debug channel for the static methods, including the missing-adit messages.
   */
  private static final SDebug db = new SDebug("LoDefModelFactory");
  
  
   public static sVtPathInfo[] applyPathWidth2VtPathInfoArray(
                                              sVtPathInfo[] vtPathInfo,
                                              eVtPathWidth  vtPathWidth) {
    if (vtPathInfo == null) {
      return null;
    } else {
      // Each element goes through applyPathWidth2VtPathInfo, so a null element makes that call
      // fail.
      sVtPathInfo[] vtPathInfoApplied = new sVtPathInfo[vtPathInfo.length];
      for (int i = 0; i < vtPathInfo.length; i++) {
        vtPathInfoApplied[i] = applyPathWidth2VtPathInfo(vtPathInfo[i],
                                                         vtPathWidth);
      }
      return vtPathInfoApplied;
    }
  }
  
   
   /**
    * Always returns a new struct with the same group and member numbers. For example, an entry
    * with path width value 4 and a requested width W becomes an entry with width W, while an entry
    * with width value 2 keeps width 2.
    */
   public static sVtPathInfo applyPathWidth2VtPathInfo(
                                           sVtPathInfo vtPathInfo,
                                           eVtPathWidth vtPathWidth) {
    // only a path width of value 4 is replaced by the given width
    if (vtPathInfo.pathWidth.value() == 4) {
      return new sVtPathInfo(vtPathInfo.vtGroupNum, vtPathInfo.vtNum, vtPathWidth);
    } else {
      return new sVtPathInfo(vtPathInfo.vtGroupNum, vtPathInfo.vtNum, vtPathInfo.pathWidth);
    }
  
  }

}
