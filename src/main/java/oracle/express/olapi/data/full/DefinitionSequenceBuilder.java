package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.DataDescriptorDefinition;

/**
 * This class converts a source definition tree into a list of definition
 * unions that can be converted to idl.  It maintains state about definitions
 * that have previously been sent.
 */
final class DefinitionSequenceBuilder
{
    private Set _previouslySentSignatures;
    private Map _idToDefinitionMap;
    private ArrayList _definitionUnions;
    /**
     * Indexes are shorts to match the short[] and Short values handed out. Past 32767 insertions
     * the counter wraps to negative values.
     */
    private short _numDefinitionsInserted;
    private Map _insertedSignatureIndexMap;
    /**
     * Signatures whose children _convertDefinitionChildren has already walked, so a shared subtree
     * under sent definitions is walked once per sequence.
     */
    private HashSet _visitedSignatures;
    private CursorLock _cursorLock;
    
    private DefinitionSequenceBuilder(Set previouslySentSignatures, Map idToDefinitionMap, CursorLock cursorLock)
    {
        _previouslySentSignatures = previouslySentSignatures;
        _idToDefinitionMap = idToDefinitionMap;
        _cursorLock = cursorLock;
        _definitionUnions = new ArrayList();
        _numDefinitionsInserted  = 0;
        _insertedSignatureIndexMap = new HashMap();
        _visitedSignatures = new HashSet();
    }
    
    /**
     * Adds a definition union to the sequence and records its index under
     * the given signature.
     */
    final Short _addDefinitionUnion(Object signature, DefinitionUnion definitionUnion)
    {
        _definitionUnions.add(definitionUnion);
        // The index always equals the union's position in _definitionUnions, since both advance
        // together. For example, the third union added gets index 2.
        Short index = new Short(_numDefinitionsInserted++);
        _insertedSignatureIndexMap.put(signature, index);
        
        return index;
    }
    
    /**
     * Converts a definition whose signature hasn't been encountered in this
     * sequence and returns its index.
     */
    final short _convertDefinition(DataDescriptorDefinition definition, Object signature)
    {
        Short index = _getSignatureIndex(signature);
        
        // A signature already added in this sequence reuses its index, so each signature appears
        // at most once.
        if(index == null)
            //add the definition to the definition union list
            //and return the index of the newly added definition
            index = (Short)definition.acceptVisitor(DefinitionUnionAdder.getInstance(), this);
        
        return index.shortValue();
    }
        
    /**
     * Converts the children of a definition that has already been sent,
     * without adding the definition itself to the list of definition unions.
     */
    void _convertDefinitionChildren(DataDescriptorDefinition definition, Object signature)
    {
        if(_visitedSignatures.contains(signature))
            return;
            
        _visitedSignatures.add(signature);
        
        Iterator conversionIterator =
          DefinitionToConvertibleChildrenMapping.getConvertibleChildren(definition).iterator();

        while(conversionIterator.hasNext())
        {
            DataDescriptorDefinition source = (DataDescriptorDefinition)conversionIterator.next();
            
            signature = _getDefinitionSignature(source);
            if(_isDefinitionSignaturePreviouslySent(signature))
                //this definition was sent before, so recursively check its children
                _convertDefinitionChildren(source, signature);
            else
                //this definition has not been sent yet, so hand
                //it off to be fully converted
                _convertDefinition(source, signature);
        }
    }

    final CursorLock _getCursorLock()
    {
        return _cursorLock;
    }
    
    final DefinitionUnion[] _getDefinitionSequence()
    {
        // Signatures are recorded as sent at this point, before the server has accepted them.
        // DefinitionManager snapshots the set so it can undo this on a lock failure.
        _previouslySentSignatures.addAll(_insertedSignatureIndexMap.keySet());
        
        //copy the definition unions into an array in insertion order
        DefinitionUnion[] definitionUnions = new DefinitionUnion[_definitionUnions.size()];
        
        Iterator definitionUnionIter = _definitionUnions.iterator();
        
        for(int i = 0; i < definitionUnions.length; i++)
            definitionUnions[i] = (DefinitionUnion)definitionUnionIter.next();
        
        return definitionUnions;
    }
    
    final Object _getDefinitionSignature(DataDescriptorDefinition sourceDefinition)
    {
        // Side effect: every definition whose signature is computed becomes resolvable by its data
        // descriptor ID.
        _idToDefinitionMap.put(sourceDefinition.getDataDescriptor().getID(), sourceDefinition);
        return sourceDefinition.acceptVisitor(DefinitionSignatureGenerator.getInstance(), null);
    }

    final Short _getSignatureIndex(Object definitionSignature)
    {
        return (Short)_insertedSignatureIndexMap.get(definitionSignature);
    }

    final boolean _isDefinitionSignaturePreviouslySent(Object definitionSignature)
    {
        return _previouslySentSignatures.contains(definitionSignature);
    }

    /**
     * Converts the root and input definitions taking prior sent definitions
     * into account, fills in the signature indexes of the input definitions
     * and returns the definition list to send to the server.
     */
    public final static DefinitionUnion[] convertDefinitionTree(DataDescriptorDefinition rootDefinition,
                                                                List inputDefinitions,
                                                                Set previouslySentSignatures,
                                                                Map idToDefinitionMap,
                                                                CursorLock cursorLock,
                                                                short[] inputSignatureIndexes
                                                                )
    {
        DefinitionSequenceBuilder definitionSequenceBuilder =
          new DefinitionSequenceBuilder(previouslySentSignatures, idToDefinitionMap, cursorLock);
          
        // The root is converted before the inputs, so an input sharing a signature with anything
        // under the root reuses that entry's index.
        convertDefinitionTree(rootDefinition, definitionSequenceBuilder);
        
        int i = 0;
        Iterator inputDefinitionIter = inputDefinitions.iterator();
        while(inputDefinitionIter.hasNext())
        {
            DataDescriptorDefinition inputDefinition = (DataDescriptorDefinition)inputDefinitionIter.next();
            Short s = convertDefinitionTree(inputDefinition, definitionSequenceBuilder);
            if(s == null)
                s = new Short(definitionSequenceBuilder._convertDefinition(inputDefinition,
                                                                           definitionSequenceBuilder._getDefinitionSignature(inputDefinition)));
            inputSignatureIndexes[i] = s.shortValue();
            i++;
        }
        
        return definitionSequenceBuilder._getDefinitionSequence();
    }

    /**
     * Returns null when the definition was sent in an earlier round and not added to this
     * sequence.
     */
    private final static Short convertDefinitionTree(DataDescriptorDefinition rootDefinition,
                                                     DefinitionSequenceBuilder definitionSequenceBuilder)
    {
        Short rootSignatureIndex;
        Object rootDefinitionSignature = definitionSequenceBuilder._getDefinitionSignature(rootDefinition);
        if(definitionSequenceBuilder._isDefinitionSignaturePreviouslySent(rootDefinitionSignature))
        {
            //the root definition was sent before, so only convert its children
            definitionSequenceBuilder._convertDefinitionChildren(rootDefinition, rootDefinitionSignature);
        }
        else
        {
            //the root definition has not been sent yet, so convert it
            definitionSequenceBuilder._convertDefinition(rootDefinition, rootDefinitionSignature);
        }
        rootSignatureIndex = definitionSequenceBuilder._getSignatureIndex(rootDefinitionSignature);
        return rootSignatureIndex;
    }
    
}
