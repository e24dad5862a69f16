package Siteview.BusinessLogic;

/**
 * Marker interface with no methods; implementers take on no obligations.
 */
public interface IEncryptionService {
}
