/*
 * Releases a cursor lock through a depth-first visit of a definition graph. releaseCursorLock
 * builds a fresh Context holding the lock and an empty visited set, then hands the shared visitor
 * to the root. Each visit method checks and records the definition in that set before descending
 * into the children that DefinitionToConvertibleChildrenMapping reports. A definition reachable
 * along several paths is therefore handled once, and cycles end. Dynamic definitions also drop the
 * lock from their template before their children are visited.
 */
package oracle.express.olapi.data.full;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.DataDescriptorDefinition;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.SourceDefinition;

/**
 * Walks a definition tree and removes the given cursor lock from the
 * templates of all dynamic definitions found in it.
 */
final class CursorLockReleaser
   extends DataDescriptorDefinitionVisitor
{
   static final private class Context
   {
      private CursorLock _cursorLock;
      private Set _visitedDefinitions;
      
      public Context(CursorLock cursorLock)
      {
         _cursorLock = cursorLock;
         _visitedDefinitions = new HashSet();
      }
      
      public final CursorLock getCursorLock()
      {
         return _cursorLock;
      }
      
      public final Set getVisitedDefinitions()
      {
         return _visitedDefinitions;
      }
   }
   
   /**
    * Created lazily on first use. All per-walk state lives in the Context argument, so one visitor
    * instance can serve every call.
    */
   private static CursorLockReleaser _sInstance;
   
   private CursorLockReleaser()
   {}
   
   private final static CursorLockReleaser _getInstance()
   {
      if(_sInstance == null)
      {
         _sInstance = new CursorLockReleaser();
      }
      
      return _sInstance;
   }
   
   public final static void releaseCursorLock(SourceDefinition source, CursorLock cursorLock)
   {
      // A new Context per call means the visited set starts empty, so an earlier walk never stops
      // a later one from reaching the same definitions.
      source.acceptVisitor(_getInstance(), new Context(cursorLock));
   }
   
   public Object visitDataDescriptorDefinition(DataDescriptorDefinition definition, Object argument)
   {
      Set visitedDefinitions = ((Context)argument).getVisitedDefinitions();
      
      if(visitedDefinitions.contains(definition))
        return null;
        
      visitedDefinitions.add(definition);

      Iterator childrenIter = DefinitionToConvertibleChildrenMapping.getConvertibleChildren(definition).iterator();
      
      while(childrenIter.hasNext())
           ((DataDescriptorDefinition)childrenIter.next()).acceptVisitor(this, argument);
      
      return null;
   }
   
   public Object visitDynamicDefinition(DynamicDefinition definition, Object argument)
   {
      Context context = (Context)argument;
      Set visitedDefinitions = context.getVisitedDefinitions();
      
      if(visitedDefinitions.contains(definition))
          return null;
          
      visitedDefinitions.add(definition);
      
      // Only dynamic definitions hold the lock on a template; plain definitions are just
      // traversed.
      definition.getTemplate().removeCursorLock(context.getCursorLock());
      
      Iterator childrenIter = DefinitionToConvertibleChildrenMapping.getConvertibleChildren(definition).iterator();
      
      while(childrenIter.hasNext())
        ((DataDescriptorDefinition)childrenIter.next()).acceptVisitor(this, argument);
        
      return null;
   }
      
}
