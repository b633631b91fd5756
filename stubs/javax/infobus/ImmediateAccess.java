// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.util.Locale;

/** A data item holding a single value. */
public interface ImmediateAccess
{
  public String getValueAsString();

  public Object getValueAsObject();

  public String getPresentationString(Locale locale);

  public void setValue(Object value);
}
