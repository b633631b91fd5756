/*
 * Holds an IDL struct made of a no-range flag, a string and a sequence of ValueData. toString
 * renders the struct by inserting its fields into a fresh Any and printing that Any.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class RangeStruct {
    public boolean bNoRange;
    public String ranget;
    public ValueData[] range;

    public RangeStruct() {
    }

    public RangeStruct(boolean bNoRange, String ranget,
            ValueData[] range) {
        this.bNoRange = bNoRange;
        this.ranget = ranget;
        this.range = range;
    }

    public String toString() {
        Any any = ORB.init().create_any();
        RangeStructHelper.insert(any, this);
        return any.toString();
    }
}
