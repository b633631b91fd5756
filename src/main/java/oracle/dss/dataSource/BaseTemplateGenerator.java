/*
 * Abstract SourceGenerator that only stores the DataProvider given at construction and returns it;
 * subclasses do the generating.
 */
package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.SourceGenerator;

/**
 * Generator base that keeps the data provider the generated Sources come from.
 */
public abstract class BaseTemplateGenerator implements SourceGenerator
{
    protected BaseTemplateGenerator(DataProvider dataProvider)
    {
        m_dataProvider = dataProvider;
    }

    public DataProvider getDataProvider()
    {
        return m_dataProvider;
    }

    /**
     * Private and set only by the constructor.
     */
    private DataProvider m_dataProvider;
}
