/*
 * Supplies the display strings for the ko locale through the java.util.ResourceBundle lookup
 * mechanism, keyed by six-character codes. The static two-column table holds the key/value rows.
 * getContents hands that table to ListResourceBundle, which copies the rows into its own map on
 * first use and answers every later getString or getObject call from that map. No other state is
 * kept, and no call has to come before a lookup.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix to the base name and
 * creating an instance by reflection, which is why the class is public. A key that is not found
 * here is passed to the parent bundle, if getBundle has set one. If no bundle in the chain has the
 * key, getString throws MissingResourceException.
 */
public class Names_ko extends ListResourceBundle
{

    /**
     * The public no-argument constructor is what getBundle's reflective instantiation calls.
     * Removing it, adding parameters or narrowing its access would stop getBundle from creating
     * this bundle.
     */
    public Names_ko()
    {
    }

    /**
     * ListResourceBundle calls this once, on the first key lookup or key enumeration, and builds
     * its map from the result. Rows changed after that point are not seen by lookups. Each row
     * must hold a String key followed by its value. A null key or a null value makes that map
     * build throw NullPointerException, and a row shorter than two elements fails with an index
     * error.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static table itself rather than a new array. Lookups go through
        // the map ListResourceBundle built from it, not through this array.
        return contents;
    }

    static final Object contents[][] = {
        {
            "100018", "\uc18d\uc131 \ud45c\uc2dc \uc774\ub984 \ub9f5"
        }, {
            "104000", "\uac1d\uccb4 \ud074\ub798\uc2a4"
        }, {
            "104001", "\uc77c\ubc18 \uc774\ub984"
        }, {
            "104002", "\uad6d\uac00"
        }, {
            "104003", "\uc2dd\ubcc4 \uc774\ub984"
        }, {
            "104004", "\uc2dc/\ub3c4"
        }, {
            "104005", "\uc6b0\ud3b8 \ubc88\ud638"
        }, {
            "104006", "\ub300\uccb4 \uc11c\ubc84"
        }, {
            "104007", "URL"
        }, {
            "104008", "\uc9d1 \uc804\ud654 \ubc88\ud638"
        }, {
            "104009", "\ub3d9/\ub9ac"
        }, {
            "104010", "\ubc88\uc9c0"
        }, {
            "104011", "\uc554\ud638"
        }, {
            "104012", "\uc804\ud654 \ubc88\ud638"
        }, {
            "104013", "\uc774\ub984"
        }, {
            "104014", "\uc704\uce58"
        }, {
            "104015", "\uc131"
        }, {
            "104016", "\uc561\uc138\uc2a4 \uc81c\uc5b4"
        }, {
            "104017", "\uc774\ub984 \uc9c0\uc815 \ucee8\ud14d\uc2a4\ud2b8"
        }, {
            "104018", "ACL \uad00\ub9ac\uc790 \uc704\uce58"
        }, {
            "104019", "\uc2a4\ud0a4\ub9c8 \uc815\uc758 \uc704\uce58"
        }, {
            "104020", "\uc9c8\uc758 \ud56d\ubaa9 \ubc18\ud658 \uc81c\ud55c"
        }, {
            "104021", "Guest \ub85c\uadf8\uc778 \uc774\ub984"
        }, {
            "104022", "Guest \ub85c\uadf8\uc778 \uc554\ud638"
        }, {
            "104023", "Guest \ub85c\uadf8\uc778 \uc554\ud638 \ud655\uc778"
        }, {
            "104024", "SSL \uc778\uc99d"
        }, {
            "104025", "SSL \ud65c\uc131\ud654"
        }, {
            "104026", "SSL \uc804\uc790 \uc9c0\uac11 URL"
        }, {
            "104027", "SSL \uc804\uc790 \uc9c0\uac11 \uc554\ud638"
        }, {
            "104028", "SSL \uc804\uc790 \uc9c0\uac11 \uc554\ud638 \ud655\uc778"
        }, {
            "104029", "SSL \ud3ec\ud2b8"
        }, {
            "104030", "SSL \ubc84\uc804"
        }, {
            "104031", "\ub514\ubc84\uadf8 \ub808\ubca8"
        }, {
            "104032", "\ucd5c\ub300 DB \uc811\uc18d \uc218"
        }, {
            "104033", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc720\ud615"
        }, {
            "104034", "\uc811\ubbf8\uc5b4"
        }, {
            "104035", "\ub514\ub809\ud1a0\ub9ac \uc815\ubcf4 \ud2b8\ub9ac \ub8e8\ud2b8"
        }, {
            "104036", "\uc218\ud37c \uc720\uc800 \uc774\ub984"
        }, {
            "104037", "\uc218\ud37c \uc720\uc800 \uc554\ud638"
        }, {
            "104038", "\uc218\ud37c \uc720\uc800 \uc554\ud638 \ud655\uc778"
        }, {
            "104039", "\ub3d9\uc758 DN"
        }, {
            "104040", "\uc7ac\uc2dc\ub3c4 \ud69f\uc218 \ubcc0\uacbd"
        }, {
            "104041", "\uc9c0\uc6b0\uae30 \uc77c\uc815"
        }, {
            "104042", "\uad6c\uc131 \uc9d1\ud569"
        }, {
            "104043", "\ud638\uc2a4\ud2b8 \uc774\ub984"
        }, {
            "104044", "\ubcf5\uc81c \ubc14\uc778\ub4dc \ud56d\ubaa9"
        }, {
            "104045", "\ubcf5\uc81c \ubc14\uc778\ub4dc \uc554\ud638"
        }, {
            "104046", "\ubcf5\uc81c \ub3d9\uc758"
        }, {
            "104047", "\uc81c\uc678\ub41c \uc774\ub984 \uc9c0\uc815 \ucee8\ud14d\uc2a4\ud2b8"
        }, {
            "104048", "\ud558\uc704 \ud2b8\ub9ac \uc561\uc138\uc2a4 \uc81c\uc5b4"
        }, {
            "104049", "\ud56d\ubaa9 \uc561\uc138\uc2a4 \uc81c\uc5b4"
        }, {
            "104050", "\uc870\uc9c1 \ub2e8\uc704"
        }, {
            "104051", "\uc870\uc9c1"
        }, {
            "104052", "\uad6d\uc81c ISDN \ubc88\ud638"
        }, {
            "104053", "\ub3d9\uc758 ID"
        }, {
            "104054", "\uacf5\uae09\uc790 \ucc38\uc870"
        }, {
            "104055", "\uc18c\ube44\uc790 \ucc38\uc870"
        }, {
            "104056", "\ubcf5\uc81c \uadf8\ub8f9 \ub178\ub4dc"
        }, {
            "104057", "\ubcf5\uc81c \uadf8\ub8f9 \ub3d9\uc758"
        }, {
            "104058", "\ubcf5\uc81c \ud504\ub85c\ud1a0\ucf5c"
        }, {
            "104059", "\uac31\uc2e0 \uc77c\uc815"
        }, {
            "10405a", "\uad6c\uc131 \uc9d1\ud569"
        }, {
            "10405b", "\uc778\ub371\uc2a4\ud654\ub41c \uc18d\uc131 \uc704\uce58"
        }, {
            "10405c", "\uc778\ub371\uc2a4\ud654\ub41c \uc18d\uc131"
        }, {
            "10405d", "\uc778\ub371\uc2a4\ud654\ub41c \uc18d\uc131"
        }, {
            "10405e", "Proxy \ub85c\uadf8\uc778 \uc774\ub984"
        }, {
            "10405f", "Proxy \ub85c\uadf8\uc778 \uc554\ud638"
        }, {
            "104060", "Proxy \ub85c\uadf8\uc778 \uc554\ud638 \ud655\uc778"
        }, {
            "104061", "\ud558\uc704 \ud504\ub85c\uc138\uc2a4 \uc218"
        }, {
            "104070", "\ubcf5\uc81c \ub85c\uadf8 \uc704\uce58"
        }, {
            "104071", "\ubcf5\uc81c \uc0c1\ud0dc \uc704\uce58"
        }, {
            "104072", "\uc11c\ubc84 \ubaa8\ub4dc"
        }, {
            "104073", "\uc11c\ubc84 \uc791\uc5c5 \uc2dc\uac04 \ucd08\uacfc"
        }, {
            "104074", "\uc554\ud638 \uc554\ud638\ud654"
        }, {
            "104075", "\uad6c\uc131 \uc9d1\ud569 \uc704\uce58"
        }, {
            "104076", "\ud504\ub85c\uc138\uc2a4 \uc778\uc2a4\ud134\uc2a4 \uc704\uce58"
        }, {
            "104077", "\uacf5\uae09\uc790\ub2f9 \uc2a4\ub808\ub4dc \uc218"
        }, {
            "104080", "\uc5d0\uc774\uc804\ud2b8 \uc0c8\ub85c \uace0\uce68 \ud50c\ub798\uadf8"
        }, {
            "104081", "\ub3d9\uae30\ud654 \uc0c1\ud0dc"
        }, {
            "104082", "\uc5d0\uc774\uc804\ud2b8 \uc554\ud638"
        }, {
            "104083", "\uc5d0\uc774\uc804\ud2b8 \uad6c\uc131 \uc815\ubcf4"
        }, {
            "104084", "\uc5d0\uc774\uc804\ud2b8 \uc81c\uc5b4"
        }, {
            "104085", "\ub2e4\uc74c \ub3d9\uae30\ud654 \uc2dc\uac04"
        }, {
            "104086", "\uc18d\uc131 \ub9e4\ud551 \uaddc\uce59"
        }, {
            "104087", "\ud638\uc2a4\ud2b8 \uc774\ub984"
        }, {
            "104088", "\ub3d9\uae30\ud654 \ubaa8\ub4dc"
        }, {
            "104089", "\uc77c\uc815 \uc7a1\uae30 \uac04\uaca9"
        }, {
            "104090", "\uc7ac\uc2dc\ub3c4 \uc218"
        }, {
            "104091", "\ub3d9\uae30\ud654 \uc624\ub958"
        }, {
            "104092", "\uc5d0\uc774\uc804\ud2b8 \uc774\ub984"
        }, {
            "104093", "\uc811\uc18d\ub41c \ub514\ub809\ud1a0\ub9ac \uacc4\uc815"
        }, {
            "104094", "\uc811\uc18d\ub41c \ub514\ub809\ud1a0\ub9ac \uacc4\uc815 \uc554\ud638"
        }, {
            "104095", "\uad6c\uc131 DN"
        }, {
            "104096", "\uc2e4\ud589 \uba85\ub839"
        }, {
            "104097", "\ub9c8\uc9c0\ub9c9\uc73c\ub85c \uc801\uc6a9\ub41c \ubcc0\uacbd \uc0ac\ud56d \uc218"
        }, {
            "104098", "DN \uc0dd\uc131 \uaddc\uce59"
        }, {
            "104099", "\ub9c8\uc9c0\ub9c9 \ub3d9\uae30\ud654 \uc2dc\uac04"
        }, {
            "104100", "\ub370\uc774\ud130 \ud30c\uc77c \ud615\uc2dd"
        }, {
            "104101", "OID \ub9c8\uc9c0\ub9c9\uc73c\ub85c \uc801\uc6a9\ub41c \ubcc0\uacbd \uc0ac\ud56d \uc218"
        }, {
            "104102", "\ub3d9\uae30\ud654 \ud0a4"
        }, {
            "104103", "\ub4f1\ub85d\ub41c \ub3c4\uba54\uc778"
        }, {
            "104104", "\ub9e4\ud551 \ud544\ud130"
        }, {
            "104105", "\uac00\uc785 \ube44\ud65c\uc131\ud654"
        }, {
            "104112", "SSL \ud3ec\ud2b8 \uc544\ub2d8"
        }, {
            "104113", "\uc554\ud638 \ub9cc\ub8cc \uc2dc\uac04"
        }, {
            "104114", "\uacc4\uc815 \uc7a0\uae08"
        }, {
            "104115", "\uacc4\uc815 \uc7a0\uae08 \uae30\uac04"
        }, {
            "104116", "\uc554\ud638 \ucd5c\ub300 \uc2e4\ud328"
        }, {
            "104117", "\uc554\ud638 \uc2e4\ud328 \ud69f\uc218 \uac04\uaca9"
        }, {
            "104118", "\ub514\ub809\ud1a0\ub9ac \ubc84\uc804"
        }, {
            "104119", "\uc9c4\ud589 \uc911 \uc5c5\uadf8\ub808\uc774\ub4dc"
        }, {
            "104120", "\uc554\ud638 \uc815\ucc45 \uc704\uce58"
        }, {
            "104121", "\ubcf5\uc81c ID"
        }, {
            "104122", "\uc9c0\uc6d0\ub418\ub294 \uc81c\uc5b4 \ubaa9\ub85d"
        }, {
            "104123", "\uc2dc\uac04 \uae30\ub85d \uc218\uc815"
        }, {
            "104124", "\uc218\uc815\uc790 \uc774\ub984"
        }, {
            "104125", "\uc554\ud638 \ub9cc\ub8cc \uacbd\uace0"
        }, {
            "104126", "\uae30\ub85d \uae30\uac04 \ubcc0\uacbd"
        }, {
            "104127", "\uc0dd\uc131\uc790 \uc774\ub984"
        }, {
            "104128", "\uc2dc\uac04 \uae30\ub85d \uc0dd\uc131"
        }
    };
}
