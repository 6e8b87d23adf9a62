/*
 * Immutable sorted map backed by a red-black tree of TreeNode values, ordered by the stored
 * comparator. Lookups walk down from the root through findNode. put and remove leave this map
 * unchanged and wrap the updated tree in a new map whose root is recolored black. Size and
 * iteration are delegated to the nodes.
 */
package rbtree;

import java.util.Comparator;
import java.util.Iterator;

public final class PersistentTreeMap extends PersistentMap {
    public final TreeNode root;
    public final Comparator comparator;

    public PersistentTreeMap(TreeNode root, Comparator comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    @Override
    public final PersistentMap remove(Object key) {
        // When the key is absent, this same instance is returned and no tree is rebuilt.
        if (containsKey(key)) {
            TreeNode root = this.root;
            Comparator comparator = this.comparator;
            // Recoloring the new root black keeps the red-black rule that the root is black after
            // every change.
            return new PersistentTreeMap(root.remove(key, comparator).copy(NodeColor.BLACK, null, null), comparator);
        }
        return this;
    }

    /**
     * Iterative binary search: smaller keys go left and larger keys go right, and reaching an
     * empty node returns null because the key is absent.
     */
    public final TreeNode findNode(Object key) {
        TreeNode node;
        TreeNode node2 = this.root;
        while (true) {
            if (node2.isEmpty()) {
                node = null;
                break;
            }
            // The searched key is always the first argument, so the comparator must accept it
            // against the stored keys.
            int compare = this.comparator.compare(key, node2.getKey());
            if (compare < 0) {
                node2 = node2.left();
            } else if (compare == 0) {
                node = node2;
                break;
            } else {
                node2 = node2.right();
            }
        }
        return node;
    }

    @Override
    public final boolean containsKey(Object key) {
        return findNode(key) != null;
    }

    @Override
    public final boolean isEmpty() {
        return this.root.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new TreeIterator(this.root, null, this.comparator);
    }

    @Override
    public final Object get(Object key) {
        // An absent key yields null.
        TreeNode node = findNode(key);
        if (node != null) {
            return node.getValue();
        }
        return null;
    }

    @Override
    public final Comparator comparator() {
        return this.comparator;
    }

    @Override
    public final Object firstKey() {
        // Takes the leftmost node's key; what happens on an empty map depends on TreeNode.first.
        return this.root.first().getKey();
    }

    @Override
    public final int size() {
        return this.root.size();
    }

    @Override
    public final PersistentMap put(Object key, Object value) {
        TreeNode root = this.root;
        Comparator comparator = this.comparator;
        // The insert always rebuilds the tree, so even an unchanged value produces a new map.
        return new PersistentTreeMap(root.insert(key, value, comparator).copy(NodeColor.BLACK, null, null), comparator);
    }

    @Override
    public final Iterator tailIterator(Object key) {
        // Starts iteration at the given key; the plain iterator passes null instead, to start at
        // the smallest entry.
        return new TreeIterator(this.root, key, this.comparator);
    }
}
