/*
 * Template that holds a main DynamicDefinition, and optionally a cumulative one, each built from
 * its own SourceGenerator. getSource returns the main definition's Source. getCumulativeSource
 * returns null when no cumulative generator was supplied.
 */
package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceGenerator;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public abstract class DualSourceTemplate extends Template
{

    protected DualSourceTemplate(SourceGenerator sourceGenerator, MetadataState initialState, DataProvider dataProvider)
    {
        this(sourceGenerator, null, initialState, dataProvider);
    }

    /**
     * The parent Template is built before createDynamicDefinition is called. A null cumulative
     * generator leaves _cumulativeDefinition null.
     */
    protected DualSourceTemplate(SourceGenerator sourceGenerator, SourceGenerator cumulativeSourceGenerator, MetadataState initialState, DataProvider dataProvider)
    {
        super(initialState, dataProvider);
        _definition = createDynamicDefinition(sourceGenerator);
        if(cumulativeSourceGenerator != null)
            _cumulativeDefinition = createDynamicDefinition(cumulativeSourceGenerator);
    }

    public final Source getSource()
    {
        return _definition.getSource();
    }

    public final Source getCumulativeSource()
    {
        if(_cumulativeDefinition == null)
            return null;
        else
            return _cumulativeDefinition.getSource();
    }

    private DynamicDefinition _definition;
    private DynamicDefinition _cumulativeDefinition;
}
