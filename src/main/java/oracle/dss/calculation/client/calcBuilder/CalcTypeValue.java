/*
 * Pairs a calculation type id with its display text. The text is either given directly or looked
 * up through CalcStepUtil on the first toString call and then cached.
 */
package oracle.dss.calculation.client.calcBuilder;

import oracle.dss.calculation.client.CalcStepUtil;

public class CalcTypeValue
{
  private int m_nCalcTypeId = -1;
  private int m_nDescType = -1;
  private String m_strCalcTypeDesc;

  public CalcTypeValue(int calcTypeId, String calcTypeDesc)
  {
    m_nCalcTypeId = calcTypeId;
    m_nDescType = 0;
    m_strCalcTypeDesc = new String(calcTypeDesc);
  }

  public CalcTypeValue(int calcTypeId, int descType)
  {
    m_nCalcTypeId = calcTypeId;
    m_nDescType = descType;
    m_strCalcTypeDesc = null;
  }

  public int getCalcTypeId()
  {
    return m_nCalcTypeId;
  }

  /**
   * A negative description type returns null; otherwise the looked-up string is stored so later
   * calls skip the lookup.
   */
  public String toString()
  {
    if(m_strCalcTypeDesc == null)
    {
      if(m_nDescType < 0)
        return (m_strCalcTypeDesc);
      m_strCalcTypeDesc = CalcStepUtil.getCalcStepIntlString(m_nCalcTypeId, m_nDescType);
    }
    return m_strCalcTypeDesc;
  }
}
