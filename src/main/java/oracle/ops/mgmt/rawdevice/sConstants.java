/*
 * Constants for implementing classes: the directory area starts at byte 1024 and spans 1048576
 * bytes, plus the default location file path and the key of its device entry.
 */
package oracle.ops.mgmt.rawdevice;

/**
 * Layout of the configuration device: the version string at offset 0, the configuration
 * directory from CONFIG_OFFSET on.
 */
public interface sConstants
{
   public static final int    CONFIG_OFFSET      = 1024;
   public static final int    CONFIG_SIZE        = 1024 * 1024;
   public static final String LOCATION_FILE      = "/var/opt/oracle/srvConfig.loc";
   public static final String LOCATION_PROPERTY  = "srvconfig_loc";
}
