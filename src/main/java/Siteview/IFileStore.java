/*
 * Marker interface for the file store that RemotingStore wraps.
 */
package Siteview;

public interface IFileStore {
}
