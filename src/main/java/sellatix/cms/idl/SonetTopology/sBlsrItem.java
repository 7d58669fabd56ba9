/*
 * Holds one ring record as a plain mutable struct whose public fields carry no checks of their
 * own. sBlsrItemHelper streams the fields in the order they are declared here, so reordering or
 * adding fields has to be matched there.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.Pool;

import org.omg.CORBA.portable.IDLEntity;

public final class sBlsrItem implements IDLEntity
{
    /**
     * Holds an object reference to the ring, which the helper marshals as an interface reference
     * rather than by value.
     */
    public Blsr element;
    public sElementData elementData;
    public sBlsrProvision provision;
    public Pool eastMain;
    public Pool eastProtect;
    public Pool westMain;
    public Pool westProtect;
    /**
     * Plain ints that travel as unsigned longs, so a pool index above 2147483647 shows up negative
     * here.
     */
    public int eastMainPoolIndex;
    public int eastProtectPoolIndex;
    public int westMainPoolIndex;
    public int westProtectPoolIndex;
    public eBlsrChannelState eastMainState;
    public eBlsrChannelState eastProtState;
    public eBlsrChannelState westMainState;
    public eBlsrChannelState westProtState;
    public sBlsrProtectionOp eastProtectionOp;
    public sBlsrProtectionOp westProtectionOp;
    /**
     * The constructor stores the caller's arrays by reference without copying them, so later
     * changes to those arrays show through in this item.
     */
    public sRingMapEntry[] ringMap;
    public sRingMapEntry[] suggestedRingMap;
    public sSquelchTblEntry[] squelchTbl;
    public sRipTblEntry[] ripTbl;


    /**
     * Leaves every reference null and every index 0; the caller, or sBlsrItemHelper.read, fills
     * the fields afterwards.
     */
    public sBlsrItem ()
    {
    }

    public sBlsrItem (Blsr _element, sElementData _elementData, sBlsrProvision _provision, Pool _eastMain, Pool _eastProtect, Pool _westMain, Pool _westProtect, int _eastMainPoolIndex, int _eastProtectPoolIndex, int _westMainPoolIndex, int _westProtectPoolIndex, eBlsrChannelState _eastMainState, eBlsrChannelState _eastProtState, eBlsrChannelState _westMainState, eBlsrChannelState _westProtState, sBlsrProtectionOp _eastProtectionOp, sBlsrProtectionOp _westProtectionOp, sRingMapEntry[] _ringMap, sRingMapEntry[] _suggestedRingMap, sSquelchTblEntry[] _squelchTbl, sRipTblEntry[] _ripTbl)
    {
        element = _element;
        elementData = _elementData;
        provision = _provision;
        eastMain = _eastMain;
        eastProtect = _eastProtect;
        westMain = _westMain;
        westProtect = _westProtect;
        eastMainPoolIndex = _eastMainPoolIndex;
        eastProtectPoolIndex = _eastProtectPoolIndex;
        westMainPoolIndex = _westMainPoolIndex;
        westProtectPoolIndex = _westProtectPoolIndex;
        eastMainState = _eastMainState;
        eastProtState = _eastProtState;
        westMainState = _westMainState;
        westProtState = _westProtState;
        eastProtectionOp = _eastProtectionOp;
        westProtectionOp = _westProtectionOp;
        ringMap = _ringMap;
        suggestedRingMap = _suggestedRingMap;
        squelchTbl = _squelchTbl;
        ripTbl = _ripTbl;
    } // ctor

} // class sBlsrItem
