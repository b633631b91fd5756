package oracle.dss.persistence.storagemanager;

/**
 * Identifies a stored object inside a storage manager; its toString is the key
 * handed to ObjectLoader.getObject.
 */
public interface StorageManagerID
{
}
