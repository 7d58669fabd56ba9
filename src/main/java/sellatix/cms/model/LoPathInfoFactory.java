/*
 * Converts low-order path information between the model's ILoPathInfo objects and the IDL
 * sVtPathInfo structs, one at a time or as whole arrays. Going to IDL, the path width is read from
 * the object's ILoNum and turned into an eVtPathWidth, then the ILoNum's group number and number
 * in group fill the struct. Going back, the struct's width enum value is mapped to a circuit size,
 * and HoLoFactory builds an ILoNum for the caller's struct type, which is wrapped in a LoPathInfo.
 * The array methods apply the single-item conversions element by element.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetTopology.sVtPathInfo;
import sellatix.util.HoLoFactory;
import sellatix.util.ILoNum;

/**
 * LoPathInfoFactory is a static class for converting between 
 * objects that deal with access device path info.  
 * 
 * */
public class LoPathInfoFactory{
    
    /**private constructor - this class is static*/
    private LoPathInfoFactory(){}

    /**get converted VtPathInfo object*/
    public static sVtPathInfo getVtPathInfo(
            ILoPathInfo loPathInfo){
        
        // The width is taken from the ILoNum, not from the path info itself, and is mapped to the
        // IDL enum by its integer value.
        eVtPathWidth pathWidth = eVtPathWidth.from_int(
                loPathInfo.getLoNum().getLoPathWidth());
        return createVtPathInfo(loPathInfo.getLoNum(),pathWidth);
    }

    /**factory method for creating VtPathInfo structs*/
    protected static sVtPathInfo createVtPathInfo(
            ILoNum iLoNum,
            eVtPathWidth eVtPathWidth){
        
        // Group number and number in group come from the ILoNum's IDL-form accessors, which
        // already return shorts for the struct.
        short vtGroupNum = iLoNum.getIdlGroupNum();
        short vtNum = iLoNum.getIdlNumInGroup();
        
        return new sVtPathInfo(vtGroupNum,vtNum,eVtPathWidth);
    }
    
    /**get converted ILoPathInfo object*/
    public static ILoPathInfo getILoPathInfo(
            sVtPathInfo vtPathInfo,
            int idlVtStruckType){
        
        // value() gives the enum's integer form, which createLoPathInfo turns into a circuit size.
        int pathWidth = vtPathInfo.pathWidth.value();
        
        return createLoPathInfo(vtPathInfo.vtGroupNum, vtPathInfo.vtNum, 
                pathWidth, idlVtStruckType);
    }
    
    /**factory method for creating ILoPathInfo objects*/
    protected static ILoPathInfo createLoPathInfo(
            short groupNum,
            short numInGroup,
            int pathWidth,
            int idlVtStructType){
        
        // The IDL struct type is passed through unchanged, so every path converted in one call
        // shares the same struct type.
        ILoNum loNum = HoLoFactory.idlVtStruct2LoNum(idlVtStructType,
                CircuitSize.width2sizeOfLoCircuit(
                        pathWidth).getEnum(),
                        groupNum,
                        numInGroup);
        return new LoPathInfo(loNum);
    }


   
    /**get converted ILoPathInfo array */
    public static ILoPathInfo [] getILoPathInfoArray(
            sVtPathInfo [] vtPathInfoArray,
            int idlVtStructType){
        
        // The result has the same length and order as the input, and an empty input gives an empty
        // array.
        ILoPathInfo [] loPathInfo = new ILoPathInfo[vtPathInfoArray.length];
        for(int i=0;i<vtPathInfoArray.length;i++){
            loPathInfo[i] = getILoPathInfo(vtPathInfoArray[i],idlVtStructType);
        }
        return loPathInfo;
    }
    
    /**get converted VtPathInfo array*/
    public static sVtPathInfo [] getVtPathInfoArray(ILoPathInfo [] loPathInfoArray){
        
        // Each element is converted on its own through getVtPathInfo, keeping input order.
        sVtPathInfo [] vtPathInfo = new sVtPathInfo[loPathInfoArray.length];
        for(int i=0;i<loPathInfoArray.length;i++){
            vtPathInfo[i] = getVtPathInfo(loPathInfoArray[i]);
        }
        return vtPathInfo;
    }
}
