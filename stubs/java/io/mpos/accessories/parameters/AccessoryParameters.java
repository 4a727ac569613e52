package io.mpos.accessories.parameters;

import io.mpos.accessories.AccessoryFamily;

/**
 * Stand-in for the payworks SDK (io.mpos, on no registry): how the terminal reaches its card
 * reader, over TCP at host:port or over Bluetooth.
 */
public class AccessoryParameters {

    private final AccessoryFamily family;
    private final String host;
    private final int port;

    private AccessoryParameters(Builder builder) {
        family = builder.family;
        host = builder.host;
        port = builder.port;
    }

    @Override
    public String toString() {
        return family + (host == null ? " over Bluetooth" : " at " + host + ":" + port);
    }

    public static class Builder {
        private final AccessoryFamily family;
        private String host;
        private int port;

        public Builder(AccessoryFamily family) {
            this.family = family;
        }

        public Builder tcp(String host, int port) {
            this.host = host;
            this.port = port;
            return this;
        }

        public Builder bluetooth() {
            host = null;
            return this;
        }

        public AccessoryParameters build() {
            return new AccessoryParameters(this);
        }
    }
}
