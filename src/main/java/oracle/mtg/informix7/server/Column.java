/*
 * Holds one column's catalog values and turns its numeric type code and packed length into a type
 * name, precision, scale, display suffix and date mask. Every decoder switches on columnType,
 * where a code and that code plus 256 decode alike, and reads length, whose low byte and the part
 * above it mean different things per type. getInformixColLengthForGui combines getPrecision,
 * getScale and the dateTimeInterval helpers, and dateTimeDATEMask combines those helpers with the
 * static qualifier codes. getOracleEquiv is static and maps a type name plus sizes to a target
 * type string without touching any instance.
 */
package oracle.mtg.informix7.server;

/**
 * Processor for populating column attributes
 */
public class Column
{

    /**
     * new Column with Column Name, ColumnId, TableId, ColumnType, Length
     *
     * @param columnName column name
     * @param colno column id
     * @param tabid table id
     * @param columnType column type
     * @param len column length
     */
    public Column(String columnName, int colno, int tabid, int columnType, int len)
    {
        this.columnName = columnName;
        this.colno = colno;
        this.tabid = tabid;
        this.columnType = columnType;
        this.length = len;
    }

    /**
     * new column with Column Name and Column Type
     *
     * @param columnName column name
     * @param columnType column type
     */
    public Column(String columnName, int columnType)
    {
        // colno is not assigned here, so it keeps the default 0.
        this.columnName = columnName;
        this.tabid = 0;
        this.columnType = columnType;
        this.length = 0;
    }

    /**
     * new Column with Column Name, Column Type name and Length
     *
     * @param columnName column name
     * @param column_type column type name
     * @param column_length column length
     */
    public Column(String columnName, String column_type, int column_length)
    {
        // columnType is forced to 0, so getColumnTypeName reports CHAR and every decoder treats
        // this column as CHAR; the given type name survives only in columnTypeString.
        this.columnName = columnName;
        this.columnType = 0;
        this.columnTypeString = column_type;
        this.colno = 0;
        this.tabid = 0;
        this.length = column_length;
    }

    /**
     * length is set to 0 here, so the length-based decoders give 0 for precision and a CHAR suffix
     * of "(0)".
     */
    public Column(int tabid, int colno, int columnType, String columnName)
    {
        // TableId / ColumnId / ColumnType / ColumnName

        this.tabid = tabid;
        this.colno = colno;
        this.columnType = columnType;
        this.columnName = columnName;
        this.length = 0;
    }

    /**
     * Gives the type name for columnType; the name string is what getOracleEquiv and
     * Default.getDefaultText compare against.
     */
    public String getColumnTypeName()
    {
        String typeString = "";

        switch (this.columnType)
        {
            // Each pair maps a base code and the same code plus 256 to one name; code 9 and any
            // unlisted code give UNKNOWN.
            case 0:
            case 256:
                typeString = "CHAR";
                break;
            case 1:
            case 257:
                typeString = "SMALLINT";
                break;
            case 2:
            case 258:
                typeString = "INTEGER";
                break;
            case 3:
            case 259:
                typeString = "FLOAT";
                break;
            case 4:
            case 260:
                typeString = "SMALLFLOAT";
                break;
            case 5:
            case 261:
                typeString = "DECIMAL";
                break;
            case 6:
            case 262:
                typeString = "SERIAL";
                break;
            case 7:
            case 263:
                typeString = "DATE";
                break;
            case 8:
            case 264:
                typeString = "MONEY";
                break;
            case 10:
            case 266:
                typeString = "DATETIME";
                break;
            case 11:
            case 267:
                typeString = "BYTE";
                break;
            case 12:
            case 268:
                typeString = "TEXT";
                break;
            case 13:
            case 269:
                typeString = "VARCHAR";
                break;
            case 14:
            case 270:
                typeString = "INTERVAL";
                break;
            case 15:
            case 271:
                typeString = "NCHAR";
                break;
            case 16:
            case 272:
                typeString = "NVARCHAR";
                break;
            default:
                typeString = "UNKNOWN";
        }

        return typeString;
    }

