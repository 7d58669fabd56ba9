/*
 * Defines pcap link-layer numbers in two sets, the int DLT values and the long LINKTYPE values,
 * and converts between them. Both conversion methods scan one static list of Entry pairs, which is
 * filled once when the class loads, and each returns the first pair whose field matches. The two
 * lookups act differently on a miss: DLT to LINKTYPE yields -1, while LINKTYPE to DLT passes the
 * number through unchanged. A separate switch turns a DLT value into a short display name and does
 * not consult the table.
 */
package com.cisco.ctc.pcap;

import java.util.ArrayList;

/**
 * 
 * Libpcap constants for the linktype values.
 * 
 */
public class LibPcap {

    /**
     * Major version of the Libpcap file format.
     */
    public static final int PCAP_VERSION_MAJOR = 2;

    /**
     * Minor version of the Libpcap file format.
     */
    public static final int PCAP_VERSION_MINOR = 4;

    /**
     * no link-layer encapsulation
     */
    public static final int DLT_NULL = 0;

    /**
     * Ethernet (10Mb)
     */
    public static final int DLT_EN10MB = 1;

    /**
     * Experimental Ethernet (3Mb)
     */
    public static final int DLT_EN3MB = 2;

    /**
     * Amateur Radio AX.25
     */
    public static final int DLT_AX25 = 3;

    /**
     * Proteon ProNET Token Ring
     */
    public static final int DLT_PRONET = 4;

    /**
     * Chaos
     */
    public static final int DLT_CHAOS = 5;

    /**
     * 802.5 Token Ring
     */
    public static final int DLT_IEEE802 = 6;

    /**
     * ARCNET
     */
    public static final int DLT_ARCNET = 7;

    /**
     * SLIP
     */
    public static final int DLT_SLIP = 8;

    /**
     * PPP
     */
    public static final int DLT_PPP = 9;

    /**
     * FDDI
     */
    public static final int DLT_FDDI = 10;

    /**
     * LLC/SNAP encapsulated ATM
     */
    public static final int DLT_ATM_RFC1483 = 11;

    /**
     * raw IP
     */
    public static final int DLT_RAW = 12;

    /**
     * BSD/OS SLIP BPF header
     */
    public static final int DLT_SLIP_BSDOS = 13;

    /**
     * BSD/OS PPP BPF header
     */
    public static final int DLT_PPP_BSDOS = 14;

    /**
     * Linux Classical IP over ATM
     */
    public static final int DLT_ATM_CLIP = 19;

    /**
     * PPP with HDLC framing
     */
    public static final int DLT_PPP_SERIAL = 50;

    /**
     * PPPoE.
     */
    public static final int DLT_PPP_ETHER = 51;

    /**
     * Cisco HDLC
     */
    public static final int DLT_C_HDLC = 104;

    /**
     * 802.11
     */
    public static final int DLT_IEEE802_11 = 105;

    /**
     * Frame Relay
     */
    public static final int DLT_FRELAY = 107;

    /**
     * loopback encapsulation
     */
    public static final int DLT_LOOP = 108;

    // OpenBSD IPSEC enc
    public static final int DLT_ENC = 109;

    /**
     * Linux cooked capture encapsulation
     */
    public static final int DLT_LINUX_SLL = 113;

    /**
     * Localtalk
     */
    public static final int DLT_LTALK = 114;

    /**
     * Econet
     */
    public static final int DLT_ECONET = 115;

    /**
     * Reserved for use with OpenBSD ipfilter.
     */
    public static final int DLT_IPFILTER = 116;

    /**
     * Packet filter logs from OpenBSD
     */
    public static final int DLT_PFLOG = 117;
    
    /**
     * Cisco IOS
     */ 
    public static final int DLT_CISCO_IOS = 118;
    
    /**
     * 802.11 plus Prism II monitor-mode radio metadata header
     */
    public static final int DLT_PRISM_HEADER = 119;
    
    /**
     * 802.11 plus Aironet Monitor stuff
     */
    public static final int DLT_AIRONET_HEADER = 120;
    
    /**
     * Reserved for Siemens HiPath HDLC.
     */
    public static final int DLT_HHDLC = 121;
    
    /**
     * IP over Fibre Channel
     */
    public static final int DLT_IP_OVER_FC = 122;

    /**
     * Solaris+SunATM
     */
    public static final int DLT_SUNATM = 123;

