/*
 * Marker interface with no methods; implementers take on no obligations.
 */
package Siteview.BusinessLogic;

public interface IBllTopoService {
}
