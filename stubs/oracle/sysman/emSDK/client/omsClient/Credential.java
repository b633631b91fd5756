// Stand-in for the management console SDK (client.omsClient): Credential
package oracle.sysman.emSDK.client.omsClient;

public interface Credential
{
}
