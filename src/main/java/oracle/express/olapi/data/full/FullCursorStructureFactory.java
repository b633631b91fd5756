/*
 * Builds the CursorStructure tree for a cursor manager specification by visiting its cursor
 * specifications depth-first. One Context object is passed through the whole traversal; it carries
 * a CountHolder and a random-access flag. Each visited specification takes its number from
 * incrementCount, so the holder ends with the total the caller keeps. Once a compound
 * specification with a default fetch size other than -1 is visited, the flag stays set, and that
 * compound and every compound visited after it are built as random access. The single visitor
 * instance keeps no per-build state; everything per build lives in Context.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.express.olapi.data.CountHolder;
import oracle.express.olapi.data.CursorStructure;
import oracle.express.olapi.data.RandomAccessCompoundCursorStructure;
import oracle.express.olapi.data.SequentialAccessCompoundCursorStructure;
import oracle.express.olapi.data.ValueCursorStructure;
import oracle.olapi.data.source.CompoundCursorSpecification;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorManagerSpecificationExpiredException;
import oracle.olapi.data.source.CursorSpecification;
import oracle.olapi.data.source.CursorSpecificationVisitor;
import oracle.olapi.data.source.ValueCursorSpecification;

/**
 * Singleton CursorSpecificationVisitor that builds CursorStructure classes from CursorSpecs.
 */
final class FullCursorStructureFactory extends CursorSpecificationVisitor
{

    // Class Data Members
    private static FullCursorStructureFactory _sInstance = null;

    // Implements a Singleton pattern! Can only get instances through internal means.
    private FullCursorStructureFactory()
    {
    }

    /**
     * Created on first use and reused afterwards; sharing it is possible because all build state
     * is held in the Context passed to each visit.
     */
    private static FullCursorStructureFactory _getInstance()
    {
        if(_sInstance == null)
        {
            _sInstance = new FullCursorStructureFactory();
        }
        return _sInstance;
    }

    /**
     * The expiry check runs before any visiting, so an expired specification builds nothing and
     * leaves the count unchanged.
     */
    public static final CursorStructure createCursorStructure(CursorManagerSpecification cursorManagerSpecification, CountHolder countHolder)
        throws CursorManagerSpecificationExpiredException
    {
        // Get a CursorStructure for the CursorManagerSpecification.
        if(cursorManagerSpecification.isExpired())
        {
            throw new CursorManagerSpecificationExpiredException();
        }

        // Each build starts with a fresh Context in sequential mode; the caller's CountHolder
        // receives the numbering.
        return (CursorStructure)cursorManagerSpecification.getRootCursorSpecification().acceptVisitor(_getInstance(), new Context(countHolder, false));
    }

    public final Object visitCompoundCursorSpecification(CompoundCursorSpecification compoundCursorSpec, Object ctx)
    {
        Context context = (Context)ctx;

        // Get the CursorStructureCount for this CursorStructure.
        int cursorStructureCount = context.getCountHolder().incrementCount();

        // If we're being told that we have a non-default fetch size, set the accessing
        // strategy to be random access.
        if(compoundCursorSpec.getDefaultFetchSize() != -1)
        {
            // The Context is shared and the flag is never reset, so it remains set for later
            // siblings and their subtrees, not only for this compound's children.
            context.setRandomAccess();
        }

        // Return the correct CursorStructure according to whether we're random access or sequential access.
        boolean _isRandomAccess = context.isRandomAccess();

        // Visit the output and ValueCursorSpecs.
        List outputCursorSpecs = compoundCursorSpec.getOutputs();
        ArrayList outputCursorStructures = new ArrayList(outputCursorSpecs.size());
        for(Iterator i = outputCursorSpecs.iterator(); i.hasNext();)
        {
            CursorSpecification outputCursorSpec = (CursorSpecification)i.next();
            // The same Context object is passed down, not a copy, so numbering and the flag carry
            // on across the whole tree.
            outputCursorStructures.add(outputCursorSpec.acceptVisitor(this, ctx));
        }
        ValueCursorSpecification valueCursorSpec = compoundCursorSpec.getValueCursorSpecification();
        // The value cursor is visited after all outputs, so it is numbered after them; for two
        // value outputs the compound takes one increment, the outputs the next two, and the value
        // cursor the last.
        ValueCursorStructure valueCursorStructure = (ValueCursorStructure)valueCursorSpec.acceptVisitor(this, ctx);

        // Both structure types receive the same arguments, including the fetch size, which is -1
        // when none is set.
        if(_isRandomAccess)
        {
            // Random access.
            return new RandomAccessCompoundCursorStructure(cursorStructureCount,
                                                           compoundCursorSpec.getSource(),
                                                           compoundCursorSpec.isExtentCalculationSpecified(),
                                                           compoundCursorSpec.isParentStartCalculationSpecified(),
                                                           compoundCursorSpec.isParentEndCalculationSpecified(),
                                                           compoundCursorSpec.getDefaultFetchSize(),
                                                           valueCursorStructure,
                                                           outputCursorStructures);
        }
        else
        {
            // Sequential access.
            return new SequentialAccessCompoundCursorStructure(cursorStructureCount,
                                                               compoundCursorSpec.getSource(),
                                                               compoundCursorSpec.isExtentCalculationSpecified(),
                                                               compoundCursorSpec.isParentStartCalculationSpecified(),
                                                               compoundCursorSpec.isParentEndCalculationSpecified(),
                                                               compoundCursorSpec.getDefaultFetchSize(),
                                                               valueCursorStructure,
                                                               outputCursorStructures);
        }
    }

    /**
     * A leaf in the tree: it takes one number and never changes the random-access flag.
     */
    public final Object visitValueCursorSpecification(ValueCursorSpecification valueCursorSpec, Object ctx)
    {
        Context context = (Context)ctx;

        // Get the CursorStructureCount for this CursorStructure.
        int cursorStructureCount = context.getCountHolder().incrementCount();

        // Return the ValueCursorStructure.
        return new ValueCursorStructure(cursorStructureCount,
                                        valueCursorSpec.getSource(),
                                        valueCursorSpec.isExtentCalculationSpecified(),
                                        valueCursorSpec.isParentStartCalculationSpecified(),
                                        valueCursorSpec.isParentEndCalculationSpecified(),
                                        valueCursorSpec.getDefaultFetchSize());
    }

    /**
     * Mutable state of a single build: the counter that numbers structures and a random-access
     * flag that can only go from false to true.
     */
    private static final class Context
    {

        private CountHolder _countHolder;
        private boolean _isRandomAccess;

        public Context(CountHolder countHolder, boolean isRandomAccess)
        {
            _countHolder = countHolder;
            _isRandomAccess = isRandomAccess;
        }

        public final CountHolder getCountHolder()
        {
            return _countHolder;
        }

        public final boolean isRandomAccess()
        {
            return _isRandomAccess;
        }

        public final void setRandomAccess()
        {
            _isRandomAccess = true;
        }

    }

}
