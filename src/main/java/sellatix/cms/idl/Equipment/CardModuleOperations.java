package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.OnsError.xProvisionError;

/**父接口***/

public interface CardModuleOperations
        extends sellatix.cms.idl.Equipment.IModuleOperations
{
    /**
     * @param equ 用于指定设备（E.G. OC24-49）**/
    boolean unprovisionOnExtract(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于获取指定卡的保护组的物件参考。**/
    ProtectionGroup protectionGrp(int protGrpNum)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于获取指定卡的状态(在保护组或它自己)。
     @param equ 用于指定设备（E.G. OC24-49）**/
    eProtectionState protectionState(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于检测卡是否曾经插入过。
     @param equ 用于指定设备（E.G. OC24-49）**/
    boolean everPluggedIn(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于更新系统的端口组状态。
     @param equ 用于指定设备（E.G. OC24-49）**/
    void setPortGroupState(int equ, short portGroup, boolean portGroupState)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /**

     用于检索特定端口组的配置状态。
     @param equ 用于指定设备（E.G. OC24-49）**/
    boolean isPortGroupStateClosed(int equ, short portGroup)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /**

     用于获取卡的OBFL信息。**/
    sObflInfo getObflInfo(int equ);
    /**

     用于对卡执行模块操作命令。
     @param equ 用于指定设备（E.G. OC24-49）**/
    void doCommand(int equ, eModuleOp modCmd)
            throws xWorkingLocked, xProtectFailedOrMissing, xDuplexLocked, xProtectActive, xWorkingFailedOrMissing, xSwitchMatrixFailure, xProtectLocked, xBusy, xNoSuchEquipment, xWrongEquipmentType, xProvisionError, xDuplexUnlocked, xInvalidState;
    /**

     用于更改卡及子卡的设备类型。**/
    void changeCardEqType(int equ, eEqType equType, eEqType subEquTypes[])
            throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于获取卡所占用的插槽数。**/
    short getSlotsOccupied(int equ)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于获取版本信息卡上的FPGA。**/
    String getFpgaVersion(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于设置卡背板端口的速率。**/
    void setBackPlaneRate(int equ, eBackPlaneRate backPlaneRate)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /**

     用于获取卡背板端口的速率。**/
    eBackPlaneRate getBackPlaneRate(int equ)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /**

     用于获取卡所支持的操作模式列表。**/
    eCardOperMode[] getCardOperModeList(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于获取当前的操作模式值。**/
    eCardOperMode getCardOperMode(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于设置操作模式。**/
    void setCardOperMode(int equ, eCardOperMode opMode)
            throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xUnsupportedOperMode;
    /**

     用于获取卡的传输模式。**/
    eCardTransportMode getCardTransportMode(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于设置卡的传输模式。**/
    void setCardTransportMode(int equ, eCardTransportMode transportMode)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment, xUnsupportedTransportMode;
    /**

     用于获取对等组信息。**/
    sCardPeerInfo getCardPeerGroup(int equ)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于配置对等组。**/
    void setCardPeerGroup(int equ, sCardPeerInfo cardPeerGroup)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于检索卡重计时标志。**/
    boolean getCardRetimingEnabled(int equ)
            throws xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /**

     用于设置卡重计时标志。**/
    void setCardRetimingEnabled(int equ, boolean cardRetimeEnabled)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /**

     用于检索OCn物理端口所属的端口组号。
     @param equOC192 用于指定设备（E.G. OC24-49）**/
    short getOcnPortGroupNumber(int equOC192, int portNum, short mbr)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /**

     用于获取卡的端口到VT映射模式。
     @param equOC192 用于指定设备（E.G. OC24-49）**/
    ePortToVtMappingMode getPortToVtMappingMode(int equOC192)
            throws xWrongEquipmentType, xNoSuchEquipment;
    /**

     用于设置卡的端口到VT映射模式。
     @param equOC192 用于指定设备（E.G. OC24-49）**/
    void setPortToVtMappingMode(int equOC192, ePortToVtMappingMode portToVtMappingMode)
            throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment;
    /***
     用于执行卡级的调试命令并返回响应。**/
    String showCommand(int equCompNum, int command, sellatix.cms.idl.Equipment.eShowCmd showCmd, sellatix.cms.idl.Equipment.eLogLevel logLevel)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
}
