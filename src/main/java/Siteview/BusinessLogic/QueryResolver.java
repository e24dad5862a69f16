/*
 * Base resolver with no members; CachingQueryResolver extends it.
 */
package Siteview.BusinessLogic;

public class QueryResolver {
}
