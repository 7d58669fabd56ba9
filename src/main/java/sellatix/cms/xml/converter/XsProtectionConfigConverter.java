/*
 * Converts protection group configuration between the IDL sProtectionConfig and the
 * XsProtectionConfig bean. It copies the name, protection type, reversion behaviour, the protect
 * module index and the main module indexes.
 */
package sellatix.cms.xml.converter;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.Equipment.sProtectionConfig;
import sellatix.cms.model.INodeModel;
import sellatix.cms.xml.BaseConverter;

/**
 * <code>XsProtectionConfigConverter</code> converts from
 * <code>XsProtectionConfig</code> Struct, to Equipment.sProtectionConfig Struct 
 */
public class XsProtectionConfigConverter extends BaseConverter {
	
	public static class XsProtectionConfig {
		public XsProtectionConfig() {}
	
		public XsProtectionConfig( sProtectionConfig protCfg, INodeModel node ) {
			name = protCfg.name;
			protectType = protCfg.protectType;
			reversion = protCfg.reversion;
			// protectModule is stored as protectIndex; the reverse convert passes it back in the
			// same position.
			protectIndex = protCfg.protectModule;
			// The main module indexes are copied into a new array, so changing the bean's array
			// does not alter the source struct.
			mainIdxsArray = new int[protCfg.mainModules.length];
			for( int i=0; i < protCfg.mainModules.length; i++ ) {
				mainIdxsArray[i] = protCfg.mainModules[i];
			}
		}
		
		public String name;
		public eProtectionType protectType;
		public sRevertiveBehavior reversion;
		public int protectIndex;
		public int [] mainIdxsArray;
	}
	
	public static sProtectionConfig convert(XsProtectionConfig protCfg, INodeModel node) {
		return new sProtectionConfig( protCfg.name, protCfg.protectType, protCfg.reversion, protCfg.protectIndex, protCfg.mainIdxsArray );
	}

	public static XsProtectionConfig convert(sProtectionConfig protCfg, INodeModel node) {
		return new XsProtectionConfig( protCfg, node );
	}
	
}
