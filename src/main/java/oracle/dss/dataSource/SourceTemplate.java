/*
 * Makes its one dynamic definition in the constructor from the generator, and getSource always
 * returns that definition's Source.
 */
package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceGenerator;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Template holding one dynamic definition, built by the given generator from the template's
 * current state.
 */
public abstract class SourceTemplate extends Template
{
    protected SourceTemplate(SourceGenerator sourceGenerator, MetadataState initialState, DataProvider dataProvider)
    {
        super(initialState, dataProvider);
        // Runs after super, so the template already has its state and provider when the definition
        // is created.
        _definition = createDynamicDefinition(sourceGenerator);
    }

    public final Source getSource()
    {
        return _definition.getSource();
    }

    private DynamicDefinition _definition;
}
