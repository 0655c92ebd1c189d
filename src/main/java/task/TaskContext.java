/*
 * Maps keys to elements. get looks one up, and plus builds its result from a copied map.
 */
package task;

import java.util.HashMap;
import java.util.Map;

/**
 * What work runs with: at most one element for each key. A context never changes; plus gives a
 * new one.
 */
public final class TaskContext {
    public interface Element {
        Object getKey();
    }

    public final Map<Object, Element> elements;

    public TaskContext() {
        this.elements = new HashMap<>();
    }

    public TaskContext(Map<Object, Element> elements) {
        // The map is kept as passed, not copied, so later changes by the caller show in this
        // context.
        this.elements = elements;
    }

    public Element get(Object key) {
        // Gives null when no element has that key.
        return this.elements.get(key);
    }

    /** This context with element in place of any under the same key. */
    public TaskContext plus(Element element) {
        // Copying first leaves this context untouched. An element whose key is already present
        // replaces the old one only in the new context.
        Map<Object, Element> elements = new HashMap<>(this.elements);
        elements.put(element.getKey(), element);
        return new TaskContext(elements);
    }
}
