/*
 * Describes the shape of a compound cursor. On top of the common settings handed to
 * CursorStructure, it keeps the value cursor structure for its own values and a fixed list of
 * output structures. Subclasses decide how positions are aggregated from, and allocated to,
 * interior dependencies.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.olapi.data.cursor.SourceIdentifier;

public abstract class CompoundCursorStructure extends CursorStructure
{
    private ValueCursorStructure _valueCursorStructure;
    private List _outputs;
    
    CompoundCursorStructure(
        int id,
        SourceIdentifier sourceIdentifier,
        boolean returnsPositions,
        boolean returnsExtents,
        boolean returnedDataIsSorted,
        int nestingLevel,        
        ValueCursorStructure valueCursorStructure,
        List outputs
    )
    {
        super(
            id,
            sourceIdentifier,
            returnsPositions,
            returnsExtents,
            returnedDataIsSorted,
            nestingLevel
        );
        
        _valueCursorStructure = valueCursorStructure;
        // The outputs are copied and wrapped read-only, so later changes to the caller's list do
        // not reach this structure and callers of _getOutputs cannot modify it. A null list throws
        // NullPointerException here.
        _outputs = Collections.unmodifiableList(new ArrayList(outputs));
    }

    // for internal use only
    final List _getOutputs()
    {
        return _outputs;
    }
    
    // for internal use only
    final ValueCursorStructure _getValueCursorStructure()
    {
        return _valueCursorStructure;
    }

    // for internal use only
    protected abstract void aggregatePositionFromInteriorDependencies(
        CursorValidationContext cursorClient
    );
    
    // for internal use only
    protected abstract void allocatePositionToInteriorDependencies(
        CursorValidationContext cursorClient
    );
}
