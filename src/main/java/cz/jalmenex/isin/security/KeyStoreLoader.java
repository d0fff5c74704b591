package cz.jalmenex.isin.security;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Načtení úložiště klíčů klienta centrálního rozhraní
 */
public class KeyStoreLoader {

    /**
     * Načte JKS úložiště bez hesla úložiště; heslo klíče dává volající v loadKeyMaterial.
     */
    public static KeyStore readStore(Path path) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream is = Files.newInputStream(path)) {
            store.load(is, null);
        }
        return store;
    }
}
