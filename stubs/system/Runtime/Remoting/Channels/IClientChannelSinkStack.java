// Stand-in for .NET's IClientChannelSinkStack.
package system.Runtime.Remoting.Channels;

public interface IClientChannelSinkStack extends IClientResponseChannelSinkStack {
	/**
	 * There is no Pop, which .NET's interface also declares.
	 */
	void Push(IClientChannelSink sink, Object state);
}
