package cz.jalmenex.isin.security;

import java.net.Socket;
import java.util.Map;

import org.apache.http.ssl.PrivateKeyDetails;
import org.apache.http.ssl.PrivateKeyStrategy;

/**
 * Výběr klíče pro SSL spojení: každé úložiště má jediný klíč, vybere se nabídnutý alias.
 */
public class AliasResolver implements PrivateKeyStrategy {

    @Override
    public String chooseAlias(Map<String, PrivateKeyDetails> aliases, Socket socket) {
        return aliases.keySet().stream().findFirst().orElse(null);
    }
}
