/*
 * Ties a root Source and its input Sources to a server-side definition manager. The constructor
 * registers with the transaction and the data provider, converts the definition tree through
 * DefinitionSequenceBuilder with this object as the cursor lock, and creates the remote interface.
 * Each prepareSubtransaction resends only definitions whose signatures are not yet in
 * _previouslySentSignatures, then notifies the open cursor managers. When the last tracked cursor
 * manager closes, the remote manager is closed too. _closed is the shared local teardown: it marks
 * this object closed, releases the lock from the tree, and unregisters from the provider and the
 * transaction.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.express.ErrorDescription;
import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.olapi.data.SourceIdentifierProvider;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.SourceIdentifier;
import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.CompoundCursorSpecification;
import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.CursorLockException;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorSpecification;
import oracle.olapi.data.source.CursorSpecificationVisitor;
import oracle.olapi.data.source.DateSource;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.data.source.ValueCursorSpecification;
import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.UpdateAwareParticipant;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Sends the definitions of a root source and its input sources to the server
 * and creates cursor managers on them.
 */
final class DefinitionManager
  implements SourceIdentifierProvider,
             CursorLock,
             UpdateAwareParticipant
{
    private boolean _open = true;
    private Source _rootSource;
    private List _inputSources;
    private SourceType[] _inputSourceTypes;
    private Transaction _transaction;
    private ExpressDataProvider _expressDataProvider;
    /**
     * Signatures of definitions already sent to the server; each conversion adds to it.
     * prepareSubtransaction restores an earlier copy when sending fails, so the next attempt
     * resends those definitions.
     */
    private Set _previouslySentSignatures;
    /**
     * Filled during conversion with each signed definition, keyed by its data descriptor ID.
     * getSourceIdentifier(String) resolves IDs through it.
     */
    private Map _idToDefinitionMap;
    /**
     * Cursor managers created here and not yet closed. Additions, removals and notification loops
     * synchronize on the list itself.
     */
    private List _openCursorManagers;
    private DefinitionManagerInterface _definitionManagerInterface;
    /**
     * Subtransaction last passed to prepareSubtransaction. rollbackSubtransaction only calls the
     * server for this same object, and commitSubtransaction clears it.
     */
    private Transaction _preparedSubtransaction;

    DefinitionManager(Source rootSource, Transaction transaction, ExpressDataProvider expressDataProvider, Source[] inputSources)
      throws ObjectClosedException,
             ExpressServerException
    {
        _rootSource = rootSource;
        _transaction = transaction;
        _expressDataProvider = expressDataProvider;
        _previouslySentSignatures = new HashSet();
        _idToDefinitionMap = new HashMap();
        _openCursorManagers = new ArrayList();
        
        // Registration comes before any failing step, so the _closed call in each catch below has
        // a matching registration to undo.
        _transaction.registerUpdateAwareParticipant(this);
        _expressDataProvider._definitionManagerOpened(this);
        
        _inputSources = new ArrayList();
        
        if(inputSources != null)
            for(int i = 0; i < inputSources.length; i++)
                _inputSources.add(inputSources[i]);

        DefinitionUnion[] definitionUnions;
        // One slot per input source. Conversion fills each slot with the index that input's
        // definition has in the sequence sent to the server.
        short[] inputSignatureIndexes = new short[_inputSources.size()];
        
        try
        {
            definitionUnions = DefinitionSequenceBuilder.convertDefinitionTree(
                                                           _rootSource.getDefinition(),
                                                           _getInputSourceDefinitions(),
                                                           _previouslySentSignatures,
                                                           _idToDefinitionMap,
                                                           this,
                                                           inputSignatureIndexes);
        }
        catch(CursorLockException cursorLockException)
        {
            // _closed marks this object closed, walks the root tree to release this lock, and
            // undoes both registrations before the exception propagates.
            _closed();
            throw cursorLockException;
        }

        try
        {
            _definitionManagerInterface = _expressDataProvider._createDefinitionManagerInterface(definitionUnions,
                                                                                                 inputSignatureIndexes,
                                                                                                 getInputSourceTypes());
        }
        catch(ExpressServerException expressServerException)
        {
            _closed();
            throw expressServerException;
        }
        catch(ObjectClosedException objectClosedException)
        {
            _closed();
            throw objectClosedException;
        }
        catch(TaskInterruptedException taskInterruptedException)
        {
            _closed();
            throw taskInterruptedException;
        }
    }

    /**
     * Local teardown only: no remote call is made here, so the server side is closed or lost by
     * the caller's path.
     */
    private void _closed()
    {
        _open = false;
        CursorLockReleaser.releaseCursorLock((SourceDefinition)_rootSource.getDefinition(), this);
        _expressDataProvider._definitionManagerClosed(this);
        _transaction.unregisterUpdateAwareParticipant(this);
    }
    
    /**
     * Closes the server side definition manager once the last cursor manager
     * has been closed.
     */
    final void _cursorManagerClosed(ExpressSpecifiedCursorManager specifiedCursorManager)
    {
        synchronized(_openCursorManagers)
        {
            _openCursorManagers.remove(specifiedCursorManager);
        }

        if(_openCursorManagers.isEmpty())
        {
            try
            {
                _getDefinitionManagerInterface().close();
            }
            catch(ExpressException expressException)
            {
                // The local teardown still runs before the server error is reported.
                _closed();
                throw new ExpressServerException(expressException);
            }
            catch(NO_IMPLEMENT noImplement)
            {
                //catch and ignore
            }

            _closed();
        }
    }
    
    final void _cursorManagerOpened(ExpressSpecifiedCursorManager specifiedCursorManager)
    {
        synchronized(_openCursorManagers)
        {
            _openCursorManagers.add(specifiedCursorManager);
        }
    }

    /**
     * Flattens the cursor specification tree in pre-order. Each compound entry carries its output
     * count and is followed by its outputs' entries, then its value cursor's entry. For example, a
     * compound with two value outputs gives compound(2), output(0), output(0), value(0).
     */
    final static CursorSpecifierStruct[] _cursorManagerSpecificationToCursorSpecifierSequence(CursorManagerSpecification cursorManagerSpecification)
    {
        List sequenceBuilder = new ArrayList();
        cursorManagerSpecification.getRootCursorSpecification().acceptVisitor(new CursorSpecifierSequenceBuilder(), sequenceBuilder);
        
        CursorSpecifierStruct[] result = new CursorSpecifierStruct[sequenceBuilder.size()];

        // toArray fills the presized array, so that array is the one returned.
        return (CursorSpecifierStruct[])sequenceBuilder.toArray(result);
    }
    
    private DefinitionManagerInterface _getDefinitionManagerInterface()
      throws ObjectClosedException
    {
        // isOpen also checks the provider, so this throws once the provider closes, even if
        // _closed never ran.
        if(isOpen())
            return _definitionManagerInterface;
        else
            throw new ObjectClosedException();
    }
    
    private List _getInputSourceDefinitions()
    {
        List inputSourceDefinitions = new ArrayList();
                
        Iterator inputSourceIter = _inputSources.iterator();
        while(inputSourceIter.hasNext())
            inputSourceDefinitions.add(((Source)inputSourceIter.next()).getDefinition());
            
        return inputSourceDefinitions;
    }
    
    public final void commit(Transaction transaction)
    {
        // This only adopts the committed transaction as the one getTransaction reports; nothing is
        // sent to the server.
        _transaction = transaction;
    }

    public final void commitSubtransaction()
    {
        // Cleared first, so a later rollbackSubtransaction for the committed subtransaction no
        // longer matches.
        _preparedSubtransaction = null;
        
        try
        {
            _getDefinitionManagerInterface().commit();
        }
        catch(ExpressException expressException)
        {
        }
        catch(RemoteObjectClosedException objectClosedException)
        {
            _closed();
        }
        catch(NO_IMPLEMENT noImplement)
        {
            _closed();
        }
    }
    
    public final ExpressSpecifiedCursorManager createCursorManager(CursorManagerSpecification cursorManagerSpecification)
      throws ObjectClosedException,
             ExpressServerException
    {
        ExpressSpecifiedCursorManager specifiedCursorManager;
        CursorManagerInterface cursorManagerInterface;
        
        try
        {
            CursorSpecifierStruct[] cursorSpecifiers =
              _cursorManagerSpecificationToCursorSpecifierSequence(cursorManagerSpecification);
            cursorManagerInterface = _getDefinitionManagerInterface().createCursorManager(cursorSpecifiers);
        }
        catch(ExpressException expressException)
        {
            ExpressServerException wrapperException = new ExpressServerException(expressException);
            // Error type 1 on the first reported error becomes NoDataAvailableException. Any other
            // server error is rethrown wrapped.
            if (((ErrorDescription)wrapperException.getErrorStack().getErrorDescriptions().get(0)).getErrorType() == 1)
              throw new NoDataAvailableException();
            throw wrapperException;
        }
        catch(RemoteObjectClosedException objectClosedException)
        {
            // The remote manager is gone, so local teardown runs before closure is reported. An
            // interrupt, by contrast, leaves this object open.
            _closed();
            throw new ObjectClosedException(objectClosedException.toString());
        }
        catch(RemoteTaskInterruptedException taskInterruptedException)
        {
            throw new TaskInterruptedException(taskInterruptedException.toString());
        }
        catch(NO_IMPLEMENT noImplement)
        {
            _closed();
            throw new ObjectClosedException(noImplement.toString());
        }
    
        specifiedCursorManager = new ExpressSpecifiedCursorManager(cursorManagerSpecification,
                                                                   cursorManagerInterface,
                                                                   this);
                                                                            
        // Tracked only after the remote create succeeded, so a failed create never adds an entry.
        _cursorManagerOpened(specifiedCursorManager);
        
        return specifiedCursorManager;
    }

    public final SourceType[] getInputSourceTypes()
    {
        // Computed once and cached; _inputSources only changes in the constructor. Each input is
        // tested in the order number, string, boolean, date, and anything else maps to
        // VALUE_SOURCE.
        if(_inputSourceTypes == null)
        {
            _inputSourceTypes = new SourceType[_inputSources.size()];
            
            Iterator inputSourceIter = _inputSources.iterator();
            int i = 0;
            
            while(inputSourceIter.hasNext())
            {
                Source source = (Source)inputSourceIter.next();

                if(source instanceof NumberSource)
                    _inputSourceTypes[i] = SourceType.NUMBER_SOURCE;
                else if(source instanceof StringSource)
                    _inputSourceTypes[i] = SourceType.STRING_SOURCE;
                else if(source instanceof BooleanSource)
                    _inputSourceTypes[i] = SourceType.BOOLEAN_SOURCE;
                else if(source instanceof DateSource)
                    _inputSourceTypes[i] = SourceType.DATE_SOURCE;
                else
                    _inputSourceTypes[i] = SourceType.VALUE_SOURCE;
                    
                i++;
            }
        }
        
        return _inputSourceTypes;
    }
    
    public final Source getSource()
    {
        return _rootSource;
    }
    
    public final SourceIdentifier getSourceIdentifier(String id)
    {
        // Only IDs recorded during conversion resolve. An unknown ID yields null from the map, and
        // the getSource call then throws NullPointerException.
        return ((SourceDefinition)_idToDefinitionMap.get(id)).getSource();
    }
    
    public final SourceIdentifier getSourceIdentifier(String metadataProviderName, String dataDescriptorName)
    {
        return (Source)_expressDataProvider.getMetadataProvider(metadataProviderName)
                                           .getDataDescriptor(dataDescriptorName);
    }

    public final Transaction getTransaction()
    {
        return _transaction;
    }
    
    public final boolean isOpen()
    {
        // Once false, this stays false. While it is open, the provider's state is copied in, so a
        // closed provider closes this object without _closed running.
        if(_open)
        {
            _open = _expressDataProvider.isOpen();
        }
        return _open;
    }
    
    public final void prepare(Transaction transaction)
    {
    }
    
    /**
     * Synchronized on this object, so two prepares cannot interleave their changes to the sent
     * signatures.
     */
    public final synchronized void prepareSubtransaction(Transaction subtransaction)
      throws NotCommittableException
    {
        _preparedSubtransaction = subtransaction;
        boolean structureUpdated = false;
        // The copy is taken before conversion because conversion adds the new signatures to
        // _previouslySentSignatures.
        Set snapshot = new HashSet(_previouslySentSignatures);
        
        DefinitionUnion[] definitionUnions;
        short[] inputSignatureIndexes = new short[_inputSources.size()];
        
        try
        {
            definitionUnions = DefinitionSequenceBuilder.convertDefinitionTree(
                                                           _rootSource.getDefinition(),
                                                           _getInputSourceDefinitions(),
                                                           _previouslySentSignatures,
                                                           _idToDefinitionMap,
                                                           this,
                                                           inputSignatureIndexes);
        }
        catch(CursorLockException cursorLockException)
        {
            // This also releases the lock from the tree. Unlike _closed, it leaves this object
            // open and registered.
            _previouslySentSignatures = snapshot;
            CursorLockReleaser.releaseCursorLock((SourceDefinition)_rootSource.getDefinition(), this);
            throw new NotCommittableException(cursorLockException.toString());
        }
        // Nothing new to send: the server is not called and open cursor managers get no notice.
        if (definitionUnions.length == 0)
          return;
        
        try
        {
            structureUpdated = _getDefinitionManagerInterface().prepare(definitionUnions, inputSignatureIndexes);
        }
        catch(ExpressException expressException)
        {
            // The server rejected the definitions, so they count as unsent again.
            _previouslySentSignatures = snapshot;
            throw new ExpressNotCommittableException(expressException);
        }
        catch(RemoteTaskInterruptedException taskInterruptedException)
        {
            throw new TaskInterruptedException(taskInterruptedException.toString());
        }
        catch(RemoteObjectClosedException objectClosedException)
        {
            // After either closure path, structureUpdated is still false, so open cursor managers
            // receive _dataUpdated below.
            _closed();
        }
        catch(NO_IMPLEMENT noImplement)
        {
            _closed();
        }

        synchronized(_openCursorManagers)
        {
            // The server's return value picks the notice: true sends _structureUpdated to every
            // open cursor manager, otherwise each receives _dataUpdated.
            if(structureUpdated)
            {
                Iterator cursorManagerIter = _openCursorManagers.iterator();
                
                while(cursorManagerIter.hasNext())
                  ((ExpressSpecifiedCursorManager)cursorManagerIter.next())._structureUpdated();
            }
            else
            {
                Iterator cursorManagerIter = _openCursorManagers.iterator();

                while(cursorManagerIter.hasNext())
                  ((ExpressSpecifiedCursorManager)cursorManagerIter.next())._dataUpdated();
            }
        }
    }
    
    public final void rollback()
    {
        // A rolled-back parent transaction ends this object locally; the remote manager is not
        // called.
        _closed();
    }
    
    public final void rollbackSubtransaction(Transaction subTransaction)
    {
        // Identity comparison: only the subtransaction this object prepared, and which has not
        // been committed since, is rolled back on the server.
        if(_preparedSubtransaction == subTransaction)
        {
            try
            {
                _getDefinitionManagerInterface().rollback();
            }
            catch(ExpressException expressException)
            {
            }
            catch(RemoteObjectClosedException objectClosedException)
            {
                _closed();
            }
            catch(NO_IMPLEMENT noImplement)
            {
                _closed();
            }
        }
    }
    
    /**
     * Visitor that appends one CursorSpecifierStruct per specification to the List passed as its
     * argument.
     */
    private static class CursorSpecifierSequenceBuilder
      extends CursorSpecificationVisitor
    {
        public CursorSpecifierSequenceBuilder()
        {}
        
        public Object visitCompoundCursorSpecification(CompoundCursorSpecification compoundCursorSpecification,
                                                       Object argument)
        {
            List sequenceBuilder = (List)argument;
            // The output count records how many of the following subtrees are this compound's
            // outputs before its value cursor's entry.
            int numOutputs = compoundCursorSpecification.getOutputs().size();
            sequenceBuilder.add(new CursorSpecifierStruct(compoundCursorSpecification.getDefaultFetchSize(),
                                                          compoundCursorSpecification.isExtentCalculationSpecified(),
                                                          compoundCursorSpecification.isParentStartCalculationSpecified(),
                                                          compoundCursorSpecification.isParentEndCalculationSpecified(),
                                                          numOutputs));
            
            Iterator outputIter = compoundCursorSpecification.getOutputs().iterator();
            while(outputIter.hasNext())
              ((CursorSpecification)outputIter.next()).acceptVisitor(this, argument);
            
            compoundCursorSpecification.getValueCursorSpecification().acceptVisitor(this, argument);
            
            return null;
        }
        
        public Object visitValueCursorSpecification(ValueCursorSpecification valueCursorSpecification,
                                                    Object argument)
        {
            List sequenceBuilder = (List)argument;
            sequenceBuilder.add(new CursorSpecifierStruct(valueCursorSpecification.getDefaultFetchSize(),
                                                          valueCursorSpecification.isExtentCalculationSpecified(),
                                                          valueCursorSpecification.isParentStartCalculationSpecified(),
                                                          valueCursorSpecification.isParentEndCalculationSpecified(),
                                                          0));
            return null;
        }
        
    }
}
