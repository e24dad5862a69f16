/*
 * Groups connection definitions load from: the user's Personal file or Common.
 */
package Siteview;

public enum ConnectionDefGroup {
	Personal, Common
}
