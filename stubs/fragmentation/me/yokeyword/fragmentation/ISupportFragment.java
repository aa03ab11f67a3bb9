package me.yokeyword.fragmentation;

/**
 * Stands in for Fragmentation's ISupportFragment (1.3.x): the type of a fragment on a
 * SupportActivity's stack, and the launch mode that start(fragment, SINGLETASK) takes.
 */
public interface ISupportFragment {
    /** Brings an instance of the same class already on the stack to the top by popping those above it. */
    int SINGLETASK = 2;
}
