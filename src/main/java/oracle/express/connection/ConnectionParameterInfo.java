package oracle.express.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.Enumeration;
import java.util.Properties;

import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;

/**
 * Provides information about the connection parameters needed to
 * successfully establish a connection.
 */
public final class ConnectionParameterInfo {
    private String _name;

    private String _value;

    private boolean _required;

    private String[] _choices;

    private String _description;

    /**
     * choices is stored as given. Only getChoices() copies it.
     */
    public ConnectionParameterInfo(String name,
                                   String value,
                                   boolean required,
                                   String[] choices,
                                   String description) {
        _name = name;
        _value = value;
        _required = required;
        _choices = choices;
        _description = description;
    }

    /**
     * Keeps server order. An empty array gives an empty unmodifiable list.
     */
    static final List _fromConnectionParameterInfoSequence(ConnectionParameterInfoStruct[] cpis) {
        List ret = new ArrayList(cpis.length);
        for (int i = 0; i < cpis.length; i++)
            ret.add(new ConnectionParameterInfo(cpis[i].name, cpis[i].value, cpis[i].required, cpis[i].choices, cpis[i].description));
        return Collections.unmodifiableList(ret);
    }

    /**
     * Two passes over propertyNames(): the first counts and the second fills. Defaults are
     * included, so 2 set names plus 1 default name give an array of 3.
     */
    static final PropertyStruct[] _propertiesToPropertySequence(Properties properties) {
        int size = 0;
        Enumeration propertyNameEnumerator = properties.propertyNames();
        while(propertyNameEnumerator.hasMoreElements()) {
            size++;
            String propertyName = (String)propertyNameEnumerator.nextElement();
        }
        PropertyStruct[] propertySequence = new PropertyStruct[size];
        propertyNameEnumerator = properties.propertyNames();
        for (int i = 0; i < size; i++) {
            String propertyName = (String)propertyNameEnumerator.nextElement();
            propertySequence[i] = new PropertyStruct(propertyName, properties.getProperty(propertyName));
        }
        return propertySequence;
    }

    /**
     * Returns an array of choices.
     *
     * @undocumented
     */
    public final String[] getChoices() {
        // Clones the array, so changes to the returned array leave this object unchanged.
        return (String[])_choices.clone();
    }

    /**
     * Returns the description of this connection parameter.
     *
     * @undocumented
     */
    public final String getDescription() {
        return _description;
    }

    /**
     * Returns the name of the connection parameter.
     *
     * @undocumented
     */
    public final String getName() {
        return _name;
    }

    /**
     * Returns the value of this connection parameter.
     *
     * @undocumented
     */
    public final String getValue() {
        return _value;
    }

    /**
     * Returns a boolean value indicating whether or not this connection
     * parameter is required.  Returns <code>true</code> if the parameter is
     * required, otherwise <code>false</code>.
     *
     * @undocumented
     */
    public final boolean isRequired() {
        return _required;
    }
}
