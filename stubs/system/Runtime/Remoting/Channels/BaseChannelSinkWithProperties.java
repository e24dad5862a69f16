// Stand-in for .NET's BaseChannelSinkWithProperties.
package system.Runtime.Remoting.Channels;

public abstract class BaseChannelSinkWithProperties implements IChannelSinkBase {
}
