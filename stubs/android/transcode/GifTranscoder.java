package transcode;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface GifTranscoder {
    imageres.ImageResource transcode(imageres.ImageResource resource, imageload.DecodeOptions options);
}
