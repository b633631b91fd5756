/*
 * Config key names shared by classes that implement this interface.
 */
package oracle.syndication.util;

public interface OSSConfigConstants {

  final String OSS_URL                       = "OSS_URL";
  final String OSS_POOL_SIZE                 = "OSS_POOL_SIZE";
}
