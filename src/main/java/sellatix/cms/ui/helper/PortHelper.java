/*
 * Builds the text for port numbers, port types and port aliases from the port models. Port numbers
 * are int arrays joined by a delimiter in getConcatenatedString, which SlotHelper also uses for
 * shelf-slot text. getPortNumAndTypeString first reshapes the array (flat DS1 numbering, leading
 * zero levels) and then appends the type, which EqTypeHelper names in the node's TDM terminology.
 */
package sellatix.cms.ui.helper;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;

/**
 * Port numbers and port types as the client shows them. A port number is the port's hierarchy
 * (PluggableHelper.getHierarchyNums) joined by '-', for example "2-1" for port 1 of pluggable 2.
 */
public class PortHelper
{
/** DS1 ports a DS3 carries, for the flat DS1 numbering. */
private static final int DS1_PER_DS3 = 28;

private PortHelper()
  {
  }

/**
 * The numbers joined by '-', for example {2,5,3} gives "2-5-3".
 */
public static String getConcatenatedString(int nums[])
  {
  return getConcatenatedString(nums, '-');
  }

/**
 * The numbers joined by delim; null gives "".
 */
public static String getConcatenatedString(int nums[], char delim)
  {
  StringBuffer sb = new StringBuffer();
    // The null check is part of the loop test, so a null array gives "" rather than an exception;
    // a single number gets no delimiter.
    for( int i = 0; nums != null && i < nums.length; i++ )
    {
      if( i > 0 )
        sb.append(delim);
      sb.append(nums[i]);
    }
  return sb.toString();
  }

public static String getPortNumString(IPortModel port)
  {
  return getConcatenatedString(port.getPortNum());
  }

/**
 * The port number followed by its type, for example "2-1 (OC3)". removeLeadingZero drops
 * leading 0 levels of the hierarchy ("0-3" shows as "3"); useDs1PortNums numbers a DS1 inside a
 * DS3 ({ds3, ds1}) by its flat DS1 number, 28 DS1s per DS3.
 */
public static String getPortNumAndTypeString(IPortModel port, boolean removeLeadingZero, boolean useDs1PortNums)
  {
  int nums[] = port.getPortNum();
    // Only a two-level DS1_VT_MAPPED number is flattened: {3, 5} becomes {(3 - 1) * 28 + 5} =
    // {61}.
    if( useDs1PortNums && nums != null && nums.length == 2 && port.getEqType() == eEqType._DS1_VT_MAPPED )
      nums = new int[] { (nums[0] - 1) * DS1_PER_DS3 + nums[1] };
  int first = 0;
    // The loop stops at the last level, so at least one number is always kept: {0, 0, 3} gives "3"
    // and {0, 0} gives "0".
    while( removeLeadingZero && nums != null && first < nums.length - 1 && nums[first] == 0 )
      first++;
    if( first > 0 )
    {
    int rest[] = new int[nums.length - first];
      System.arraycopy(nums, first, rest, 0, rest.length);
      nums = rest;
    }
  return getConcatenatedString(nums) + " (" + getPortTypeString(port) + ")";
  }

/**
 * The type of the port, for example "OC3", in the terms of its node.
 */
public static String getPortTypeString(IPortModel port)
  {
  return EqTypeHelper.getPortRateString(port.getNodeModel().getTDMTerminology(), port.getEqType());
  }

/**
 * The name of a port type (eEqType value) in the terms of the node.
 */
public static String getPortTypeString(INodeModel node, int eqType)
  {
  return EqTypeHelper.getPortRateString(node.getTDMTerminology(), eqType);
  }

/**
 * The name of a TDM port type (eEqType value) in the terms of the node.
 */
public static String getTDMPortTypeString(INodeModel node, int eqType)
  {
  return getPortTypeString(node, eqType);
  }

/**
 * The port's alias to append to its number, as " [alias]", or "" when it has none.
 */
public static String getFormattedPortAlias(IPortModel port)
  {
  IInterfaceModel ifm = port.getInterfaceModel();
  String alias = null;
    // A missing interface model and a NoSuchInterface both leave alias null, which, like an empty
    // alias, gives ""; the exception is not passed on.
    try
    {
      if( ifm != null )
        alias = ifm.getAlias();
    }
    catch( NoSuchInterface ex )
    {
    }
  return (alias == null || alias.length() == 0) ? "" : " [" + alias + "]";
  }
}
