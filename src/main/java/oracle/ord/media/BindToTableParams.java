/*
 * Holds the table name, column name and row condition that locate one media object, with plain
 * getters and setters. Only setDataCondition changes its input: an empty or all-space condition is
 * stored as 1 = 1.
 */
package oracle.ord.media;

public class BindToTableParams
{

    // Table, column and row condition that locate the media object
    // in the database
    String tableName;
    String columnName;
    String dataCondition;

    // Getters definitions
    public String getColumnName()
    {
        return columnName;
    }

    public String getDataCondition()
    {
        return dataCondition;
    }

    public String getTableName()
    {
        return tableName;
    }

    // Auxilary methods
    // Isblank method checks wether the string is made of blanks only
    private boolean isBlank(String inputString)
    {
        boolean ret_val = false;
        char[] str = null;

        if (inputString.equals(""))
        {
            return true;
        }

        str = new char[inputString.length()];
        inputString.getChars(0, inputString.length(), str, 0);

        ret_val = true;


        for (int i = 0; i < inputString.length(); i++) {
            if (str[i] == ' ')
                continue;
            ret_val = false;
            break;
        }

        if (ret_val == true)
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    // Setters definitions

    public void setColumnName(String columnName)
    {
        this.columnName = columnName;
    }

    public void setDataCondition(String dataCondition)
    {
        // A blank condition becomes 1 = 1, which holds for every row, so a WHERE clause built from
        // it matches the whole table.
        if (isBlank(dataCondition)) // Convert to '1 = 1'
        {
            this.dataCondition = "1 = 1";
        }
        else // keep the given condition
        {
            this.dataCondition = dataCondition;
        }
    }

    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

}