    /**
     * Gives the precision carried in length, using a different split for each type family;
     * unlisted codes return -1.
     */
    public int getPrecision()
    {
        int result;

        switch (this.columnType)
        {
            case 0:
            case 15:
            case 256:
            case 271:
                result = this.length;
                break;
            // Precision is the part above the low byte: length 4098 = 16*256 + 2 gives 16.
            case 5:
            case 261:
                result = this.length / 256;
                break;
            case 8:
            case 264:
                result = this.length / 256;
                break;
            case 13:
            case 16:
            case 269:
            case 272:
                // Precision is the low byte: length 2660 = 10*256 + 100 gives 100.
                if (this.length > 0)
                {
                    result = this.length - this.length / 256 * 256;
                }
                else
                {
                    if (this.length < 0)
                    {
                        // A negative length is first turned into its 16-bit unsigned value: -32668
                        // becomes 32868 = 128*256 + 100, giving 100.
                        result = (65536 + this.length) - (65536 + this.length) / 256 * 256;
                    }
                    else
                    {
                        // A zero length gives 0.
                        result = this.length;
                    }
                }
                break;
            // The remaining fixed types report the raw length unchanged.
            case 1:
            case 257:
                result = this.length;
                break;
            case 2:
            case 258:
                result = this.length;
                break;
            case 3:
            case 259:
                result = this.length;
                break;
            case 4:
            case 260:
                result = this.length;
                break;
            case 6:
            case 262:
                result = this.length;
                break;
            case 7:
            case 263:
                result = this.length;
                break;
            case 10:
            case 266:
                result = this.length;
                break;
            case 11:
            case 267:
                result = this.length;
                break;
            case 12:
            case 268:
                result = this.length;
                break;

            case 14:
            case 270:
                // INTERVAL precision is derived from the qualifier nibbles rather than read
                // directly.
                result = dateTimeInterval_LargeQVPrecision();
                break;
            default:
                result = -1;
        }

        return result;
    }

    /**
     * Gives the scale carried in length, split to match getPrecision; unlisted codes return -1.
     */
    public int getScale()
    {
        int result;

        switch (this.columnType)
        {
            case 0:
            case 15:
            case 256:
            case 271:
                result = this.length;
                break;
            case 5:
            case 261:
                // Scale is the low byte: length 4098 gives 4098 - 16*256 = 2.
                result = this.length - this.length / 256 * 256;
                break;
            case 8:
            case 264:
                result = this.length - this.length / 256 * 256;
                break;
            case 13:
            case 16:
            case 269:
            case 272:
                if (this.length > 0)
                {
                    // For these types the scale is the part above the low byte: length 2660 gives
                    // 10.
                    result = this.length / 256;
                }
                else
                {
                    if (this.length < 0)
                    {
                        // A negative length is unsigned first: -32668 becomes 32868, and 32868 /
                        // 256 gives 128.
                        result = (65536 + this.length) / 256;
                    }
                    else
                    {
                        result = this.length;
                    }
                }
                break;
            case 1:
            case 257:
                // Whole-number, float, serial, date, datetime, byte, text and interval codes all
                // report scale 0.
                result = 0;
                break;
            case 2:
            case 258:
                result = 0;
                break;
            case 3:
            case 259:
                result = 0;
                break;
            case 4:
            case 260:
                result = 0;
                break;
            case 6:
            case 262:
                result = 0;
                break;
            case 7:
            case 263:
                result = 0;
                break;
            case 10:
            case 266:
                result = 0;
                break;
            case 11:
            case 267:
                result = 0;
                break;
            case 12:
            case 268:
                result = 0;
                break;
            case 14:
            case 270:
                result = 0;
                break;
            default:
                result = -1;
        }

        return result;
    }

