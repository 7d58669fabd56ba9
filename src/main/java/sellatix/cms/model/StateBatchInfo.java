/*
 * Mutable record for one model's state within a batch: the model type, sequence number, identity,
 * state object, model and a skip flag. Its fields are public and can be set directly. init lets an
 * instance be reused, and clear drops the references and marks the entry to be skipped.
 */
package sellatix.cms.model;

import sellatix.util.id.INetwideModelIdentity;

public class StateBatchInfo
    implements IStateBatchInfo
{
    public int modelType;
    public Long seqNum;
    public INetwideModelIdentity id;
    public Object state;
    public PersistableModel model;
    public boolean doSkip;


    public StateBatchInfo( int modelType, Long seqNum, PersistableModel model )
    {
        init( modelType, seqNum, model );
    }//ctor

    /**
     * Resets only the type, sequence number, model and skip flag; id and state keep whatever an
     * earlier use left in them.
     */
    public void init( int modelType, Long seqNum, PersistableModel model )
    {
        this.modelType = modelType;
        this.seqNum = seqNum;
        this.model = model;
        this.doSkip = false;
    }//init

    /**
     * Leaves every field at its default, so doSkip starts false and all references are null.
     */
    public StateBatchInfo()
    {
    }//ctor

    public void clear()
    {
        seqNum = null;
        id = null;
        state = null;
        model = null;
        // A cleared entry reports doSkip as true; modelType is not reset.
        doSkip = true;
    }//clear

    public INetwideModelIdentity getId(){ return id; }
    public Object getState(){ return state; }
    public Long getSeqNum(){ return seqNum; }
    public boolean doSkip(){ return doSkip; }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append("doSkip: " + doSkip + "\n");
        buf.append("modelType: " + modelType + "\n");
        buf.append("seqNum: " + seqNum + "\n");
        buf.append("id: " + ((id == null) ? "null" : id.toString()) + "\n");
        buf.append("state: " + state + "\n");
        buf.append("model: " + model + "\n");
        
        return buf.toString();
    }
}
