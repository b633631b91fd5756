/*
 * An ObjectOutputStream that also carries an application module and a locale. An object's own
 * writeObject receives this stream and can cast it to reach the two through the getters. Both are
 * only stored, and either may be null.
 */
package oracle.jbo.common;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import oracle.jbo.ApplicationModule;

/** Object stream of the piggyback payload; exceptions written to it use its locale. */
public class PiggybackObjectOutputStream extends ObjectOutputStream {
    private ApplicationModule mAM;
    private Locale mLocale;

    public PiggybackObjectOutputStream(OutputStream out, ApplicationModule am, Locale locale) throws IOException {
        super(out);
        mAM = am;
        mLocale = locale;
    }

    public ApplicationModule getApplicationModule() {
        return mAM;
    }

    public Locale getLocale() {
        return mLocale;
    }
}
