/*
 * Serializable record of one dependency-rule component; only the component ID can be replaced
 * after construction.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * A component of a dependency rule: whether it is selected by default and
 * the install type (dependency mode) it is installed with.
 */
public class OiisDepRuleComp implements Serializable
{
    static final long serialVersionUID = 1L;

    private OiiiCompInstallID m_comp;
    private boolean m_selected;
    private String m_depModeName;

    public OiisDepRuleComp(OiiiCompInstallID comp, boolean selected, String depModeName)
    {
        m_comp = comp;
        m_selected = selected;
        m_depModeName = depModeName;
    }

    public OiiiCompInstallID getComp()
    {
        return m_comp;
    }

    public void setComp(OiiiCompInstallID comp)
    {
        m_comp = comp;
    }

    /**
     * Wraps the primitive flag in a new Boolean on each call.
     */
    public Boolean getSelected()
    {
        return new Boolean(m_selected);
    }

    public String getDepModeName()
    {
        return m_depModeName;
    }

    /**
     * Passes the platform-list optimization on to the install ID; a null component is skipped.
     */
    public void optimizePlatList()
    {
        if (m_comp != null)
            m_comp.optimizePlatList();
    }

    /**
     * A selected component with mode "typical" prints as "[<comp>, true, typical]", where the
     * component part comes from the ID's own toString.
     */
    public String toString()
    {
        return "[" + m_comp + ", " + m_selected + ", " + m_depModeName + "]";
    }
}
