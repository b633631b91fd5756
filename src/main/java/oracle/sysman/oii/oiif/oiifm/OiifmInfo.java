/*
 * Plain holder of five public string fields, set together by the five-argument constructor or left
 * null by the no-argument one, which delegates to it.
 */
package oracle.sysman.oii.oiif.oiifm;

/**
 * <CODE>OiifmInfo</CODE>
 * 
 */
public class OiifmInfo
{
    public String name = null;

    public String depmode = null;

    public String desc = null;

    public String ver = null;

    public String loc = null;

    public OiifmInfo()
    {
        this(null, null, null, null, null);
    }

    public OiifmInfo(String name_, String depmode_, String desc_, String ver_,
            String loc_)
    {
        name = name_;
        depmode = depmode_;
        desc = desc_;
        ver = ver_;
        loc = loc_;
    }

    public String getDisplayName()
    {
        // Falls back to depmode, which may itself be null, when name is unset.
        if (name == null)
            return depmode;
        return name;
    }
}
