// Stand-in for the chat SDK's GalleryRequest (the SDK core is not served): a request to open the media gallery.
// No member of it is called.
package im.crisp.client.internal.media;

public final class GalleryRequest {}
