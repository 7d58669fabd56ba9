package sellatix.cms.model;

/**
 * Holds information that a NodeModel might need to know about 
 * BERT related models so that their proper processing may take place.
 * 
 */
public class BERTModel
{
  /**
   * Null until setBERTPortModel is called, so callers of the getter must allow for null.
   */
  private Ds123LineModel model = null;
    
    /**
     * Sets the <code>Ds123LineModel</code> for
     * which BERT services will be provided.
     */
  public void setBERTPortModel(Ds123LineModel model)
  {
    this.model = model;
  }

  /**
     * Returns the <code>Ds123LineModel</code> for which
     * BERT services are being provided.
     */
  public Ds123LineModel getBERTPortModel()
  {
    return model;
  }
}
