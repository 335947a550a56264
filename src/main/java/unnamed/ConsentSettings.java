/*
 * Wraps the ConsentServer that ConsentUpdateTask asks for the status and that ConsentFormFactory
 * tells about answers.
 */
package unnamed;

import standin.ConsentServer;

/**
 * Where consent information comes from and where form answers go: the consent server.
 */
public final class ConsentSettings {
    public final ConsentServer server;

    public ConsentSettings(ConsentServer server) {
        this.server = server;
    }
}
