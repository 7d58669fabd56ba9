package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

public class DefaultsTree {

    private SDebug db;
    private NeDefaultsModel neDefaultsModel;

    // Reads the child elements of a node and applies their line type, line coding and line length
    // values to the XPGE PDH defaults for the given equipment types, then saves the changes and
    // marks the children clean.
    private void setXPGEPdhConfigToNodeVals( eEqType theCrs, eEqType theNe, IDefaultsNode theNode ) throws Exception {
        IDefaultsNode[] nodes = theNode.getChildren();
        sConfig config = neDefaultsModel.getDefConfig(theCrs, theNe);
        boolean changed = false;
        for ( int i = 0; i < nodes.length; i++ ) {
            // Every child must be an IDefaultsElement, or this cast throws.
            IDefaultsElement e = (IDefaultsElement) nodes[ i ];
            String eleName = e.getName();
            String val = e.getValue();
            if ( eleName.equals( "LineType" ) ) {
                changed |= e.isDirty();
                config.lineType = eLineType.from_int(e.getEnumValue());
            }
            else if ( eleName.equals( "LineCoding" ) ) {
                changed |= e.isDirty();
            // Any value other than B8ZS, AMI or HDB3, including an unrecognized string, falls
            // through to B3ZS; val must not be null here.
            if ( val.equals( "B8ZS" ) )
                config.lineCoding = eLineCoding.B8ZS;
            else if ( val.equals( "AMI" ) )
                config.lineCoding = eLineCoding.AMI;
            else if ( val.equals( "HDB3" ) )
                config.lineCoding = eLineCoding.HDB3;
            else
                config.lineCoding = eLineCoding.B3ZS;
            }
            else if ( eleName.equals( "LineLength" ) ) {
                changed |= e.isDirty();
                config.lineLength = e.getEnumValue();
            }
            else
                db.severe( "setXPGEPdhConfigToNodeVals: Unknown Config Value" + eleName );
            // Clock source is forced to local timing for every child, but it is only stored if
            // some recognized element was dirty.
            config.clockSource = eClockSource.LOCAL_TIMING;
        }
        // Unknown elements never set this flag, so they alone never cause a save.
        if ( changed ) {
            neDefaultsModel.setDefConfig(theCrs, theNe, config);
            makeClean( nodes );
        }
    }
}
