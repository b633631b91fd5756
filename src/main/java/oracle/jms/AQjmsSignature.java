/*
 * Adds only a public no-argument constructor; all behaviour comes from AQSignature.
 */
package oracle.jms;

import oracle.AQ.AQSignature;

/** AQjmsSignature is the signature (SYS.AQ$_SIG_PROP) of a JMS message. */
public class AQjmsSignature extends AQSignature
{
  public AQjmsSignature()
  {
    super();
  }
}
