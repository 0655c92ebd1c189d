/*
 * List head node that always reports itself active and never removed, and returns itself from
 * getNode.
 */
package app.jobs;

import nodes.LinkedNode;

public final class ActiveRootNode extends LinkedNode implements NodeMarker {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ActiveRootNode getNode() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