    /**
     * Builds the size suffix shown after a type name; types with no size part get an empty string.
     */
    public String getInformixColLengthForGui()
    {
        int col_scale = 0;
        int col_prec = 0;
        int v = 0;

        String result = "";

        switch (this.columnType)
        {
            case 0:
            case 15:
            case 256:
            case 271:
                result = "(" + this.length + ")";
                break;
            case 5:
            case 8:
            case 261:
            case 264:
                col_prec = getPrecision();
                col_scale = getScale();
                // A scale of 255 prints precision alone: length 16*256 + 255 = 4351 gives "(16)".
                if (col_scale == 255)
                {
                    result = "(" + col_prec + ")";
                }
                else
                {
                    result = "(" + col_prec + "," + col_scale + ")";
                }
                break;
            case 13:
            case 16:
            case 269:
            case 272:
                // Prints precision then scale: length 2660 gives "(100,10)".
                result = "(" + this.getPrecision() + "," + this.getScale() + ")";
                break;
            case 1:
            case 257:

            case 2:
            case 258:

            case 6:
            case 262:
            case 11:
            case 12:
            case 267:
            case 268:
            case 7:
            case 263:
            case 3:
            case 259:
            case 4:
            case 260:
               result = "";
                break;

            case 14:
            case 270:
                // Example: length 2378 = 9*256 + 4*16 + 10 gives start 4, end 10 and precision 9 +
                // 4 - 10 = 3, so "DAY(3) TO SECOND".
                result = dateTimeInterval_Type(dateTimeInterval_LargeQV()) + "(" + this.dateTimeInterval_LargeQVPrecision() + ")" + " TO " + dateTimeInterval_Type(dateTimeInterval_SmallQV());
                break;
            case 10:
            case 266:
                // Example: length 3594 = 14*256 + 0*16 + 10 gives "YEAR TO SECOND".
                result = dateTimeInterval_Type(dateTimeInterval_LargeQV()) + " TO " + dateTimeInterval_Type(dateTimeInterval_SmallQV());
                break;
            default:
                // The mixed-case "Unknown" here differs from the "UNKNOWN" that getColumnTypeName
                // returns.
                result = "Unknown";
        }

        return result;
    }

    /*
       Reads the length part stored above the low byte
     */
    public int dateTimeInterval_Length()
    {
        int result = 0;

        // Java integer division truncates toward zero, so for a non-negative length this keeps the
        // bits above the low byte and for a negative length gives a negative part.
        result = this.length / 256;

        return result;
    }

    /*
       Reads the upper 4 bits of the low byte which correspond to the START QUALIFIER
     */

    public int dateTimeInterval_LargeQV()
    {
        int result = 0;
        int v1 = 0;

        v1 = this.length / 256;
        // Removes the part above the low byte, then takes the upper four bits: 3594 leaves 10, and
        // 10 / 16 gives 0.
        result = (this.length - v1 * 256) / 16;

        return result;
    }

    /*
       Reads the lowest 4 bits which correspond to the END QUALIFIER
     */
    public int dateTimeInterval_SmallQV()
    {
        int result = 0;
        int v1 = 0;
        int v2 = 0;

        v1 = this.length / 256;
        v2 = (this.length - v1 * 256) / 16;
        // Removes the higher part and the upper nibble, leaving the lowest four bits: 3594 leaves
        // 10.
        result = this.length - v1 * 256 - v2 * 16;

        return result;
    }

    /*
       Calculates the precision of the Interval Based QV
     */
    public int dateTimeInterval_LargeQVPrecision()
    {
        int result = 0;
        int v1 = 0;
        int v2 = 0;
        int v3 = 0;

        v1 = this.length / 256;
        v2 = (this.length - v1 * 256) / 16;
        v3 = this.length - v1 * 256 - v2 * 16;
        // Result is length part + start code - end code: 2378 gives 9 + 4 - 10 = 3.
        result = v1 + v2 - v3;

        return result;
    }

