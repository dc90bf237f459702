package unnamed;

/**
 * A node of NodeQueue: c is the next node, null at the tail.
 */
class dsa {
    dsa c;
}
