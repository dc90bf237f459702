/*
 * Describes one subscriber method by its reflected method, thread mode and event type. Equality
 * compares a string built lazily from declaring class, method name and event type, so two
 * instances match when all three agree.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    Method method;
    ThreadMode threadMode;
    Class<?> eventType;
    String methodString;

    @Override
    public boolean equals(Object other) {
        boolean result;

        if (other == this) {
            result = true;
        } else if (other instanceof SubscriberMethod) {
            // Both strings are built first, since each is created only on first need.
            buildMethodString();
            ((SubscriberMethod)other).buildMethodString();
            result = methodString.equals(((SubscriberMethod)other).methodString);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Builds the cached string once; e.g. method onEvent in class a.B taking a.E gives
     * "a.B#onEvent(a.E". The lock makes concurrent first calls build it only once.
     */
    private synchronized void buildMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
