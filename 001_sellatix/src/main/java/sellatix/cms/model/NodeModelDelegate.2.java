package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Node.eCircuitOrder;
import sellatix.cms.idl.Node.eShellCommand;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.idl.Node.sSecureIpConfig;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xDefaultGreTunnelExists;
import sellatix.cms.idl.Node.xDefaultRouterConflict;
import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.Node.xInvalidNextHop;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xInvalidStaticDefaultRouteMask;
import sellatix.cms.idl.Node.xInvalidStaticRouteToAllOnes;
import sellatix.cms.idl.Node.xInvalidStaticRouteToBroadcast;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassA;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassB;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassC;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassDE;
import sellatix.cms.idl.Node.xInvalidStaticRouteToInternalNet;
import sellatix.cms.idl.Node.xInvalidStaticRouteToLocalNet;
import sellatix.cms.idl.Node.xInvalidStaticRouteToSelf;
import sellatix.cms.idl.Node.xInvalidStaticRouteToSelfSubnet;
import sellatix.cms.idl.Node.xMaxStaticRoutes;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.eVtMode;

import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import org.omg.CORBA.UserException;

public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel {

    private IpConfig ipConfig;
    private SecureIpConfig secureIpConfig;
    private MakeSecurityPermanent makeSecurityPermanent;
    private UpsrReversion upsrReversion;
    private UpsrSwitchOnPdip upsrSwitchOnPdip;
    private QueryCodeVol queryCodeVol;
    private SetOspfStaticRoute setOspfStaticRoute;
    private DeleteOspfStaticRoute deleteOspfStaticRoute;
    private GetOspfStaticRoutes getOspfStaticRoutes;
    private FeatureList featureList;
    private RemoveProperty removeProperty;
    private CraftAccessOnly craftAccessOnly;
    private FirewallEnable firewallEnable;
    private ProxyEnable proxyEnable;
    private ProxyPort proxyPort;
    private AuditOpList auditOpList;

    private FSM fsm = null;

    class IpConfig extends CachedValue {
        public IpConfig( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // Applying the config reboots the node, so a set here ends the current session with
            // it.
            getNodeRef().setIpConfigAndReboot( (sIpConfig) value );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().ipConfig();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class SecureIpConfig extends CachedValue {
        public SecureIpConfig( String name ) {
            super( NodeModelDelegate.this, name );
        }

        /**
         * The array must hold the plain IP config at index 0 and the secure config at index 1;
         * both go in one remote call, and the node reboots to apply them.
         */
        protected void setValue( Object value[] ) throws UserException {
            getNodeRef().setLanSecurityConfigAndReboot( (sIpConfig) value[0], (sSecureIpConfig) value[1] );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().secureIpConfig();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class MakeSecurityPermanent extends NonCachedValue {

        public MakeSecurityPermanent( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue() throws UserException {
            getNodeRef().makeSecurityPermanent();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class LcdIpLockout extends NonCachedValue {

        public LcdIpLockout( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            // parms must be a non-null Boolean; any other type throws ClassCastException.
            return new Boolean( getNodeRef().getLcdIpLockout( ( (Boolean) parms ).booleanValue() ) );
        }

        protected void setValue( Object parms ) throws UserException {
            // Anything other than a Boolean[] is ignored without error. A Boolean[] needs at least
            // two non-null entries; they are passed in order as the two flags of the remote
            // setter.
            if ( !( parms instanceof Boolean[] ) )
                return;

            Boolean[] p = (Boolean[]) parms;
            getNodeRef().setLcdIpLockout( p[0].booleanValue(), p[1].booleanValue() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class SntpHost extends CachedValue {

        public SntpHost( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws xConfigError, UserException {
            getNodeRef().setSntpHost( (sIpAddr[]) value );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().getSntpHostList();
        }

        protected Object cloneValue() {
            // Deep copy of the two-entry host array, so edits to the clone do not change the
            // cached value. It assumes value holds at least two non-null sIpAddr entries; fewer
            // throws ArrayIndexOutOfBoundsException, and a null entry throws NullPointerException.
            // Entries beyond the second are dropped.
            sIpAddr hosts[] = (sIpAddr[]) value;
            byte data0[] = new byte[hosts[0].addr.length];
            byte data1[] = new byte[hosts[1].addr.length];
            System.arraycopy( hosts[0].addr, 0, data0, 0, hosts[0].addr.length );
            System.arraycopy( hosts[1].addr, 0, data1, 0, hosts[1].addr.length );
            sIpAddr re[] = new sIpAddr[2];
            re[0] = new sIpAddr( data0 );
            re[1] = new sIpAddr( data1 );
            return re;
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class FirewallEnable extends CachedValue {

        public FirewallEnable( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().firewallEnable( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().firewallEnable() );
        }
    }
    
    class ProxyEnable extends CachedValue {

        public ProxyEnable( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().proxyEnable( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().proxyEnable() );
        }
    }
    
    class ProxyPort extends CachedValue {

        public ProxyPort( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().proxyPort( ( (Integer) value ).intValue() );
        }

        protected Object getValue() throws UserException {
            return new Integer( getNodeRef().proxyPort() );
        }
    }

    class CraftAccessOnly extends CachedValue {

        public CraftAccessOnly( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().craftAccessOnly( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().craftAccessOnly() );
        }
    }

    class UpsrReversion extends CachedValue {

        public UpsrReversion( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().upsrReversion( (sRevertiveBehavior) value );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().upsrReversion();
        }

        protected Object cloneValue() {
            sRevertiveBehavior revertiveBehavior = (sRevertiveBehavior) value;
            // Builds a new instance from the two fields, so edits to the clone leave the cached
            // value unchanged.
            return new sRevertiveBehavior( revertiveBehavior.reversionMode, revertiveBehavior.reversionTime );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class UpsrStsSdBerLevel extends CachedValue {

        public UpsrStsSdBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // STS levels use the high-order circuit setting; the VT classes below use LO_ORDER for
            // the same calls.
            getNodeRef().setUpsrSdBerLevel( eCircuitOrder.HI_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSdBerLevel( eCircuitOrder.HI_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrStsSfBerLevel extends CachedValue {

        public UpsrStsSfBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().setUpsrSfBerLevel( eCircuitOrder.HI_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSfBerLevel( eCircuitOrder.HI_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrVtSdBerLevel extends CachedValue {

        public UpsrVtSdBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // VT levels use the low-order circuit setting, unlike the STS classes, which use
            // HI_ORDER.
            getNodeRef().setUpsrSdBerLevel( eCircuitOrder.LO_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSdBerLevel( eCircuitOrder.LO_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrVtSfBerLevel extends CachedValue {

        public UpsrVtSfBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().setUpsrSfBerLevel( eCircuitOrder.LO_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSfBerLevel( eCircuitOrder.LO_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrSwitchOnPdip extends CachedValue {

        public UpsrSwitchOnPdip( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().upsrSwitchOnPdip( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().upsrSwitchOnPdip() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class QueryCodeVol extends NonCachedValue {

        public QueryCodeVol( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            // parms must be an Object[] whose first two entries are StringHolder instances; the
            // remote call fills them in, so callers read the results from the holders as well as
            // from the returned Short.
            Object[] parray = (Object[]) parms;
            return new Short( getNodeRef()
                    .queryCodeVol( (org.omg.CORBA.StringHolder) parray[0], (org.omg.CORBA.StringHolder) parray[1] ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class ShellDebugCommand extends NonCachedValue {

        private eShellCommand cmd = eShellCommand.ospfDumpNodes; // just a
                                                                 // default, in
                                                                 // case user
                                                                 // doesn't
                                                                 // call
                                                                 // setCmd()

        public ShellDebugCommand( String name ) {
            super( NodeModelDelegate.this, name );
        }

        public void setCmd( eShellCommand newCmd ) {
            cmd = newCmd;
        }

        // Only xInvalidOperation is handled here; other errors propagate.
        protected Object getValue( Object parms ) throws UserException {
            db.fine( "nmd: getValue start" );

            // Stays false when the command is skipped or the node rejects it with
            // xInvalidOperation, so callers can tell failure from success.
            boolean ret = false;
            // data in parms is used to return data
            try {
                // Only these two commands are sent to the node. For any other cmd nothing is
                // called, the holder is left untouched and false is returned.
                if ( cmd == eShellCommand.ospfDumpNodes || cmd == eShellCommand.proxyStatus ) {
                    // parms must be a StringHolder; the command output comes back through it, and
                    // the Boolean result only reports the call outcome.
                    ret = getNodeRef().getShellDebugCommand( cmd, (org.omg.CORBA.StringHolder) parms );
                    db.fine( "nmd: called Node.getShellDebugCommand data = " + parms );

                }

            } catch ( xInvalidOperation ex ) {
                db.fine( "NodeModelDelegate::getShellDebugCommand::getValue() " + ex );
            }

            db.fine( "nmd:getValue end" );
            return new Boolean( ret );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class AuditOpList extends CachedValue {

        public AuditOpList( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue() throws UserException {
            return StringTag.getStringTagMap( getEventRef().auditOpList() );
        }

        /**
         * Setting is a no-op, so this value is read-only and only refreshed from the event
         * reference.
         */
        protected void setValue( Object value ) throws UserException {
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class SetOspfStaticRoute extends NonCachedValue {

        public SetOspfStaticRoute( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws xInvalidStaticRouteToSelf, xInvalidStaticRouteToSelfSubnet,
                xInvalidStaticRouteToAllOnes, xInvalidStaticRouteToLocalNet, xInvalidMask, xInvalidStaticDefaultRouteMask,
                xInvalidStaticRouteToInternalNet, xInvalidStaticRouteToClassDE, xInvalidStaticRouteToClassA,
                xInvalidStaticRouteToClassB, xInvalidStaticRouteToClassC, xInvalidStaticRouteToBroadcast,
                xInvalidNextHop, xDefaultRouterConflict, xMaxStaticRoutes, xConfigError, xDefaultGreTunnelExists,
                xProvisionError {
            // The model-side route is converted to the wire form first; each rejection the node
            // can make is declared as its own exception so callers can report the exact reason.
            getNodeRef().setOspfStaticRoute( StaticRouteFactory.getStaticRoute( (IStaticRoute) value ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class DeleteOspfStaticRoute extends NonCachedValue {

        public DeleteOspfStaticRoute( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().deleteOspfStaticRoute( (sIpAddr) value );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class GetOspfStaticRoutes extends CachedValue {

        public GetOspfStaticRoutes( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue() throws UserException {
            return StaticRouteFactory.getIStaticRouteArray( getNodeRef().getOspfStaticRoutes() );
        }

        /**
         * Read-only; routes change only through SetOspfStaticRoute and DeleteOspfStaticRoute.
         */
        protected void setValue( Object value ) throws UserException {
        }

        protected Object cloneValue() {
            // A non-array value, null included, yields a null clone instead of failing. Each route
            // is cloned one by one, so the copy shares no route objects with the cache.
            if ( value instanceof IStaticRoute[] ) {
                IStaticRoute[] routes = (IStaticRoute[]) value;
                IStaticRoute[] clones = new IStaticRoute[routes.length];
                for ( int i = 0; i < routes.length; ++i )
                    clones[i] = (IStaticRoute) CloneHelper.clone( routes[i] );
                return clones;
            } else {
                db.fine( "Static Routes are null" );
                return null;
            }
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class FeatureList extends CachedValue {

        public FeatureList( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue() throws UserException {
            return StringTag.getStringTagMap_KeyString( getNodeRef().featureList() );
        }

        /**
         * Read-only; the feature list is only read from the node.
         */
        protected void setValue( Object value ) throws UserException {
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class Property extends NonCachedValue {

        public Property( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // value must be an Object[] holding the key at index 0 and the new value at index 1,
            // both Strings.
            getNodeRef().setProperty( (String) ( (Object[]) value )[0], (String) ( (Object[]) value )[1] );
        }

        protected Object getValue( Object parms ) throws UserException {
            return getNodeRef().getProperty( (String) parms );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class RemoveProperty extends NonCachedValue {

        public RemoveProperty( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object key ) throws UserException {
            getNodeRef().removeProperty( (String) key );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    public class ConnectionNotifier extends INodeModel.AbstractConnectionNotifier implements Observer {

        public ConnectionNotifier() {
            // fsm starts as null, so it must be assigned before a notifier is built, or this
            // throws NullPointerException. Each notifier must later be disposed to unregister.
            fsm.addObserver( this );
        }

        public void dispose() {
            fsm.deleteObserver( this );
        }

        public void changed() {
            this.setChanged();
        }

        public void update( Observable from, Object arg ) {
            // from and arg are dereferenced here, so a null arg throws NullPointerException before
            // the state check.
            db.fine( "NMD.CN.update(Obs,Obj): Entry. from=" + from.toString() + "; arg=" + arg.toString() );
            db.fine( "NMD.CN.update(): Notifying observers" );
            // Only state transitions are forwarded
            if ( from instanceof IStateTransition ) {
                changed();
                notifyObservers( arg );
            }
            db.fine( "NMD.CN.update(): Exit" );
        }
    }
    
    class SupportedSTSPathWidth extends CachedValue {

        public SupportedSTSPathWidth( String name ) {
            super( NodeModelDelegate.this, name );
        }

        /**
         * Read-only; widths come from the SONET factory and cannot be set.
         */
        protected void setValue( Object value ) throws UserException {
            //read only
        }

        protected Object getValue() throws UserException {
            // A Set drops duplicate widths and keeps no order; each short is boxed to Short, so
            // lookups must use Short keys. An empty array gives an empty set.
            short[] data = getSonetFactoryRef().getSupportedStsPathWidths();
            Set dataSet = new HashSet();
            for (int index = 0; index < data.length; index++) {
                Short value = new Short( data[index] );
                dataSet.add( value );
            }
            return dataSet;
        }
    }
    
    class LcdIpDisplaySuppression extends NonCachedValue {

        public LcdIpDisplaySuppression( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            return new Boolean( getNodeRef().getLcdIpDisplaySuppression( ( (Boolean) parms ).booleanValue() ) );
        }

        protected void setValue( Object parms ) throws UserException {
            // Anything other than a Boolean[] is ignored. A Boolean[] needs at least two non-null
            // entries, which are passed in order as the two flags.
            if ( !( parms instanceof Boolean[] ) )
                return;

            Boolean[] p = (Boolean[]) parms;
            getNodeRef().setLcdIpDisplaySuppression( p[0].booleanValue(), p[1].booleanValue() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class CtcIpDisplaySuppression extends NonCachedValue {

        public CtcIpDisplaySuppression( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            return new Boolean( getNodeRef().getCtcIpDisplaySuppression( ( (Boolean) parms ).booleanValue() ) );
        }

        protected void setValue( Object parms ) throws UserException {
            // Anything other than a Boolean[] is ignored. A Boolean[] needs at least two non-null
            // entries, which are passed in order as the two flags.
            if ( !( parms instanceof Boolean[] ) )
                return;

            Boolean[] p = (Boolean[]) parms;
            getNodeRef().setCtcIpDisplaySuppression( p[0].booleanValue(), p[1].booleanValue() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class LopXcMode extends CachedValue {

        public LopXcMode( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // The mode is written through the SONET factory reference, not the node reference;
            // value must be an eVtMode.
            getSonetFactoryRef().setVtMode( (eVtMode)value );
        }

        protected Object getValue( ) {
            return getSonetFactoryRef().getVtMode();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class MultishelfEnabled extends CachedValue {

        public MultishelfEnabled( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue() throws UserException {
            // No setter is defined here, so this value is only read from the node.
            return new Boolean( getNodeRef().isMultishelfEnabled() );
        }
    }

    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

    private static final Class[] sDebugCtorArgTypes;

    private ArrayList childrenArrayList = new ArrayList();

    private String swVersion = null;
}
