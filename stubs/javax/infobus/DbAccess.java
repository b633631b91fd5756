// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

/** The database a rowset comes from. */
public interface DbAccess
{
}