    /**
     * Maps a qualifier code to its keyword; the odd codes 1 to 9 and any code above 15 give
     * UNKNOWN.
     */
    public String dateTimeInterval_Type(int tempType)
    {
        String result = "";

        switch (tempType)
        {
            case 0:
                result = "YEAR";
                break;
            case 2:
                result = "MONTH";
                break;
            case 4:
                result = "DAY";
                break;
            case 6:
                result = "HOUR";
                break;
            case 8:
                result = "MINUTE";
                break;
            case 10:
                result = "SECOND";
                break;
            case 11:
                result = "FRACTION(1)";
                break;
            case 12:
                result = "FRACTION(2)";
                break;
            case 13:
                result = "FRACTION(3)";
                break;
            case 14:
                result = "FRACTION(4)";
                break;
            case 15:
                result = "FRACTION(5)";
                break;
            default:
                result = "UNKNOWN";
        }

        return result;
    }

    /**
     * Builds a date mask from the start qualifier up to the end qualifier, adding one unit per
     * step and closing the quote at the end unit.
     */
    public String dateTimeDATEMask()
    {
        String result = "";
        int v1 = 0;
        // 255 marks that no unit has opened the mask yet; once a unit opens, it stores that unit's
        // position so later units append with a separator instead of starting over.
        int v_subMaskOrder = 255;
        int v_nbrMaskOrder = 255;
        int v_maskDone = 0;

        // The start code chooses the first unit that is added, and the end code from
        // dateTimeInterval_SmallQV decides where the mask closes.
        v1 = dateTimeInterval_LargeQV();

        int v2 = dateTimeInterval_SmallQV();

        // Example: start YEAR and end DAY go through the YEAR, MONTH and DAY steps and give "
        // 'YYYY-MM-DD' ".
        if (v1 <= YEAR && v_maskDone == 0)
        {
            v_nbrMaskOrder = 1;
            result = " 'YYYY";
            if (v2 == YEAR)
            {
                v_maskDone = 1;
                result = result + "' ";
            }
        }

        if (v1 <= MONTH && v_maskDone == 0)
        {
            if (v_nbrMaskOrder < 6)
            {
                result = result + "-MM";
            }
            else
            {
                v_nbrMaskOrder = 6;
                result = " 'MM";
            }
            if (v2 == MONTH)
            {
                v_maskDone = 1;
                result = result + "' ";
            }
        }

        if (v1 <= DAY && v_maskDone == 0)
        {
            if (v_nbrMaskOrder < 9)
            {
                result = result + "-DD";
            }
            else
            {
                v_nbrMaskOrder = 9;
                result = " 'DD";
            }
            if (v2 == DAY)
            {
                v_maskDone = 1;
                result = result + "' ";
            }
        }

        // Example: start HOUR and end MINUTE skip the date steps, so HOUR opens with " 'HH24" and
        // MINUTE closes it, giving " 'HH24:MI' ".
        if (v1 <= HOUR && v_maskDone == 0)
        {
            if (v_nbrMaskOrder < 12)
            {
                result = result + " HH24";
            }
            else
            {
                v_nbrMaskOrder = 12;
                result = " 'HH24";
            }
            if (v2 == HOUR)
            {
                v_maskDone = 1;
                result = result + "' ";
            }
        }

        if (v1 <= MINUTE && v_maskDone == 0)
        {
            if (v_nbrMaskOrder < 15)
            {
                result = result + ":MI";
            }
            else
            {
                v_nbrMaskOrder = 15;
                result = result + " 'MI";
            }
            if (v2 == MINUTE)
            {
                v_maskDone = 1;
                result = result + "' ";
            }
        }

        if (v1 <= SECOND && v_maskDone == 0)
        {
            if (v_nbrMaskOrder < 18)
            {
                result = result + ":SS";
            }
            else
            {
                v_nbrMaskOrder = 18;
                result = " 'SS";
            }
            if (v2 == SECOND)
            {
                v_maskDone = 1;
                result = result + "' ";
            }
        }

        // Reached when the end is a fraction code: start YEAR and end FRACTION(3) give "
        // 'YYYY-MM-DD HH24:MI:SS' \"SUBSTR(:name,1,19)\" ", where 19 = 20 - 1.
        if (v1 < FRACTION_1 && v_maskDone == 0)
        {
            if (v_nbrMaskOrder < 20)
            {

                result = result + "' \"SUBSTR(:" + this.columnName + ",1," + (20 - v_nbrMaskOrder) + ")\" ";

            }
            else
            {
                result = this.columnName + " = NULL";
            }

        }

        // A start code of FRACTION_1 or higher passes no step and returns an empty string.
        return result;
    } // Function dateTimeDATEMask

