/*
 * Definition caching choices: None or Disk.
 */
package Siteview;

public enum DefinitionCacheLevel {
	None, Disk
}
