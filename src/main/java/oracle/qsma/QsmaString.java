package oracle.qsma;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class QsmaString
{
    
    // Methods.
    public static String fill(
        String pattern,
        int repeat)
    {
        StringBuffer sb;
        int i, x;
        
        // Build a string of exactly n characters from given pattern.
        // If the pattern is an empty string, return nothing.
        if (pattern.length() == 0) {
            return "";
        }
        
        sb = new StringBuffer();
        x = pattern.length();
        
        for (i = 0; i < repeat; i += x) {
            sb.append(pattern);
        }
        
        sb.setLength(repeat);
        
        return sb.toString();
    }
    
    public static String fixEscapes(String inputString)
    {
        StringBuffer stringBuffer;
        char ch;
        int i;
        
        // Replace special and non-printable characters in the given string
        // with their escape sequences; NUL characters are dropped.
        stringBuffer = new StringBuffer();
        
        for (i = 0; i < inputString.length(); i++) {
            switch(inputString.charAt(i)) {
                case '\u0000':
                    break;
                case '\b':
                    stringBuffer.append("\\b");
                    break;
                case '\t':
                    stringBuffer.append("\\t");
                    break;
                case '\n':
                    stringBuffer.append("\\n");
                    break;
                case '\f':
                    stringBuffer.append("\\f");
                    break;
                case '\r':
                    stringBuffer.append("\\r");
                    break;
                case '\\':
                    stringBuffer.append("\\\\");
                    break;
                default:
                    ch = inputString.charAt(i);
                    
                    if ((ch < 0x20) || (ch > 0x7e)) {
                        String s0 = "0000" + Integer.toString(ch, 16);
                        stringBuffer.append( "\\u" + 
                            s0.substring(s0.length() - 4, s0.length()));
                    }
                    else {
                        stringBuffer.append(ch);
                    }
            }
        }
        
        return stringBuffer.toString();
    }
    
    public static String formatNumber(
        String format, 
        double number)
    {
        DecimalFormat decformat;
        StringBuffer sb;
        
        // Format a double according to pattern string.
        // For example, "##0.000" formats 123.456789 to "123.457"
        decformat = new DecimalFormat(format);
        sb = new StringBuffer();
        
        return decformat.format(number, sb, new FieldPosition(1)).toString();
    }
    
    public static String formatNumber(
        String format, 
        float number)
    {
        DecimalFormat decformat;
        StringBuffer sb;
        
        // Format a float according to pattern string.
        // For example, "##0.000" formats 123.456789 to "123.457"
        decformat = new DecimalFormat(format);
        sb = new StringBuffer();
        
        return decformat.format(number, sb, new FieldPosition(1)).toString();
    }
    
    public static String formatNumber(
        String format, 
        int number)
    {
        DecimalFormat decformat;
        StringBuffer sb;
        
        // Format an integer according to pattern string.
        decformat = new DecimalFormat(format);
        sb = new StringBuffer();
        
        return decformat.format(number, sb, new FieldPosition(1)).toString();
    }
    
    public static String formatNumber(
        String format, 
        long number)
    {
        DecimalFormat decformat;
        StringBuffer sb;
        
        // Format a long according to pattern string.
        decformat = new DecimalFormat(format);
        sb = new StringBuffer();
        
        return decformat.format(number, sb, new FieldPosition(1)).toString();
    }
    
    static byte parseByte(String s) throws QsmaException
    {
        QsmaMessage qsmaMessage;
        
        // Parse a byte from a given string.
        try {
            return Byte.parseByte(s);
        }
        catch (NumberFormatException e) {
            qsmaMessage = new QsmaMessage("QSM-00575");
            qsmaMessage.addArg(s);
            
            throw new QsmaException(qsmaMessage);
        }
    }
    
    static double parseDouble(String s) throws QsmaException
    {
        QsmaMessage qsmaMessage;
        
        // Parse a double from a given string.
        try {
            return Double.valueOf(s).doubleValue();
        }
        catch (NumberFormatException e) {
            qsmaMessage = new QsmaMessage("QSM-00575");
            qsmaMessage.addArg(s);
            
            throw new QsmaException(qsmaMessage);
        }
    }
    
    static float parseFloat(String s) throws QsmaException
    {
        QsmaMessage qsmaMessage;
        
        // Parse a float from a given string.
        try {
            return Float.valueOf(s).floatValue();
        }
        catch (NumberFormatException e) {
            qsmaMessage = new QsmaMessage("QSM-00575");
            qsmaMessage.addArg(s);
            
            throw new QsmaException(qsmaMessage);
        }
    }
    
    static int parseInt(String s) throws QsmaException
    {
        QsmaMessage qsmaMessage;
        
        // Parse an integer from a given string.
        try {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException e) {
            qsmaMessage = new QsmaMessage("QSM-00575");
            qsmaMessage.addArg(s);
            
            throw new QsmaException(qsmaMessage);
        }
    }
    
    static long parseLong(String s) throws QsmaException
    {
        QsmaMessage qsmaMessage;
        
        // Parse a long from a given string.
        try {
            return Long.parseLong(s);
        }
        catch (NumberFormatException e) {
            qsmaMessage = new QsmaMessage("QSM-00575");
            qsmaMessage.addArg(s);
            
            throw new QsmaException(qsmaMessage);
        }
    }
    
    static short parseShort(String s) throws QsmaException
    {
        QsmaMessage qsmaMessage;
        
        // Parse a short from a given string.
        try {
            return Short.parseShort(s);
        }
        catch (NumberFormatException e) {
            qsmaMessage = new QsmaMessage("QSM-00575");
            qsmaMessage.addArg(s);
            
            throw new QsmaException(qsmaMessage);
        }
    }
    
    public static String repeat(
        String pattern,
        int repeat)
    {
        StringBuffer sb;
        
        if (pattern.length() == 0) {
            return "";
        }
        
        sb = new StringBuffer();
        
        while (repeat-- > 0) {
            sb.append(pattern);
        }
        
        return sb.toString();
    }
    
    public static String trimLeading(String inputString)
    {
        char[] string;
        int i, x;
        int offset = 0;
        
        string = inputString.toCharArray();
        x = inputString.length();
        
        for (i = 0; i < x; i++) {
            if (Character.isWhitespace(string[i])) {
                offset++;
            }
            else {
                break;
            }
        }
        
        return new String(string, offset, x - offset);
    }
    
    public static String trimTrailing(String inputString)
    {
        char[] string;
        int i;
        int x;
        
        string = inputString.toCharArray();
        x = inputString.length();
        
        for (i = x - 1; i >= 0; i--) {
            if (Character.isWhitespace(string[i])) {
                x--;
            }
            else {
                break;
            }
        }
        
        return new String(string, 0, x);
    }
}
