/*
 * Three byte-array fields, all null until assigned; the constructor fills none of them.
 */
package oracle.olap.express.Admin;

/**
 * IDL struct credentialsObject: credentials as EncryptionUtils makes them.
 */
public final class credentialsObject implements java.io.Serializable
{
  public byte[] userid;
  public byte[] password;
  public byte[] domain;

  public credentialsObject()
  {
  }
}