    /**
     * Qualifier codes that match the cases in dateTimeInterval_Type; they are public and not
     * final, and dateTimeDATEMask compares against them, so changing one changes every mask.
     */
    public static int YEAR = 0;
    public static int MONTH = 2;
    public static int DAY = 4;
    public static int HOUR = 6;
    public static int MINUTE = 8;
    public static int SECOND = 10;
    public static int FRACTION_1 = 11;
    public static int FRACTION_2 = 12;
    public static int FRACTION_3 = 13;
    public static int FRACTION_4 = 14;
    public static int FRACTION_5 = 15;


    /*
     *  this variables must be public in order to
     *  be able to access to them from another
   * package.
     */
    public String columnName;
    /**
     * column ID
     */
    public int colno;
    /**
     * table ID
     */
    public int tabid;
    /**
     * column type code
     */
    public int columnType;
    /**
     * column length
     */
    public int length;
    /**
     * Only the name-based constructor sets this; no method in this class reads it.
     */
    public String columnTypeString;

    /**
     * Maps a type name, compared case-insensitively, to a target type string; -99 in a size
     * argument is treated as not given. A null typeName throws NullPointerException at the first
     * comparison.
     */
    public static String getOracleEquiv(String typeName, int precisionOrLength, int scale, int fieldScale)
    {
        String oracleType = null;

        if (typeName.equalsIgnoreCase("BYTE"))
        {
            oracleType = "BLOB";
        }
        else
        {
            if (typeName.equalsIgnoreCase("CHAR") || typeName.equalsIgnoreCase("CHARACTER") || typeName.equalsIgnoreCase("NCHAR"))
            {
                // The length sets the target: 1500 gives CHAR(1500), 3000 gives VARCHAR2(3000),
                // and 5000 gives CLOB.
                if (precisionOrLength != -99)
                {
                    if (precisionOrLength <= 2000)
                    {
                        oracleType = "CHAR(" + precisionOrLength + ")";
                    }
                    else
                    {
                        if (precisionOrLength > 2000 && precisionOrLength <= 4000)
                        {
                            oracleType = "VARCHAR2(" + precisionOrLength + ")";
                        }
                        else
                        {
                            oracleType = "CLOB";
                        }
                    }
                }
                else
                {
                    // Without a length the result is CHAR(1).
                    oracleType = "CHAR(1)";
                }
            }
            else
            {
                if (typeName.equalsIgnoreCase("DATE"))
                {
                    oracleType = "DATE";
                }
                else
                {
                    if (typeName.equalsIgnoreCase("DATETIME"))
                    {
                        oracleType = "DATE";
                    }
                    else
                    {
                        if (typeName.equalsIgnoreCase("DEC") || typeName.equalsIgnoreCase("DECIMAL") || typeName.equalsIgnoreCase("NUMERIC"))
                        {
                            // Neither size gives NUMBER; precision alone gives NUMBER(38); both
                            // give NUMBER(p,s), e.g. (10,2) gives NUMBER(10,2). A scale with a
                            // precision of -99 matches no branch, so null is returned.
                            if (precisionOrLength == -99 && scale == -99)
                            {
                                oracleType = "NUMBER";
                            }
                            else
                            {
                                if (precisionOrLength != -99 && scale == -99)
                                {
                                    oracleType = "NUMBER(38)";
                                }
                                else
                                {
                                    if (precisionOrLength != -99 && scale != -99)
                                    {
                                        oracleType = "NUMBER(" + precisionOrLength + "," + scale + ")";
                                    }
                                }
                            }
                        }
                        else
                        {
                            if (typeName.equalsIgnoreCase("FLOAT") || typeName.equalsIgnoreCase("DOUBLE PRECISION"))
                            {
                                // FLOAT and DOUBLE PRECISION map to FLOAT(129); SMALLFLOAT and
                                // REAL map to FLOAT(63).
                                oracleType = "FLOAT(129)";
                            }
                            else
                            {
                                if (typeName.equalsIgnoreCase("SMALLFLOAT") || typeName.equalsIgnoreCase("REAL"))
                                {
                                    oracleType = "FLOAT(63)";
                                }
                                else
                                {
                                    if (typeName.equalsIgnoreCase("INT") || typeName.equalsIgnoreCase("INTEGER"))
                                    {
                                        // INTEGER maps to NUMBER(10) and SMALLINT to NUMBER(5),
                                        // regardless of the size arguments.
                                        oracleType = "NUMBER(10)";
                                    }
                                    else
                                    {
                                        if (typeName.equalsIgnoreCase("SMALLINT"))
                                        {
                                            oracleType = "NUMBER(5)";
                                        }
                                        else
                                        {
                                            if (typeName.equalsIgnoreCase("INTERVAL"))
                                            {
                                                // Only when scale equals fieldScale does the
                                                // interval become a number, sized by precision or
                                                // NUMBER(38); otherwise it becomes CHAR(30).
                                                if (scale == fieldScale)
                                                {
                                                    if (precisionOrLength != -99)
                                                    {
                                                        oracleType = "NUMBER(" + precisionOrLength + ")";
                                                    }
                                                    else
                                                    {
                                                        oracleType = "NUMBER(38)";
                                                    }
                                                }
                                                else
                                                {
                                                    oracleType = "CHAR(30)";
                                                }
                                            }
                                            else
                                            {
                                                if (typeName.equalsIgnoreCase("MONEY"))
                                                {
                                                    int v_precision;
                                                    int v_scale;
                                                    // Missing sizes default to 16 and 2, so MONEY with
                                                    // both -99 gives NUMBER(16,2) and MONEY with
                                                    // precision 8 and scale -99 gives NUMBER(8,2).
                                                    if (precisionOrLength == -99)
                                                    {
                                                        v_precision = 16;
                                                    }
                                                    else
                                                    {
                                                        v_precision = precisionOrLength;
                                                    }

                                                    if (scale == -99)
                                                    {
                                                        v_scale = 2;
                                                    }
                                                    else
                                                    {
                                                        v_scale = scale;
                                                    }

                                                    oracleType = "NUMBER(" + v_precision + "," + v_scale + ")";
                                                }
                                                else
                                                {
                                                    if (typeName.equalsIgnoreCase("TEXT"))
                                                    {
                                                        oracleType = "CLOB";
                                                    }
                                                    else
                                                    {
                                                        if (typeName.equalsIgnoreCase("VARCHAR") || typeName.equalsIgnoreCase("CHARACTER VARYING") || typeName.equalsIgnoreCase("NVARCHAR"))
                                                        {
                                                            // Without a length the result is VARCHAR2(1).
                                                            if (precisionOrLength != -99)
                                                            {
                                                                oracleType = "VARCHAR2(" + precisionOrLength + ")";
                                                            }
                                                            else
                                                            {
                                                                oracleType = "VARCHAR2(1)";
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if (typeName.equalsIgnoreCase("SERIAL"))
                                                            {
                                                                // SERIAL and unmatched names return a marker string
                                                                // instead of throwing, so callers must check for the
                                                                // ERROR prefix.
                                                                oracleType = "ERROR(SERIAL)";
                                                            }
                                                            else
                                                            {
                                                                oracleType = "ERROR(UNKNOWN TYPE)";
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return oracleType;
    }
}
