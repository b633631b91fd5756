/*
 * Per-transaction state that MetadataStateManager clones on every read and write.
 */
package oracle.olapi.transaction.metadataStateManager;

/**
 * A state kept per transaction by a MetadataStateManager; each transaction works on its own clone.
 */
public interface MetadataState extends Cloneable
{
  public Object clone();
}
