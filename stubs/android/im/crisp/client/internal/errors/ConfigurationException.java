// Stand-in for the chat SDK's ConfigurationException (the SDK core is not served): the chat is not configured (no website id).
package im.crisp.client.internal.errors;

public final class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }
}
