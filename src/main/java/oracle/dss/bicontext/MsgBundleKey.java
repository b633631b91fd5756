/*
 * Pairs a locale with a bundle name so the pair can serve as a hash key: two keys are equal when
 * both parts are equal, and the hash is computed once and cached.
 */
package oracle.dss.bicontext;

import java.util.Locale;

/**
 * Key for finding a localized message bundle.
 *
 */
class MsgBundleKey
{
    private Locale    loc;
    private String    bundleName;
    /**
     * -1 means not yet computed; if the XOR itself yields -1, it is simply recomputed on each
     * call.
     */
    private int       hashcode = -1;

    MsgBundleKey(Locale loc, String bundleName)
    {
        this.loc = loc;
        this.bundleName = bundleName;
    }

    public int hashCode()
    {
        if(hashcode == -1)
        {
            // A null locale or bundle name throws NullPointerException here and in equals.
            hashcode = loc.hashCode() ^ bundleName.hashCode();
        }
        return hashcode;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof MsgBundleKey))
            return false;

        MsgBundleKey key = (MsgBundleKey) o;

        if(loc.equals(key.getLocale()) && bundleName.equals(key.getBundleName()))
            return true;
        else return false;
    }
    public Locale getLocale()
    {
        return loc;
    }

    public String getBundleName()
    {
        return bundleName;
    }
}
