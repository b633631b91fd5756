/*
 * Counters raised by VbztWorkItem.generateRight, one per object generated, chosen by the object's
 * state.
 */
package oracle.sysman.vbz.vbzt;

/**
 * How many objects of one kind the script drops, alters, drops and creates, and creates.
 */
public class VbztWorkItemStats
{
  public int totalDropped = 0;
  public int totalAltered = 0;
  public int totalDropCreated = 0;
  public int totalCreated = 0;
}
