/*
 * Converts OSI addresses between byte arrays and the dotted hex text the client shows and reads.
 * Every formatter goes through toHex, which gives two upper-case digits per byte, and then groups
 * the digits. format puts the first byte alone and then four digits per group, while
 * getSystemIdString uses four-digit groups from the start. The readers go through parseHex and
 * then check the byte count for the kind of address. The class holds no state; getRouterId and
 * dccIndexToSlotPort build display ids from these pieces and from the node's entity table.
 */
package sellatix.cms.ui.helper;

import java.awt.Font;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NodeModelDelegate;

/**
 * OSI addresses (NSAPs, area addresses, system ids) as the client shows and reads them: hex
 * digits, the first byte alone and then groups of two bytes, separated by dots, for example
 * "39.840F.8000.0000.0000.0000.0000.0000.0000.0000".
 */
public class OsiHelper
{
/** The font the address fields use, so that the digits line up. */
public static final Font FIXED_WIDTH_FONT = new Font("Monospaced", Font.PLAIN, 12);

/** Bytes of an NSAP. */
public static final int NSAP_LEN = 20;

/** Most bytes of an area address. */
public static final int MAX_AREA_ADDR_LEN = 13;

private OsiHelper()
  {
  }

public static String getNsapString(byte nsap[])
  {
  return getNsapString(nsap, true);
  }

/**
 * The NSAP in hex, grouped by dots when formatted, else as one run of digits.
 */
public static String getNsapString(byte nsap[], boolean formatted)
  {
  String hex = toHex(nsap);
  return formatted ? format(hex) : hex;
  }

/**
 * Reads an NSAP typed in hex; dots and spaces are ignored. It must give 20 bytes.
 */
public static byte[] getNsapBytes(String str)
  {
  // An empty or dot-only string gives zero bytes and is rejected here, as are 19 or 21 bytes; bad
  // digits and an odd digit count are already rejected by parseHex.
  byte b[] = parseHex(str);
    if( b.length != NSAP_LEN )
      throw new IllegalArgumentException("The NSAP must be " + NSAP_LEN + " bytes (" + 2 * NSAP_LEN + " hex digits).");
  return b;
  }

/**
 * A system id (the MAC address of a router) in groups of two bytes, for example
 * "0012.3456.789A".
 */
public static String getSystemIdString(byte sysId[])
  {
  StringBuffer sb = new StringBuffer();
  String hex = toHex(sysId);
    // Four hex digits per group, so six bytes give "0012.3456.789A"; an odd byte count leaves a
    // two-digit last group, and a null array gives "".
    for( int i = 0; i < hex.length(); i += 4 )
      sb.append(i > 0 ? "." : "").append(hex.substring(i, Math.min(i + 4, hex.length())));
  return sb.toString();
  }

public static String getAreaAddressString(byte area[])
  {
  // Same grouping as an NSAP: the three bytes 49 00 01 give "49.0001".
  return format(toHex(area));
  }

/**
 * Reads an area address typed in hex; dots and spaces are ignored. It must give 1 to 13 bytes.
 */
public static byte[] getAreaAddressBytes(String str)
  {
  byte b[] = parseHex(str);
    if( b.length < 1 || b.length > MAX_AREA_ADDR_LEN )
      throw new IllegalArgumentException("The area address must be 1 to " + MAX_AREA_ADDR_LEN + " bytes.");
  return b;
  }

/**
 * Regroups an area address as typed: the dots are dropped and put back in their places.
 */
public static String formatAreaAddressString(String str)
  {
  // Only dots and spaces are dropped and letters raised to upper case; other characters are not
  // checked and stay, so the result may still fail getAreaAddressBytes.
  return format(str.replace(".", "").replace(" ", "").toUpperCase());
  }

/**
 * The id a router is shown by: its number and its NSAP, made of its area address, its system id
 * and the selector 00.
 */
public static String getRouterId(short routerNumber, byte area[], byte sysId[])
  {
  // One byte longer than area and system id together; a new array starts zeroed, so that last byte
  // is the 00 selector. The area 49 00 01 and the system id 00 12 34 56 78 9A give 10 bytes, shown
  // as "49.0001.0012.3456.789A.00".
  byte nsap[] = new byte[area.length + sysId.length + 1];
    System.arraycopy(area, 0, nsap, 0, area.length);
    System.arraycopy(sysId, 0, nsap, area.length, sysId.length);
  return "Router #" + routerNumber + ": " + getNsapString(nsap);
  }

/**
 * The slot and port of the DCC whose termination is the entity of the given index:
 * "Slot 5 Port 1" (with the shelf on a multishelf node) when verbose, else "5/1".
 */
public static String dccIndexToSlotPort(NodeModelDelegate nmd, int dccIndex, boolean verbose)
  throws AbstractCmsNoSuchEntityException
  {
  IEntityModel em = nmd.getEntityTableModel().getEntityModelByIndex(dccIndex);
  // A port model is numbered by its port hierarchy, for example "2-1"; any other entity by its
  // plain port number.
  String port = (em instanceof IPortModel) ? PortHelper.getPortNumString((IPortModel)em) : Integer.toString(em.getPort());
    if( !verbose )
      return em.getSlot() + "/" + port;
  // The verbose text names the shelf only on a multishelf node, for example "Shelf 2 Slot 5 Port
  // 1".
  return (nmd.isMultishelf() ? "Shelf " + em.getShelfId() + " " : "") + "Slot " + em.getSlot() + " Port " + port;
  }

private static String format(String hex)
  {
  StringBuffer sb = new StringBuffer();
    // The step is 2 after the first group and 4 after each later one, so groups start at digits 0,
    // 2, 6, 10 and so on; the last group is cut at the end of the text, so the 5 digits "39840"
    // give "39.840".
    for( int i = 0; i < hex.length(); i = (i == 0 ? 2 : i + 4) )
      sb.append(i > 0 ? "." : "").append(hex.substring(i, Math.min(i == 0 ? 2 : i + 4, hex.length())));
  return sb.toString();
  }

private static String toHex(byte b[])
  {
  StringBuffer sb = new StringBuffer();
    // Each byte gives its high nibble and then its low one; the & 0xF drops the sign bits that a
    // negative byte gets from the shift, so (byte)0xFF gives "FF", and a null array gives "".
    for( int i = 0; b != null && i < b.length; i++ )
      sb.append(Character.toUpperCase(Character.forDigit((b[i] >> 4) & 0xF, 16)))
        .append(Character.toUpperCase(Character.forDigit(b[i] & 0xF, 16)));
  return sb.toString();
  }

private static byte[] parseHex(String str)
  {
  // Spaces are removed before trim, so trim only strips other control characters, such as tabs or
  // newlines, at the ends.
  String hex = str.replace(".", "").replace(" ", "").trim();
    if( hex.length() % 2 != 0 )
      throw new IllegalArgumentException("An address must have an even number of hex digits.");
  byte b[] = new byte[hex.length() / 2];
    for( int i = 0; i < b.length; i++ )
    {
    // Character.digit gives -1 for any character that is not a hex digit of either case, which the
    // check below turns into an error; "0A" gives hi 0 and lo 10, so the byte 10.
    int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
      if( hi < 0 || lo < 0 )
        throw new IllegalArgumentException("An address may hold only hex digits and dots.");
      b[i] = (byte)(hi << 4 | lo);
    }
  return b;
  }
}
