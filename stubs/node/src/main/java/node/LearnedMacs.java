package node;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.zip.DeflaterOutputStream;

import sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;

/**
 * The MAC addresses that the stand-in node's Layer 2 cards have learned (EtherL2Media.EtherL2Module),
 * written for this project to try the client on loopback; no traffic passes it, so a card has
 * learned those that its description gives it (learnedMacs.&lt;slot&gt;=&lt;MAC&gt;/&lt;VLAN&gt;/&lt;port&gt;,...,
 * the port by its number on the card; none where it gives none) until they are cleared. A read answers those of the VLAN ranges, all in
 * one reply, as the card sends them: zlib-compressed, a status octet (the end of the list) and 12
 * octets an address, its MAC, its VLAN and the index of its port's line.
 */
public class LearnedMacs {
    /** The description's learned addresses of the card of an index, "" for none. */
    private final Function<Integer, String> described;
    /** The index of the line of a port of the card of an index, by the port's number. */
    private final BiFunction<Integer, Integer, Integer> line;
    /** The addresses learned, by the card's index, as the card sends them. */
    private final Map<Integer, List<byte[]>> learned = new HashMap<Integer, List<byte[]>>();

    public LearnedMacs(Function<Integer, String> described, BiFunction<Integer, Integer, Integer> line) {
        this.described = described;
        this.line = line;
    }

    /** The card's learned addresses in the VLAN ranges, compressed after the status MGET_RSP_END. */
    public synchronized byte[] getCompressedLearnedMacInfo(int card, sVlanRangeInfo[] ranges, eMultiGetProtocolStates protocol,
                                                           int timeout) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(bytes)) {
            out.write(eMultiGetProtocolStates._MGET_RSP_END);
            for (byte[] a : addresses(card)) {
                short vlan = (short)((a[6] & 0xff) << 8 | a[7] & 0xff);
                for (sVlanRangeInfo r : ranges) {
                    if (vlan >= r.minVlanId && vlan <= r.maxVlanId) {
                        out.write(a);
                        break;
                    }
                }
            }
        }
        return bytes.toByteArray();
    }

    /** Forgets the card's learned addresses. */
    public synchronized boolean clearLearnedMacInfo(int card) {
        learned.put(card, new ArrayList<byte[]>());
        return true;
    }

    private List<byte[]> addresses(int card) {
        if (!learned.containsKey(card)) {
            List<byte[]> l = new ArrayList<byte[]>();
            for (String address : described.apply(card).split(",")) {
                String[] v = address.trim().split("/");
                if (v.length == 3) {
                    byte[] a = new byte[12];
                    String[] octets = v[0].split(":");
                    for (int i = 0; i < 6; i++) {
                        a[i] = (byte)Integer.parseInt(octets[i], 16);
                    }
                    int vlan = Integer.parseInt(v[1]);
                    int port = line.apply(card, Integer.parseInt(v[2]));
                    a[6] = (byte)(vlan >> 8);
                    a[7] = (byte)vlan;
                    for (int i = 0; i < 4; i++) {
                        a[8 + i] = (byte)(port >> (24 - 8 * i));
                    }
                    l.add(a);
                }
            }
            learned.put(card, l);
        }
        return learned.get(card);
    }
}
