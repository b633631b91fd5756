/*
 * Holds the state NZPersona derives for a key, 1 without a chain and 2 with one, together with the
 * key's map number.
 */
package oracle.security.wallet;

/**
 * A private key of a persona with the state of its certificate: 1 requested, 2 certificate installed.
 */
public class NZPersonaPvt
{
  private int myState;
  private int myKeyPairCount;

  NZPersonaPvt(int state, int kpCount)
  {
    myState = state;
    myKeyPairCount = kpCount;
  }

  public int getState() { return myState; }

  public int getKeyPairCount() { return myKeyPairCount; }
}
