package cz.jalmenex.isin.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Pomocné metody pro práci se soubory
 */
public class Utils {

    /**
     * Složka klientských certifikátů: data/certs pod rodičem pracovního adresáře
     */
    public static String GetCertPath() {
        return Paths.get(System.getProperty("user.dir")+"/..", "data/certs").toString();
    }

    /**
     * Vrátí text souboru bez koncového odřádkování
     */
    public static String ReadFromFile(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8).replaceFirst("\\r?\\n\\z", "");
    }
}