    /**
     * RIO
     */
    public static final int DLT_RIO = 124;

    /**
     * PCI-Express Data Link Layer traffic.
     */
    public static final int DLT_PCI_EXP = 125;

    /**
     * Proprietary Aurora communication protocol over ATM.
     */
    public static final int DLT_AURORA = 126;

    /**
     * 802.11 plus radiotap radio metadata header.
     */
    public static final int DLT_IEEE802_11_RADIO = 127;
    
    /**
     * TZSP, a reencapsulation protocol for shipping captured packets.
     */
    public static final int DLT_TZSP = 128;

    /**
     * Capture link-layer linux arcnet headers.
     */
    public static final int DLT_ARCNET_LINUX = 129;

    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.
     */
    public static final int DLT_JUNIPER_MLPPP = 130;
    
    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.
     */
    public static final int DLT_JUNIPER_MLFR = 131;
    
    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.  Supports encryption/decryption services.
     */
    public static final int DLT_JUNIPER_ES = 132;

    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.  Supports GGSN on Juniper routers.
     */
    public static final int DLT_JUNIPER_GGSN = 133;

    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.
     */
    public static final int DLT_JUNIPER_MFR = 134;

    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.
     */
    public static final int DLT_JUNIPER_ATM2 = 135;

    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.
     */
    public static final int DLT_JUNIPER_SERVICES = 136;

    /**
     * Juniper captures packets with a magic number + the direction followed
     * by the raw packet.
     */
    public static final int DLT_JUNIPER_ATM1 = 137;
    
    /**
     * Apple IP over IEEE 1394.
     */
    public static final int DLT_APPLE_IP_OVER_IEEE1394 = 138;

    /**
     * DOCSIS
     */
    public static final int DLT_DOCSIS = 143;
    
    /**
     * Capture link-layer linux IRDA frames.
     */
    public static final int DLT_LINUX_IRDA = 144;

    /**
     * IBM SP Switch.
     * 
     * This is not the same as DLT_IBM_SN.
     */
    public static final int DLT_IBM_SP = 145;
    
    /**
     * IBM SN Switch.
     * 
     * This is not the same as DLT_IBM_SP.
     */
    public static final int DLT_IBM_SN = 146;

    /**
     * DLT_USER0
     */
    public static final int DLT_USER0 = 147;

    /**
     * DLT_USER1
     */
    public static final int DLT_USER1 = 148;

    /**
     * DLT_USER2
     */
    public static final int DLT_USER2 = 149;

    /**
     * DLT_USER3
     */
    public static final int DLT_USER3 = 150;

    /**
     * DLT_USER4
     */
    public static final int DLT_USER4 = 151;

    /**
     * DLT_USER5
     */
    public static final int DLT_USER5 = 152;

    /**
     * DLT_USER6
     */
    public static final int DLT_USER6 = 153;

    /**
     * DLT_USER7
     */
    public static final int DLT_USER7 = 154;

    /**
     * DLT_USER8
     */
    public static final int DLT_USER8 = 155;

    /**
     * DLT_USER9
     */
    public static final int DLT_USER9 = 156;

    /**
     * DLT_USER10
     */
    public static final int DLT_USER10 = 157;

    /**
     * DLT_USER11
     */
    public static final int DLT_USER11 = 158;

    /**
     * DLT_USER12
     */
    public static final int DLT_USER12 = 159;

    /**
     * DLT_USER13
     */
    public static final int DLT_USER13 = 160;

    /**
     * DLT_USER14
     */
    public static final int DLT_USER14 = 161;

    /**
     * DLT_USER15
     */
    public static final int DLT_USER15 = 162;

