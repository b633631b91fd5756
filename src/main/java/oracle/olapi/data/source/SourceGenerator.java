/*
 * Declares the single callback that turns a metadata state into a Source.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Builds the Source a Template stands for from the template's current state.
 */
public interface SourceGenerator
{
  public Source generateSource(MetadataState state);
}
