/*
 * Names the keys of VtaMsg; EXTRACT_BUTTON is "3070", the one row VtaMsg defines.
 */
package oracle.sysman.resources;

/**
 * Keys of the VtaMsg bundle: texts the console applications share. Values are unique strings and
 * are matched as text.
 */
public interface VtaMsgID
{
  public static final String facility = "Vta";
  public static final String EXTRACT_BUTTON = "3070";
}