    /**
     * The LINKTYPE numbers are declared long, so linkTypeToDlt narrows them with a cast. For most
     * entries the value equals the DLT constant the table pairs it with; the comments below note
     * where it does not, or where no pair exists.
     */
    public static final long LINKTYPE_NULL = 0;
    public static final long LINKTYPE_ETHERNET = 1;
    public static final long LINKTYPE_EXP_ETHERNET = 2;
    public static final long LINKTYPE_AX25 = 3;
    public static final long LINKTYPE_PRONET = 4;
    public static final long LINKTYPE_CHAOS = 5;
    public static final long LINKTYPE_TOKEN_RING = 6;
    public static final long LINKTYPE_ARCNET = 7;
    public static final long LINKTYPE_SLIP = 8;
    public static final long LINKTYPE_PPP = 9;
    public static final long LINKTYPE_FDDI = 10;
    /**
     * LINKTYPE_PPP_HDLC shares the number 50 with DLT_PPP_SERIAL, and the table pairs these two
     * even though their names differ.
     */
    public static final long LINKTYPE_PPP_HDLC = 50;
    public static final long LINKTYPE_PPP_ETHER = 51;
    /**
     * Numbers 100 to 103 differ from their DLT partners. The table pairs DLT_ATM_RFC1483 11 with
     * 100, DLT_RAW 12 with 101, DLT_SLIP_BSDOS 13 with 102 and DLT_PPP_BSDOS 14 with 103. So
     * dltToLinkType(12) returns 101, and linkTypeToDlt(101) returns 12.
     */
    public static final long LINKTYPE_ATM_RFC1483 = 100;
    public static final long LINKTYPE_RAW = 101;
    public static final long LINKTYPE_SLIP_BSDOS = 102;
    public static final long LINKTYPE_PPP_BSDOS = 103;
    public static final long LINKTYPE_C_HDLC = 104;
    public static final long LINKTYPE_IEEE802_11 = 105;
    /**
     * The table reaches 106 from DLT_ATM_CLIP, which is 19, so converting this pair in either
     * direction changes the number.
     */
    public static final long LINKTYPE_ATM_CLIP = 106;
    public static final long LINKTYPE_FRELAY = 107;
    public static final long LINKTYPE_LOOP = 108;
    /**
     * No table row uses 109, so linkTypeToDlt(109) falls through to the cast and returns 109,
     * which equals DLT_ENC. dltToLinkType(DLT_ENC) returns -1.
     */
    public static final long LINKTYPE_ENC = 109;
    /**
     * LANE8023, HIPPI and HDLC (110 to 112) have no DLT constant and no table row. linkTypeToDlt
     * returns them unchanged, for example 111 comes back as 111, and linkTypeToString then reports
     * them as unknown.
     */
    public static final long LINKTYPE_LANE8023 = 110;
    public static final long LINKTYPE_HIPPI = 111;
    public static final long LINKTYPE_HDLC = 112;
    public static final long LINKTYPE_LINUX_SLL = 113;
    public static final long LINKTYPE_LTALK = 114;
    public static final long LINKTYPE_ECONET = 115;
    /**
     * No table row holds 116 either, so linkTypeToDlt(116) returns 116 through the pass-through
     * and dltToLinkType(116) returns -1.
     */
    public static final long LINKTYPE_IPFILTER = 116;
    public static final long LINKTYPE_PFLOG = 117;
    public static final long LINKTYPE_CISCO_IOS = 118;
    public static final long LINKTYPE_PRISM_HEADER = 119;
    public static final long LINKTYPE_AIRONET_HEADER = 120;
    public static final long LINKTYPE_HHDLC = 121;
    public static final long LINKTYPE_IP_OVER_FC = 122;
    public static final long LINKTYPE_SUNATM = 123;
    public static final long LINKTYPE_RIO = 124;
    public static final long LINKTYPE_PCI_EXP = 125;
    public static final long LINKTYPE_AURORA = 126;
    public static final long LINKTYPE_IEEE802_11_RADIO = 127;
    public static final long LINKTYPE_TZSP = 128;
    public static final long LINKTYPE_ARCNET_LINUX = 129;
    public static final long LINKTYPE_JUNIPER_MLPPP = 130;
    public static final long LINKTYPE_JUNIPER_MLFR = 131;
    public static final long LINKTYPE_JUNIPER_ES = 132;
    public static final long LINKTYPE_JUNIPER_GGSN = 133;
    public static final long LINKTYPE_JUNIPER_MFR = 134;
    public static final long LINKTYPE_JUNIPER_ATM2 = 135;
    public static final long LINKTYPE_JUNIPER_SERVICES = 136;
    public static final long LINKTYPE_JUNIPER_ATM1 = 137;
    public static final long LINKTYPE_APPLE_IP_OVER_IEEE1394 = 138;
    /**
     * The four RAWSS7 values 139 to 142 have no DLT partner and no table row. They pass through
     * linkTypeToDlt unchanged, and linkTypeToString shows them as "unknown-139" and so on.
     */
    public static final long LINKTYPE_RAWSS7 = 139;
    public static final long LINKTYPE_RAWSS7_MTP2 = 140;
    public static final long LINKTYPE_RAWSS7_MTP3 = 141;
    public static final long LINKTYPE_RAWSS7_SCCP = 142;
    public static final long LINKTYPE_DOCSIS = 143;
    public static final long LINKTYPE_LINUX_IRDA = 144;
    public static final long LINKTYPE_IBM_SP = 145;
    public static final long LINKTYPE_IBM_SN = 146;


