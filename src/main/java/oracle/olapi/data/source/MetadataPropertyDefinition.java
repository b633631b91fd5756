/*
 * Serves as the base for provider-owned properties. It records provider and ID as persistent info,
 * and forwards the input and type queries to abstract hooks, ignoring the transaction holder.
 * Outputs stay empty, as set by PropertyDefinition.
 */
package oracle.olapi.data.source;

import java.util.Set;

import oracle.olapi.metadata.MetadataProvider;

/**
 * A property definition owned by a metadata provider, known to the server by persistent ID.
 */
public abstract class MetadataPropertyDefinition extends PropertyDefinition
{
  protected MetadataPropertyDefinition(MetadataProvider provider, String id, DataProvider dataProvider)
  {
    super(id, dataProvider);
    // Set in the constructor, so the persistent info is in place before any subclass constructor
    // body runs.
    _setPersistentInfo(provider, id);
  }

  protected abstract Set getExtractionInputDefinitions();
  protected abstract Set getInputDefinitions();
  protected abstract Set getRegularInputDefinitions();
  protected abstract SourceDefinition getTypeDefinition();

  final Set _getExtractionInputs(TransactionHolder th)
  {
    return getExtractionInputDefinitions();
  }

  final Set _getInputs(TransactionHolder th)
  {
    return getInputDefinitions();
  }

  final Set _getRegularInputs(TransactionHolder th)
  {
    return getRegularInputDefinitions();
  }

  final SourceDefinition _getType(TransactionHolder th)
  {
    return getTypeDefinition();
  }

  public Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitMetadataPropertyDefinition(this, context);
  }
}
