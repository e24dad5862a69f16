/*
 * Empty class that is both a message service and a module service.
 */
package Siteview.Services;

import Siteview.IMessageService;

public class MessageService implements IMessageService, IModuleService {
}
