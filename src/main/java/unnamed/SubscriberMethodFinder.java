/*
 * Keeps the subscriber objects and two flags given to the constructor. It also has class-wide
 * state shared by every instance: a concurrent map from event type to subscriber methods, and a
 * pool of four FindState slots.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class SubscriberMethodFinder {

    private static final Map<Class<?>, List<SubscriberMethod>> subscriptionsByEventType = new ConcurrentHashMap<Class<?>, List<SubscriberMethod>>();

	private static final FindState[] findStatePool = new FindState[4];

    /**
     * The list reference is kept as given, without a copy.
     */
    private List<Object> subscriberObjects;
    private final boolean throwOnException;
    private final boolean logNoSubscriber;

	SubscriberMethodFinder(List<Object> subscribers, boolean throwException, boolean logError) {
		subscriberObjects = subscribers;
        throwOnException = throwException;
        logNoSubscriber = logError;
	}
}
