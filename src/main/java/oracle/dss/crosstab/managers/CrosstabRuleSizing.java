/*
 * Keeps crosstab cell sizes as rules. A preferred size is stored as a discriminator rule keyed by
 * the QDR of a body row, a body column or a header layer, and is read back by resolving the
 * matching rule bundle against that QDR. Resolved values are cached per index in int arrays, where
 * -2 marks a slot not yet resolved and -1 means no preference; setters write the cache before
 * adding the rule. Header sizes fall back from preferred to calculated to default and are then
 * clamped to the crosstab's cell limits. The bundles are written to and rebuilt from XML nodes,
 * and loading empties every cache before asking the crosstab to redo sizing.
 */
package oracle.dss.crosstab.managers;

import java.util.Enumeration;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabSizingManager;
import oracle.dss.dataView.managers.ViewSizing;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.managers.GridViewRuleSizing;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.RuleException;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Adds two header-specific sets of sizes to the body row and column sizing of the superclass: row
 * heights for column header layers and column widths for row header layers. Each set has its own
 * rule bundle, preferred cache and calculated array.
 */
public class CrosstabRuleSizing 
    extends GridViewRuleSizing
    implements CrosstabSizingManager
{

    public CrosstabRuleSizing(Crosstab crosstab)
    {
        super(crosstab);
        // Every method reads the crosstab, its model and its error handler through this field, and
        // ignores the GridView or Crosstab argument it is given. The one exception is dataChanged,
        // which forwards its argument to the superclass.
        m_crosstab = crosstab;
    }

    /**
     * Records a preferred height for a body row. A row with a QDR gets a rule. A row without one
     * only gets a calculated height.
     */
    public void setPreferredRowHeight(GridView gridview, int row, int height)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_setPreferredRowHeight);
            return;
        }
        // Body rows are counted by the crosstab data source. An index equal to getRowCount is
        // already out of range.
        if(row < 0 || row >= m_crosstab.getCrosstabModel().getCrosstabDataSource().getRowCount())
        {
            m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_setPreferredRowHeight);
            return;
        }
        // -1 passes and is stored like any other height, so a later getPreferredRowHeight returns
        // -1, the same value it gives when there is no preference. A value such as -5 is logged
        // and ignored.
        if(height < 0 && height != -1)
        {
            m_crosstab.getErrorHandler().log("invalid row height", getClass().getName(), m_method_setPreferredRowHeight);
            return;
        }
        Object cursor = null;
        DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
        if(dataaccess == null)
        {
            m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_setPreferredRowHeight);
            return;
        }
        // rci is one shared RowComponentInfo that is retargeted on each call rather than
        // allocated. Both row methods set its row before reading the QDR.
        if(rci == null)
            rci = new RowComponentInfo(row);
        else
            rci.setRow(row);
        // The rule created below is keyed by this QDR, not by the row index.
        QDR qdr = rci.getQDR(dataaccess);
        if(qdr == null)
        {
            m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_setPreferredRowHeight);
            // Without a QDR no rule can be keyed, so the height is stored as this row's calculated
            // height. No preferred cache slot is written.
            setCalculatedRowHeight(m_crosstab, row, height);
            return;
        } else
        {
            // Filling the slot first lets the next getPreferredRowHeight for this row return the
            // new height without resolving rules.
            getPreferredRowHeightsCache()[row] = height;
            // The new rule replaces any rule in the row bundle that already applies to this QDR,
            // because _createRule removes those first.
            createIndividualRowHeightRule(qdr, height);
            return;
        }
    }

    /**
     * Returns the preferred height of a body row. The result is -1 when there is no preference,
     * when the index is invalid, or when model data is missing.
     */
    public int getPreferredRowHeight(GridView gridview, int row)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_getPreferredRowHeight);
            return -1;
        }
        if(row < 0 || row >= m_crosstab.getCrosstabModel().getCrosstabDataSource().getRowCount())
        {
            m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getPreferredRowHeight);
            return -1;
        }
        // Any cached value other than -2 is returned directly, including -1, so a miss is cached
        // just like a hit.
        if(m_preferredRowHeightsCache != null && m_preferredRowHeightsCache[row] != -2)
            return m_preferredRowHeightsCache[row];
        // While the row's data is pending, -1 is returned without being cached, so the row is
        // resolved again on a later call.
        if(m_crosstab.getWaitDataForRow(row) != null)
            return -1;
        int height = -1;
        // With an absent or empty bundle no QDR is fetched, and -1 goes straight into the cache.
        if(m_preferredRowHeights != null && m_preferredRowHeights.getCount() > 0)
        {
            Object cursor = null;
            DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
            if(dataaccess == null)
            {
                m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_getPreferredRowHeight);
                return -1;
            }
            if(rci == null)
                rci = new RowComponentInfo(row);
            else
                rci.setRow(row);
            QDR qdr = rci.getQDR(dataaccess);
            if(qdr == null)
            {
                m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_getPreferredRowHeight);
                return -1;
            }
            // Application 0 makes _getSize return the resolved row height. A RuleException also
            // yields -1, which is then cached like an ordinary miss.
            height = _getSize(qdr, getPreferredRowHeights(), 0);
        }
        getPreferredRowHeightsCache()[row] = height;
        return height;
    }

    /**
     * Column widths are keyed only by the measure member of the column's QDR. Setting one column's
     * width therefore sets it for every column showing the same measure.
     */
    public void setPreferredColumnWidth(GridView gridview, int column, int width)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_setPreferredColumnWidth);
            return;
        }
        if(column < 0 || column >= m_crosstab.getCrosstabModel().getCrosstabDataSource().getColumnCount())
        {
            m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_setPreferredColumnWidth);
            return;
        }
        // As with rows, -1 is accepted and any other negative width is logged and ignored.
        if(width < 0 && width != -1)
        {
            m_crosstab.getErrorHandler().log("invalid column height", getClass().getName(), m_method_setPreferredColumnWidth);
            return;
        }
        Object cursor = null;
        DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
        if(dataaccess == null)
        {
            m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_setPreferredColumnWidth);
            return;
        }
        // cci is one shared ColumnComponentInfo, retargeted by both column methods before they
        // read the QDR.
        if(cci == null)
            cci = new ColumnComponentInfo(column);
        else
            cci.setColumn(column);
        QDR qdr = cci.getQDR(dataaccess);
        if(qdr == null)
        {
            m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_setPreferredColumnWidth);
            // With no QDR, the width becomes the default column width for the whole crosstab, not
            // just for this column.
            setDefaultColumnWidth(m_crosstab, width);
            return;
        }
        // getMeasureDim names the measure dimension. That dimension's member in this column's QDR
        // becomes the key of the new rule.
        QDRMember qdrmember = qdr.getDimMember(qdr.getMeasureDim());
        // A column whose QDR has no measure member also falls back to setting the default width.
        if(qdrmember == null)
            setDefaultColumnWidth(m_crosstab, width);
        else
        {
            // The cache is created before this column's slot is written. Only this slot is filled
            // directly; other columns with the same measure read the width when their own slots
            // are resolved from the rule.
            createPreferredColumnWidthsCache();
            getPreferredColumnWidthsCache()[column] = width;
            // Measure-based rules pass set operator 4. Individual row rules and header layer rules
            // pass 3.
            createMeasureBasedColumnWidthRule(qdr.getMeasureDim(), qdrmember, width);
        }
    }

    /**
     * Returns the preferred width of a body column, or -1, using the same cache convention as
     * rows.
     */
    public int getPreferredColumnWidth(GridView gridview, int column)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_getPreferredColumnWidth);
            return -1;
        }
        if(column < 0 || column >= m_crosstab.getCrosstabModel().getCrosstabDataSource().getColumnCount())
        {
            m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getPreferredColumnWidth);
            return -1;
        }
        // Unlike getPreferredRowHeight, there is no wait-data check here, so a column is resolved
        // and cached on the first call.
        if(m_preferredColumnWidthsCache != null && m_preferredColumnWidthsCache[column] != -2)
            return m_preferredColumnWidthsCache[column];
        int width = -1;
        if(m_preferredColumnWidths != null && m_preferredColumnWidths.getCount() > 0)
        {
            Object cursor = null;
            DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
            if(dataaccess == null)
            {
                m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_getPreferredColumnWidth);
                return -1;
            }
            if(cci == null)
                cci = new ColumnComponentInfo(column);
            else
                cci.setColumn(column);
            QDR qdr = cci.getQDR(dataaccess);
            if(qdr == null)
            {
                m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_getPreferredColumnWidth);
                return -1;
            }
            // Application 1 makes _getSize return the resolved column width.
            width = _getSize(qdr, getPreferredColumnWidths(), 1);
        }
        getPreferredColumnWidthsCache()[column] = width;
        return width;
    }

    /**
     * The header arrays are dropped rather than reset. The next setCalculated call reallocates
     * them at the header's current row or column count.
     */
    public void clearCalculatedSizes(GridView gridview)
    {
        super.clearCalculatedSizes(m_crosstab);
        m_calculatedColumnHeaderRowHeights = null;
        m_calculatedRowHeaderColumnWidths = null;
    }

    /**
     * After the superclass clears its own sizes, the header rule bundles and their caches are
     * dropped too. The bundle getters recreate empty bundles on demand.
     */
    public void clearPreferredSizes(GridView gridview)
    {
        super.clearPreferredSizes(m_crosstab);
        m_preferredColumnHeaderRowHeights = null;
        m_preferredRowHeaderColumnWidths = null;
        clearPreferredColumnHeaderRowHeightsCache();
        clearPreferredRowHeaderColumnWidthsCache();
    }

    /**
     * The header caches are indexed by layer and hold values resolved from the data access's layer
     * QDRs. Emptying them makes the next get resolve against the new data.
     */
    public void dataChanged(GridView gridview)
    {
        super.dataChanged(gridview);
        clearPreferredColumnHeaderRowHeightsCache();
        clearPreferredRowHeaderColumnWidthsCache();
    }

    /**
     * The copy is bound to the same crosstab. This class's header caches and calculated arrays are
     * not copied, so the copy rebuilds them lazily.
     */
    public Object clone()
    {
        CrosstabRuleSizing crosstabrulesizing = new CrosstabRuleSizing(m_crosstab);
        copyMembersForClone(this, crosstabrulesizing);
        return crosstabrulesizing;
    }

    /**
     * On first use, allocates one slot per column header row, all set to -1. It then stores the
     * height. Example: with 3 header rows, row 3 is logged as out of range, and a height of -4 is
     * logged as invalid; neither changes the array.
     */
    public void setCalculatedColumnHeaderRowHeight(Crosstab crosstab, int row, int height)
    {
        if(m_calculatedColumnHeaderRowHeights == null)
        {
            m_calculatedColumnHeaderRowHeights = new int[m_crosstab.getColumnHeader().getRowCount()];
            for(int k = 0; k < m_calculatedColumnHeaderRowHeights.length; k++)
                m_calculatedColumnHeaderRowHeights[k] = -1;

        }
        if(row < 0 || row > m_calculatedColumnHeaderRowHeights.length - 1)
            m_crosstab.getErrorHandler().log("row out of range", getClass().getName(), m_method_setCalculatedColumnHeaderRowHeight);
        else
        if(height < 0 && height != -1)
            m_crosstab.getErrorHandler().log("invalid height", getClass().getName(), m_method_setCalculatedColumnHeaderRowHeight);
        else
            m_calculatedColumnHeaderRowHeights[row] = height;
    }

    /**
     * Returns -1 when nothing has been calculated yet and also for an out-of-range row. Only the
     * out-of-range case is logged.
     */
    public int getCalculatedColumnHeaderRowHeight(Crosstab crosstab, int row)
    {
        if(m_calculatedColumnHeaderRowHeights != null)
        {
            if(row < 0 || row > m_calculatedColumnHeaderRowHeights.length - 1)
            {
                m_crosstab.getErrorHandler().log("row out of range", getClass().getName(), m_method_getCalculatedColumnHeaderRowHeight);
                return -1;
            } else
            {
                return m_calculatedColumnHeaderRowHeights[row];
            }
        } else
        {
            return -1;
        }
    }

    /**
     * On first use, allocates one slot per row header column, all set to -1. Out-of-range columns
     * and widths below -1 are logged and ignored.
     */
    public void setCalculatedRowHeaderColumnWidth(Crosstab crosstab, int column, int width)
    {
        if(m_calculatedRowHeaderColumnWidths == null)
        {
            m_calculatedRowHeaderColumnWidths = new int[m_crosstab.getRowHeader().getColumnCount()];
            for(int k = 0; k < m_calculatedRowHeaderColumnWidths.length; k++)
                m_calculatedRowHeaderColumnWidths[k] = -1;

        }
        if(column < 0 || column > m_calculatedRowHeaderColumnWidths.length - 1)
            m_crosstab.getErrorHandler().log("column out of range", getClass().getName(), m_method_setCalculatedRowHeaderColumnWidth);
        else
        if(width < 0 && width != -1)
            m_crosstab.getErrorHandler().log("invalid width", getClass().getName(), m_method_setCalculatedRowHeaderColumnWidth);
        else
            m_calculatedRowHeaderColumnWidths[column] = width;
    }

    /**
     * Returns -1 when nothing has been calculated yet, and also, with a log entry, for an
     * out-of-range column.
     */
    public int getCalculatedRowHeaderColumnWidth(Crosstab crosstab, int column)
    {
        if(m_calculatedRowHeaderColumnWidths != null)
        {
            if(column < 0 || column > m_calculatedRowHeaderColumnWidths.length - 1)
            {
                m_crosstab.getErrorHandler().log("column out of range", getClass().getName(), m_method_getCalculatedRowHeaderColumnWidth);
                return -1;
            } else
            {
                return m_calculatedRowHeaderColumnWidths[column];
            }
        } else
        {
            return -1;
        }
    }

    /**
     * Column header rows are layers of edge 0. Header row n is looked up as getLayerQDR(0, n), and
     * the rule is keyed by that layer's QDR.
     */
    public void setPreferredColumnHeaderRowHeight(Crosstab crosstab, int row, int height)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
            return;
        }
        // The bound is the column data source's row count, the same count that sizes the header
        // cache.
        if(row < 0 || row >= m_crosstab.getCrosstabModel().getColumnDataSource().getRowCount())
        {
            m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
            return;
        }
        if(height < 0 && height != -1)
        {
            m_crosstab.getErrorHandler().log("invalid row height", getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
            return;
        }
        Object cursor = null;
        DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
        if(dataaccess == null)
        {
            m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
            return;
        }
        QDR qdr = null;
        try
        {
            // Edge and layer exceptions are reported through error rather than log, and nothing is
            // stored.
            qdr = dataaccess.getLayerQDR(0, row);
        }
        catch(EdgeOutOfRangeException edgeoutofrangeexception)
        {
            m_crosstab.getErrorHandler().error(edgeoutofrangeexception, getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
            return;
        }
        catch(LayerOutOfRangeException layeroutofrangeexception)
        {
            m_crosstab.getErrorHandler().error(layeroutofrangeexception, getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
            return;
        }
        if(qdr == null)
        {
            m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
            return;
        } else
        {
            // The slot is filled before the rule is added, so the next get returns this height
            // directly.
            getPreferredColumnHeaderRowHeightsCache()[row] = height;
            createLayerBasedColumnHeaderRowHeightRule(qdr, height);
            return;
        }
    }

    /**
     * Resolves with application 2 against the column header bundle. Results are cached per header
     * row, with no wait-data check.
     */
    public int getPreferredColumnHeaderRowHeight(Crosstab crosstab, int row)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_getPreferredColumnHeaderRowHeight);
            return -1;
        }
        if(row < 0 || row >= m_crosstab.getCrosstabModel().getColumnDataSource().getRowCount())
        {
            m_crosstab.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getPreferredColumnHeaderRowHeight);
            return -1;
        }
        // Same convention as the body caches: -2 is unresolved, and any other value, including -1,
        // is returned as is.
        if(m_preferredColumnHeaderRowHeightsCache != null && m_preferredColumnHeaderRowHeightsCache[row] != -2)
            return m_preferredColumnHeaderRowHeightsCache[row];
        int height = -1;
        if(m_preferredColumnHeaderRowHeights != null && m_preferredColumnHeaderRowHeights.getCount() > 0)
        {
            Object cursor = null;
            DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
            if(dataaccess == null)
            {
                m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_getPreferredColumnHeaderRowHeight);
                return -1;
            }
            QDR qdr = null;
            try
            {
                qdr = dataaccess.getLayerQDR(0, row);
            }
            catch(EdgeOutOfRangeException edgeoutofrangeexception)
            {
                m_crosstab.getErrorHandler().error(edgeoutofrangeexception, getClass().getName(), m_method_getPreferredColumnHeaderRowHeight);
                return -1;
            }
            catch(LayerOutOfRangeException layeroutofrangeexception)
            {
                m_crosstab.getErrorHandler().error(layeroutofrangeexception, getClass().getName(), m_method_getPreferredColumnHeaderRowHeight);
                return -1;
            }
            if(qdr == null)
            {
                m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_getPreferredColumnHeaderRowHeight);
                return -1;
            }
            // Application 2 asks _getSize for a row height.
            height = _getSize(qdr, getPreferredColumnHeaderRowHeights(), 2);
        }
        getPreferredColumnHeaderRowHeightsCache()[row] = height;
        return height;
    }

    /**
     * Row header columns are layers of edge 1, looked up as getLayerQDR(1, column). The rule is
     * keyed by that layer's QDR.
     */
    public void setPreferredRowHeaderColumnWidth(Crosstab crosstab, int column, int width)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
            return;
        }
        // The bound is the row data source's column count, which also sizes the row header cache.
        if(column < 0 || column >= m_crosstab.getCrosstabModel().getRowDataSource().getColumnCount())
        {
            m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
            return;
        }
        if(width < 0 && width != -1)
        {
            m_crosstab.getErrorHandler().log("invalid column width", getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
            return;
        }
        Object cursor = null;
        DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
        if(dataaccess == null)
        {
            m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
            return;
        }
        QDR qdr = null;
        try
        {
            qdr = dataaccess.getLayerQDR(1, column);
        }
        catch(EdgeOutOfRangeException edgeoutofrangeexception)
        {
            m_crosstab.getErrorHandler().error(edgeoutofrangeexception, getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
            return;
        }
        catch(LayerOutOfRangeException layeroutofrangeexception)
        {
            m_crosstab.getErrorHandler().error(layeroutofrangeexception, getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
            return;
        }
        if(qdr == null)
        {
            m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
            return;
        } else
        {
            // The slot is filled before the rule is added, so the next get returns this width
            // directly.
            getPreferredRowHeaderColumnWidthsCache()[column] = width;
            createLayerBasedRowHeaderColumnWidthRule(qdr, width);
            return;
        }
    }

    public int getPreferredRowHeaderColumnWidth(Crosstab crosstab, int column)
    {
        if(m_crosstab.getCrosstabModel() == null)
        {
            m_crosstab.getErrorHandler().log("null CrosstabModel", getClass().getName(), m_method_getPreferredRowHeaderColumnWidth);
            return -1;
        }
        if(column < 0 || column >= m_crosstab.getCrosstabModel().getRowDataSource().getColumnCount())
        {
            m_crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getPreferredRowHeaderColumnWidth);
            return -1;
        }
        // -2 marks an unresolved slot. Any other cached value is returned without resolving rules.
        if(m_preferredRowHeaderColumnWidthsCache != null && m_preferredRowHeaderColumnWidthsCache[column] != -2)
            return m_preferredRowHeaderColumnWidthsCache[column];
        int width = -1;
        if(m_preferredRowHeaderColumnWidths != null && m_preferredRowHeaderColumnWidths.getCount() > 0)
        {
            Object cursor = null;
            DataAccess dataaccess = m_crosstab.getCrosstabModel().getDataAccess();
            if(dataaccess == null)
            {
                m_crosstab.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_getPreferredRowHeaderColumnWidth);
                return -1;
            }
            QDR qdr = null;
            try
            {
                qdr = dataaccess.getLayerQDR(1, column);
            }
            catch(EdgeOutOfRangeException edgeoutofrangeexception)
            {
                m_crosstab.getErrorHandler().error(edgeoutofrangeexception, getClass().getName(), m_method_getPreferredRowHeaderColumnWidth);
                return -1;
            }
            catch(LayerOutOfRangeException layeroutofrangeexception)
            {
                m_crosstab.getErrorHandler().error(layeroutofrangeexception, getClass().getName(), m_method_getPreferredRowHeaderColumnWidth);
                return -1;
            }
            if(qdr == null)
            {
                m_crosstab.getErrorHandler().log("null QDR", getClass().getName(), m_method_getPreferredRowHeaderColumnWidth);
                return -1;
            }
            // Application 3 asks _getSize for a column width.
            width = _getSize(qdr, getPreferredRowHeaderColumnWidths(), 3);
        }
        getPreferredRowHeaderColumnWidthsCache()[column] = width;
        return width;
    }

    /**
     * Each fallback is tried only when the step before it yields -1. Example: with no preferred
     * height, a calculated height of 18, and cell limits 5 to 200, the result is 18. A preferred
     * height of 300 would give 200.
     */
    public int getColumnHeaderRowHeight(Crosstab crosstab, int row)
    {
        int height = getPreferredColumnHeaderRowHeight(m_crosstab, row);
        if(height == -1)
        {
            height = getCalculatedColumnHeaderRowHeight(m_crosstab, row);
            if(height == -1)
                height = getDefaultColumnHeaderRowHeight(m_crosstab);
        }
        // The minimum is applied before the maximum, so if the cell minimum exceeds the maximum,
        // the maximum wins.
        if(height < m_crosstab.getCellMinHeight())
            height = m_crosstab.getCellMinHeight();
        if(height > m_crosstab.getCellMaxHeight())
            height = m_crosstab.getCellMaxHeight();
        return height;
    }

    /**
     * Same fallback and clamping as for header row heights, using width limits. Example: no
     * preferred width and no calculated width leaves the default, which is then raised to the cell
     * minimum if it is below it.
     */
    public int getRowHeaderColumnWidth(Crosstab crosstab, int column)
    {
        int width = getPreferredRowHeaderColumnWidth(m_crosstab, column);
        if(width == -1)
        {
            width = getCalculatedRowHeaderColumnWidth(m_crosstab, column);
            if(width == -1)
                width = getDefaultRowHeaderColumnWidth(m_crosstab);
        }
        if(width < m_crosstab.getCellMinWidth())
            width = m_crosstab.getCellMinWidth();
        if(width > m_crosstab.getCellMaxWidth())
            width = m_crosstab.getCellMaxWidth();
        return width;
    }

    /**
     * Each default is written only when allProperties is set or its value differs from 10. Each
     * bundle with rules becomes a container of DiscriminatorRuleForSizing nodes. The method
     * returns null when nothing was written, so a manager left at defaults with no rules adds no
     * XML.
     */
    public ObjectNode getXML(boolean allProperties)
    {
        boolean hasContent = false;
        ObjectNode node = new ObjectNode("SizingManager");
        if(allProperties || getDefaultColumnWidth(m_crosstab) != 10)
        {
            node.addProperty("defaultColumnWidth", getDefaultColumnWidth(m_crosstab));
            hasContent = true;
        }
        if(allProperties || getDefaultRowHeight(m_crosstab) != 10)
        {
            node.addProperty("defaultRowHeight", getDefaultRowHeight(m_crosstab));
            hasContent = true;
        }
        if(allProperties || getDefaultColumnHeaderRowHeight(m_crosstab) != 10)
        {
            node.addProperty("defaultColumnHeaderRowHeight", getDefaultColumnHeaderRowHeight(m_crosstab));
            hasContent = true;
        }
        if(allProperties || getDefaultRowHeaderColumnWidth(m_crosstab) != 10)
        {
            node.addProperty("defaultRowHeaderColumnWidth", getDefaultRowHeaderColumnWidth(m_crosstab));
            hasContent = true;
        }
        // ColumnBundle holds the body column width rules. Each node carries its discriminator's
        // XML and the width taken from the rule's ViewSizing.
        ContainerNode containernode = new ContainerNode("ColumnBundle");
        boolean hasRules = false;
        if(m_preferredColumnWidths != null)
        {
            for(int i = 0; i < m_preferredColumnWidths.getCount(); i++)
            {
                ObjectNode ruleNode = new ObjectNode("DiscriminatorRuleForSizing");
                // The casts expect DiscriminatorRule objects with a QDRDiscriminator and a
                // ViewSizing, which is the shape _createRule builds.
                DiscriminatorRule rule = (DiscriminatorRule)m_preferredColumnWidths.getRule(i);
                ruleNode.addProperty(((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true));
                int columnWidth = ((ViewSizing)rule.getFixedMergeable()).getColumnWidth();
                ruleNode.addProperty("ColumnWidth", columnWidth, false);
                if(rule != null)
                {
                    containernode.addContainedObject(ruleNode);
                    hasRules = true;
                }
            }

        }
        // A bundle with no rules adds no container.
        if(hasRules)
        {
            node.addContainer(containernode);
            hasContent = true;
        }
        // RowBundle holds the body row height rules in the same node shape, with a RowHeight
        // property.
        containernode = new ContainerNode("RowBundle");
        hasRules = false;
        if(m_preferredRowHeights != null)
        {
            for(int j = 0; j < m_preferredRowHeights.getCount(); j++)
            {
                ObjectNode ruleNode = new ObjectNode("DiscriminatorRuleForSizing");
                DiscriminatorRule rule = (DiscriminatorRule)m_preferredRowHeights.getRule(j);
                ruleNode.addProperty(((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true));
                int rowHeight = ((ViewSizing)rule.getFixedMergeable()).getRowHeight();
                ruleNode.addProperty("RowHeight", rowHeight, false);
                if(rule != null)
                {
                    containernode.addContainedObject(ruleNode);
                    hasRules = true;
                }
            }

        }
        if(hasRules)
        {
            node.addContainer(containernode);
            hasContent = true;
        }
        // The two header bundles use the same node shape. Column header rules store RowHeight, and
        // row header rules store ColumnWidth.
        containernode = new ContainerNode("ColumnHeaderBundle");
        hasRules = false;
        if(m_preferredColumnHeaderRowHeights != null)
        {
            for(int k = 0; k < m_preferredColumnHeaderRowHeights.getCount(); k++)
            {
                ObjectNode ruleNode = new ObjectNode("DiscriminatorRuleForSizing");
                DiscriminatorRule rule = (DiscriminatorRule)m_preferredColumnHeaderRowHeights.getRule(k);
                ruleNode.addProperty(((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true));
                int rowHeight = ((ViewSizing)rule.getFixedMergeable()).getRowHeight();
                ruleNode.addProperty("RowHeight", rowHeight, false);
                if(rule != null)
                {
                    containernode.addContainedObject(ruleNode);
                    hasRules = true;
                }
            }

        }
        if(hasRules)
        {
            node.addContainer(containernode);
            hasContent = true;
        }
        containernode = new ContainerNode("RowHeaderBundle");
        hasRules = false;
        if(m_preferredRowHeaderColumnWidths != null)
        {
            for(int l = 0; l < m_preferredRowHeaderColumnWidths.getCount(); l++)
            {
                ObjectNode ruleNode = new ObjectNode("DiscriminatorRuleForSizing");
                DiscriminatorRule rule = (DiscriminatorRule)m_preferredRowHeaderColumnWidths.getRule(l);
                ruleNode.addProperty(((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true));
                int columnWidth = ((ViewSizing)rule.getFixedMergeable()).getColumnWidth();
                ruleNode.addProperty("ColumnWidth", columnWidth, false);
                if(rule != null)
                {
                    containernode.addContainedObject(ruleNode);
                    hasRules = true;
                }
            }

        }
        if(hasRules)
        {
            node.addContainer(containernode);
            hasContent = true;
        }
        if(hasContent)
            return node;
        else
            return null;
    }

    /**
     * Reads the defaults and the four bundles back from a node shaped like getXML's output.
     * Existing rules stay; each loaded rule replaces only the rules that already apply to its QDR.
     */
    public void setXML(ObjectNode node)
    {
        PropertyNode propertynode = node.getProperty("defaultColumnWidth");
        if(propertynode != null)
            setDefaultColumnWidth(m_crosstab, propertynode.getValueAsInteger());
        propertynode = node.getProperty("defaultRowHeight");
        if(propertynode != null)
            setDefaultRowHeight(m_crosstab, propertynode.getValueAsInteger());
        propertynode = node.getProperty("defaultColumnHeaderRowHeight");
        if(propertynode != null)
            setDefaultColumnHeaderRowHeight(m_crosstab, propertynode.getValueAsInteger());
        propertynode = node.getProperty("defaultRowHeaderColumnWidth");
        if(propertynode != null)
            setDefaultRowHeaderColumnWidth(m_crosstab, propertynode.getValueAsInteger());
        ContainerNode containernode = node.getContainer("ColumnBundle");
        if(containernode != null)
        {
            // The bundle is created here if absent. The getter passed to _createRule returns this
            // same instance.
            if(m_preferredColumnWidths == null)
                m_preferredColumnWidths = new RuleBundle();
            Enumeration ruleNodes = containernode.getContainedObject();
            while(ruleNodes.hasMoreElements()) 
            {
                ObjectNode ruleNode = (ObjectNode)ruleNodes.nextElement();
                if(ruleNode != null)
                {
                    // The rule's QDR is rebuilt from the QDR container inside the discriminator
                    // node.
                    ObjectNode discriminatorNode = ruleNode.getPropertyValueAsObjectNode("QDRDiscriminator", true);
                    ContainerNode qdrNode = discriminatorNode.getContainer("QDR");
                    QDR qdr = new QDR();
                    qdr.setXML(null, qdrNode);
                    propertynode = ruleNode.getProperty("ColumnWidth");
                    // Application 1 with set operator 4 matches createMeasureBasedColumnWidthRule,
                    // so a loaded column rule behaves like one set through
                    // setPreferredColumnWidth.
                    if(propertynode != null)
                        _createRule(qdr, getPreferredColumnWidths(), propertynode.getValueAsInteger(), 1, 4);
                }
            }
        }
        containernode = node.getContainer("RowBundle");
        if(containernode != null)
        {
            if(m_preferredRowHeights == null)
                m_preferredRowHeights = new RuleBundle();
            Enumeration ruleNodes = containernode.getContainedObject();
            while(ruleNodes.hasMoreElements()) 
            {
                ObjectNode ruleNode = (ObjectNode)ruleNodes.nextElement();
                if(ruleNode != null)
                {
                    ObjectNode discriminatorNode = ruleNode.getPropertyValueAsObjectNode("QDRDiscriminator", true);
                    ContainerNode qdrNode = discriminatorNode.getContainer("QDR");
                    QDR qdr = new QDR();
                    qdr.setXML(null, qdrNode);
                    propertynode = ruleNode.getProperty("RowHeight");
                    // Row rules are loaded with set operator 3, as createIndividualRowHeightRule
                    // uses, not the 4 of createMeasureBasedRowHeightRule.
                    if(propertynode != null)
                        _createRule(qdr, getPreferredRowHeights(), propertynode.getValueAsInteger(), 0, 3);
                }
            }
        }
        containernode = node.getContainer("ColumnHeaderBundle");
        if(containernode != null)
        {
            if(m_preferredColumnHeaderRowHeights == null)
                m_preferredColumnHeaderRowHeights = new RuleBundle();
            Enumeration ruleNodes = containernode.getContainedObject();
            while(ruleNodes.hasMoreElements()) 
            {
                ObjectNode ruleNode = (ObjectNode)ruleNodes.nextElement();
                if(ruleNode != null)
                {
                    ObjectNode discriminatorNode = ruleNode.getPropertyValueAsObjectNode("QDRDiscriminator", true);
                    ContainerNode qdrNode = discriminatorNode.getContainer("QDR");
                    QDR qdr = new QDR();
                    qdr.setXML(null, qdrNode);
                    propertynode = ruleNode.getProperty("RowHeight");
                    // Application 2 and set operator 3 match what
                    // setPreferredColumnHeaderRowHeight creates.
                    if(propertynode != null)
                        _createRule(qdr, getPreferredColumnHeaderRowHeights(), propertynode.getValueAsInteger(), 2, 3);
                }
            }
        }
        containernode = node.getContainer("RowHeaderBundle");
        if(containernode != null)
        {
            if(m_preferredRowHeaderColumnWidths == null)
                m_preferredRowHeaderColumnWidths = new RuleBundle();
            Enumeration ruleNodes = containernode.getContainedObject();
            while(ruleNodes.hasMoreElements()) 
            {
                ObjectNode ruleNode = (ObjectNode)ruleNodes.nextElement();
                if(ruleNode != null)
                {
                    ObjectNode discriminatorNode = ruleNode.getPropertyValueAsObjectNode("QDRDiscriminator", true);
                    ContainerNode qdrNode = discriminatorNode.getContainer("QDR");
                    QDR qdr = new QDR();
                    qdr.setXML(null, qdrNode);
                    propertynode = ruleNode.getProperty("ColumnWidth");
                    // Application 3 and set operator 3 match what setPreferredRowHeaderColumnWidth
                    // creates.
                    if(propertynode != null)
                        _createRule(qdr, getPreferredRowHeaderColumnWidths(), propertynode.getValueAsInteger(), 3, 3);
                }
            }
        }
        // All four caches hold values resolved against the bundles before loading, so they are
        // emptied before doSizing recomputes the layout.
        clearPreferredRowHeightsCache();
        clearPreferredColumnWidthsCache();
        clearPreferredColumnHeaderRowHeightsCache();
        clearPreferredRowHeaderColumnWidthsCache();
        m_crosstab.doSizing();
    }

    /**
     * Header layer rules carry a row height, application 2 and set operator 3.
     */
    protected void createLayerBasedColumnHeaderRowHeightRule(QDR qdr, int height)
    {
        _createRule(qdr, getPreferredColumnHeaderRowHeights(), height, 2, 3);
    }

    /**
     * Row header layer rules carry a column width, application 3 and set operator 3.
     */
    protected void createLayerBasedRowHeaderColumnWidthRule(QDR qdr, int width)
    {
        _createRule(qdr, getPreferredRowHeaderColumnWidths(), width, 3, 3);
    }

    /**
     * Accepts the measure member either as a QDRMember or as a String. The QDR names only the
     * measure dimension and that member. Any other type is logged and no rule is created.
     */
    protected void createMeasureBasedColumnWidthRule(String measureDim, Object measureDimMember, int width)
    {
        Object cursor = null;
        QDR qdr;
        if(measureDimMember instanceof QDRMember)
            qdr = new QDR(measureDim, measureDim, (QDRMember)measureDimMember);
        else
        if(measureDimMember instanceof String)
            qdr = new QDR(measureDim, measureDim, (String)measureDimMember);
        else
        {
            m_crosstab.getErrorHandler().log("invalid type for measureDimMember", getClass().getName(), m_method_createMeasureBasedColumnWidthRule);
            return;
        }
        _createRule(qdr, getPreferredColumnWidths(), width, 1, 4);
    }

    /**
     * Same as the column version, but stores a row height in the row bundle with application 0.
     */
    protected void createMeasureBasedRowHeightRule(String measureDim, Object measureDimMember, int height)
    {
        Object cursor = null;
        QDR qdr;
        if(measureDimMember instanceof QDRMember)
            qdr = new QDR(measureDim, measureDim, (QDRMember)measureDimMember);
        else
        if(measureDimMember instanceof String)
            qdr = new QDR(measureDim, measureDim, (String)measureDimMember);
        else
        {
            m_crosstab.getErrorHandler().log("invalid type for measureDimMember", getClass().getName(), m_method_createMeasureBasedRowHeightRule);
            return;
        }
        _createRule(qdr, getPreferredRowHeights(), height, 0, 4);
    }

    /**
     * Keys the row height rule by the full row QDR, with set operator 3.
     */
    protected void createIndividualRowHeightRule(QDR qdr, int height)
    {
        _createRule(qdr, getPreferredRowHeights(), height, 0, 3);
    }

    // application 0/2 resolves a row height, 1/3 a column width
    private int _getSize(QDR qdr, RuleBundle rulebundle, int application)
    {
        // The bundle is resolved against a context holding only the QDR, starting from a
        // ViewSizing with both sizes at -1.
        RuleContext rulecontext = new RuleContext();
        rulecontext.put("QDR", qdr);
        Object ruleset = null;
        ViewSizing viewsizing = new ViewSizing(-1, -1);
        try
        {
            viewsizing = (ViewSizing)ResolutionService.resolveRules(rulecontext, viewsizing, rulebundle);
        }
        catch(RuleException ruleexception)
        {
            m_crosstab.getErrorHandler().log("RuleException when resolving rules", getClass().getName(), m_method__getSize);
            return -1;
        }
        // Only the size the application asks for is returned, and only when the resolved
        // ViewSizing marks it as used. Otherwise the result is -1.
        switch(application)
        {
        case 1:
        case 3:
            if(viewsizing.isColumnWidthUsed())
                return viewsizing.getColumnWidth();
            break;

        case 0:
        case 2:
            if(viewsizing.isRowHeightUsed())
                return viewsizing.getRowHeight();
            break;

        // A code outside 0 to 3 is logged and yields -1.
        default:
            m_crosstab.getErrorHandler().log("invalid argument - application", getClass().getName(), m_method__getSize);
            return -1;
        }
        return -1;
    }

    private void _createRule(QDR qdr, RuleBundle rulebundle, int size, int ruleApplication, int qdrDiscSetOperator)
    {
        // Rules that already apply to this QDR are removed first, so a new size replaces an old
        // one instead of adding a second rule.
        RuleContext rulecontext = new RuleContext();
        rulecontext.put("QDR", qdr);
        try
        {
            rulebundle.removeRulesThatApply(rulecontext, null);
        }
        catch(RuleException ruleexception)
        {
            // A failed removal is only logged. The new rule is still built and added.
            m_crosstab.getErrorHandler().log("RuleException when removing previous rule", getClass().getName(), m_method__createRule);
        }
        // Only the dimension named by the application is set on the ViewSizing, so each rule
        // carries either a width or a height.
        ViewSizing viewsizing = new ViewSizing();
        QDRDiscriminator qdrdiscriminator = new QDRDiscriminator();
        qdrdiscriminator.setQDR(qdr);
        switch(ruleApplication)
        {
        case 1:
        case 3:
            viewsizing.setColumnWidth(size);
            break;

        case 0:
        case 2:
            viewsizing.setRowHeight(size);
            break;

        // An application outside 0 to 3 is logged, and no rule is added.
        default:
            m_crosstab.getErrorHandler().log("invalid ruleApplication", getClass().getName(), m_method__createRule);
            return;
        }
        qdrdiscriminator.setSetOperator(qdrDiscSetOperator);
        DiscriminatorRule rule = new DiscriminatorRule(qdrdiscriminator, viewsizing);
        rulebundle.addRule(rule);
        // updateSizes is called only after the rule is in the bundle, and receives the same
        // application code.
        updateSizes(ruleApplication);
    }

    /**
     * Gives the target its own RuleBundle clones of the two header bundles. Null bundles stay null
     * and are created lazily by the getters.
     */
    protected static void copyMembersForClone(CrosstabRuleSizing source, CrosstabRuleSizing target)
    {
        GridViewRuleSizing.copyMembersForClone(source, target);
        if(source.m_preferredRowHeaderColumnWidths != null)
            target.m_preferredRowHeaderColumnWidths = (RuleBundle)source.m_preferredRowHeaderColumnWidths.clone();
        if(source.m_preferredColumnHeaderRowHeights != null)
            target.m_preferredColumnHeaderRowHeights = (RuleBundle)source.m_preferredColumnHeaderRowHeights.clone();
    }

    /**
     * Creates the bundle on first access, so callers never receive null.
     */
    protected RuleBundle getPreferredRowHeaderColumnWidths()
    {
        if(m_preferredRowHeaderColumnWidths == null)
            m_preferredRowHeaderColumnWidths = new RuleBundle();
        return m_preferredRowHeaderColumnWidths;
    }

    /**
     * Creates the bundle on first access, so callers never receive null.
     */
    protected RuleBundle getPreferredColumnHeaderRowHeights()
    {
        if(m_preferredColumnHeaderRowHeights == null)
            m_preferredColumnHeaderRowHeights = new RuleBundle();
        return m_preferredColumnHeaderRowHeights;
    }

    /**
     * Creates a cache filled with -2 on first access.
     */
    protected int[] getPreferredColumnHeaderRowHeightsCache()
    {
        if(m_preferredColumnHeaderRowHeightsCache == null)
            createPreferredColumnHeaderRowHeightsCache();
        return m_preferredColumnHeaderRowHeightsCache;
    }

    // -2 marks an entry that has not been resolved yet
    protected void createPreferredColumnHeaderRowHeightsCache()
    {
        // The cache is sized from the column data source's row count at creation. It keeps that
        // size until cleared by clearPreferredSizes, dataChanged or setXML.
        int rowCount = m_crosstab.getCrosstabModel().getColumnDataSource().getRowCount();
        m_preferredColumnHeaderRowHeightsCache = new int[rowCount];
        for(int j = 0; j < rowCount; j++)
            m_preferredColumnHeaderRowHeightsCache[j] = -2;

    }

    protected void clearPreferredColumnHeaderRowHeightsCache()
    {
        m_preferredColumnHeaderRowHeightsCache = null;
    }

    /**
     * Creates a cache filled with -2 on first access.
     */
    protected int[] getPreferredRowHeaderColumnWidthsCache()
    {
        if(m_preferredRowHeaderColumnWidthsCache == null)
            createPreferredRowHeaderColumnWidthsCache();
        return m_preferredRowHeaderColumnWidthsCache;
    }

    protected void createPreferredRowHeaderColumnWidthsCache()
    {
        // The cache is sized from the row data source's column count at creation, and -2 marks
        // every slot as unresolved. It keeps that size until it is cleared.
        int columnCount = m_crosstab.getCrosstabModel().getRowDataSource().getColumnCount();
        m_preferredRowHeaderColumnWidthsCache = new int[columnCount];
        for(int j = 0; j < columnCount; j++)
            m_preferredRowHeaderColumnWidthsCache[j] = -2;

    }

    protected void clearPreferredRowHeaderColumnWidthsCache()
    {
        m_preferredRowHeaderColumnWidthsCache = null;
    }

    /**
     * Transient: Java serialization skips the crosstab, the calculated arrays and the caches. The
     * two header rule bundles are serialized.
     */
    private transient Crosstab m_crosstab;
    /**
     * One slot per column header row. A -1 slot means no calculated height.
     */
    protected transient int m_calculatedColumnHeaderRowHeights[];
    /**
     * One slot per row header column. A -1 slot means no calculated width.
     */
    protected transient int m_calculatedRowHeaderColumnWidths[];
    /**
     * Preferred row header column widths, held as rules keyed by edge 1 layer QDRs.
     */
    protected RuleBundle m_preferredRowHeaderColumnWidths;
    /**
     * Preferred column header row heights, held as rules keyed by edge 0 layer QDRs.
     */
    protected RuleBundle m_preferredColumnHeaderRowHeights;
    /**
     * A -2 slot is unresolved; otherwise the slot holds a resolved height or -1.
     */
    protected transient int m_preferredColumnHeaderRowHeightsCache[];
    protected transient int m_preferredRowHeaderColumnWidthsCache[];
    /**
     * These values equal the container names that getXML and setXML use as literals.
     */
    protected static final String COLUMN_HEADER_BUNDLE_NAME = "ColumnHeaderBundle";
    protected static final String ROW_HEADER_BUNDLE_NAME = "RowHeaderBundle";
    /**
     * Method signatures passed to the error handler so each log entry names the method it came
     * from.
     */
    private static final String m_method_setPreferredColumnWidth = "setPreferredColumnWidth(GridView view, int column, int width)";
    private static final String m_method_getPreferredColumnWidth = "getPreferredColumnWidth(GridView view, int column)";
    private static final String m_method_setPreferredRowHeight = "setPreferredRowHeight(GridView view, int row, int height)";
    private static final String m_method_getPreferredRowHeight = "getPreferredRowHeight(GridView view, int row)";
    private static final String m_method_setCalculatedColumnHeaderRowHeight = "setCalculatedColumnHeaderRowHeight(Crosstab view, int row, int height)";
    private static final String m_method_getCalculatedColumnHeaderRowHeight = "getCalculatedColumnHeaderRowHeight(Crosstab view, int row)";
    private static final String m_method_setCalculatedRowHeaderColumnWidth = "setCalculatedRowHeaderColumnWidth(Crosstab view, int column, int width)";
    private static final String m_method_getCalculatedRowHeaderColumnWidth = "getCalculatedRowHeaderColumnWidth(Crosstab view, int column)";
    private static final String m_method_setPreferredColumnHeaderRowHeight = "setPreferredColumnHeaderRowHeight(Crosstab view, int row, int height)";
    private static final String m_method_getPreferredColumnHeaderRowHeight = "getPreferredColumnHeaderRowHeight(Crosstab view, int row)";
    private static final String m_method_setPreferredRowHeaderColumnWidth = "setPreferredRowHeaderColumnWidth(Crosstab view, int column, int width)";
    private static final String m_method_getPreferredRowHeaderColumnWidth = "getPreferredRowHeaderColumnWidth(Crosstab view, int column)";
    private static final String m_method_createMeasureBasedRowHeightRule = "createMeasureBasedRowHeightRule(Crosstab view, String measureDim, Object measureDimMember, int height)";
    private static final String m_method_createMeasureBasedColumnWidthRule = "createMeasureBasedColumnWidthRule(GridView view, String measureDim, Object measureDimMember, int width)";
    private static final String m_method__createRule = "_createRule(GridView view, QDR ruleQDR, RuleBundle bundle, int size, int ruleApplication, int qdrDiscSetOperator)";
    private static final String m_method__getSize = "_getSize(QDR qdr, RuleBundle bundle, ViewSizing vs, int application)";
}
