package media;

import java.util.List;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
