/*
 * Holds what a stage session keeps for one staged component. Properties and the file map are
 * loaded lazily: their getters call load, which hands this object to the jar loader to fill. The
 * other getters never trigger a load and return only what was set.
 */
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * What a stage session loads for one staged component: its properties,
 * dependencies, file map and sizes, inventory entry and jar loader. The
 * properties and file map are read from the component's jar when first asked for.
 */
public class OiisCompStaging
{
    private OiisCompProperties m_properties;
    private OiisDepInfo m_depInfo;
    private OiisFileMap m_fileMap;
    private OiisFileSizeInfo m_fileSizeInfo;
    private OiiiStageCompInvEntry m_stageCompInvEntry;
    private OiisCompJarLoader m_compJarLoader;

    // read from the component's jar on first use
    private void load()
    {
        // Loading is skipped once properties exist or while no jar loader is set. A failed load
        // leaves properties null, so the next getter call tries again.
        if (m_properties != null || m_compJarLoader == null)
            return;
        try
        {
            // Dependency data set before loading is saved here and put back after the load, so it
            // wins over whatever the load set; if none was set, the loaded value stays.
            OiisDepInfo depInfo = m_depInfo;
            m_compJarLoader.loadCompStaging(this);
            if (depInfo != null)
                m_depInfo = depInfo;
        }
        catch (OiisCompLoadingException e)
        {
            // The failure is only printed to standard error, and the calling getter then returns
            // whatever is still unset, possibly null.
            System.err.println(e.getMessage());
        }
    }

    public OiisCompProperties getProperties()
    {
        load();
        return m_properties;
    }

    public void setProperties(OiisCompProperties properties)
    {
        m_properties = properties;
    }

    public OiisDepInfo getDepInfo()
    {
        return m_depInfo;
    }

    public void setDeps(OiisDepInfo depInfo)
    {
        m_depInfo = depInfo;
    }

    public OiisFileMap getFileMap()
    {
        load();
        return m_fileMap;
    }

    public void setFileMap(OiisFileMap fileMap)
    {
        m_fileMap = fileMap;
    }

    public OiisFileSizeInfo getFileSizeInfo()
    {
        return m_fileSizeInfo;
    }

    public void setFileSizeInfo(OiisFileSizeInfo fileSizeInfo)
    {
        m_fileSizeInfo = fileSizeInfo;
    }

    public OiiiStageCompInvEntry getStageCompInvEntry()
    {
        return m_stageCompInvEntry;
    }

    public void setStageCompInvEntry(OiiiStageCompInvEntry entry)
    {
        m_stageCompInvEntry = entry;
    }

    public OiisCompJarLoader getCompJarLoader()
    {
        return m_compJarLoader;
    }

    public void setCompJarLoader(OiisCompJarLoader loader)
    {
        m_compJarLoader = loader;
    }
}
