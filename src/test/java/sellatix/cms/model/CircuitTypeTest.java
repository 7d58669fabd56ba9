/*
 * Checks how CircuitType classifies the circuit types that TdmProtocolType hands out and its
 * optical-channel constants. Also checks how CircuitSize lists the sizes a circuit type allows
 * under given framing types. The aggregate types of SONET and SDH both classify as LAP, while
 * SDH's high-order type is high order and not LAP.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import sellatix.cms.idl.Circuits.eCircuitType;

import org.junit.Test;

public class CircuitTypeTest {

    @Test
    public void aTunnelThatAggregatesBecomesALapAndALapFallsBackToHighOrder() {
        // SONET's aggregate type is a LAP and not a tunnel.
        CircuitType agg = CircuitType.getCircuitType(TdmProtocolType.SONET.getAggCircuitType());
        assertTrue(agg.isLAPCircuitType());
        assertFalse(agg.isTunnelCircuitType());
        CircuitType ho = CircuitType.getCircuitType(TdmProtocolType.SDH.getHoCircuitType());
        assertTrue(ho.isHoCircuitType());
        assertFalse(ho.isLAPCircuitType());
        assertTrue(CircuitType.getCircuitType(TdmProtocolType.SDH.getAggCircuitType()).isLAPCircuitType());
    }

    @Test
    public void opticalChannelTypesAreOneInstanceEach() {
        assertTrue(CircuitType.OCH_TRAIL_TUNNEL_TYPE.isOchTrailTunnelCircuitType());
        // This compares identity (==) and not equals, so getCircuitType must return the single
        // OCH_TRAIL_TUNNEL_TYPE instance for its code.
        assertTrue(CircuitType.getCircuitType(CircuitType._OCH_TRAIL_TUNNEL) == CircuitType.OCH_TRAIL_TUNNEL_TYPE);
        assertEquals("OCHTRAIL", CircuitType.OCH_TRAIL_TUNNEL_TYPE.getProtocolIndepCktTypeShortStr());
        // OCHNC is not an OCHCC type, while OCHCC counts as an optical-channel type.
        assertFalse(CircuitType.OCHNC_TYPE.isOchccCircuitType());
        assertTrue(CircuitType.OCHCC_TYPE.isOchCircuitType());
    }

    @Test
    public void circuitSizesFollowTheFramingTypes() {
        FramingType[] au4 = {FramingType.SDH_AU4};
        FramingType[] au3 = {FramingType.SDH_AU3};
        // Low-order VC paths allow three sizes under AU4 framing but two under AU3. The first
        // high-order size is VC3 under AU3 and VC4 under AU4.
        assertEquals(3, CircuitSize.getCircuitSizes(eCircuitType._VC_LO_PATH_CIRCUIT, au4).length);
        assertEquals(2, CircuitSize.getCircuitSizes(eCircuitType._VC_LO_PATH_CIRCUIT, au3).length);
        assertEquals("VC3", CircuitSize.getCircuitSizes(eCircuitType._VC_HO_PATH_CIRCUIT, au3)[0].toString());
        assertEquals("VC4", CircuitSize.getCircuitSizes(eCircuitType._VC_HO_PATH_CIRCUIT, au4)[0].toString());
        // VT circuits on SONET framing allow two sizes.
        assertEquals(2, CircuitSize.getCircuitSizes(eCircuitType._VT_CIRCUIT, new FramingType[] {FramingType.SONET}).length);
        assertTrue(FramingType.SONET.isSonet());
        // LDCC_TUNNEL2_OBJ uses the LDCC, while SDCC_OBJ does not.
        assertTrue(OhChannelType.LDCC_TUNNEL2_OBJ.usingLDCC());
        assertFalse(OhChannelType.SDCC_OBJ.usingLDCC());
    }
}