    /**
     * One row of the conversion table: a DLT value and the LINKTYPE value it maps to. The fields
     * and the constructor are package-private and the fields are not final, so only code in this
     * package can build or alter rows.
     */
    public static final class Entry {
	int dlt;
	long linktype;
	Entry(int d, long l) { dlt = d; linktype = l; }
    }

	/**
	 * The conversion table that both lookups scan from index 0. It is a public mutable ArrayList,
	 * so a row added later is seen by every lookup. A later row that repeats an earlier dlt or
	 * linktype is never returned, because the earlier row matches first. The static block fills it
	 * during class initialisation, which finishes before any static method of the class runs.
	 */
	public static final ArrayList<Entry> map = new ArrayList<Entry>();
    static {
        // Rows go in ascending DLT order except that DLT_C_HDLC (104) comes before DLT_ATM_CLIP
        // (19) and the two PPP rows. This order changes no result, because no dlt value and no
        // linktype value appears twice among these rows. DLT_ENC, DLT_IPFILTER and DLT_USER0 to
        // DLT_USER15 get no row.
        map.add(new Entry(DLT_NULL, LINKTYPE_NULL));
        map.add(new Entry(DLT_EN10MB, LINKTYPE_ETHERNET));
        map.add(new Entry(DLT_EN3MB, LINKTYPE_EXP_ETHERNET));
        map.add(new Entry(DLT_AX25, LINKTYPE_AX25));
        map.add(new Entry(DLT_PRONET, LINKTYPE_PRONET));
        map.add(new Entry(DLT_CHAOS, LINKTYPE_CHAOS));
        map.add(new Entry(DLT_IEEE802, LINKTYPE_TOKEN_RING));
        map.add(new Entry(DLT_ARCNET, LINKTYPE_ARCNET));
        map.add(new Entry(DLT_SLIP, LINKTYPE_SLIP));
        map.add(new Entry(DLT_PPP, LINKTYPE_PPP));
        map.add(new Entry(DLT_FDDI, LINKTYPE_FDDI));
        map.add(new Entry(DLT_ATM_RFC1483, LINKTYPE_ATM_RFC1483));
        map.add(new Entry(DLT_RAW, LINKTYPE_RAW));
        map.add(new Entry(DLT_SLIP_BSDOS, LINKTYPE_SLIP_BSDOS));
        map.add(new Entry(DLT_PPP_BSDOS, LINKTYPE_PPP_BSDOS));
        map.add(new Entry(DLT_C_HDLC, LINKTYPE_C_HDLC));
        map.add(new Entry(DLT_ATM_CLIP, LINKTYPE_ATM_CLIP));
        map.add(new Entry(DLT_PPP_SERIAL, LINKTYPE_PPP_HDLC));
        map.add(new Entry(DLT_PPP_ETHER, LINKTYPE_PPP_ETHER));
        map.add(new Entry(DLT_IEEE802_11, LINKTYPE_IEEE802_11));
        map.add(new Entry(DLT_FRELAY, LINKTYPE_FRELAY));
        map.add(new Entry(DLT_LOOP, LINKTYPE_LOOP));
        map.add(new Entry(DLT_LINUX_SLL, LINKTYPE_LINUX_SLL));
        map.add(new Entry(DLT_LTALK, LINKTYPE_LTALK));
        map.add(new Entry(DLT_ECONET, LINKTYPE_ECONET));
        map.add(new Entry(DLT_PFLOG, LINKTYPE_PFLOG));
        map.add(new Entry(DLT_CISCO_IOS, LINKTYPE_CISCO_IOS));
        map.add(new Entry(DLT_PRISM_HEADER, LINKTYPE_PRISM_HEADER));
        map.add(new Entry(DLT_AIRONET_HEADER, LINKTYPE_AIRONET_HEADER));
        map.add(new Entry(DLT_HHDLC, LINKTYPE_HHDLC));
        map.add(new Entry(DLT_IP_OVER_FC, LINKTYPE_IP_OVER_FC));
        map.add(new Entry(DLT_SUNATM, LINKTYPE_SUNATM));
        map.add(new Entry(DLT_RIO, LINKTYPE_RIO));
        map.add(new Entry(DLT_PCI_EXP, LINKTYPE_PCI_EXP));
        map.add(new Entry(DLT_AURORA, LINKTYPE_AURORA));
        map.add(new Entry(DLT_IEEE802_11_RADIO, LINKTYPE_IEEE802_11_RADIO));
        map.add(new Entry(DLT_TZSP, LINKTYPE_TZSP));
        map.add(new Entry(DLT_ARCNET_LINUX, LINKTYPE_ARCNET_LINUX));
        map.add(new Entry(DLT_JUNIPER_MLPPP, LINKTYPE_JUNIPER_MLPPP));
        map.add(new Entry(DLT_JUNIPER_MLFR, LINKTYPE_JUNIPER_MLFR));
        map.add(new Entry(DLT_JUNIPER_ES, LINKTYPE_JUNIPER_ES));
        map.add(new Entry(DLT_JUNIPER_GGSN, LINKTYPE_JUNIPER_GGSN));
        map.add(new Entry(DLT_JUNIPER_MFR, LINKTYPE_JUNIPER_MFR));
        map.add(new Entry(DLT_JUNIPER_ATM2, LINKTYPE_JUNIPER_ATM2));
        map.add(new Entry(DLT_JUNIPER_SERVICES, LINKTYPE_JUNIPER_SERVICES));
        map.add(new Entry(DLT_JUNIPER_ATM1, LINKTYPE_JUNIPER_ATM1));
        map.add(new Entry(DLT_APPLE_IP_OVER_IEEE1394, LINKTYPE_APPLE_IP_OVER_IEEE1394));
        map.add(new Entry(DLT_DOCSIS, LINKTYPE_DOCSIS));
        map.add(new Entry(DLT_LINUX_IRDA, LINKTYPE_LINUX_IRDA));
        map.add(new Entry(DLT_IBM_SP, LINKTYPE_IBM_SP));
        map.add(new Entry(DLT_IBM_SN, LINKTYPE_IBM_SN));
    }
    
