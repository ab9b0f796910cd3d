/*
 * Indexes items by 2D point so that a rectangular search visits only nodes whose bounds overlap
 * it. A leaf keeps its items in a LinkedHashSet in insertion order. When a leaf passes 50 items
 * and its depth is below 40, it becomes an internal node with four children that split x at
 * bounds.e and y at bounds.f, and its items are pushed down into them. Insert and remove route by
 * the same comparisons, so an item can be found again only at the coordinates it was inserted
 * with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Quad tree.
 */
public final class QuadTree<T extends QuadTree.Item> {

    public interface Item {
        uo1 getPoint();
    }

    public final int depth;

    public final gg bounds;

    public ArrayList<QuadTree<T>> children = null;

    public LinkedHashSet<T> items;

    public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new gg(minX, maxX, minY, maxY), depth);
    }

    public QuadTree(gg bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    /**
     * Inserts the given object at the given position in the tree, subdividing the tree as necessary.
     */
    public final void insert(double x, double y, T item) {
        // Child order is 0 for y < f and x < e, 1 for y < f and x >= e, 2 for y >= f and x < e,
        // and 3 otherwise. A point lying exactly on a split line, for example x == e, goes to the
        // higher-index child (1 or 3).
        if (children != null) {
            if (y < bounds.f) {
                if (x < bounds.e) {
                    children.get(0).insert(x, y, item);
                } else {
                    children.get(1).insert(x, y, item);
                }
            } else {
                if (x < bounds.e) {
                    children.get(2).insert(x, y, item);
                } else {
                    children.get(3).insert(x, y, item);
                }
            }
        } else {
            if (items == null) {
                items = new LinkedHashSet<T>();
            }
            items.add(item);
            // The split happens on the 51st distinct item. Duplicates by equals do not grow the
            // set, and at depth 40 a leaf grows without limit.
            if (items.size() > 50 && depth < 40) {
                children = new ArrayList<QuadTree<T>>(4);
                children.add(new QuadTree<T>(bounds.a, bounds.e, bounds.b, bounds.f, depth + 1));
                children.add(new QuadTree<T>(bounds.e, bounds.c, bounds.b, bounds.f, depth + 1));
                children.add(new QuadTree<T>(bounds.a, bounds.e, bounds.f, bounds.d, depth + 1));
                children.add(new QuadTree<T>(bounds.e, bounds.c, bounds.f, bounds.d, depth + 1));
                // children is set before reinsertion so the recursive calls descend instead of
                // re-adding here. Reinsertion routes by each item's getPoint(), not the x and y
                // first given to insert, so placement stays consistent only if the two agree.
                final LinkedHashSet<T> oldItems = items;
                items = null;
                for (T oldItem : oldItems) {
                    insert(oldItem.getPoint().x, oldItem.getPoint().y, oldItem);
                }
            }
        }
    }

    /**
     * Removes the given object at the given position from the tree.
     */
    public final boolean remove(double x, double y, uh1.a item) {
        // Follows the same route as insert and returns whether the leaf's set held the item by
        // equals. Emptied children are never merged back into their parent.
        if (children != null) {
            if (y < bounds.f) {
                if (x < bounds.e) {
                    return children.get(0).remove(x, y, item);
                } else {
                    return children.get(1).remove(x, y, item);
                }
            } else {
                if (x < bounds.e) {
                    return children.get(2).remove(x, y, item);
                } else {
                    return children.get(3).remove(x, y, item);
                }
            }
        } else {
            if (items == null) {
                return false;
            }
            return items.remove(item);
        }
    }

    /**
     * Adds to the given list all objects in the tree that exist in the given search area.
     */
    public final void query(gg searchBounds, ArrayList<T> resultItems) {
        // Uses strict comparisons on both axes, so a search area that only touches this node along
        // an edge prunes the whole subtree.
        boolean intersects = searchBounds.a < bounds.c && bounds.a < searchBounds.c
                && searchBounds.b < bounds.d && bounds.b < searchBounds.d;
        if (!intersects) {
            return;
        }

        if (children != null) {
            for (QuadTree<T> child : children) {
                child.query(searchBounds, resultItems);
            }
        } else if (items != null) {
            // the search area covers this whole node
            if (bounds.a >= searchBounds.a && bounds.c <= searchBounds.c
                    && bounds.b >= searchBounds.b && bounds.d <= searchBounds.d) {
                resultItems.addAll(items);
                return;
            }
            // Results are appended to resultItems, which is never cleared, so matches from earlier
            // calls stay in the list.
            for (T item : items) {
                uo1 point = item.getPoint();
                if (searchBounds.a(point.x, point.y)) {
                    resultItems.add(item);
                }
            }
        }
    }
}
