package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.ePathState;
import sellatix.cms.idl.SonetMedia.sPathStateInfo;
import sellatix.util.HoLoFactory;
import sellatix.util.HoLoNum;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.ArrayList;

/**
 * Static conversions between the IDL struct sPathStateInfo and the model types IPathStateInfo and
 * IHoLoNum. Every converter here returns null, or drops the entry, rather than throwing when a
 * number cannot be mapped.
 */
public class PathStateInfoFactory
{

   // Private constructor to prevent instantiation
   private PathStateInfoFactory()
   {
	   
   }


   /***************************************************************************
    * Get a sPathSateInfo struct from the given pathStateInfo.
    * 
    **************************************************************************/
   public static sPathStateInfo getPathStateInfo(IPathStateInfo pathStateInfo)
   {
      // A null input gives a null struct. A missing ho or lo part is encoded as zeros in the
      // struct rather than rejecting the whole entry.
      if (null != pathStateInfo)
      {
         ILoNum loNum = pathStateInfo.getLoNum();
         IHoNum hoNum = pathStateInfo.getHoNum();
         
         short hoIdlNum = 0;
         if (null != hoNum) hoIdlNum = hoNum.getIdlHoNum();
         
         short vtGroupIdlNum = 0;
         short vtNumInGroup = 0;
         if (null != loNum)
         {
            vtGroupIdlNum = loNum.getIdlGroupNum();
            vtNumInGroup = loNum.getIdlNumInGroup();
         }
         // The int path state is mapped through ePathState.from_int, so it must be a value that
         // enum accepts.
         ePathState ep = ePathState.from_int(pathStateInfo.getPathState());
            
         return new sPathStateInfo(hoIdlNum, vtGroupIdlNum, vtNumInGroup, ep);
         
      }
      
   return null;
      
   }
   
