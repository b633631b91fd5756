package oracle.dss.gridView.gui;

import java.sql.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
Container for a single condition: dimension, data, type and whether the
condition is applied.
*/
public class ConditionElement
{
    public static final String NAME_CONDITION_ELEMENT = "ConditionElement";
    protected static final String a_dimension = "DimensionName";
    protected static final String a_selected = "ConditionSelected";
    protected static final String a_conditiontype = "ConditionType";
    protected static final String a_conditionData = "ConditionData";
    protected static final String a_dataElement = "DataElement";
    protected static final String a_dataType = "DataType";
    protected static final String a_data = "Data";

    /**
     * These type codes are written to XML as integers by getXML, so changing a value changes how
     * saved conditions are read.
     */
    public static int LIST = 1;
    public static int FIXED = 0;
    public static int VALUE = 3;
    public static int MIXED = 2;


    /**
     * Constructs a ConditionElement object.
     */
    public ConditionElement()
    {

    }

    /**
     * Constructs a ConditionElement object.
     * @param dimName dimension name
     * @param fixedData the data selected for this dimension
     * @param isSelected true if the condition for this dimension is applied.
     * @param type type of the condition
     */
    public ConditionElement(String dimName, String fixedData, boolean isSelected, int type)
    {
        setDimension(dimName);
        setData(fixedData);
        setSelected(isSelected);
        setType(type);
    }

    /**
     * Constructs a ConditionElement object. The type of this ConditionElement is
     * set to FIXED.
     * @param dimName dimension name
     * @param fixedData the data selected for this dimension
     * @param isSelected true if the condition for this dimension is applied.
     */
    public ConditionElement(String dimName, String fixedData, boolean isSelected)
    {
        setDimension(dimName);
        setData(fixedData);
        setSelected(isSelected);
        setType(FIXED);
    }

    /**
     * Constructs a ConditionElement object. Data is set to fixed data if the list
     * contains only one element, or else to vector data. Type is set to LIST if
     * the vector contains two elements or more.
     * @param dimName dimension name
     * @param list vector of selected data
     * @param isSelected true if the condition for this dimension is applied.
     */
    public ConditionElement(String dimName, Vector list, boolean isSelected)
    {
        setDimension(dimName);
        // A list with two or more elements becomes LIST. A single element is unwrapped and stored
        // as FIXED. The list must not be empty, or elementAt(0) throws
        // ArrayIndexOutOfBoundsException.
        if (list.size() > 1)
        {
            setType(LIST);
            setData(list);
        }
        else
        {
            setType(FIXED);
            setData(list.elementAt(0));
        }
        setSelected(isSelected);
    }

    /**
     * Constructs a ConditionElement object. Type is set to LIST if the data
     * is a Vector, otherwise to FIXED.
     * @param dimName dimension name
     * @param data the data of this condition
     * @param isSelected true if the condition for this dimension is applied.
     */
    public ConditionElement(String dimName, Object data, boolean isSelected)
    {
        // The type follows the runtime class of data. A Vector that reaches this constructor
        // becomes LIST even when it has only one element.
        if (data instanceof Vector)
            setType(LIST);
        else
            setType(FIXED);
        setDimension(dimName);
        setData(data);
        setSelected(isSelected);
    }

    /* Value condition: dimension name, operator and one or two numeric operands */
    public ConditionElement(String dimName, int operator, Double data, Double data2, boolean isSelected)
    {
        // The data vector is laid out as [dimName, operator symbol, first operand, optional second
        // operand]. For example, BT with 10.0 and 20.0 gives [dim, "BT", 10.0, 20.0]. With data2
        // null it has three elements. Unknown operator codes fall back to "=".
        Vector list = new Vector();
        list.addElement(dimName);
        switch(operator)
        {
            case LT:
                list.addElement("<");
                break;
            case LE:
                list.addElement("<=");
                break;
            case GT:
                list.addElement(">");
                break;
            case GE:
                list.addElement(">=");
                break;
            case BT:
                list.addElement("BT");
                break;
            case EQ:
                list.addElement("=");
                break;
            default:
                list.addElement("=");
        }
        list.addElement(data);
        if (data2 != null)
            list.addElement(data2);
        setData(list);
        setSelected(isSelected);
        setType(VALUE);
        setDimension(dimName);
    }

