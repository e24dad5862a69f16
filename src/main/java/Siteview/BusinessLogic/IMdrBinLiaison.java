package Siteview.BusinessLogic;

/**
 * Marker interface; ServerDefinitionFactory implements it and MetaDataRepository consumes it.
 */
public interface IMdrBinLiaison {
}