   /*******************************************************************************
    * This getHoLoNum() method will create an IHoLoNum object from a sPathStateInfo
    * 
    * @parm sPathStateInfo sPSInfo - encapsulates all that is required to get ho/lo num. 
    * @parm int tdmProtocol - CcAdm.ALL_CARDS (-1), CcAdm.SONET_ONLY (0), or CcAdm.SDH_ONLY (1)
    * @parm int sizeType - int that corresponds to a tdm circuit size.
    * @return IHoLoNum - returns a IHoLoNum object or null
    ******************************************************************************/
   public static IHoLoNum getHoLoNum(sPathStateInfo sPSInfo, int tdmProtocol, int sizeType)
   {
	  // An sts number that cannot be mapped under this protocol is swallowed here. It leaves hoNum
	  // null, which makes the whole method return null.
	  IHoNum hoNum = null;
	  try
      {
		  hoNum = HoLoFactory.idlSts2HoNum(tdmProtocol, sPSInfo.stsNumber);
      }
      catch (IllegalArgumentException e) { }
      
      // UNDEFINED_SIZE leaves circuitSize null, so no lo number is built and the result holds only
      // the ho part.
      CircuitSize circuitSize = null;
      if( sizeType != CircuitSize.UNDEFINED_SIZE )
      {
          circuitSize = CircuitSize.getCircuitSize( sizeType );
      }
      
      if( null != hoNum )
      {
         ILoNum loNum = null;
         // The lo part is only decoded for sizes that are lo under this protocol. For other sizes
         // the vt fields of the struct are ignored.
         if ((null != circuitSize) && (circuitSize.isLo(tdmProtocol)))
         {
            loNum = getLoNum(tdmProtocol, sizeType, sPSInfo.vtGroupNumber, sPSInfo.vtNumber);
         }
         
         // The path state in the struct is not carried over, because a HoLoNum holds only the two
         // numbers.
         return new HoLoNum(hoNum, loNum);
      }    
      return null;       
   }
   
   
   /*******************************************************************************
    * This getPathStateInfo() method will create an IPathStateInfo object from a 
    * sPathSateInfo.  The tdm protocol and tdm circuit size must be given.
    * 
    * @parm sPathStateInfo sPSInfo - encapsulates all that is required to get ho/lo num. 
    * @parm int tdmProtocol - CcAdm.ALL_CARDS (-1), CcAdm.SONET_ONLY (0), or CcAdm.SDH_ONLY (1)
    * @parm int sizeType - int that corresponds to a tdm circuit size.
    * @return IPathStateInfo - returns a IPathStateInfo object from a sPathStateInfo.
    ******************************************************************************/
   public static IPathStateInfo getPathStateInfo(sPathStateInfo sPSInfo, int tdmProtocol, int sizeType)
   {
	  // This has the same ho/lo decoding as getHoLoNum. It differs only in that the struct's state
	  // value is kept in the result.
	  IHoNum hoNum = null;
	  try
      {
		  hoNum = HoLoFactory.idlSts2HoNum(tdmProtocol, sPSInfo.stsNumber);
      }
      catch (IllegalArgumentException e) { }
      
      CircuitSize circuitSize = null;
      if( sizeType != CircuitSize.UNDEFINED_SIZE )
      {
          circuitSize = CircuitSize.getCircuitSize( sizeType );
      }
      
      if( null != hoNum )
      {
         ILoNum loNum = null;
         // The state is read only after a valid ho number is found. A null state field in the
         // struct would throw here, not return null.
         int state = sPSInfo.state.value();
         if ((null != circuitSize) && (circuitSize.isLo(tdmProtocol)))
         {
            loNum = getLoNum(tdmProtocol, sizeType, sPSInfo.vtGroupNumber, sPSInfo.vtNumber);
         }
         
         return new PathStateInfo(hoNum, loNum, state);
      }    
      return null;       
   }
  
   
   /********************************************************************************
    * This getLoNum() method will retrieve a ILoNum from two numbers given a tdm protocol
    * and a size type.
    * 
    * @parm int tdmProtocol - CcAdm.ALL_CARDS (-1), CcAdm.SONET_ONLY (0), or CcAdm.SDH_ONLY (1)
    * @parm int sizeType - int that corresponds to a tdm circuit size.
    * @parm int num1 - the vtGroupNumber
    * @parm int num2 - the vtNumber
    * @return ILoNum - returns a ILoNum object or null.
    * *****************************************************************************/
   private static ILoNum getLoNum(int tdmProtocol, int sizeType, int num1, int num2)
   {
   ILoNum loNum = null;
   try
   {
      // The factory signals an invalid group or vt number with IllegalArgumentException. It
      // becomes a null lo part, so the result keeps the ho part with no lo.
      loNum = HoLoFactory.idlVtStruct2LoNum(tdmProtocol, sizeType, num1, num2);
   }
   catch (IllegalArgumentException e) { }
      
   return loNum;
   }

   /*******************************************************************************
    * This getPathStateInfoFromNum() method will create an PathStateInfo object from a 
    * IHoLoNum.  
    * 
    * @parm IHoLoNum ihln - the ho/lo num to wrap
    * @return IPathStateInfo - returns IPathStateInfo object
    ******************************************************************************/
    public static IPathStateInfo getPathStateInfoFromNum(IHoLoNum ihln)
	{
		IHoNum hn = ihln.getHoNum();
		ILoNum ln = ihln.getLoNum();
		
		// The state is fixed at 1 because an IHoLoNum carries no path state. A null ihln throws
		// NullPointerException.
		return new PathStateInfo(hn, ln, 1);
	}
	   
   /*******************************************************************************
    * This getPathStateInfoInfoArray() method will create an array of PathStateInfo objects from a 
    * sPathStateInfo array.  The tdm circuit size and node must be given.
    * 
    * @parm sPathStateInfo[] psArray - encapsulates all that is required to get ho/lo num. 
    * @parm int sizeType - int that corresponds to a tdm circuit size.
    * @parm INodeModel node - node whose tdm protocol is used
    * @return IPathStateInfo[] - returns a array of PathStateInfo objects from sPathStateInfo array.
    ******************************************************************************/
    public static IPathStateInfo[] getPathStateInfoInfoArray(sPathStateInfo[] psArray,
                                                            int sizeType,
                                                            INodeModel node)
   {
   // 0 = SONET, 1 = SDH
   int protocolType = 0;
   // Any node that is not SONET is treated as protocol 1 (SDH), so ALL_CARDS (-1) is never passed
   // from here. node must not be null.
   if (!node.getTdmProtocolTypeObj().isSonet()) protocolType = 1;

   ArrayList pathStateInfoList = new ArrayList();
   if (null != psArray)
   {
      for (int i = 0; i < psArray.length; i++)
      {
	      // Entries that fail to decode are skipped, so the result can be shorter than psArray and
	      // indices do not line up.
	      IPathStateInfo psi = getPathStateInfo(psArray[i], protocolType, sizeType);
	      if (null != psi)
	      {
	         pathStateInfoList.add(psi); 
	      }
      }
   }
      
   // The list holds only PathStateInfo objects, so converting it to a PathStateInfo[] array cannot
   // fail.
   return (PathStateInfo[]) pathStateInfoList.toArray(new PathStateInfo[0]);
   }
   
