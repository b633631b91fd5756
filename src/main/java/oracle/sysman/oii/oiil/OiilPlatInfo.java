/*
 * Package-private record of the method name, platform number, and native library and class names
 * that an action needs on one platform.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;

/**
 * The class (method) implementing an action on one platform, with the
 * native libraries and classes it needs.
 */
class OiilPlatInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    private String m_methodName;
    private int m_platform;
    /**
     * The getters hand out these arrays themselves, so a change made by a caller is seen by every
     * later reader.
     */
    private String[] m_libNames;
    private String[] m_clsNames;

    OiilPlatInfo( String methodName, int platform, String[] libNames, String[] clsNames )
    {
        m_methodName = methodName;
        m_platform = platform;
        m_libNames = libNames;
        m_clsNames = clsNames;
    }

    public String getMethodName()
    {
        return m_methodName;
    }

    public int getPlatform()
    {
        return m_platform;
    }

    public String[] getNativeLibraryNames()
    {
        return m_libNames;
    }

    public String[] getNativeClassNames()
    {
        return m_clsNames;
    }
}
