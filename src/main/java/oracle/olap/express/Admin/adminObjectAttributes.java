package oracle.olap.express.Admin;

/**
 * IDL interface adminObjectAttributes: the attributes of an admin object, narrowed to their kind.
 */
public interface adminObjectAttributes extends com.inprise.vbroker.CORBA.Object
{

}
