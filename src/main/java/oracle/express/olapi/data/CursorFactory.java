/*
 * Builds the runtime cursor tree for a cursor structure. createCursor makes a CursorTreeManager
 * from the dimension id, the manager's cursor block provider and the filter inputs, and then
 * creates the root cursor with no parent. The structure's visitor dispatch picks
 * ExpressCompoundCursor for compound structures and ExpressValueCursor for value structures. Each
 * new cursor receives its parent and the tree manager through a Context.
 */
package oracle.express.olapi.data;

import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;

public final class CursorFactory
{
    /**
     * The visitor keeps no per-call state, so one lazily created instance serves every call and
     * the per-call data travels in the Context argument.
     */
    private static final class CursorFactoryCursorStructureVisitor extends CursorStructureVisitor
    {
        private static CursorFactoryCursorStructureVisitor _sInstance;
        
        /**
         * Carries the parent cursor and tree manager into the visit methods.
         */
        public static final class Context
        {
            private ExpressCompoundCursor _parentCursor;
            private CursorTreeManager _cursorTreeManager;            
            public Context(ExpressCompoundCursor parentCursor, CursorTreeManager cursorTreeManager)
            {
                _parentCursor = parentCursor;
                _cursorTreeManager = cursorTreeManager;
            }
            
            public final CursorTreeManager getCursorTreeManager()
            {
                return _cursorTreeManager;
            }
            
            public final ExpressCompoundCursor getParentCursor()
            {
                return _parentCursor;
            }
            
        }

        public static CursorFactoryCursorStructureVisitor getInstance()
        {
            if (_sInstance == null) {
                _sInstance = new CursorFactoryCursorStructureVisitor();
            }
            
            return _sInstance;
        }
        
        public final Object visitCompoundCursorStructure(
            CompoundCursorStructure cursorStructure,
            Object obj)
        {
            // The argument must be a Context, or the cast throws ClassCastException.
            Context context = (Context) obj;
            return new ExpressCompoundCursor(
                cursorStructure, context.getParentCursor(), context.getCursorTreeManager());
        }

        public final Object visitValueCursorStructure(
            ValueCursorStructure cursorStructure,
            Object obj)
        {
            Context context = (Context) obj;            
            return new ExpressValueCursor(
                cursorStructure, context.getParentCursor(), context.getCursorTreeManager());
        }
    }

    // this class is not instantiateable
    private CursorFactory() {}
    
    /**
     * A null parentCursor makes the new cursor the root of its tree.
     */
    static final ExpressCursor _createExpressCursor(
        CursorStructure cursorStructure,
        ExpressCompoundCursor parentCursor, 
        CursorTreeManager cursorTreeManager)
    {
        return (ExpressCursor) cursorStructure._acceptVisitor(
            CursorFactoryCursorStructureVisitor.getInstance(),
            new CursorFactoryCursorStructureVisitor.Context(parentCursor, cursorTreeManager)
        );
    }
    
    public static final Cursor createCursor(CursorStructure cursorStructure,
        int dimensionId, CursorBlockManager cursorBlockManager,
        CursorInput[] filterInputs)
    {
        CursorTreeManager cursorTreeManager = new CursorTreeManager(
            dimensionId,
            cursorBlockManager._getCursorBlockProvider(),
            filterInputs
        );

        return _createExpressCursor(cursorStructure, null, cursorTreeManager);
    }
}