    /* Value condition: dimension name, operator and one or two date operands */
    public ConditionElement(String dimName, int operator, Date data, Date data2, boolean isSelected)
    {
        // Same layout as the Double constructor, with Date operands.
        Vector list = new Vector();
        list.addElement(dimName);
        switch(operator)
        {
            case LT:
                list.addElement("<");
                break;
            case LE:
                list.addElement("<=");
                break;
            case GT:
                list.addElement(">");
                break;
            case GE:
                list.addElement(">=");
                break;
            case BT:
                list.addElement("BT");
                break;
            case EQ:
                list.addElement("=");
                break;
            default:
                list.addElement("=");
        }
        list.addElement(data);
        if (data2 != null)
            list.addElement(data2);
        setData(list);
        setSelected(isSelected);
        setType(VALUE);
        setDimension(dimName);
    }

    /* Value condition given as a vector */
    public ConditionElement(Vector list, boolean isSelected)
    {
        // The dimension is left unset; the vector carries the dimension name as its first element
        // when built like the constructors above.
        setData(list);
        setSelected(isSelected);
        setType(VALUE);
    }

    /**
     * Constructs a ConditionElement object. The type of this ConditionElement is
     * set to VALUE.
     * @param value expression of data-value based condition
     * @param isSelected true if the condition for this dimension is applied.
     */
    public ConditionElement(String value, boolean isSelected)
    {
        setData(value);
        setSelected(isSelected);
        setType(VALUE);
    }

    /**
     * Sets the data of this ConditionElement.
     * @param data the data of this condition
     */
    public void setData(Object data)
    {
        m_Data = data;
    }


    /**
     * Gets the data of this ConditionElement.
     * @return Object data of this condition
     */
    public Object getData()
    {
        return m_Data;
    }

    /* Sets the dimension name for this conditionelement*/
    public void setDimension(String dimName)
    {
        m_Dim = dimName;
    }

    /* Returns the dimension name of this condition element*/
    public String getDimension()
    {
    	return m_Dim;
    }

    /**
     * Informs whether this condition is applied
     * @return true if this condition is applied
     */
    public boolean isSelected()
    {
        return m_Selected;
    }

    /**
     * Sets whether to apply this condition
     * @param isSelected indicating if the condition is applied
     */
    public void setSelected(boolean isSelected)
    {
        m_Selected = isSelected;
    }

    /**
     * Gets the type of this condition
     * @return the type of this condition, could be LIST, FIXED, VALUE etc.
     */
    public int getType()
    {
        return m_type;
    }

    /**
     * Sets the type of this condition
     * @param type the type of this condition, could be LIST, FIXED, VALUE etc.
     */
    public void setType(int type)
    {
        m_type = type;
    }

