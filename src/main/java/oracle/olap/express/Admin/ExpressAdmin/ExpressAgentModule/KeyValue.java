/*
 * Plain struct of a name, a data string, an int type code and an NA flag, whose wire layout is
 * fixed by KeyValueHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class KeyValue
{
    public String sName;
    public String sData;
    public int dataType;
    public boolean isNA;

    public KeyValue()
    {
    }

    public KeyValue(String sName_, String sData_, int dataType_, boolean isNA_)
    {
        sName = sName_;
        sData = sData_;
        dataType = dataType_;
        isNA = isNA_;
    }

    public String toString()
    {
        // The text comes from the ORB's rendering of an Any that KeyValueHelper.insert has filled
        // with this struct.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        KeyValueHelper.insert( any, this );
        return any.toString();
    }
}
