// Stand-in for Crashlytics' FileStore under the renamed name storage.FileLocations; directory is its files folder.
package storage;

public class FileLocations {
    public Object directory;
}
