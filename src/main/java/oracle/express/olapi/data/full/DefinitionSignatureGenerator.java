/*
 * Produces the keys DefinitionSequenceBuilder uses to tell whether a definition was already sent.
 * A plain definition is returned unchanged, so its own equality decides matches. A dynamic
 * definition yields a pair of itself and its current definition. Such a definition therefore
 * counts as unsent again once its current definition changes to one not yet paired with it.
 */
package oracle.express.olapi.data.full;

import oracle.olapi.data.source.DataDescriptorDefinition;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.SourceDefinition;

/**
 * Generates signatures for Source Definition objects.  A dynamic definition's
 * signature pairs it with its current definition; any other definition is
 * its own signature.
 */
class DefinitionSignatureGenerator
  extends DataDescriptorDefinitionVisitor
{
    /**
     * Created lazily on first use. The visitor holds no state, so one instance serves all callers.
     */
    private static DefinitionSignatureGenerator _sInstance;

    private DefinitionSignatureGenerator()
    {}
    
    public final static DefinitionSignatureGenerator getInstance()
    {
        if(_sInstance == null)
            _sInstance = new DefinitionSignatureGenerator();
            
        return _sInstance;
    }
    
    public Object visitDataDescriptorDefinition(DataDescriptorDefinition definition, Object argument)
    {
        return definition;
    }
    
    public Object visitDynamicDefinition(DynamicDefinition definition, Object argument)
    {
        return new DynamicDefinitionCurrentPair(definition,
                                                definition.getCurrent());
    }
    
    private final static class DynamicDefinitionCurrentPair
    {
        private DynamicDefinition _dynamicDefinition;
        private SourceDefinition _current;
        
        public DynamicDefinitionCurrentPair(DynamicDefinition dynamicDefinition,
                                            SourceDefinition current)
        {
            _dynamicDefinition = dynamicDefinition;
            _current = current;
        }
        
        public final boolean equals(Object that)
        {
            if(!(that instanceof DynamicDefinitionCurrentPair))
                return false;
                
            DynamicDefinitionCurrentPair thatPair = (DynamicDefinitionCurrentPair)that;
            // Two pairs match only when both the dynamic definition and its current definition are
            // equal.
            return _dynamicDefinition.equals(thatPair._dynamicDefinition) &&
                   (_current.equals(thatPair._current));
        }
        
        public final int hashCode()
        {
            // XOR of the two parts' hashes stays consistent with equals, because equal pairs have
            // equal parts.
            return _dynamicDefinition.hashCode() ^ _current.hashCode();
        }
        
    }
}
