package unnamed;

/**
 * A node of NodeQueue: next is the next node, null at the tail.
 */
class QueueNode {
    QueueNode next;
}
