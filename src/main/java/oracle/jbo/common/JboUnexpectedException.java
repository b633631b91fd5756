/*
 * Signals an unexpected failure, carrying the given message and recording the causing exception in
 * its details.
 */
package oracle.jbo.common;

import oracle.jbo.JboException;

public class JboUnexpectedException extends JboException
{
  static final long serialVersionUID = 7786725054459512130L;

  public JboUnexpectedException(String pMsg, Exception pE)
  {
    super(pMsg,null,null);
    addToDetails(pE);
  }
}
