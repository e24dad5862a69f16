// Stand-in for .NET's IMessage.
package system.Runtime.Remoting.Messaging;

public interface IMessage {
}
