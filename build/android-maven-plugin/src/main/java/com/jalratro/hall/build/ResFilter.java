package com.jalratro.hall.build;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Copies a library's res/ so that aapt 1 with the API 29 framework-res.apk accepts it: drops android: attributes,
 * style items and values that refer to framework resources which are not public there, rewrites aapt2's
 * {@code <id name="x"/>} to {@code <item type="id" name="x"/>}, drops aapt2-only tags. Unchanged files are hard-linked.
 */
final class ResFilter {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final Pattern REF = Pattern.compile("[@?]\\*?android:(?:([a-zA-Z-]+)/)?([A-Za-z0-9_.]+)");
    private static final Set<String> DROPPED_TAGS = Set.of("macro", "overlayable", "staging-public-group",
            "staging-public-group-final", "public", "public-group");
    /**
     * A cheap text test before parsing: a file matching none of these is linked unchanged. It must
     * match everything filter can change, so a tag added to DROPPED_TAGS needs a pattern here too.
     */
    private static final Pattern TRIGGERS = Pattern.compile("android:|<id[\\s/>]|<macro|<overlayable|<staging-public-group|<public");

    private final Set<String> publicFramework; // "type/name" of the public framework resources
    private final List<String> log;
    /**
     * Per-file state set by filter, so one instance must not filter two files at once.
     */
    private String file;
    private boolean changed;

    ResFilter(Set<String> publicFramework, List<String> log) {
        this.publicFramework = publicFramework;
        this.log = log;
    }

    void copy(Path from, Path to) throws IOException {
        try (Stream<Path> walk = Files.walk(from)) {
            for (Path f : walk.filter(Files::isRegularFile).toList()) {
                Path target = to.resolve(from.relativize(f).toString());
                Files.createDirectories(target.getParent());
                // The resource folder name, e.g. values-de or layout. Files under raw are never
                // parsed, and values files get the element-level rules.
                String dir = f.getParent().getFileName().toString();
                Document doc = f.toString().endsWith(".xml") && !dir.startsWith("raw") ? filter(f, dir.startsWith("values")) : null;
                if (doc != null) {
                    write(doc, target);
                } else {
                    try {
                        // A hard link shares the file with the unpacked aar, so the output must
                        // never be edited in place. Falls back to a copy where links fail, e.g.
                        // across file systems.
                        Files.createLink(target, f);
                    } catch (IOException | UnsupportedOperationException e) {
                        Files.copy(f, target);
                    }
                }
            }
        }
    }

    /** The filtered document, or null when the file needs no change. */
    private Document filter(Path f, boolean values) throws IOException {
        String text = Files.readString(f);
        if (!TRIGGERS.matcher(text).find()) return null;
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            doc = factory.newDocumentBuilder().parse(f.toFile());
        } catch (Exception e) {
            throw new IOException("Cannot parse " + f + ": " + e.getMessage(), e);
        }
        // The path from the library directory, e.g. res/values/values.xml, used in log lines.
        file = f.getParent().getParent().getParent().relativize(f).toString();
        changed = false;
        Element root = doc.getDocumentElement();
        if (values) {
            for (Element e : children(root)) {
                String tag = e.getTagName();
                if (DROPPED_TAGS.contains(tag)) {
                    drop(e, "aapt2-only tag");
                    continue;
                }
                if (tag.equals("id")) {
                    // renameNode keeps the name attribute, so <id name="x"/> becomes an item of
                    // type id with the same name.
                    Element item = (Element) doc.renameNode(e, null, "item");
                    item.setAttribute("type", "id");
                    changed = true;
                    continue;
                }
                filterAttributes(e, false);
                List<Element> children = children(e);
                // Leaf values such as <string> or <color> are dropped whole when their text refers
                // to a framework resource that is not public.
                if (children.isEmpty()) {
                    if (badRef(e.getTextContent()) != null) drop(e, "refers to " + badRef(e.getTextContent()));
                    continue;
                }
                // Only direct children are checked. A child that has elements of its own keeps its
                // text.
                for (Element c : children) { // declare-styleable attrs, style items, array items
                    String name = c.getAttribute("name");
                    // Style items and declare-styleable attrs named android:x survive only if
                    // attr/x is public in framework-res.
                    if (name.startsWith("android:") && !publicFramework.contains("attr/" + name.substring(8))) {
                        drop(c, "in " + tag + " " + e.getAttribute("name") + ": not public in framework-res");
                    } else if (children(c).isEmpty() && badRef(c.getTextContent()) != null) {
                        drop(c, "in " + tag + " " + e.getAttribute("name") + ": refers to " + badRef(c.getTextContent()));
                    }
                }
            }
        } else {
            filterAttributes(root, true);
        }
        // null lets copy hard-link the original instead of writing a document.
        return changed ? doc : null;
    }

    private void filterAttributes(Element e, boolean deep) {
        NamedNodeMap attributes = e.getAttributes();
        // Iterates backwards, because removing an attribute shifts the later indexes of the live
        // map.
        for (int i = attributes.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attributes.item(i);
            // An android: attribute is first tested by its own name. Every attribute is also
            // tested for references in its value.
            String why = ANDROID_NS.equals(a.getNamespaceURI()) && !publicFramework.contains("attr/" + a.getLocalName())
                    ? "not public in framework-res" : badRef(a.getValue()) != null ? "refers to " + badRef(a.getValue()) : null;
            if (why != null) {
                log.add(file + ": <" + e.getTagName() + "> dropped attribute " + a.getName() + "=\"" + a.getValue() + "\": " + why);
                e.removeAttributeNode(a);
                changed = true;
            }
        }
        if (deep) for (Element c : children(e)) filterAttributes(c, true);
    }

    /** The first framework reference in the text that is not public, or null. */
    private String badRef(String text) {
        Matcher m = REF.matcher(text);
        while (m.find()) {
            String key = (m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2);
            // Always reported with "@", even for ?-references; the result is only used for log
            // text.
            if (!publicFramework.contains(key)) return "@android:" + key;
        }
        return null;
    }

    private void drop(Element e, String why) {
        String name = e.getAttribute("name");
        log.add(file + ": dropped <" + e.getTagName() + (name.isEmpty() ? "" : " name=\"" + name + "\"") + ">: " + why);
        // Callers iterate a snapshot list from children, so removing here does not skip siblings.
        e.getParentNode().removeChild(e);
        changed = true;
    }

    private static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element c) list.add(c);
        }
        return list;
    }

    private static void write(Document doc, Path target) throws IOException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(doc), new StreamResult(target.toFile()));
        } catch (Exception e) {
            throw new IOException("Cannot write " + target + ": " + e.getMessage(), e);
        }
    }
}
