// Stand-in for .NET's IChannelSinkBase.
package system.Runtime.Remoting.Channels;

public interface IChannelSinkBase {
}
