/*
 * Stands in for an internal part of the ads SDK: an object its graphs build and hand on.
 */
package unnamed;

public final class SessionEnvironment {
    public String opId;
    public SessionId sessionId;
    public SessionType sessionType;

    public SessionEnvironment(Object input1, Object input2, Object input3) {
    }

    public final EnvironmentInfo environmentInfo() {
        return null;
    }
}
