/*
 * Holds a time period id and its description; toString returns the description for display, while
 * getTimePeriodId gives the id that lookups match case-insensitively.
 */
package oracle.dss.calculation.client.calcStepView;

public class TimePeriodMember
{

  private String           m_strTimePeriodId = null;
  private String           m_strTimePeriodDesc = null;

  public TimePeriodMember(String id,String description)
  {
      m_strTimePeriodId  = id;

      // A null description throws NullPointerException here, while a null id is stored as given.
      m_strTimePeriodDesc = new String(description);
  }

  public String getTimePeriodId()
  {
      return m_strTimePeriodId ;
  }

  public String toString()
  {
      return m_strTimePeriodDesc;
  }
}
