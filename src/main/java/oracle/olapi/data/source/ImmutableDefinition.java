/*
 * Serves as the base for derived definitions whose Source is made by the subclass constructor. The
 * validity check does nothing, and the descriptor is returned directly with no lazy creation.
 */
package oracle.olapi.data.source;

/**
 * A definition derived from others that never changes once made. Its Source is created by the
 * subclass constructor; it stays valid for as long as its inputs are.
 */
public abstract class ImmutableDefinition extends SourceDefinition
{
  ImmutableDefinition(String id, DataProvider dataProvider, TransactionHolder activeTransaction)
  {
    super(id, dataProvider);
  }

  void _checkValidity(TransactionHolder th)
  {
  }

  final DataDescriptor _getDataDescriptor(TransactionHolder th)
  {
    // Relies on the subclass constructor having already made the Source.
    return _getDataDescriptorDirect();
  }

  public Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitImmutableDefinition(this, context);
  }
}
