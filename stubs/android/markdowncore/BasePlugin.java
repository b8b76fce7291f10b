package markdowncore;

/** Minimal name for a Markwon internal that the many-role app.bridge dispatchers call (no job runs through it). */
public abstract class BasePlugin implements markdown.MarkdownPlugin {
}
