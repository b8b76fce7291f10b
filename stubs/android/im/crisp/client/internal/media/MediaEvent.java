// Stand-in for the chat SDK's MediaEvent (the SDK core is not served): a picked media that is ready to send. No
// member of it is called.
package im.crisp.client.internal.media;

public final class MediaEvent {}
