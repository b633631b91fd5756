/*
 * Shared comparator for OiiiCompInstallID objects that compares the name ignoring case, then the
 * version, then the sorted platform list as text.
 */
package oracle.sysman.oii.oiii;

import java.util.Collections;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.oii.oiix.OiixOraparam;

/**
 * Orders install IDs by name (case ignored), version and platforms; IDs
 * that are equal compare as 0.
 */
public class OiiiCompIDComparator implements Comparator
{
    private static final OiiiCompIDComparator s_comparator = new OiiiCompIDComparator();

    public static Comparator getComparator()
    {
        return s_comparator;
    }

    public int compare(Object o1, Object o2)
    {
        OiiiCompInstallID c1 = (OiiiCompInstallID) o1;
        OiiiCompInstallID c2 = (OiiiCompInstallID) o2;
        int r = c1.getName().compareToIgnoreCase(c2.getName());
        if (r != 0)
            return r;
        OiiiVersion v1 = c1.getVersion(), v2 = c2.getVersion();
        // Versions count as equal when equals says so, with build numbers ignored if OiixOraparam
        // allows it; otherwise the later version sorts after the earlier one.
        if (!v1.equals(v2, OiixOraparam.canIgnoreBuildNumber()))
            return v1.laterThan(v2) ? 1 : -1;
        return platKey(c1).compareTo(platKey(c2));
    }

    private static String platKey(OiiiCompInstallID c)
    {
        // Sorting first makes platform order irrelevant; the key is the Vector's text, so keys
        // compare as strings, not numerically.
        Vector v = new Vector(c.getPlatforms());
        Collections.sort(v);
        return v.toString();
    }
}
