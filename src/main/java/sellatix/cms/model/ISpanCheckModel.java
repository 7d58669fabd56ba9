package sellatix.cms.model;

import java.util.Observer;

/**
 * Interface for SpanCheck Model Object.
 *
 * @stereotype interface
 */
public interface ISpanCheckModel {
  /**
   * Calculates the span loss.
   * 
   * @exception CannotPerform
   *              Thrown if calculation cannot be performed.              
   */
  public void calculateSpanLoss() throws CannotPerform;
	
  /**
   * Is the span loss calculated successfully?
   * 
   * @return True if Calculation is successful, 
   *         false otherwise. 
   */
  public boolean isCalcSuccessful();
  
  /**
   * Return Side information for the span loss.
   * 
   * @return Side information
   */
  public String getSide_2();
  
  /**
   * Removes an observer from the Span Check Model.
   * 
   * @param obs Observer (generally the controller).
   */
  public void deleteObserver(Observer obs);

  /**
   * Adds an observer to the Span Check Model.
   * 
   * @param obs Observer (generally the controller).
   */
  public void addObserver(Observer obs);
  
  /**
   * Returns the measured span loss.
   *   
   * @return String of the measured span loss in dBs. 
   *
   * @stereotype accessor
   */	
  public String getMeasuredSpanLoss();

  /**
   * Returns the Minimum expected span loss.
   *   
   * @return String of the measured minimum expected span loss in dBs. 
   *
   * @stereotype accessor
   */	
  public String getMinExpectedSpanLoss();
  
  /**
   * Returns the Maximum expected span loss.
   *   
   * @return String of the measured Maximum expected span loss in dBs. 
   *
   * @stereotype accessor
   */	
  public String getMaxExpectedSpanLoss();
  
  /**
   * Returns the type of calculation performed 
   *   
   * @return String of the calculation type. 
   *
   * @stereotype accessor
   */	
  public String getCalcType();
  
  
  /**
   * Returns the Span loss resolution recorded
   *   
   * @return String of the resolution type. 
   *
   * @stereotype accessor
   */	
  public String getResolution();
  
  
  /**
   * Returns index of the port being measured
   *   
   * @return index of the port. 
   *
   * @stereotype accessor
   */	
  public int getIndex();
  
  
 /**
  * Sets the minimum expected span loss.
  *   
  * @param newMin 
  * 
  * @throws EMCProvisionError
  */
  public void setMinExpectedSpanLoss(String newMin) throws EMCProvisionError;
  
 /**
  * Sets the maximum expected span loss.
  *   
  * @param newMax 
  * 
  * @throws EMCProvisionError
  */
  public void setMaxExpectedSpanLoss(String newMax) throws EMCProvisionError;
  /**
   * @designTip check whether model provides attribute min expected span loss
   *       
   * @return boolean
   *
   * @stereotype accessor
   */	
  public boolean hasMinValuebyAns();
  
  /**
   * @designTip check whether model provides attribute max expected span loss
   *       
   * @return boolean
   *
   * @stereotype accessor
   */	
  public boolean hasMaxValuebyAns();
  
}
