package oracle.dss.calculation.client.calcBuilder;

/**
 * Pairs the content to validate with the wizard state it belongs to. Both values are fixed at
 * construction, and the -1 default is always overwritten.
 */
public class ValidateHint
{
   /**
    * the wizard state.
    */
   private int m_nWizardState = -1;

   /**
    * the content to validate.
    */
   private Object m_validateContent;

  /**
   * the ValidateHint constructor.
   *
   * @param validateContent        the content to validate
   * @param nWizardState           the wizard state
   */
   public ValidateHint ( Object validateContent, int nWizardState )
   {
      m_validateContent = validateContent;
      m_nWizardState = nWizardState;
   }
    
  /**
   * get the content to validate.
   *
   * @return the content to validate
   */
   public Object getContent ()
   {
      return m_validateContent;
   }
    
  /**
   * get the wizard state.
   *
   * @return the wizard state
   */
   public int getWizardState ()
   {
      return m_nWizardState;
   }   

}
