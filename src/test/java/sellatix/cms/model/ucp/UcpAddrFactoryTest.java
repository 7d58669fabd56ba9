package sellatix.cms.model.ucp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Ucp.eTnaType;
import sellatix.cms.idl.Ucp.sNsapAddr;
import sellatix.cms.idl.Ucp.sTnaAddr;
import sellatix.cms.idl.UcpCircuits.eLspEncoding;
import sellatix.cms.idl.UcpCircuits.sEgressLabel;
import sellatix.cms.idl.UcpCircuits.sLabel;

public class UcpAddrFactoryTest {

    @Test
    public void addressesAndLabelsSurviveTheTripThroughTheModel() {
        byte[] ip = {10, 0, 0, 1};
        byte[] nsap = {0x39, 0x01, 0x02};
        sTnaAddr tna = TnaAddrFactory.getTnaAddr(TnaAddrFactory.getITnaAddr(
                new sTnaAddr(eTnaType.TNA_TYPE_NSAP, new sIpAddr(ip), new sNsapAddr(nsap))));
        assertEquals(eTnaType._TNA_TYPE_NSAP, tna.type.value());
        assertArrayEquals(ip, tna.ipAddr.addr);
        assertArrayEquals(nsap, tna.nsap.addr);

        sEgressLabel egress = EgressLabelFactory.getEgressLabel(EgressLabelFactory.getIEgressLabel(
                new sEgressLabel(7, new sLabel(eLspEncoding.LSP_ENCODING_SONET_SDH,
                        (short) 3, (byte) 1, (byte) 2, (byte) 3, (byte) 4))));
        assertEquals(7, egress.portId);
        assertEquals(3, egress.label.s);
        assertEquals(1, egress.label.u);
        assertEquals(2, egress.label.k);
        assertEquals(3, egress.label.l);
        assertEquals(4, egress.label.m);
    }
}
