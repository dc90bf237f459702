/*
 * Pairs a subscriber object with one of its methods. Two subscriptions are equal when they hold
 * the very same subscriber and equal methods; the hash adds the subscriber's hash to the hash of
 * the method's cached string.
 */
package unnamed;

final class Subscription {
    Object subscriber;
    SubscriberMethod subscriberMethod;
    /**
     * volatile, so a change to active made on one thread is seen by the others.
     */
    volatile boolean active;

    @Override
    public boolean equals(Object other) {
        boolean result = false;

        if (other instanceof Subscription) {
            Subscription o = (Subscription)other;
            // The subscriber is compared by identity, not by equals.
            if ((subscriber == o.subscriber) && (subscriberMethod.equals(o.subscriberMethod))) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
    }
}
