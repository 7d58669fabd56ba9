package sellatix.cms.model;

/**
 * Public class that holds a reference to the TdmLineModel and a PathInfo.
 */


public class LinePathHolder {
    TdmLineModel tlm;
    IPathInfo pathInfo;
    /**
     * Keeps a line model and one of its paths together; neither reference is checked for null.
     */
    public LinePathHolder( TdmLineModel tlm, IPathInfo pathInfo){
        this.tlm=tlm;
        this.pathInfo=pathInfo;
    }
    
   public TdmLineModel getLineModel(){
       return this.tlm;
   }
    
   public IPathInfo getPathInfo(){
       return this.pathInfo;
   }
    
   /**
    * Fails with NullPointerException if pathInfo is null.
    */
   public short getHoNum(){
        return this.pathInfo.getStartingIdlHo();
    }
    
    
}