   /*******************************************************************************
    * This getHoLoNumArray() method will get an array of HoLoNum from a
    * sPathSateInfo values. The tdm circuit size and node must be
    * given.
    * 
    * @parm sPathStateInfo[] sPSInfoArray - array encapsulates ho/lo num. 
    * @parm int sizeType - int that corresponds to a tdm circuit size.
    * @parm INodeModel node - node whose tdm protocol is used
    * @return IHoLoNum[] - returns a array of IHoLoNum objects from a sPathStateInfo values.
    ******************************************************************************/
    public static IHoLoNum[] getHoLoNumArray(sPathStateInfo[] sPSInfoArray,
                                              int sizeType,                                              
                                              INodeModel node)
   {
   // 0 = SONET, 1 = SDH
   int protocolType = 0;
   // The protocol is chosen the same way as in getPathStateInfoInfoArray: non-SONET means SDH.
   if (!node.getTdmProtocolTypeObj().isSonet()) protocolType = 1;
      
   ArrayList holoArrayList = new ArrayList();
   if (null != sPSInfoArray)
   {
      for (int i = 0; i < sPSInfoArray.length; i++)
      {
         // Undecodable entries are dropped, so the output may be shorter than the input.
         IHoLoNum holo = getHoLoNum(sPSInfoArray[i], protocolType, sizeType);
         if (null != holo)
         {
            holoArrayList.add(holo); 
         }
      }
   }
   
   // The list holds only HoLoNum objects, so converting it to a HoLoNum[] array cannot fail.
   return (IHoLoNum[]) holoArrayList.toArray(new HoLoNum[0]);    
   }
   /*******************************************************************************
    * This getPathStateInfoArrayFromNum() method will create an array of PathStateInfo
    * objects from an array of IHoLoNum objects.
    * 
    * @parm IHoLoNum[] mylist - the ho/lo nums to convert
    * @return IPathStateInfo[] - returns a IPathStateInfo array.
    ******************************************************************************/
    public static IPathStateInfo[] getPathStateInfoArrayFromNum(IHoLoNum[] mylist, INodeModel node)
    {
	    // Unlike the other array converters, this one keeps positions: output index i matches
	    // input index i. The node argument is not used. A null list gives an empty array.
	    IPathStateInfo[] psiArray = new PathStateInfo[null != mylist ? mylist.length : 0] ; 
	   
	    if (null != mylist)
	    {
		    for (int i = 0; i < mylist.length; i++)
		    {
			    // A null element in mylist throws NullPointerException inside
			    // getPathStateInfoFromNum.
			    IPathStateInfo psi = getPathStateInfoFromNum(mylist[i]);
			    if (null != psi)
			    {
				    psiArray[i] = psi;
			    }
		    }
       	}
	   
	    return psiArray;
    }
    
    /**************************************************************************
    * Get array of sPathStateInfo structs from the given pathStateInfo array.
    * 
    **************************************************************************/
    public static sPathStateInfo[] getPathStateInfoArray(IPathStateInfo[] pathStateInfoArray, INodeModel node)
      {
      // The output has the same length and order as the input, and null elements stay null. A null
      // input array gives an empty array rather than null.
      if (null != pathStateInfoArray)
      {
         sPathStateInfo[] sPathStateInfoArray = new sPathStateInfo[pathStateInfoArray.length];
         for (int i=0; i < pathStateInfoArray.length; i++)
         {
            sPathStateInfo sPSInfo = getPathStateInfo(pathStateInfoArray[i]);
            sPathStateInfoArray[i] = sPSInfo;
         }  
         return sPathStateInfoArray;
      }  
      return new sPathStateInfo[0];
   }    
}
