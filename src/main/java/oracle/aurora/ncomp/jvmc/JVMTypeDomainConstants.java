/*
 * String codes for value types on the modelled stack. The x prefix appears on long, double and the
 * double-size wildcard, and void is the empty string.
 */
package oracle.aurora.ncomp.jvmc;

interface JVMTypeDomainConstants {
      String tInt = "i";
      String tLong = "xl";
      String tFloat = "f";
      String tDouble = "xd";
      String tObject = "a";
      String tVoid = "";
      String tAny = "*";
      String tAnyDoubleSize = "x*";
}
