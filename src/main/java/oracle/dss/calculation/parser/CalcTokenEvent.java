/*
 * Event pairing one token with an integer event type, both fixed at construction, as handed to
 * CalcTokenListener.calcTokenAvailable.
 */
package oracle.dss.calculation.parser;

import java.util.EventObject;

/**
 * A token read by the calculation engine; type 0 is a token of the input.
 */
public class CalcTokenEvent extends EventObject
{
  private Token m_token;
  private int m_type;

  public CalcTokenEvent(Object source, Token token, int type)
  {
    super(source);
    m_token = token;
    m_type = type;
  }

  public Token getToken()
  {
    return m_token;
  }

  public int getTokenEventType()
  {
    return m_type;
  }
}
