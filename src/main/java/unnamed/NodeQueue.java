/*
 * A singly linked FIFO queue of QueueNode items, guarded by the queue's own monitor. enqueue
 * appends at the tail and wakes any waiting thread, and dequeue removes from the head without
 * blocking. take waits once for up to the timeout when the queue is empty, then dequeues.
 */
package unnamed;

/**
 * A <strong>synchronized</strong> queue of nodes waiting to be consumed.
 */
final class NodeQueue {
    private QueueNode head;
    private QueueNode tail;

    synchronized void enqueue(QueueNode node) {
        // A null node is refused.
        if (node == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = node;
            tail = node;
        } else if (head == null) {
            tail = node;
            head = node;
        } else {
            // Head and tail must both be null or both be set; a head with no tail breaks that
            // rule.
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    synchronized QueueNode dequeue() {
        QueueNode node = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                // Clearing the tail when the last node leaves keeps both ends null for the next
                // enqueue.
                tail = null;
            }
        }
        return node;
    }

    synchronized QueueNode take(int millisTimeout)
            throws InterruptedException {
        // It waits only once, so after a timeout or wakeup with nothing queued, dequeue returns
        // null; a timeout of 0 waits until notified.
        if (head == null) {
            wait(millisTimeout);
        }
        return dequeue();
    }
}
