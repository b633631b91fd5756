/*
 * Supplies the formats panel for a crosstab by returning a CrosstabRulesPanel from each
 * getRulesPanel overload. The first call of any overload builds the panel and stores it in
 * m_rulesPanel. Later calls retarget that same instance through setGridView instead of building a
 * new one, so every caller shares one panel.
 */
package oracle.dss.crosstab.gui;

import java.util.Vector;

import oracle.dss.crosstab.UICrosstab;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.Discriminator;

public class CrosstabFormatsPanel extends FormatsPanel
{
public CrosstabFormatsPanel(UICrosstab ui)
{
	super(ui);
}

protected RulesPanel getRulesPanel(UIGridView ui, String tabTitle, boolean	enableRuleDisplayOnStart)
{
        if (m_rulesPanel == null)
        {
            m_rulesPanel = new CrosstabRulesPanel(ui, tabTitle, enableRuleDisplayOnStart);
        }
        else
        {
            m_rulesPanel.setGridView(ui, tabTitle, enableRuleDisplayOnStart);
        }
        return m_rulesPanel;
}

/**
 * Same as the three-argument form with no tab title and rule display off at start.
 */
protected RulesPanel getRulesPanel(UIGridView ui)
{
    return getRulesPanel(ui, null, false);
}

protected RulesPanel getRulesPanel(UIGridView ui, String tabTitle)
{
    return getRulesPanel(ui, tabTitle, false);
}

protected RulesPanel getRulesPanel(UIGridView ui, Discriminator disc, Vector rows,
							  boolean[] allCheckBox, String tabTitle, boolean enableRuleDisplayOnStart)
{
        if (m_rulesPanel == null)
        {
            m_rulesPanel = new CrosstabRulesPanel(ui, disc, rows, allCheckBox, tabTitle, enableRuleDisplayOnStart);
        }
        else
        {
            m_rulesPanel.setGridView(ui, disc, rows, allCheckBox, tabTitle, enableRuleDisplayOnStart);
        }
        return m_rulesPanel;
}

/**
 * Created by whichever overload runs first, then kept and reused for the life of this panel.
 */
private CrosstabRulesPanel m_rulesPanel;
}