    /**
     * Sets this object with the XML input.
     * @param object this is the XML counterpart of this ConditionElement
     * @return true if set successfully
     */
    public boolean setXML(ObjectNode object)
    {
        // Each property is applied only when present. Missing ones keep the current values, which
        // default to selected true and type FIXED.
        PropertyNode pn = object.getProperty(a_dimension);
        if (pn != null)
        {
            setDimension(pn.getValueAsString());
        }

        pn = object.getProperty(a_selected);
        if (pn != null)
        {
            setSelected(pn.getValueAsBoolean());
        }

        pn = object.getProperty(a_conditiontype);
        if (pn != null)
        {
            setType(pn.getValueAsInteger());
        }

        Vector dataList = new Vector();
        ContainerNode cn = object.getContainer(a_conditionData);
        if(cn != null)
        {
            Enumeration anEnum = cn.getContainedObject();
            while(anEnum.hasMoreElements())
            {
                ObjectNode tnObj = (ObjectNode)anEnum.nextElement();
                try
                {
                    // The DataType tag selects how Data is parsed. Unrecognised tags add nothing.
                    // An element missing a property it needs is skipped through the empty catch.
                    String dataType = tnObj.getPropertyValueAsString(a_dataType);
                    if (dataType.equals("String"))
                    {
                        String DataVal = tnObj.getPropertyValueAsString(a_data);
                        dataList.addElement(DataVal);
                    }
                    else if (dataType.equals("Double"))
                    {
                        double DataVal = tnObj.getPropertyValueAsDouble(a_data);
                        dataList.addElement(new Double(DataVal));
                    }
                    // the date is stored as its string form, so change it back to a date
                    else if (dataType.equals("Date"))
                    {
                        String DataVal = tnObj.getPropertyValueAsString(a_data);
                        // Date.valueOf accepts the yyyy-mm-dd form that Date.toString produces in
                        // getXML. Any other form throws IllegalArgumentException, which is not
                        // caught here.
                        java.sql.Date aDate = java.sql.Date.valueOf(DataVal);
                        dataList.addElement(aDate);
                    }
                }
                catch (NoSuchPropertyException e){}
            }
        }
        // Read-back data is collapsed: no elements gives null, more than one keeps the Vector, and
        // exactly one is stored unwrapped.
        if (dataList.size() == 0)
        {
            m_Data = null;
        }
        else if (dataList.size() == 1)
        {
            m_Data = dataList.elementAt(0);
        }
        else
        {
            m_Data = dataList;
        }

        return true;
    }

    /**
     * Gets the XML output.
     * @return the ObjectNode object which is the XML representation of
     *          this ConditionElement
     */
    public ObjectNode getXML()
    {
        // Type, selection and dimension are written as properties, and the data as a ConditionData
        // container of DataElement objects, which setXML reads back.
        ObjectNode object = new ObjectNode(NAME_CONDITION_ELEMENT);
        object.addProperty(a_dimension, m_Dim);
        object.addProperty(a_conditiontype, m_type);
        object.addProperty(a_selected, m_Selected);

        ContainerNode tmpconNode = new ContainerNode(a_conditionData);
        // Each Vector element gets its own type tag so setXML can rebuild Doubles and Dates.
        // Unrecognised element classes are tagged "String" and written through toString.
        if(m_Data instanceof Vector)
        {
            int ncount = ((Vector)m_Data).size();
            for(int i = 0; i < ncount; i++)
            {
                BaseObjectNode tmpNode = new ObjectNode(a_dataElement);
                Object obj = ((Vector)m_Data).elementAt(i);
                if (obj instanceof String)
                    tmpNode.addProperty(a_dataType, "String");
                else if (obj instanceof java.lang.Double)
                    tmpNode.addProperty(a_dataType, "Double");
                else if (obj instanceof Date)
                    tmpNode.addProperty(a_dataType, "Date");
                else
                    tmpNode.addProperty(a_dataType, "String");
                if (obj != null)
                    tmpNode.addProperty(a_data, obj.toString());
                else
                    tmpNode.addProperty(a_data, (String)null);
                tmpconNode.addContainedObject(tmpNode);
            }
        }
        else
        {
            // Non-Vector data is always tagged "String", so it comes back from setXML as a String.
            // Null data is written as a null Data property.
            BaseObjectNode tmpNode = new ObjectNode(a_dataElement);
            tmpNode.addProperty(a_dataType, "String");
            if (m_Data != null)
                tmpNode.addProperty(a_data, m_Data.toString());
            else
                tmpNode.addProperty(a_data, (String)null);
            tmpconNode.addContainedObject(tmpNode);
        }
        object.addContainer(tmpconNode);
        return object;
    }

    /**
     * Defaults used by the no-argument constructor and by setXML when properties are absent.
     */
    private Object m_Data;
    private boolean m_Selected = true;
    private int m_type = FIXED;
    private String m_Dim;
    private final static String MemSep = ", ";
    private final static String DimSep = ": ";

    /**
     * Operator codes must stay compile-time constants because they are used as switch case labels.
     */
    public static final int EQ = 0;
    public static final int GT = 3;
    public static final int GE = 4;
    public static final int LE = 2;
    public static final int LT = 1;
    public static final int BT = 5;
}
