/*
 * Port graphic that reads loopback state, activity and medium description from the port's
 * interface model when that model is a TdmLineModel. Model exceptions are logged through the
 * shared SDebug instance and turned into a false result.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.SDebug;

public class OCNPortGraphic extends OpticalPortGraphic {

  public OCNPortGraphic(CardGraphic parentGraphic, int x, int y, PortModel portModel){
        super(parentGraphic, x, y, portModel, 0);
    }

  public OCNPortGraphic(CardGraphic parentGraphic, int x, int y, int width, int height, PortModel portModel){
        super(parentGraphic, x, y, width, height, portModel, 1);
    }

    protected TdmLineModel getTdmLineModel(){
        // Returns null whenever the interface model is not a TdmLineModel, and every caller here
        // checks for that or catches the failure.
        if ( !(getIfModel() instanceof TdmLineModel) )
            return null;
        return (TdmLineModel)getIfModel();
    }

    /**
     * Compares the line's loopback value with loopVal: 2 for facility loopback and 1 for terminal
     * loopback. The result is false when there is no TDM model or when either exception is thrown;
     * the finally block logs the caught exception.
     */
    private boolean isLoopback(int loopVal){
        Exception ex = null;
        boolean loopbackFound = false;

        if ( getTdmLineModel() != null ){
            try{
                loopbackFound = getTdmLineModel().getLoopback().value() == loopVal;
            }
            catch(NoSuchInterface e){ ex = e; }
            catch(WrongInterfaceType e){ ex = e; }
            finally{
                if(ex != null){
                    db.severe("Caught exception in isLoopback");
                    if ( db.on() )
                        db.printStackTrace(ex);
                }
            }
        }
        return loopbackFound;
    }

    public boolean isFacilityLoopback(){
        return isLoopback(2);
    }

    public boolean isTerminalLoopback(){
        return isLoopback(1);
    }

    /**
     * The catch covers any Exception, including the NullPointerException thrown when there is no
     * TDM model, so that case returns false after a severe log.
     */
    protected boolean isCurrentlyActive(){

        try{

            return getTdmLineModel().isCurrentlyActive();
        }
        catch(Exception e){
            db.severe("Caught exception in isCurrentlyActive");
            if ( db.on() )
                db.printStackTrace(e);
        }
        return false;
    }

    /**
     * Returns an empty string or " (type)". When there is no TDM model, the medium type is read
     * from the port model instead.
     */
    protected String getPhysicalMediumDescription(){

        StringBuffer tip = new StringBuffer();
        String type;

        TdmLineModel tdmOm = getTdmLineModel();

        if ( tdmOm != null ){
            type = myPortRenderer.getMediumTypeStr(tdmOm);
        }
        else
            type = myPortRenderer.getMediumTypeStr( getPortModel() );

        if ( !type.equals("")){
            tip.append(" (");
            tip.append(type);
            tip.append(")");
        }
        return tip.toString();
    }

    /**
     * Logger named after this class, under AbstractShelfLayout.db.
     */
    protected static final SDebug db = new SDebug(AbstractShelfLayout.db, "OCNPortGraphic");

}
