/*
 * Right-aligns numbers by inserting spaces in front of the `NumberFormat` output until the integer
 * part ends at column `intWidth`. Both constructors call `init`, which sets the digit limits and
 * creates the single `FieldPosition` that every `format` call reuses. For example, with widths 5
 * and 2, 12.5 becomes "12.50" with an integer end of 2, so three spaces are added: "   12.50".
 */
package oracle.aurora.util;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

// class MonospacedFormater
// Provides a convenient method for formatting values in a monospaced font,
// so they line up correctly.

public class MonospacedFormater
{
int intWidth, deciWidth;
NumberFormat intFormat, doubleFormat;
FieldPosition fpos;

public MonospacedFormater(int intWidth, int deciWidth)
 {
  intFormat = NumberFormat.getNumberInstance();
  doubleFormat = NumberFormat.getNumberInstance();
  this.intWidth = intWidth;
  this.deciWidth = deciWidth;
  init();
}

public MonospacedFormater(int intWidth, int deciWidth, Locale loc)
{
  intFormat = NumberFormat.getNumberInstance(loc);
  doubleFormat = NumberFormat.getNumberInstance(loc);

  this.intWidth = intWidth;
  this.deciWidth = deciWidth;
  init();
}

public String format(double dval)
 {
  StringBuffer sbuf = new StringBuffer();
  int i;
  // `fpos` tracks field 0 (the integer field); after formatting, its end index marks where the
  // integer part stops.
  doubleFormat.format(dval, sbuf, fpos);
  // If the integer part already fills `intWidth` or more, the loop does not run and no padding is
  // added.
  for (i=0;i < (intWidth - fpos.getEndIndex());++i)
   sbuf.insert(i, ' ');
  return (sbuf.toString());
}

public String format(long lval)
 {
  StringBuffer sbuf = new StringBuffer();
  int i;
  intFormat.format(lval, sbuf, fpos);
  for (i=0;i < (intWidth - fpos.getEndIndex());++i)
   sbuf.insert(i, ' ');
  return (sbuf.toString());
 }

protected void init()
 {
  // `NumberFormat` drops high-order digits beyond this limit, so the integer part never exceeds
  // `intWidth` digits.
  intFormat.setMaximumIntegerDigits(intWidth);
  doubleFormat.setMaximumIntegerDigits(intWidth);
  // With the minimum and maximum set equal, every double shows exactly `deciWidth` decimals, so
  // decimal points line up.
  doubleFormat.setMaximumFractionDigits(deciWidth);
  doubleFormat.setMinimumFractionDigits(deciWidth);
  fpos = new FieldPosition(0);
 }

/**
 * Expects four arguments: integer width, decimal width, a long to format, and a double to format.
 */
public static void main(String args[])
 {
  MonospacedFormater f = new MonospacedFormater(
			Integer.parseInt(args[0]),
			Integer.parseInt(args[1]));

  System.out.println("  formatted  int: " + f.format(Integer.parseInt(args[2])));
  System.out.println("formatted double: " + f.format(Double.parseDouble(args[3])));
 }

}
