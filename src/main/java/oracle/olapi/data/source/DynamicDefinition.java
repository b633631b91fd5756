package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

/**
 * A DynamicDefinition is backed by the definition that its SourceGenerator
 * produces from the current state of its template. The generated definition
 * is cached per transaction and discarded when the template state changes.
 */
public final class DynamicDefinition extends SourceDefinition
{
  private Template _template;
  private SourceGenerator _sourceGenerator;
  private MetadataStateManager _stateManager;

  /**
   * This constructor sets the local parameters and registers this
   * DynamicDefinition with the template.
   * 
   * @param template The template that this is based on.
   * @param sourceGenerator The generator that produces the current definition
   * @param provider The DataProvider that holds this object
   */
  DynamicDefinition(Template template, SourceGenerator sourceGenerator,
                    DataProvider provider)
  {
    super(provider._getSourceIDProvider().createDynamicID(), provider);

    _template = template;
    _sourceGenerator = sourceGenerator;
    // Each transaction sees its own copy of State, created under the metadata write transaction
    // current at construction.
    _stateManager = new MetadataStateManager(new State(),
      provider.getTransactionProvider()
        .getCurrentTransactionForMetadataWrite());
    // Registration lets template changes reach _templateStateChanged, which clears the cached
    // definition.
    template._registerDynamicDefinition(this);
    // The adapter registers itself in its constructor, so the reference need not be kept.
    new ParticipantAdapter(_stateManager);
  }

  final void _checkValidity(TransactionHolder transaction)
    throws TransactionalObjectInvalidException
  {
    // The returned state is discarded. The call only serves to throw
    // TransactionalObjectInvalidException when this definition is invalid.
    _stateManager.getCurrentState(transaction.getTransaction());
  }

  final SourceDefinition _getCurrent(TransactionHolder transaction)
  {
    Transaction trans = transaction.getTransactionForMetadataRead();

    State state = (State)_stateManager.getCurrentState(trans);
    SourceDefinition definition = state.getCurrentDefinition();

    // A null definition means it has never been generated in this transaction, or was cleared by a
    // template change.
    if (definition == null)
    {
      definition =
        _sourceGenerator.generateSource(_template.getCurrentState())
          ._getSourceDefinition();

      state.setCurrentDefinition(definition);

      // The state is written back so the generated definition stays cached for this transaction.
      _stateManager.setCurrentState(state, trans);
    }

    return definition;
  }

  final DataDescriptor _getDataDescriptor(TransactionHolder transaction)
  {
    // The check is repeated inside the lock, so two threads that both see null create only one
    // instance.
    if (_getDataDescriptorDirect() == null)
    {
      synchronized (this)
      {
        if (_getDataDescriptorDirect() == null)
        {
          // The type is the current generated definition, so the source class follows whatever the
          // generator produced.
          _getType(transaction)._getSource(transaction)
            ._createInstance(this);
        }
      }
    }

    return _getDataDescriptorDirect();
  }

  final Set _getExtractionInputs(TransactionHolder transaction)
  {
    return _getCurrent(transaction)._getExtractionInputs(transaction);
  }

  final Set _getInputs(TransactionHolder transaction)
  {
    return _getCurrent(transaction)._getInputs(transaction);
  }

  final List _getOutputs(TransactionHolder transaction)
  {
    return _getCurrent(transaction)._getOutputs(transaction);
  }

  final Set _getRegularInputs(TransactionHolder transaction)
  {
    return _getCurrent(transaction)._getRegularInputs(transaction);
  }

  final SourceDefinition _getType(TransactionHolder transaction)
  {
    return _getCurrent(transaction);
  }

  /**
   * Only the given transaction's state is cleared. The next _getCurrent in that transaction
   * regenerates the definition.
   */
  final void _templateStateChanged(Transaction transaction)
  {
    State state = (State)_stateManager.getCurrentState(transaction);

    state.templateStateChanged();

    _stateManager.setCurrentState(state, transaction);
  }

  public Object acceptVisitor(
    DataDescriptorDefinitionVisitor visitor, Object extra)
  {
    return visitor.visitDynamicDefinition(this, extra);
  }

  /**
   * This method returns just the current definition, without going through the
   * source to access it.
   * 
   * @return The current definition
   */
  public final SourceDefinition getCurrent()
  {
    return _getCurrent(new TransactionHolder(
      _getDataProvider().getTransactionProvider()));
  }

  /**
   * This method gets the SourceGenerator for this.
   * 
   * @return This generator
   */
  public final SourceGenerator getSourceGenerator()
  {
    return _sourceGenerator;
  }

  /**
   * This method gets the Template that this is based on.
   * 
   * @return The Template for this object
   */
  public final Template getTemplate()
  {
    return _template;
  }

  private static final class State implements Cloneable, MetadataState
  {
    private SourceDefinition _currentDefinition;

    public State()
    {
    }

    /**
     * The class implements Cloneable, so super.clone never throws here and null is never returned.
     * The copy is shallow and shares the cached definition.
     */
    public Object clone()
    {
      try
      {
        return super.clone();
      }
      catch (CloneNotSupportedException x)
      {
        return null;
      }
    }

    public SourceDefinition getCurrentDefinition()
    {
      return _currentDefinition;
    }

    public void setCurrentDefinition(SourceDefinition sourceDefinition)
    {
      _currentDefinition = sourceDefinition;
    }

    public void templateStateChanged()
    {
      _currentDefinition = null;
    }
  }

  private final class ParticipantAdapter implements Participant
  {
    public ParticipantAdapter(MetadataStateManager manager)
    {
      manager.registerParticipant(this);
    }

    public void commit(Transaction trans)
    {
    }

    public void prepare(Transaction trans)
    {
      // Before commit, this regenerates the definition if it was cleared. It uses a fresh holder,
      // not the trans argument.
      _getCurrent(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    }

    public void rollback()
    {
    }
  }
}
