/*
 * Bundles mutable scratch collections and a reusable string builder with room for 128 characters,
 * for use during subscriber lookup; SubscriberMethodFinder keeps a pool of four of these.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FindState {

    final List<SubscriberMethod> subscriberMethods = new ArrayList<SubscriberMethod>();

    final Map<Class, Object> stickyEvents = new HashMap<Class, Object>();

    final Map<String, Class> eventTypesByName = new HashMap<String, Class>();

    final StringBuilder keyBuilder = new StringBuilder(128);

}
