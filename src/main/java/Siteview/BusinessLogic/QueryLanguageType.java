/*
 * Kinds of query language; DataTable is the only value.
 */
package Siteview.BusinessLogic;

public enum QueryLanguageType {
	DataTable
}
