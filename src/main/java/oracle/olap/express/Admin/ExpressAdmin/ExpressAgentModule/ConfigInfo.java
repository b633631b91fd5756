/*
 * Holds a four-field struct value passed through CORBA; ConfigInfoHelper writes and reads the
 * fields in declared order, sending the two ints as IDL unsigned longs.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class ConfigInfo {
    /**
     * As an IDL unsigned long mapped to a signed Java int, a wire value above 2147483647 reads
     * back negative.
     */
    public int dwStartType;
    public String pathname;
    public String DisplayName;
    public int servicetype;
    
    /**
     * Constructs a default instance of ConfigInfo.
     */
    public ConfigInfo() { }
    
    /**
     * Constructs an instance of ConfigInfo with the given data.
     *
     */
    public ConfigInfo(int dwStartType, String pathname, String DisplayName, int servicetype) {
        this.dwStartType = dwStartType;
        this.pathname = pathname;
        this.DisplayName = DisplayName;
        this.servicetype = servicetype;
    }
    
    /**
     * Builds its text by inserting this struct into a new Any through ConfigInfoHelper.
     */
    public String toString() {
        Any any = ORB.init().create_any();
        ConfigInfoHelper.insert(any, this);
        return any.toString();
    }
}
