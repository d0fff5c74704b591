package cz.jalmenex.isin.security;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;

/**
 * Načtení klientského certifikátu z PKCS12 souboru
 */
public class GetKeyStoreAlias {

    /**
     * Vrátí kódovaný certifikát prvního klíče v souboru, nebo null, když soubor žádný klíč nemá.
     * Chybějící soubor nebo chybné heslo vyhodí výjimku.
     */
    public static byte[] getAlias(String pfxPath, String password) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream is = Files.newInputStream(Paths.get(pfxPath))) {
            store.load(is, password.toCharArray());
        }
        for (String alias : Collections.list(store.aliases())) {
            if (store.isKeyEntry(alias)) {
                return store.getCertificate(alias).getEncoded();
            }
        }
        return null;
    }
}
