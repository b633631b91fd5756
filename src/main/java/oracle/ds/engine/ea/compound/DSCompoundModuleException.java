/*
 * Builds adaptor errors for a compound EA module so that each message names the module that
 * failed. Every constructor except the one taking only a code passes its arguments to the
 * DSAdaptorException constructor, stores the module, then calls prependModuleParams. That call
 * rewrites the inherited m_oaParams so the module ID and class name sit at indexes 0 and 1, ahead
 * of the caller's values, which is the layout the bundle texts expect.
 */
package oracle.ds.engine.ea.compound;

import oracle.ds.context.AdaptorContext;
import oracle.ds.engine.DSAdaptorException;

public class DSCompoundModuleException extends DSAdaptorException
{
  /**
   * Module whose ID and class name go into the message; with the code-only constructor it stays
   * null and nothing is prepended.
   */
  private CompoundEAModule m_ceam;

  public DSCompoundModuleException(int jiErrorCode)
  {
    super(jiErrorCode);
  }

  public DSCompoundModuleException(int jiErrorCode, AdaptorContext jxContext, CompoundEAModule jceam)
  {
    super(jiErrorCode, jxContext);
    m_ceam = jceam;
    // This must follow the assignment, because prependModuleParams reads getID and getClass from
    // m_ceam, so jceam has to be non-null.
    prependModuleParams();
  }

  public DSCompoundModuleException(int jiErrorCode, AdaptorContext jxContext,
                                   CompoundEAModule jceam, Exception jxException)
  {
    super(jiErrorCode, jxContext, jxException);
    m_ceam = jceam;
    prependModuleParams();
  }

  public DSCompoundModuleException(int jiErrorCode, AdaptorContext jxContext,
                                   CompoundEAModule jceam, Exception jxException, Object jParam)
  {
    super(jiErrorCode, jxContext, jxException, jParam);
    m_ceam = jceam;
    prependModuleParams();
  }

  public DSCompoundModuleException(int jiErrorCode, AdaptorContext jxContext,
                                   CompoundEAModule jceam, Exception jxException,
                                   Object jParam1, Object jParam2)
  {
    super(jiErrorCode, jxContext, jxException, jParam1, jParam2);
    m_ceam = jceam;
    prependModuleParams();
  }

  public DSCompoundModuleException(int jiErrorCode, AdaptorContext jxContext,
                                   CompoundEAModule jceam, Exception jxException,
                                   Object[] jaoParams)
  {
    super(jiErrorCode, jxContext, jxException, jaoParams);
    m_ceam = jceam;
    prependModuleParams();
  }

  public DSCompoundModuleException(int jiErrorCode, AdaptorContext jxContext,
                                   CompoundEAModule jceam, Object jParam)
  {
    super(jiErrorCode, jxContext, jParam);
    m_ceam = jceam;
    prependModuleParams();
  }

  public DSCompoundModuleException(int jiErrorCode, AdaptorContext jxContext,
                                   CompoundEAModule jceam, Object[] jaoParams)
  {
    super(jiErrorCode, jxContext, jaoParams);
    m_ceam = jceam;
    prependModuleParams();
  }

  public int getErrorStartCode()
  {
    return 500;
  }

  public String getResourceBundleName()
  {
    // The base name matches the bundle classes in this package, so under standard ResourceBundle
    // naming a locale suffix such as _de selects a translated table.
    return "oracle.ds.engine.ea.compound.DSCompoundModuleExceptionRsrcBundle";
  }

  // Puts the module ID and module class name in front of the message parameters
  private void prependModuleParams()
  {
    Object [] myOA;
    Object [] oriOA;
    int iParamsCount;

    oriOA = null;
    // With caller values the array grows by two: for example {3} becomes {id, className, 3}, so
    // {2} in a text prints 3.
    if(m_oaParams != null)
    {
      iParamsCount = m_oaParams.length;
      myOA = new Object[iParamsCount + 2];
      myOA[0] = m_ceam.getID();
      myOA[1] = m_ceam.getClass().getName();
      for(int i=0; i<iParamsCount; i++)
      {
        myOA[i+2] = m_oaParams[i];
      }
    }
    else
    {
      // With no caller values, only {0} and {1} can be filled.
      myOA = new Object[2];
      myOA[0] = m_ceam.getID();
      myOA[1] = m_ceam.getClass().getName();
    }
    // Swaps in the new array; the old one is left unchanged.
    m_oaParams = myOA;
  }

}
