// Stand-in for .NET's IMessageSink.
package system.Runtime.Remoting.Messaging;

public interface IMessageSink {
	IMessage SyncProcessMessage(IMessage msg);
}
