/*
 * Marker interface with no members for the attachment service.
 */
package Siteview.Services;

public interface IAttachmentService {
}
