package markdown;

/** Minimal name for a Markwon internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface MarkdownPlugin {
    void configure(PluginRegistry registry);
}