    /**
     * Returns the LINKTYPE of the first row whose dlt equals the argument; for example
     * dltToLinkType(1) is 1 and dltToLinkType(12) is 101. On a miss it returns -1, which is not
     * any LINKTYPE value in this class. So dltToLinkType(DLT_USER0) or dltToLinkType(DLT_IPFILTER)
     * gives -1.
     */
    public static long dltToLinkType(int dlt) {
	for (Entry e : map) {
	    if (e.dlt == dlt) {
		return e.linktype;
	    }
	}
	return -1;
    }

    /**
     * The reverse scan returns the dlt of the first row whose linktype matches. A miss is not
     * reported as a failure: the linktype is cast to int and returned as though it were a DLT
     * value, so linkTypeToDlt(139) returns 139. The cast keeps only the low 32 bits, so 4294967295
     * comes back as -1.
     */
    public static int linkTypeToDlt(long linktype) {
	for (Entry e : map) {
	    if (e.linktype == linktype) {
		return e.dlt;
	    }
	}
	// Because of this pass-through, numbers the two sets share but the table lacks, such as 109,
	// come out equal to their DLT constant.
	return (int)linktype;
    }

    /**
     * Despite the parameter name, every case is a DLT constant, so the argument is expected in DLT
     * numbering, such as linkTypeToDlt returns. A LINKTYPE value that differs, such as 101,
     * reaches the default and yields "unknown-101" rather than "RAW". The switch is on int because
     * Java cannot switch on long, and the DLT fields are compile-time constants. A new case whose
     * value equals an existing one would fail to compile as a duplicate label.
     */
    public static String linkTypeToString(int linktype) {
	switch(linktype) {
	case DLT_NULL:
	    return "NULL";
	case DLT_EN10MB:
	    return "EN10MB";
	case DLT_EN3MB:
	    return "EN3MB";
	case DLT_AX25:
	    return "AX25";
	case DLT_PRONET:
	    return "PRONET";
	case DLT_CHAOS:
	    return "CHAOS";
	case DLT_IEEE802:
	    return "IEEE802";
	case DLT_ARCNET:
	    return "ARCNET";
	case DLT_SLIP:
	    return "SLIP";
	case DLT_PPP:
	    return "PPP";
	case DLT_FDDI:
	    return "FDDI";
	case DLT_ATM_RFC1483:
	    return "ATM_RFC1483";
	case DLT_RAW:
	    return "RAW";
	case DLT_SLIP_BSDOS:
	    return "SLIP_BSDOS";
	case DLT_PPP_BSDOS:
	    return "PPP_BSDOS";
	case DLT_ATM_CLIP:
	    return "ATM_CLIP";
	case DLT_PPP_SERIAL:
	    return "PPP_SERIAL";
	case DLT_PPP_ETHER:
	    return "PPP_ETHER";
	case DLT_C_HDLC:
	    return "C_HDLC";
	case DLT_IEEE802_11:
	    return "IEEE802_11";
	case DLT_FRELAY:
	    return "FRELAY";
	case DLT_LOOP:
	    return "LOOP";
	// DLT_ENC and DLT_IPFILTER get names here even though the table has no row for them, so the
	// naming switch and the table cover different sets.
	case DLT_ENC:
	    return "ENC";
	case DLT_LINUX_SLL:
	    return "LINUX_SLL";
	case DLT_LTALK:
	    return "LTALK";
	case DLT_ECONET:
	    return "ECONET";
	case DLT_IPFILTER:
	    return "IPFILTER";
	case DLT_PFLOG:
	    return "PFLOG";
	case DLT_CISCO_IOS:
	    return "CISCO_IOS";
	case DLT_PRISM_HEADER:
	    return "PRISM_HEADER";
	case DLT_AIRONET_HEADER:
	    return "AIRONET_HEADER";
	case DLT_HHDLC:
	    return "HHDLC";
	case DLT_IP_OVER_FC:
	    return "IP_OVER_FC";
	case DLT_SUNATM:
	    return "SUNATM";
	case DLT_RIO:
	    return "RIO";
	case DLT_PCI_EXP:
	    return "PCI_EXP";
	case DLT_AURORA:
	    return "AURORA";
	case DLT_IEEE802_11_RADIO:
	    return "IEEE802_11_RADIO";
	case DLT_TZSP:
	    return "TZSP";
	case DLT_ARCNET_LINUX:
	    return "ARCNET_LINUX";
	case DLT_JUNIPER_MLPPP:
	    return "JUNIPER_MLPPP";
	case DLT_JUNIPER_MLFR:
	    return "JUNIPER_MLFR";
	case DLT_JUNIPER_ES:
	    return "JUNIPER_ES";
	case DLT_JUNIPER_GGSN:
	    return "JUNIPER_GGSN";
	case DLT_JUNIPER_MFR:
	    return "JUNIPER_MFR";
	case DLT_JUNIPER_ATM2:
	    return "JUNIPER_ATM2";
	case DLT_JUNIPER_SERVICES:
	    return "JUNIPER_SERVICES";
	case DLT_JUNIPER_ATM1:
	    return "JUNIPER_ATM1";
	case DLT_APPLE_IP_OVER_IEEE1394:
	    return "APPLE_IP_OVER_IEEE1394";
	case DLT_DOCSIS:
	    return "DOCSIS";
	case DLT_LINUX_IRDA:
	    return "LINUX_IRDA";
	case DLT_IBM_SP:
	    return "IBM_SP";
	case DLT_IBM_SN:
	    return "IBM_SN";
	// The sixteen user values 147 to 162 get names but have no table row, so dltToLinkType returns
	// -1 for each of them.
	case DLT_USER0:
	    return "USER0";
	case DLT_USER1:
	    return "USER1";
	case DLT_USER2:
	    return "USER2";
	case DLT_USER3:
	    return "USER3";
	case DLT_USER4:
	    return "USER4";
	case DLT_USER5:
	    return "USER5";
	case DLT_USER6:
	    return "USER6";
	case DLT_USER7:
	    return "USER7";
	case DLT_USER8:
	    return "USER8";
	case DLT_USER9:
	    return "USER9";
	case DLT_USER10:
	    return "USER10";
	case DLT_USER11:
	    return "USER11";
	case DLT_USER12:
	    return "USER12";
	case DLT_USER13:
	    return "USER13";
	case DLT_USER14:
	    return "USER14";
	case DLT_USER15:
	    return "USER15";
	default:
	    // Any other value, including the -1 miss marker from dltToLinkType, is shown with its
	    // decimal number, so -1 prints as "unknown--1".
	    return "unknown-" + linktype;
	}
    }
}
