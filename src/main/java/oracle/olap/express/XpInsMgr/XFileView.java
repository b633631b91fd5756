package oracle.olap.express.XpInsMgr;

import java.io.File;

public class XFileView
{
    /**
     * File wrapper whose text is the bare file name.
     */
    class XFile
    {
        public File m_file;
        
        XFile(String name)
        {
            m_file = new File(name);
        }

        XFile[] list()
        {
            // File.list returns null for a non-directory or on an I/O error; that case yields an
            // empty list.
            String[] names = m_file.list();
            if (names == null) names = new String[0];
            XFile[] xFileArray = new XFile[names.length];
            for(int i=0;i<names.length;i++)
            {
                // Each child is resolved against this directory.
                xFileArray[i] = new XFile(new File(m_file, names[i]).getPath());    
            }
            return xFileArray;
        }

        public String toString()
        {
            return m_file.getName();
        }
    }


    private XFile m_home;

    XFileView(String home)
    {
        m_home = new XFile(home);
    }

    XFile getHome()
    {
        return m_home;
    }
        
    XFile[] list()
    {
        return m_home.list();
    }
    
}
